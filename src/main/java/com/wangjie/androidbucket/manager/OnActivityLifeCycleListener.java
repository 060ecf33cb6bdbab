/*
 * Lifecycle callbacks, each called by the matching BaseActivityManager dispatch, which unregisters
 * listeners after destroy.
 */
package com.wangjie.androidbucket.manager;

import android.os.Bundle;

/**
 * 跟随Activity生命周期的对象, 由 {@link BaseActivityManager} 分发回调.
 */
public interface OnActivityLifeCycleListener {

    void onActivityCreateCallback(Bundle savedInstanceState);

    void onActivityResumeCallback();

    void onActivityPauseCallback();

    void onActivityDestroyCallback();
}
