/*
 * Binds DigitalListActivity's refresh layout and list to R.id.refresh and R.id.list through
 * ButterKnife's Utils, and nulls both fields on unbind so the activity no longer holds those
 * views.
 */
package com.prirezo.ui.digital;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DigitalListActivity_ViewBinding implements Unbinder {
  private DigitalListActivity target;

  @UiThread
  public DigitalListActivity_ViewBinding(DigitalListActivity target) {
    // With no explicit source, both views are looked up from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DigitalListActivity_ViewBinding(DigitalListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or of another class, so the layout must
    // hold both ids with these classes.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DigitalListActivity target = this.target;
    // Unbinding twice throws, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.list = null;
  }
}
