package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that does not scroll by touch: drags go to the page that holds it, while its items
 * still get their clicks. Code may still scroll it. With touchEnable set to false it scrolls by
 * touch like a plain RecyclerView.
 */
public class NoTouchRecyclerView extends RecyclerView {

    /** Whether the no-touch behaviour is on (the default). */
    private boolean touchEnable = true;

    public boolean getTouchEnable() {
        return touchEnable;
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public NoTouchRecyclerView(Context context) {
        super(context);
    }

    public NoTouchRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return !touchEnable && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return !touchEnable && super.onTouchEvent(e);
    }
}
