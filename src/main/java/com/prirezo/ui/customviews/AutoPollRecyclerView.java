/*
 * Scrolls its content on its own by 2 pixels along each axis every 16 ms while polling is on. A
 * ScrollTask reposts itself on the view for as long as polling and resumeOnTouch are both set; a
 * touch down pauses it, and lifting or cancelling the touch restarts it.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {
    private static final long FRAME_DELAY = 16;
    private boolean polling, resumeOnTouch;
    ScrollTask scrollTask;

    public AutoPollRecyclerView(Context context) {
        super(context, null);
        scrollTask = new ScrollTask(this);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scrollTask = new ScrollTask(this);
    }

    public void startPolling() {
        if (polling) {
            // Removing the pending task first keeps a single repost chain alive; two chains would
            // each scroll on every frame.
            stopPolling();
        }
        
        resumeOnTouch = true;
        polling = true;
        postDelayed(scrollTask, FRAME_DELAY);
    }

    public void stopPolling() {
        polling = false;
        removeCallbacks(scrollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (polling) {
                    stopPolling();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // resumeOnTouch stays false until startPolling first runs, so touches never start
                // scrolling on a view that was not started.
                if (resumeOnTouch) {
                    startPolling();
                }
                break;
        }

        return super.onTouchEvent(e);
    }

    static class ScrollTask implements Runnable {
        /**
         * The weak reference keeps a queued task from holding the view alive, and run simply stops
         * once the view has been collected.
         */
        private final WeakReference<AutoPollRecyclerView> viewRef;

        ScrollTask(AutoPollRecyclerView v) {
            viewRef = new WeakReference<>(v);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = viewRef.get();
            if (view != null && view.polling && view.resumeOnTouch) {
                view.scrollBy(2, 2);
                view.postDelayed(view.scrollTask, FRAME_DELAY);
            }
        }
    }
}
