/*
 * Base for payment controllers that work against a host activity held only through a weak
 * reference. When the activity is alive, the constructor creates a lifecycle manager, registers
 * this controller as its listener and hands the manager to the activity, so lifecycle events
 * routed through that manager reach this object. On destroy, every subscription that subclasses
 * put into disposables is cleared. Subclasses implement startPay.
 */
package com.prirezo.payment;

import android.os.Bundle;

import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.order.PayCarriageActivity;
import com.wangjie.androidbucket.manager.BaseActivityManager;
import com.wangjie.androidbucket.manager.OnActivityLifeCycleListener;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePaymentController implements OnActivityLifeCycleListener {

    /**
     * The referenced activity can disappear at any moment, so get() may return null and callers
     * check isActivityAlive or null before use.
     */
    protected WeakReference<BaseActivity> activityRef;

    protected CompositeDisposable disposables = new CompositeDisposable();

    private BaseActivityManager activityManager;

    protected PayCarriageActivity.QueryErrorCallBack payListener;

    public BasePaymentController(WeakReference<BaseActivity> activityRef) {
        this.activityRef = activityRef;
        // If the activity is already gone or finishing, no manager is created or registered, so
        // this controller receives no lifecycle callbacks from it.
        if (!isActivityAlive()) {
            return;
        }
        activityManager = new BaseActivityManager();
        activityManager.registerOnActivityLifeCycleListeners(this);
        this.activityRef.get().setActivityManager(activityManager);
    }

    @Override
    public void onActivityCreateCallback(Bundle bundle) {
        // sub-classes if needed
    }

    /**
     * True only when the activity still exists and is not finishing.
     */
    public boolean isActivityAlive() {
        BaseActivity activity = activityRef.get();
        return !(activity == null || activity.isFinishing());

    }

    public BaseActivity getActivity() {
        return activityRef.get();
    }

    @Override
    public void onActivityDestroyCallback() {
        // clear() disposes every held subscription, so late network results are not delivered to a
        // destroyed screen, and it leaves the container usable for new ones.
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onActivityPauseCallback() {
        // sub-classes if needed
    }

    @Override
    public void onActivityResumeCallback() {
        // sub-classes if needed
    }

    public abstract void startPay();

    public void setPayListener(PayCarriageActivity.QueryErrorCallBack payListener) {
        this.payListener = payListener;
    }
}
