package com.tencent.mm.opensdk.modelbase;

/** Stand-in for the WeChat OpenSDK's BaseReq: a request to WeChat. */
public abstract class BaseReq {
}
