/*
 * Butter Knife view binding: it assigns the activity's four @BindView fields from a root view and
 * sets them back to null in unbind.
 */
package com.prirezo.ui.buyee;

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

public class YahooOrderListActivity_ViewBinding implements Unbinder {
  private YahooOrderListActivity target;

  @UiThread
  public YahooOrderListActivity_ViewBinding(YahooOrderListActivity target) {
    // With no root given, the window's decor view is used, so any view in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YahooOrderListActivity_ViewBinding(YahooOrderListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type; the quoted field
    // name goes into that error message.
    target.commonToolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'commonToolbarTitle'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.pagerOrders = Utils.findRequiredViewAsType(source, R.id.pager_orders, "field 'pagerOrders'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YahooOrderListActivity target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbarTitle = null;
    target.commonToolbar = null;
    target.tabs = null;
    target.pagerOrders = null;
  }
}
