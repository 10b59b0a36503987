/*
 * Sends WeChat payment requests through a single IWXAPI registered with the app id given to init.
 * pay builds a PayReq from the server's JSON and remembers the callback, and same-package code
 * reads that callback back through getPayCallback when the result arrives.
 */
package com.callelio.pay.wechat;

import android.content.Context;

import com.callelio.pay.PayCallback;
import com.callelio.pay.utils.JSONTools;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

/**
 * 微信支付
 */
public class WechatPay {

    private static WechatPay instance;
    private String app_id;
    private IWXAPI iwxapi;
    private PayCallback mPayCallback;

    private WechatPay(Context context,String appid){
        this.app_id = appid;
        iwxapi = WXAPIFactory.createWXAPI(context,null);
        iwxapi.registerApp(app_id);
    }

    /**
     * 公开静态初始化方法
     * @param context 上下文
     * @param appid 应用id
     */
    public static void init(Context context,String appid){
        // Only the first call builds the instance, so later calls keep the first app id and
        // context.
        if(instance == null){
            instance = new WechatPay(context,appid);
        }
    }

    /**
     * 获取微信支付单例对象
     * @return 单例模式
     */
    public static WechatPay getInstance(){
        return instance;
    }

    /**
     * 支付接口
     * @param data 服务器返回信息数据
     * @param callback 支付结果回调
     */
    public void pay(String data, PayCallback callback){
        // The JSON must carry partnerId, prePayId, packageValue, nonceStr, timestamp and sign;
        // appId comes from init, not from the data.
        JSONObject wjs = JSONTools.getObject(data);
        mPayCallback = callback;
        PayReq request = new PayReq();
        request.appId = app_id;
        request.partnerId = JSONTools.getString(wjs,"partnerId");
        request.prepayId = JSONTools.getString(wjs,"prePayId");
        request.packageValue = JSONTools.getString(wjs,"packageValue");
        request.nonceStr = JSONTools.getString(wjs,"nonceStr");
        request.timeStamp = JSONTools.getString(wjs,"timestamp");
        request.sign = JSONTools.getString(wjs,"sign");
        // sendReq only hands the request to WeChat; no outcome is reported from this method.
        iwxapi.sendReq(request);
    }

    /**
     * 供同包类获取当前支付回调
     * @return 当前微信支付回调
     */
    protected PayCallback getPayCallback(){
        return mPayCallback;
    }

    public IWXAPI getIwxapi(){
        return iwxapi;
    }
}
