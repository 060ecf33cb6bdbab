/*
 * Abstract gesture adapter. Constructing it makes the view clickable, installs this object as the
 * view's touch listener, and feeds every touch event into a GestureDetector that calls back into
 * the same object, including the double-tap callbacks. Every callback is a no-op, and the boolean
 * ones return false, so a subclass overrides only the gestures it needs, such as onDoubleTap.
 */
package com.wangjie.androidbucket.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public abstract class DoubleClickUtil implements View.OnTouchListener, GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener {

    private final View mView;
    private final GestureDetector mGestureDetector;

    /**
     * 开启双击响应事件
     *
     * @param view 被点击的view
     */
    public DoubleClickUtil(final View view) {
        this.mView = view;
        view.setClickable(true);
        // This replaces any touch listener already set on the view.
        view.setOnTouchListener(this);
        mGestureDetector = new GestureDetector(view.getContext(), this);
        // Without this registration the detector would report only basic gestures, and the
        // double-tap callbacks would never fire.
        mGestureDetector.setOnDoubleTapListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        mGestureDetector.onTouchEvent(motionEvent);
        // Returning false leaves the event unconsumed, so the view's own click and press handling
        // still runs after the detector sees it.
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public  boolean onSingleTapUp(MotionEvent e){
        return false;
    }
}
