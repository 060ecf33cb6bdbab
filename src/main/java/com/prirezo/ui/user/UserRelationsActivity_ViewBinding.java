/*
 * Connects UserRelationsActivity to its layout: the constructor looks up the toolbar, list, empty
 * text and refresh views by id and stores them in the activity's fields. unbind, which may run
 * only once, nulls those same four fields again.
 */
package com.prirezo.ui.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserRelationsActivity_ViewBinding implements Unbinder {
  private UserRelationsActivity target;

  @UiThread
  public UserRelationsActivity_ViewBinding(UserRelationsActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRelationsActivity_ViewBinding(UserRelationsActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRelationsActivity target = this.target;
    // A second unbind fails here because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.list = null;
    target.emptyText = null;
    target.refresh = null;
  }
}
