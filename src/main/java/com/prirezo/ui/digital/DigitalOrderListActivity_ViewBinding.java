/*
 * Looks up the toolbar, tab strip and pager in a view tree and stores them in the activity's
 * fields, then sets those fields back to null on unbind. One instance serves one activity.
 */
package com.prirezo.ui.digital;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;

public class DigitalOrderListActivity_ViewBinding implements Unbinder {
  private DigitalOrderListActivity target;

  @UiThread
  public DigitalOrderListActivity_ViewBinding(DigitalOrderListActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DigitalOrderListActivity_ViewBinding(DigitalOrderListActivity target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, throws with the field named in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", androidx.appcompat.widget.Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.pages = Utils.findRequiredViewAsType(source, R.id.pager_orders, "field 'pages'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DigitalOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the check above and throws.
    this.target = null;

    target.toolbar = null;
    target.tabs = null;
    target.pages = null;
  }
}
