/*
 * Extends ViewPager to claim horizontal drags from its parents and to report taps. onTouchEvent
 * records the raw down point and the latest point. It blocks parent interception while the
 * horizontal distance exceeds the vertical one. On release it either reports a tap with the
 * current page or tells the scroll listener. HomeBannerView uses the tapped page to pick a banner
 * and the scroll signal to restart its timer.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

public class HorizontalInterceptViewPager extends ViewPager {
    PointF downPoint = new PointF();
    PointF movePoint = new PointF();
    private SingleTouchListener singleTouchListener;
    private ScrollMoveListener scrollMoveListener;

    public HorizontalInterceptViewPager(Context context) {
        super(context);
    }

    public HorizontalInterceptViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // movePoint is updated on every event, so on ACTION_UP it holds the release point.
        movePoint.x = ev.getRawX();
        movePoint.y = ev.getRawY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downPoint.x = ev.getRawX();
                downPoint.y = ev.getRawY();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (Math.abs(movePoint.x - downPoint.x) > Math.abs(movePoint.y - downPoint.y)) {
                    // 横向滑动时禁止父布局拦截触摸事件
                    requestDisallowInterceptTouchEvent(true);
                } else {
                    requestDisallowInterceptTouchEvent(false);
                }
                break;
            }

            case MotionEvent.ACTION_UP:{
                int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // A release within touch slop of the down point on both axes counts as a tap. With
                // a tap listener set, the event is consumed before ViewPager sees it and no scroll
                // notice is sent. Otherwise the scroll listener is called, even for a tap, and
                // ViewPager then handles the release.
                if(Math.abs(downPoint.x - movePoint.x) < touchSlop && Math.abs(downPoint.y - movePoint.y) < touchSlop) {
                    if(singleTouchListener != null) {
                        singleTouchListener.onSingleTouch(getCurrentItem());
                        return true;
                    }
                }
                if (scrollMoveListener != null) {
                    scrollMoveListener.onScrollMove();
                }
            }
        }

        return super.onTouchEvent(ev);
    }

    public void setOnScrollMoveListener(ScrollMoveListener listener) {
        this.scrollMoveListener = listener;
    }

    public void setOnSingleTouchListener(SingleTouchListener listener) {
        this.singleTouchListener = listener;
    }

    public interface SingleTouchListener {
        void onSingleTouch(int position);
    }

    public interface ScrollMoveListener {
        void onScrollMove();
    }
}
