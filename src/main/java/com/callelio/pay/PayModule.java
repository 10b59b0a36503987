/*
 * Bridges JavaScript payment requests to the WeChat and Alipay singletons and turns their
 * PayCallback results into React Native callback calls. JavaScript first calls initWechatPay and
 * initAliPay with app ids, then wechatPay or aliPay with the order data from the server. Each
 * outcome invokes the JavaScript callback with a PayStatus code first, plus the channel's error
 * code on failure.
 */
package com.callelio.pay;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.callelio.pay.alipay.AliPay;
import com.callelio.pay.wechat.WechatPay;

public class PayModule extends ReactContextBaseJavaModule {

    public PayModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName(){
        // JavaScript reaches this module's methods under this name.
        return "payModule";
    }

    @ReactMethod
    public void wechatPay(String data, final Callback callback){
        /**result参数加入错误码方便排查**/
        WechatPay.getInstance().pay(data,new PayCallback() {
            @Override
            public void onError(int errorCode) {
                if(callback != null){
                    // JavaScript receives, for example, (-1, code) on failure, 1 on success and 0
                    // on cancel; React Native allows a Callback to be invoked once, and each
                    // outcome path invokes it once.
                    callback.invoke(PayStatus.ERROR,errorCode);
                }
            }

            @Override
            public void onSuccess() {
                if(callback != null){
                    callback.invoke(PayStatus.SUCCESS);
                }
            }

            @Override
            public void onCancel() {
                if(callback != null){
                    callback.invoke(PayStatus.CANCEL);
                }
            }
        });
    }

    @ReactMethod
    public void aliPay(String data, final Callback callback){
        // The Alipay task is built on this activity, so it is refreshed before every payment.
        AliPay.getInstance().setActivity(getCurrentActivity());
        AliPay.getInstance().pay(data,new PayCallback() {
            @Override
            public void onError(int errorCode) {
                if(callback != null){
                    callback.invoke(PayStatus.ERROR,errorCode);
                }
            }

            @Override
            public void onSuccess() {
                if(callback != null){
                    callback.invoke(PayStatus.SUCCESS);
                }
            }

            @Override
            public void onCancel() {
                if(callback != null){
                    callback.invoke(PayStatus.CANCEL);
                }
            }
        });
    }

    /**
     * 初始化微信支付配置
     * @param appid 微信支付appid
     */
    @ReactMethod
    public void initWechatPay(String appid){
        WechatPay.init(getReactApplicationContext(),appid);
    }

    /**
     * 初始化支付宝支付配置
     * @param appid 支付宝的appid
     */
    @ReactMethod
    public void initAliPay(String appid){
        AliPay.getInstance().setAppId(appid);
    }
}
