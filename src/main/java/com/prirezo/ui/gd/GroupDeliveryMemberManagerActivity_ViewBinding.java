/*
 * Fills the activity's four view fields from its layout when constructed, and nulls them again in
 * unbind, which may be called only once per binding.
 */
package com.prirezo.ui.gd;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.slidelib.SwipeTabLayout;

/**
 * Binds pager, tabs, toolbar and its title with no click handlers. Each lookup throws if the layout
 * lacks the id or the view has another type.
 */
public class GroupDeliveryMemberManagerActivity_ViewBinding implements Unbinder {
  private GroupDeliveryMemberManagerActivity target;

  @UiThread
  public GroupDeliveryMemberManagerActivity_ViewBinding(GroupDeliveryMemberManagerActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDeliveryMemberManagerActivity_ViewBinding(GroupDeliveryMemberManagerActivity target,
      View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SwipeTabLayout.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.commonToolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'commonToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDeliveryMemberManagerActivity target = this.target;
    // A second unbind finds target already null and throws here rather than silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.pager = null;
    target.tabs = null;
    target.commonToolbar = null;
    target.commonToolbarTitle = null;
  }
}
