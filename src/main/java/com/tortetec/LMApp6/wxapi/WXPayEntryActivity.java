/*
 * Reuses the library's WeChat payment entry activity under this app's wxapi package.
 */
package com.tortetec.LMApp6.wxapi;

public class WXPayEntryActivity extends com.callelio.pay.wechat.WXPayEntryActivity {
}
