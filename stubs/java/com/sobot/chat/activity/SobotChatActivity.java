/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat, not served by the registry): a plain
 * stand-in with the members this project calls; it reaches no chat service. Not the SDK's code.
 */
package com.sobot.chat.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.sobot.chat.api.model.Information;

/** Shows who the chat was opened for: the chat service behind it is not part of this build. */
public class SobotChatActivity extends Activity {
    public static final String EXTRA_INFO = "sobot_info";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Information info = (Information) getIntent().getSerializableExtra(EXTRA_INFO);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(info == null || info.getUser_nick() == null ? "Customer service" : "Customer service: " + info.getUser_nick());
        setContentView(text);
    }
}
