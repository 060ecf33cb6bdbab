package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose rows can be swiped sideways to reveal their actions; while swiping is switched off
 * (for example in edit mode) horizontal drags are not passed to the rows.
 */
public class RecyclerSwipeView extends RecyclerView {

    private boolean canSwipe = true;
    private float downX;
    private float downY;

    public RecyclerSwipeView(Context context) {
        super(context);
    }

    public RecyclerSwipeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerSwipeView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    public boolean isCanSwipe() {
        return canSwipe;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!canSwipe) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    downY = e.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A sideways drag is kept here, so no row starts swiping.
                    if (Math.abs(e.getX() - downX) > Math.abs(e.getY() - downY)) {
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
