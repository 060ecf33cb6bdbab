/*
 * Swipe-back listener that keeps its activity only through a weak reference, so it does not hold
 * the activity in memory. On an edge touch it makes the activity translucent, and once the content
 * has been swiped away it finishes the activity without a transition animation.
 */
package com.prirezo.ui.slidelib.app;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.prirezo.ui.slidelib.SwipeBackLayout;
import com.prirezo.ui.slidelib.SwipeBackUtils;

import java.lang.ref.WeakReference;

public class WeakActivityListener implements SwipeBackLayout.SwipeBackListener{

    private final WeakReference<Activity> activityRef;

    public WeakActivityListener(@NonNull Activity activity){
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onScrollStateChange(int state, float scrollPercent) {

    }

    @Override
    public void onScrollOverThreshold() {

    }

    @Override
    public void onEdgeTouch(int edgeFlag) {
        Activity activity = activityRef.get();
        if (activity!=null) SwipeBackUtils.convertActivityToTranslucent(activity);
    }

    @Override
    public void onContentViewSwipedBack() {
        Activity activity = activityRef.get();
        // The isFinishing check stops a repeated callback from finishing the activity twice.
        if (activity!=null && !activity.isFinishing()) {
            activity.finish();
            //消除转场动画
            activity.overridePendingTransition(0, 0);
        }
    }
}
