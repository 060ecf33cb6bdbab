/*
 * RecyclerView that shares gestures with a parent that intercepts touches. At touch-down it stops
 * the parent from intercepting. While the finger moves, it lets the parent take over once the move
 * is wider sideways than up or down.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewAtViewPager2 extends RecyclerView {
    private int downX;
    private int downY;
    /**
     * When true, the list ignores all touches and passes none to itself or its children.
     */
    boolean noInterceptTouchEvent = false;

    public RecyclerViewAtViewPager2(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (noInterceptTouchEvent) return false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                // Claims the gesture before its direction is known, so the parent cannot take it
                // at the first move.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();

                int offsetX = Math.abs(moveX - downX);
                int offsetY = Math.abs(moveY - downY);
                // Offsets are measured from the down point: 30 px sideways and 10 px down gives 30
                // <= 10 false, so the parent may take the swipe; a tie stays with the list.
                getParent().requestDisallowInterceptTouchEvent(offsetX <= offsetY);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            default:
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (noInterceptTouchEvent) return false;
        return super.onInterceptTouchEvent(e);
    }

    public void setNoInterceptTouchEvent(boolean noInterceptTouchEvent) {
        this.noInterceptTouchEvent = noInterceptTouchEvent;
    }
}
