/*
 * Runs an Alipay order on a background thread and maps its result status string to PayCallback
 * calls. pay stores the callback, starts a thread that blocks in PayTask.payV2, and posts the
 * result map to mHandler, which classifies it. setActivity must be called before pay, since the
 * task is created from mActivity.
 */
package com.callelio.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.callelio.pay.PayCallback;
import com.callelio.pay.PayStatus;

import java.util.Map;

/**
 * 支付宝支付
 */
public class AliPay {

    private static AliPay instance = null;
    private String appid;
    private Activity mActivity;
    private PayCallback callback;

    private AliPay(){}

    public static AliPay getInstance(){
        if(instance == null){
            instance = new AliPay();
        }
        return instance;
    }


    public void setActivity(Activity activity){
        mActivity = activity;
    }

    public void setAppId(String appid){
        this.appid = appid;
    }

    public void pay(final String orderInfo, PayCallback callback){
        // The handler reads this field when the result arrives, so the callback of the latest pay
        // call receives it.
        this.callback = callback;

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                Map<String,String> result = alipay.payV2(orderInfo,true);

                Message msg = new Message();
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // payV2 blocks until the payment flow ends, so it runs off the calling thread.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created without a Looper argument, so results are handled on the thread whose Looper was
     * current when the singleton was built.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            if(callback == null){
                return;
            }
            PayResult payResult = new PayResult((Map<String,String>)msg.obj);
            String resultStatus = payResult.getResultStatus();
            if(TextUtils.equals(resultStatus, "9000")){
                callback.onSuccess();
            }else if(TextUtils.equals(resultStatus,"6001")){
                callback.onCancel();
            }else{
                // Any other status becomes the error code, e.g. "4000" gives onError(4000); a
                // non-numeric or missing status falls back to -1.
                try{
                    callback.onError(Integer.valueOf(resultStatus));
                }catch (Exception e){
                    //数字转换异常
                    callback.onError(PayStatus.ERROR);
                }

            }
        }
    };
}
