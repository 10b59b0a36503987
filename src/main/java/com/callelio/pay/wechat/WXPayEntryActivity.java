/*
 * onCreate passes its starting intent to the IWXAPI held by the WechatPay singleton, which reads
 * the answer from it and calls onResp on this activity; onResp then reports to whatever
 * PayCallback WechatPay holds at that moment.
 */
package com.callelio.pay.wechat;

import android.app.Activity;
import android.os.Bundle;

import com.callelio.pay.PayCallback;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付结果: hands WeChat's answer to the current pay callback, then closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        WechatPay.getInstance().getIwxapi().handleIntent(getIntent(),this);
    }

    @Override
    public void onReq(BaseReq req){
    }

    @Override
    public void onResp(BaseResp resp){
        PayCallback callback = WechatPay.getInstance().getPayCallback();
        if(callback != null){
            // 0 is success and -2 a user cancel; any other code, say -5, goes to onError
            // unchanged.
            if(resp.errCode == 0){
                callback.onSuccess();
            }else if(resp.errCode == -2){
                callback.onCancel();
            }else{
                callback.onError(resp.errCode);
            }
        }
        // Runs whether or not a callback was waiting, so an answer with no pending payment still
        // closes the screen.
        finish();
    }
}
