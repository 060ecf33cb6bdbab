package com.prirezo.ui.customviews;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Notice bar for a site's status (for example a maintenance or holiday note), optionally with the
 * time it applies to on a second line. It hides itself when there is nothing to say.
 */
public class SiteStatusNotificationView extends AppCompatTextView {

    public SiteStatusNotificationView(Context context) {
        this(context, null);
    }

    public SiteStatusNotificationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(Color.parseColor("#FFF4E5"));
        }
        if (getCurrentTextColor() == Color.BLACK || attrs == null) {
            setTextColor(Color.parseColor("#FF6868"));
        }
        int padding = Math.round(10 * getResources().getDisplayMetrics().density);
        if (getPaddingLeft() == 0 && getPaddingTop() == 0) {
            setPadding(padding, padding / 2, padding, padding / 2);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    }

    public void showInfo(String info) {
        setText(info);
        setVisibility(TextUtils.isEmpty(info) ? GONE : VISIBLE);
    }

    public void showInfoWithTime(String info, String time) {
        if (TextUtils.isEmpty(time)) {
            showInfo(info);
            return;
        }
        setText(TextUtils.isEmpty(info) ? time : info + "\n" + time);
        setVisibility(VISIBLE);
    }
}
