/*
 * Test helper that also runs as a manual test: building one starts MainActivity under Robolectric
 * and looks native modules up by name, as JS would. Each Callback invocation appends its argument
 * array to results, and awaitCallbacks is what delivers the pay answers.
 */
package com.tortetec.LMApp6;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.callelio.pay.PayModule;
import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.NativeModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Starts the app as Android does and calls its native modules as JS does; pay() is the README's start. */
@RunWith(RobolectricTestRunner.class)
public class JsSide {
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * Declared after activity because initializers run in order and module() needs the context
     * that the started activity set up.
     */
    final PayModule pay = (PayModule) module("payModule");
    final List<Object[]> results = new ArrayList<>();
    final Callback callback = results::add;

    NativeModule module(String name) {
        return ((ReactApplication) activity.getApplication()).getReactNativeHost().getCurrentReactContext().getNativeModule(name);
    }

    /** Starts the activities that the app asked for and runs the main looper until count callbacks came, or 2 s passed. */
    void awaitCallbacks(int count) throws Exception {
        // 200 rounds with a 10 ms sleep make the 2 s limit; each round launches at most one queued
        // activity.
        for (int i = 0; i < 200 && results.size() < count; i++) {
            Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
            if (intent != null) {
                // The intent names its class only as a string, such as the app package's
                // .wxapi.WXPayEntryActivity that IWXAPI.sendReq starts, so the class is loaded by
                // name.
                Class<?> type = Class.forName(intent.getComponent().getClassName());
                Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup();
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void pay() throws Exception {
        System.out.println("started " + activity.getTitle() + ", payModule: " + pay + ", androidRes: " + module("androidRes"));
        try {
            // The pay, appid and data system properties choose the run; anything but pay=wechat,
            // an unset property included, goes to Alipay.
            if ("wechat".equals(System.getProperty("pay"))) {
                pay.initWechatPay(System.getProperty("appid"));
                pay.wechatPay(System.getProperty("data"), callback);
            } else {
                pay.initAliPay(System.getProperty("appid"));
                pay.aliPay(System.getProperty("data"), callback);
            }
            awaitCallbacks(2);
        } catch (RuntimeException e) {
            System.out.println("payModule threw " + e);
        }
        for (Object[] args : results) {
            System.out.println("callback " + Arrays.toString(args));
        }
    }
}
