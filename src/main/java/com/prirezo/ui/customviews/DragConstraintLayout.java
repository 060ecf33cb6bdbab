package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Container of a draggable button: it takes every touch for itself, so its touch listener drags
 * it; the listener passes taps on to the button inside.
 */
public class DragConstraintLayout extends ConstraintLayout {

    public DragConstraintLayout(Context context) {
        super(context);
    }

    public DragConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DragConstraintLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
