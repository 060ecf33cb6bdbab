/*
 * Binds the five annotated fields of BuyPlusAuditActivity to views found by id under a root view,
 * which by default is the window's decor view, and unbind sets them back to null.
 * findRequiredViewAsType names the field in the error it raises when a view is missing or has the
 * wrong type. Unbinding works only once, because a second call finds target null and throws.
 */
package com.prirezo.ui.buyplus;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BuyPlusAuditActivity_ViewBinding implements Unbinder {
  private BuyPlusAuditActivity target;

  @UiThread
  public BuyPlusAuditActivity_ViewBinding(BuyPlusAuditActivity target) {
    // The decor view is used as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyPlusAuditActivity_ViewBinding(BuyPlusAuditActivity target, View source) {
    this.target = target;

    target.commonToolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'commonToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyPlusAuditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.commonToolbarTitle = null;
    target.toolbar = null;
    target.list = null;
    target.refresh = null;
    target.emptyView = null;
  }
}
