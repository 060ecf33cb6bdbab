/*
 * Counts down to a target time. setDestinationTime stores the target and runs tick at once. tick
 * writes the remaining time and, while any time is left, posts itself again one second later, so
 * the loop ends on its own at zero. Attaching restarts the loop when a target is set, and
 * detaching removes any pending tick.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows the time left until a moment as "HH:mm:ss" (with the days in front when there are any),
 * ticking every second, and 00:00:00 once the moment has passed.
 */
public class TextCountDownView extends AppCompatTextView {

    private long destinationTime;

    /**
     * Callers remove pending posts before each direct run, as setDestinationTime and
     * onAttachedToWindow do, so only one tick loop is alive.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = updateText();
            if (left > 0) {
                postDelayed(this, 1000L);
            }
        }
    };

    public TextCountDownView(Context context) {
        super(context);
    }

    public TextCountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextCountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** @param destinationTime the moment to count down to, in epoch milliseconds */
    public void setDestinationTime(long destinationTime) {
        this.destinationTime = destinationTime;
        removeCallbacks(tick);
        tick.run();
    }

    private long updateText() {
        // Clamped at zero, so a past moment shows 00:00:00. Seconds round down, so 1500 ms left
        // shows 00:00:01. Example: 90061000 ms gives 90061 s, which is 1 day, 1 h, 1 min and 1 s,
        // shown as "1d 01:01:01".
        long left = Math.max(0L, destinationTime - System.currentTimeMillis());
        long seconds = left / 1000;
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        String text = days > 0
                ? String.format(Locale.US, "%dd %02d:%02d:%02d", days, hours, minutes, secs)
                : String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        setText(text);
        return left;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A target of 0 or less counts as unset, so nothing ticks on attach.
        if (destinationTime > 0) {
            removeCallbacks(tick);
            tick.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
