/*
 * A DrawerLayout that, after setOpen(true), decides horizontal drags itself: once the finger has
 * moved beyond the touch slop, a move is intercepted only when it is more than four times as wide
 * as it is tall, and otherwise left uncaught. Both touch handlers catch IllegalArgumentException
 * from the base class and report the event as not handled.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.drawerlayout.widget.DrawerLayout;

public class CustomDrawerLayout extends DrawerLayout {

    private float downX;
    private float downY;
    private final int touchSlop;
    private boolean swipeOpen = false;

    public CustomDrawerLayout(Context context) {
        this(context, null);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            float moveX = ev.getX();
            float moveY = ev.getY();
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = moveX;
                    downY = moveY;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int dX = (int) Math.abs(moveX - downX);
                    int dY = (int) Math.abs(moveY - downY);
                    // Comparing squared distances avoids a square root. Example: slop 8 and a move
                    // of dX 20, dY 4 gives 416 > 64 and 20 > 16, so the drawer intercepts; with dY
                    // 6, 20 > 24 fails and it does not.
                    if ((dX * dX + dY * dY > touchSlop * touchSlop) && swipeOpen) {
                        return dX > dY * 4;
                    }
                    break;
            }
            return super.onInterceptTouchEvent(ev);
        }catch (IllegalArgumentException e){
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try{
            return super.onTouchEvent(event);
        }catch (IllegalArgumentException e){
            return false;
        }
    }

    public void setOpen(boolean open) {
        swipeOpen = open;
    }

}
