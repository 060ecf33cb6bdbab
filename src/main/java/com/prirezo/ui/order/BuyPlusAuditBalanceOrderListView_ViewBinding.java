/*
 * Binds the create_pay view inside a BuyPlusAuditBalanceOrderListView to the view's onViewClicked
 * method through a debouncing click listener. The bound view is kept in a field so that unbind can
 * detach the listener. Unbind may run only once, and a second call throws.
 */
package com.prirezo.ui.order;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public final class BuyPlusAuditBalanceOrderListView_ViewBinding implements Unbinder {
    private BuyPlusAuditBalanceOrderListView target;

    private View createPayView;

    @UiThread
    public BuyPlusAuditBalanceOrderListView_ViewBinding(BuyPlusAuditBalanceOrderListView target) {
        // The target itself is used as the root in which create_pay is looked up.
        this(target, target);
    }

    @UiThread
    public BuyPlusAuditBalanceOrderListView_ViewBinding(final BuyPlusAuditBalanceOrderListView target, View view) {
        this.target = target;

        View view2 = Utils.findRequiredView(view, R.id.create_pay, "method 'onViewClicked'");
        this.createPayView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target marks the bindings as already cleared.
        if (this.target != null) {
            this.target = null;
            this.createPayView.setOnClickListener(null);
            this.createPayView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
