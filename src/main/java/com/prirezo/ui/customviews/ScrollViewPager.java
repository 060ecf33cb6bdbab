/*
 * A ViewPager whose swipe paging can be switched off. While needScroll is false it neither
 * intercepts nor handles touches, so child views still receive taps but the pager cannot be
 * dragged between pages.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止左右滚动的viewpager
 */

public class ScrollViewPager extends ViewPager {
    private boolean needScroll = true;

    public ScrollViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (needScroll) {
            return super.onInterceptTouchEvent(event);
        } else {
            // Not intercepting leaves the whole gesture with the child views.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (needScroll) {
            return super.onTouchEvent(event);
        } else {
            // Reporting the touch as unhandled passes it back up to the parent.
            return false;
        }

    }

    public void setIsNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
