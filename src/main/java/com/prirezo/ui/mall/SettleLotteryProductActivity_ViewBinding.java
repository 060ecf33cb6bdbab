/*
 * Binds six views of the activity's layout to its fields by id and sets them back to null on
 * unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * one searches any given root. Each lookup is required and carries the field name as text for its
 * error. headerCheckBox is not bound here, since the activity takes it from the list header.
 */
package com.prirezo.ui.mall;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SettleLotteryProductActivity_ViewBinding implements Unbinder {

    /**
     * The activity is held until unbind, and null marks the bindings as cleared.
     */
    private SettleLotteryProductActivity activity;

    @UiThread
    public SettleLotteryProductActivity_ViewBinding(SettleLotteryProductActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SettleLotteryProductActivity_ViewBinding(SettleLotteryProductActivity activity, View source) {
        this.activity = activity;
        activity.toolbarTitle = Utils.findRequiredViewAsType(source,R.id.common_toolbar_title,"field 'toolbarTitle'", TextView.class);
        activity.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar,"field 'commonToolbar'",Toolbar.class);
        activity.lotteryProductList = Utils.findRequiredViewAsType(source, R.id.lottery_product_list,"field 'lotteryProductList'",RecyclerView.class);
        activity.pageCheck = Utils.findRequiredViewAsType(source, R.id.page_check,"field 'pageCheck'",CheckBox.class);
        activity.createPay = Utils.findRequiredViewAsType(source, R.id.create_pay,"field 'createPay'",AppCompatButton.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout,"field 'refreshLayout'",SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SettleLotteryProductActivity activity = this.activity;
        if (activity == null) {
            // A second unbind throws instead of clearing again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped first, so a later unbind sees null.
        this.activity = null;
        activity.toolbarTitle = null;
        activity.commonToolbar = null;
        activity.lotteryProductList = null;
        activity.pageCheck = null;
        activity.createPay = null;
        activity.refreshLayout = null;
    }
}
