package com.prirezo.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信中介
 */
public class WXEntryActivity extends WXCallbackActivity {
}
