package com.tencent.mm.opensdk.modelbase;

/** Stand-in for the WeChat OpenSDK's BaseResp: WeChat's answer, 0 for success, -2 for cancelled. */
public class BaseResp {
    public int errCode;
}
