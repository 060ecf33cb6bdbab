/*
 * Connects CommunityShieldActivity's toolbar, list, refresh layout and empty-view fields to their
 * views through ButterKnife; no click handlers are bound here. Each lookup fails if the view is
 * missing or has another type. unbind nulls the four fields and throws when called a second time.
 */
package com.prirezo.ui.community;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityShieldActivity_ViewBinding implements Unbinder {
  private CommunityShieldActivity target;

  @UiThread
  public CommunityShieldActivity_ViewBinding(CommunityShieldActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityShieldActivity_ViewBinding(CommunityShieldActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityShieldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.list = null;
    target.refresh = null;
    target.empty = null;
  }
}
