/*
 * Fills SeminalActivity's @BindView fields by looking up each id under a root view, and clears
 * them again in unbind. The single-argument constructor uses the activity's decor view as the
 * root.
 */
package com.prirezo.ui.community;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prirezo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SeminalActivity_ViewBinding implements Unbinder {
  private SeminalActivity target;

  @UiThread
  public SeminalActivity_ViewBinding(SeminalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeminalActivity_ViewBinding(SeminalActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", RecyclerView.class);
    target.moreTool = Utils.findRequiredViewAsType(source, R.id.more_tool, "field 'moreTool'", ImageButton.class);
    target.collapsingRoot = Utils.findRequiredViewAsType(source, R.id.collapsing_root, "field 'collapsingRoot'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.mainList = Utils.findRequiredViewAsType(source, R.id.main_list, "field 'mainList'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", FrameLayout.class);
    // bottomShadow is declared as a plain View, so no type check or cast is needed.
    target.bottomShadow = Utils.findRequiredView(source, R.id.bottom_shadow, "field 'bottomShadow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SeminalActivity target = this.target;
    // A second unbind throws, because the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.banner = null;
    target.labels = null;
    target.moreTool = null;
    target.collapsingRoot = null;
    target.appbar = null;
    target.mainList = null;
    target.toolbar = null;
    target.bannerContainer = null;
    target.bottomShadow = null;
  }
}
