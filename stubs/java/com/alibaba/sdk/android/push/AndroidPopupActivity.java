/*
 * Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push, not served by the registry): a
 * plain local stand-in with the members this project calls, so the app runs without the push
 * service; nothing is sent to or received from a server. Not the SDK's code.
 */
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity opened from a system notice: hands the notice's title, summary and other string extras
 * to onSysNoticeOpened.
 */
public abstract class AndroidPopupActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;
        Map<String, String> extMap = new HashMap<>();
        String title = null;
        String summary = null;
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if ("title".equals(key)) {
                    title = value == null ? null : value.toString();
                } else if ("summary".equals(key)) {
                    summary = value == null ? null : value.toString();
                } else if (value instanceof String) {
                    extMap.put(key, (String) value);
                }
            }
        }
        onSysNoticeOpened(title, summary, extMap);
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);
}
