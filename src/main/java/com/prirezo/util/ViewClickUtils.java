package com.prirezo.util;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listeners that ignore repeated taps: a click that comes within the interval after the
 * last accepted click on the same view is dropped.
 */
public final class ViewClickUtils {

    /** Default gap between two accepted clicks, in milliseconds. */
    public static final long DEFAULT_INTERVAL = 500L;

    private ViewClickUtils() {
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        setOnClickListenerWithInterval(true, DEFAULT_INTERVAL, view, listener);
    }

    /**
     * @param debounce when false, every click reaches the listener
     * @param interval minimum gap between two accepted clicks, in milliseconds
     */
    public static void setOnClickListenerWithInterval(boolean debounce, long interval, View view, View.OnClickListener listener) {
        if (view == null) {
            return;
        }
        if (listener == null) {
            view.setOnClickListener(null);
            return;
        }
        if (!debounce) {
            view.setOnClickListener(listener);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime = -1L;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (lastClickTime >= 0 && now - lastClickTime < interval) {
                    return;
                }
                lastClickTime = now;
                listener.onClick(v);
            }
        });
    }
}
