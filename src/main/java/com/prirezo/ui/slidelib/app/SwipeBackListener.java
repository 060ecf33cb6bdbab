/*
 * Swipe listener that closes its activity once a swipe-out finishes and makes the window
 * translucent whenever the scroll state changes.
 */
package com.prirezo.ui.slidelib.app;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.prirezo.ui.slidelib.SwipeBackLayout;
import com.prirezo.ui.slidelib.SwipeBackUtils;

import java.lang.ref.WeakReference;

public class SwipeBackListener implements SwipeBackLayout.SwipeListener{
    /**
     * A weak reference, so the listener does not keep the activity reachable; every callback
     * checks for null first.
     */
    private final WeakReference<Activity> activityRef;

    public SwipeBackListener(@NonNull Activity activity){
        this.activityRef = new WeakReference<>(activity);
    }
    
    @Override
    public void onScroll(int edgeFlag, float mScrollPercent) {
    }

    @Override
    public void onScrollFinished() {
        Activity activity = activityRef.get();
        if(activity!=null){
            if(!activity.isFinishing()) {
                // The pending transition is set to none so no exit animation plays after the
                // swipe.
                activity.finish();
                activity.overridePendingTransition(0,0);
            }
        }
    }

    @Override
    public void onEdgeTouched() {
    }

    @Override
    public void onScrollStateChanged(int state) {
        Activity activity = activityRef.get();
        if(activity!=null){
            SwipeBackUtils.convertActivityToTranslucent(activity);
        }
    }
}
