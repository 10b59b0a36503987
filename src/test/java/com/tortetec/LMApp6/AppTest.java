/*
 * Robolectric tests that call the native modules through JsSide as JS would and check the Callback
 * arguments of each pay path. Unless a test changes it, every order is answered unpaid, which
 * reaches JS as CANCEL; ShadowPayTask and hand-made answer intents feed in the other results.
 */
package com.tortetec.LMApp6;

import static com.callelio.pay.PayStatus.CANCEL;
import static com.callelio.pay.PayStatus.ERROR;
import static com.callelio.pay.PayStatus.SUCCESS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.callelio.pay.PayModule;
import com.tortetec.LMApp6.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * A WeChat order as JSON; IWXAPI.sendReq answers -2 whatever request is built from it.
     */
    static final String ORDER = "{\"prePayId\":\"wx20\",\"sign\":\"C3\"}";

    @Test
    public void startRegistersTheModulesByName() {
        JsSide js = new JsSide();
        assertTrue(js.module("payModule") instanceof PayModule);
        assertTrue(js.module("androidRes") instanceof ResourcesModule);
    }

    /** The only test to make WechatPay, which keeps its first context. */
    @Test
    public void wechatPayIsAnsweredUnpaidAndErrCodesMapToPayStatus() throws Exception {
        JsSide js = new JsSide();
        js.pay.initWechatPay("wx1");
        js.pay.wechatPay(ORDER, js.callback);
        // Asking for 2 callbacks when only the CANCEL one comes lets the loop run its full 200
        // rounds, so a stray second callback would show up in results.
        js.awaitCallbacks(2);
        // Each round launches the answer activity by hand, first with 0 and then with -5; the -2
        // answer that sendReq queues again is never launched, so each round adds one result.
        for (int errCode : new int[] {0, -5}) {
            js.pay.wechatPay(ORDER, js.callback);
            Intent answer = new Intent(js.activity, WXPayEntryActivity.class).putExtra("errCode", errCode);
            assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get().isFinishing());
        }
        assertArrayEquals(new Object[][] {{CANCEL}, {SUCCESS}, {ERROR, -5}}, js.results.toArray());
    }

    @Test
    public void aliPayIsAnsweredUnpaid() throws Exception {
        JsSide js = new JsSide();
        js.pay.initAliPay("2021");
        js.pay.aliPay("app_id=2021", js.callback);
        js.awaitCallbacks(2);
        assertArrayEquals(new Object[][] {{CANCEL}}, js.results.toArray());
    }

    @Implements(PayTask.class)
    public static class ShadowPayTask {
        static String resultStatus;

        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
            return Map.of("resultStatus", resultStatus);
        }
    }

    @Test
    @Config(shadows = ShadowPayTask.class)
    public void aliPayResultStatusesMapToPayStatus() throws Exception {
        JsSide js = new JsSide();
        js.pay.initAliPay("2021");
        for (String status : new String[] {"9000", "4000", "failed"}) {
            ShadowPayTask.resultStatus = status;
            js.pay.aliPay("app_id=2021", js.callback);
            // Waiting for one result more than so far keeps each status tied to its own call
            // before resultStatus is changed for the next one.
            js.awaitCallbacks(js.results.size() + 1);
        }
        assertArrayEquals(new Object[][] {{SUCCESS}, {ERROR, 4000}, {ERROR, ERROR}}, js.results.toArray());
    }
}
