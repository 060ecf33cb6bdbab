/*
 * Swipe-to-refresh container that stops intercepting a touch gesture once the gesture turns mostly
 * horizontal, so a horizontally scrolling child can receive it. A down event records the start
 * point and clears the flag. Move events compare horizontal and vertical travel from that point,
 * and once the flag is set they leave the rest of the gesture to the children. Up and cancel clear
 * the flag, and every other path falls through to the base class interception.
 */
package com.wangjie.androidbucket.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class IndexSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * 开始的X坐标
     */
    private float startX;
    /**
     * 开始的Y坐标
     */
    private float startY;
    /**
     * 用于标识刷新控件对事件的拦截
     */
    private boolean mIsVpDragger;

    public IndexSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context,attrs);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                startX = event.getX();
                // 初始化标记
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // 如果mIsVpDragger为true,表示当前有效的滑动为ViewPager的滑动,事件交给ViewPager处理
                if (mIsVpDragger) {
                    return false;
                }

                // 获取当前的坐标
                float endY = event.getY();
                float endX = event.getX();
                // Travel is measured from the down point, not from the previous move: start
                // (100,200) to (130,210) gives 30 against 10 and hands the gesture off, while
                // equal travel stays with the refresh layout.
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);
                // 若X轴的滑动距离大于Y轴的滑动距离，则将mIsVpDragger置为true，事件交由ViewPager处理
                if (distanceX > distanceY) {
                    mIsVpDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
                // 初始化标记
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                // 初始化标记
                mIsVpDragger = false;
                break;
        }
        // 处理滑动事件
        return super.onInterceptTouchEvent(event);
    }
}
