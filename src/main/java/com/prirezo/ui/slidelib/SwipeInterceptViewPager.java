package com.prirezo.ui.slidelib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager inside a swipe-back page: while it can still page to the left it keeps the horizontal
 * drag for itself, so the parent does not take the gesture as a swipe back.
 */
public class SwipeInterceptViewPager extends ViewPager {

    public SwipeInterceptViewPager(Context context) {
        super(context);
    }

    public SwipeInterceptViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getParent() != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(getCurrentItem() != 0);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // A pointer index that is gone when a multi-touch ends.
            return false;
        }
    }
}
