package com.prirezo.ui.mall;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.wangjie.androidbucket.utils.DisPlayUtils;

/**
 * Builds the body of the "bind a phone first" dialog: the hint text, centred.
 */
public class PhoneHintMessage {
    private final Context context;

    public PhoneHintMessage(Context context) {
        this.context = context;
    }

    public View build(String message) {
        TextView textView = new TextView(context);
        textView.setText(message);
        textView.setGravity(Gravity.CENTER);
        int padding = DisPlayUtils.dip2px(16);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }
}
