/*
 * On touch down the list asks its parent not to intercept, so it claims the gesture first. On each
 * move it compares the distance from the down point and gives the gesture back to the parent once
 * vertical travel exceeds horizontal travel. Drags that stay mostly sideways remain with the list.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list of recommended sites inside the vertically scrolling home page: once a drag
 * has started sideways the list keeps it, so the page does not take it over.
 */
public class OverseaRecommendRecyclerview extends RecyclerView {

    private float downX;
    private float downY;

    public OverseaRecommendRecyclerview(Context context) {
        super(context);
    }

    public OverseaRecommendRecyclerview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OverseaRecommendRecyclerview(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Claimed on down, before the parent gets a chance to intercept the following
                // moves.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Example: down at (100,100) and a move to (110,130) give dx 10 and dy 30, so the
                // parent may intercept again; equal distances keep the claim.
                if (dy > dx) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        // Every event is still passed on to RecyclerView's own handling.
        return super.dispatchTouchEvent(ev);
    }
}
