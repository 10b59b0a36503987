/*
 * Callback contract through which each payment channel reports its outcome.
 */
package com.callelio.pay;

/**
 * 支付结果回调接口
 */
public interface PayCallback {

    void onError(int errorCode);

    void onSuccess();

    void onCancel();
}
