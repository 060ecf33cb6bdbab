package com.prirezo.payment;

import com.prirezo.ui.base.BaseActivity;

import java.lang.ref.WeakReference;

/**
 * Base of a payment that PayTypeFactory starts. It holds the paying activity weakly, so a running
 * payment does not keep a closed screen alive.
 */
public abstract class Pay {

    protected WeakReference<BaseActivity<?>> activityRef;

    public Pay(WeakReference<BaseActivity<?>> activityRef) {
        this.activityRef = activityRef == null ? new WeakReference<>(null) : activityRef;
    }

    public abstract void pay();
}
