package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Stand-in for the WeChat OpenSDK's IWXAPI, with no WeChat app: each request is answered unpaid, as
 * when the user cancels, by starting the app's wxapi.WXPayEntryActivity with errCode -2.
 */
public class IWXAPI {
    private final Context mContext;

    IWXAPI(Context context) {
        mContext = context;
    }

    public boolean registerApp(String appId) {
        return true;
    }

    public boolean sendReq(BaseReq req) {
        mContext.startActivity(new Intent().setClassName(mContext, mContext.getPackageName() + ".wxapi.WXPayEntryActivity")
                .putExtra("errCode", -2).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }

    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        // Reads only a plain errCode extra, so tests can send any code; the real SDK parses
        // WeChat's own reply.
        if (!intent.hasExtra("errCode")) {
            return false;
        }
        BaseResp resp = new BaseResp();
        resp.errCode = intent.getIntExtra("errCode", 0);
        handler.onResp(resp);
        return true;
    }
}
