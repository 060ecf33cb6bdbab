/*
 * Fans an activity's lifecycle events out to its registered listeners, in the order they were
 * registered. Each dispatch walks a copy of the list, so a listener can register another during a
 * callback without a ConcurrentModificationException. A listener added that way is first called on
 * the next event. Destroy notifies every listener and then unregisters them all.
 */
package com.wangjie.androidbucket.manager;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 把Activity的生命周期分发给注册的监听者.
 */
public class BaseActivityManager {

    private final List<OnActivityLifeCycleListener> listeners = new ArrayList<>();

    public void registerOnActivityLifeCycleListeners(OnActivityLifeCycleListener... lifeCycleListeners) {
        // Duplicates are kept, so a listener registered twice is called twice for each event.
        listeners.addAll(Arrays.asList(lifeCycleListeners));
    }

    public void dispatchActivityCreate(Bundle savedInstanceState) {
        for (OnActivityLifeCycleListener listener : snapshot()) {
            listener.onActivityCreateCallback(savedInstanceState);
        }
    }

    public void dispatchActivityResume() {
        for (OnActivityLifeCycleListener listener : snapshot()) {
            listener.onActivityResumeCallback();
        }
    }

    public void dispatchActivityPause() {
        for (OnActivityLifeCycleListener listener : snapshot()) {
            listener.onActivityPauseCallback();
        }
    }

    /**
     * Tells every listener that the activity is gone and forgets them.
     */
    public void dispatchActivityDestroy() {
        for (OnActivityLifeCycleListener listener : snapshot()) {
            listener.onActivityDestroyCallback();
        }
        // Runs after the loop, so listeners registered during a destroy callback are dropped as
        // well.
        listeners.clear();
    }

    private List<OnActivityLifeCycleListener> snapshot() {
        return new ArrayList<>(listeners);
    }
}
