/*
 * When a system push notification is opened, this activity starts MainActivity with the
 * notification's extra map serialised to JSON under the "push" extra, then finishes itself.
 */
package com.prirezo.ui.me;

import android.content.Intent;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.google.gson.Gson;
import com.prirezo.ui.main.MainActivity;

import java.util.Map;

public class MiPushNotifyActivity extends AndroidPopupActivity {
    @Override
    protected void onSysNoticeOpened(String title, String summary, Map<String, String> extMap) {
        Intent intent = new Intent(this, MainActivity.class);

        StringBuilder msg = new StringBuilder();
        msg.append("onSysNoticeOpened, title: ").append(title);
        msg.append(", content: ").append(summary);
        msg.append(", extMap: ").append(extMap);
        try {
            // If Gson fails, the exception is caught and MainActivity is still started, only
            // without the "push" extra.
            String json = new Gson().toJson(extMap);
            intent.putExtra("push", json);
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("error: ").append(e.getMessage());
        }
        startActivity(intent);
        //finish清理掉当前弹窗的activity
        finish();
    }
}
