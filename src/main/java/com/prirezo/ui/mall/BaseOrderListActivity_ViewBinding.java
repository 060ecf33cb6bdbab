/*
 * Looks up the pager and the tab layout of BaseOrderListActivity by id and stores them in the
 * activity's fields. The one-argument constructor searches the window's decor view.
 * Utils.findRequiredViewAsType throws when an id is missing or the view has the wrong type. unbind
 * clears the target before nulling the fields, so a second call throws IllegalStateException.
 */
package com.prirezo.ui.mall;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;

public class BaseOrderListActivity_ViewBinding implements Unbinder {
  private BaseOrderListActivity target;

  @UiThread
  public BaseOrderListActivity_ViewBinding(BaseOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseOrderListActivity_ViewBinding(BaseOrderListActivity target, View source) {
    this.target = target;

    target.pagerOrders = Utils.findRequiredViewAsType(source, R.id.pager_orders, "field 'pagerOrders'", ViewPager.class);
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabsLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerOrders = null;
    target.tabsLayout = null;
  }
}
