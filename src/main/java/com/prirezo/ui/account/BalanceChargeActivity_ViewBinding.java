/*
 * Connects the pay button inside a BalanceChargeActivity's view tree to its onClickCallbackSample,
 * and disconnects it again on unbind. The one-argument constructor uses the window's decor view as
 * the root. unbind works once; a second call throws IllegalStateException.
 */
package com.prirezo.ui.account;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class BalanceChargeActivity_ViewBinding implements Unbinder {
    private BalanceChargeActivity activity;

    private View payButtonView;

    @UiThread
    public BalanceChargeActivity_ViewBinding(BalanceChargeActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        BalanceChargeActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The activity is cleared first, which is what makes a repeated unbind fail the null
        // check.
        this.activity = null;
        payButtonView.setOnClickListener(null);
        payButtonView = null;
    }

    @UiThread
    public BalanceChargeActivity_ViewBinding(BalanceChargeActivity activity, View fragmentView) {
        this.activity = activity;
        // Throws if the layout has no view with this id; the description names the target method
        // in that error.
        payButtonView = Utils.findRequiredView(fragmentView, R.id.activity_balance_charge_pay_btn, "method 'onClickCallbackSample'");
        // ButterKnife's DebouncingOnClickListener ignores clicks that follow too closely, so one
        // tap starts at most one payment.
        payButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v){
                activity.onClickCallbackSample(v);
            }
        });
    }
}
