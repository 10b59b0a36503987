/*
 * Keeps only the resultStatus entry of a raw Alipay result map; it is null when the map has no
 * such key.
 */
package com.callelio.pay.alipay;

import java.util.Map;

/**
 * 支付宝支付结果
 */
public class PayResult {
    private String resultStatus;

    public PayResult(Map<String,String> rawResult){
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus(){
        return resultStatus;
    }
}
