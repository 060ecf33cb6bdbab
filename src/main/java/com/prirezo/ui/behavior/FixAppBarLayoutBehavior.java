/*
 * Stops an app bar's running fling when a new touch starts, then lets the stock app bar behavior
 * handle the touch as usual. On each ACTION_DOWN it fetches a private scroller field by
 * reflection, caches it, and aborts its animation if it is an OverScroller.
 */
package com.prirezo.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * 解决嵌套滑动冲突
 */
public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {
    private static final String TAG = "AppBarLayoutBehavior";
    /**
     * Cached result of the reflective lookup; while it is null, each press tries the lookup again.
     */
    private Object scroller;

    public FixAppBarLayoutBehavior() {
        super();
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        //打断fling
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (scroller == null) {
                scroller = getPrivateField(this, "mScroller");
            }
            if (scroller != null && scroller instanceof OverScroller) {
                ((OverScroller) scroller).abortAnimation();
            }
        }
        // Whether to intercept is still decided by the parent behavior.
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    private Object getPrivateField(Object object, String name) {
        Object result = null;
        try {
            // Searches the class two levels above the object's runtime class, so a subclass of
            // this behavior would search a different class.
            Field field = object.getClass().getSuperclass().getSuperclass().getDeclaredField(name);
            field.setAccessible(true);
            result = field.get(object);
        } catch (Exception e) {
            // Any lookup or access failure is printed and yields null.
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Defers entirely to the parent, so nested scrolling starts as it would without this
        // behavior.
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }
}
