/*
 * Finds the four views that CommunityRevokeActivity marks with @BindView, either in a given source
 * view or in the activity's decor view, and writes them into its fields. Each lookup throws when
 * its id is missing or the view has the wrong type. No listeners are set here, so unbind only
 * nulls the fields. A second unbind throws, because the target is cleared the first time.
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

public class CommunityRevokeActivity_ViewBinding implements Unbinder {
  private CommunityRevokeActivity target;

  @UiThread
  public CommunityRevokeActivity_ViewBinding(CommunityRevokeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityRevokeActivity_ViewBinding(CommunityRevokeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list_comments, "field 'list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityRevokeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.list = null;
    target.refreshLayout = null;
    target.emptyView = null;
  }
}
