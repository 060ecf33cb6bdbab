/*
 * Connects the four view fields of SelfMallOrderListActivity to their views by id and clears them
 * again on unbind.
 */
package com.prirezo.ui.mall;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;

public class SelfMallOrderListActivity_ViewBinding implements Unbinder {
    private SelfMallOrderListActivity target;

    @UiThread
    public SelfMallOrderListActivity_ViewBinding(SelfMallOrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelfMallOrderListActivity_ViewBinding(SelfMallOrderListActivity target, View source) {
        this.target = target;

        target.commonToolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'commonToolbarTitle'", TextView.class);
        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.pagerOrders = Utils.findRequiredViewAsType(source, R.id.pager_orders, "field 'pagerOrders'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelfMallOrderListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonToolbarTitle = null;
        target.commonToolbar = null;
        target.tabs = null;
        target.pagerOrders = null;
    }
}
