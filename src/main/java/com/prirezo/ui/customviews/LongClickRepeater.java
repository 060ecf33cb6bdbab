/*
 * Sets its own long-click and touch listeners on the view, replacing any set before. The long
 * click starts a runnable that posts itself again, and lifting or cancelling the touch stops it.
 */
package com.prirezo.ui.customviews;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Makes holding a button repeat its action: after a long press the listener is called again
 * every {@link #REPEAT_INTERVAL_MS} milliseconds until the finger is lifted.
 */
public class LongClickRepeater {

    public static final long REPEAT_INTERVAL_MS = 100L;

    private final View view;
    private final View.OnLongClickListener listener;
    private boolean repeating;

    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            // A run already queued when the finger lifts ends here instead of calling the listener
            // once more.
            if (!repeating) {
                return;
            }
            listener.onLongClick(view);
            view.postDelayed(this, REPEAT_INTERVAL_MS);
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    public LongClickRepeater(View view, View.OnLongClickListener listener) {
        this.view = view;
        this.listener = listener;
        view.setOnLongClickListener(v -> {
            repeating = true;
            // The first repeat runs right after the long press, then one every interval.
            view.post(repeat);
            return true;
        });
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                repeating = false;
                view.removeCallbacks(repeat);
            }
            // Returning false leaves the touch to the view, so its long-press detection and click
            // still work.
            return false;
        });
    }
}
