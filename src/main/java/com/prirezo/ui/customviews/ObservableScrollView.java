/*
 * Turns raw touch events and scroll callbacks into a three-value scroll state, and reports both
 * state changes and every position change to a single listener. onTouchEvent records whether a
 * finger is down. onScrollChanged picks touch-scroll while a finger is down and fling otherwise.
 * Each scroll or finger lift without a finger down re-posts a delayed idle check. That check is a
 * runnable that re-posts itself and reports idle only after a full interval passes with no
 * vertical movement. The touching flag, lastCheckedY and the pending runnable are shared by these
 * three paths.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

/**
 * A scroll view that reports its scroll state and position: {@link #SCROLL_STATE_TOUCH_SCROLL}
 * while a finger moves it, {@link #SCROLL_STATE_FLING} while it keeps moving on its own, and
 * {@link #SCROLL_STATE_IDLE} once it has stopped.
 */
public class ObservableScrollView extends ScrollView {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_FLING = 1;
    public static final int SCROLL_STATE_TOUCH_SCROLL = 2;

    /**
     * The idle check runs this long after the last finger lift or scroll without a finger, so the
     * view must stay still for at least 80 ms to count as idle.
     */
    private static final long IDLE_CHECK_MS = 80L;

    public interface ScrollListener {
        void onScrollStateChanged(@Nullable ObservableScrollView view, int state);

        void onScrollChanged(@Nullable ObservableScrollView view, boolean isPassive, int newX, int newY, int oldX, int oldY);
    }

    private ScrollListener scrollListener;
    private int state = SCROLL_STATE_IDLE;
    private boolean touching;
    /**
     * Vertical offset recorded at the last finger lift, scroll or idle check; the next check
     * compares the current offset against it.
     */
    private int lastCheckedY;

    private final Runnable idleCheck = new Runnable() {
        @Override
        public void run() {
            // While a finger is down the check stops; the next finger lift posts it again.
            if (touching) {
                return;
            }
            // Example: the last scroll left Y at 500 and Y is still 500 after 80 ms, so the state
            // becomes idle; if Y has moved to 520, that value is recorded and checked again 80 ms
            // later.
            if (getScrollY() == lastCheckedY) {
                setState(SCROLL_STATE_IDLE);
            } else {
                lastCheckedY = getScrollY();
                postDelayed(this, IDLE_CHECK_MS);
            }
        }
    };

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    /**
     * The listener is called only on a real change, so repeated calls with the current state are
     * silent.
     */
    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            if (scrollListener != null) {
                scrollListener.onScrollStateChanged(this, newState);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touching = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                // A finger lift after a drag becomes fling; a lift with no drag leaves the state
                // unchanged, and the idle check then sets idle again without notifying.
                if (state == SCROLL_STATE_TOUCH_SCROLL) {
                    setState(SCROLL_STATE_FLING);
                }
                lastCheckedY = getScrollY();
                // Removing the pending check first keeps at most one check queued.
                removeCallbacks(idleCheck);
                postDelayed(idleCheck, IDLE_CHECK_MS);
                break;
            default:
                break;
        }
        // The event still reaches ScrollView, so normal scrolling and flinging happen.
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (touching) {
            setState(SCROLL_STATE_TOUCH_SCROLL);
        } else {
            // A scroll with no finger down that starts from idle, such as the start of a fling or
            // a scroll set from code, is reported as fling.
            if (state == SCROLL_STATE_IDLE) {
                setState(SCROLL_STATE_FLING);
            }
            lastCheckedY = t;
            // Each scroll without a finger pushes the idle check back by another interval.
            removeCallbacks(idleCheck);
            postDelayed(idleCheck, IDLE_CHECK_MS);
        }
        if (scrollListener != null) {
            // isPassive is true when no finger is down, meaning the view moved on its own.
            scrollListener.onScrollChanged(this, !touching, l, t, oldl, oldt);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes a pending check so it does not run after the view leaves the window.
        removeCallbacks(idleCheck);
        super.onDetachedFromWindow();
    }
}
