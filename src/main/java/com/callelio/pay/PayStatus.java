package com.callelio.pay;

/**
 * 支付结果状态
 */
public class PayStatus {
    /**
     * 成功
     */
    public static final int SUCCESS = 1;
    /**
     * 异常
     */
    public static final int ERROR = -1;
    /**
     * 取消支付
     */
    public static final int CANCEL = 0;
}
