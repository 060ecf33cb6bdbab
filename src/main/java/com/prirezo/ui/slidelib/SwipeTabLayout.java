package com.prirezo.ui.slidelib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab strip inside a swipe-back page: while the strip can still scroll to the left it keeps
 * horizontal drags for itself, so the parent does not take them as a swipe back.
 */
public class SwipeTabLayout extends TabLayout {

    public SwipeTabLayout(Context context) {
        super(context);
    }

    public SwipeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getParent() != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(-1));
        }
        return super.dispatchTouchEvent(ev);
    }
}
