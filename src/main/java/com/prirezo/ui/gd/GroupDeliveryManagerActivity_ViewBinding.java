/*
 * Binds the toolbar, tabs and pager of GroupDeliveryManagerActivity by id, and clears them again
 * in unbind. When only the activity is given, it looks the views up in the activity's decor view.
 * Each lookup throws if the id is missing or has a different view type. A second unbind throws,
 * because the first one clears target.
 */
package com.prirezo.ui.gd;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;

public class GroupDeliveryManagerActivity_ViewBinding implements Unbinder {
  private GroupDeliveryManagerActivity target;

  @UiThread
  public GroupDeliveryManagerActivity_ViewBinding(GroupDeliveryManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDeliveryManagerActivity_ViewBinding(GroupDeliveryManagerActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDeliveryManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabs = null;
    target.pager = null;
  }
}
