package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

/** Stand-in for the Alipay SDK's PayTask, with no Alipay app: every order is answered unpaid, "6001" (user cancelled). */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Ignores orderInfo and showPayLoading, which the real SDK uses to pay.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        return Map.of("resultStatus", "6001");
    }
}
