/*
 * Finds the fragment's required views in a source view, casts each one to its declared type and
 * stores it on the fragment. Three of them, the config tabs image, the search text and the publish
 * button, also get click listeners that all forward to fragment.onViewClicked. The target and
 * those three clicked views are kept so that unbind can null every bound field and detach the
 * listeners. Binding happens once in the constructor, and unbind may run only once after that.
 */
package com.prirezo.ui.community;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the bound fragment until unbind, which sets it back to null and uses that null as the
 * marker that bindings were cleared.
 */
public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View configTabs7;

  private View search6;

  private View notePublish5;

  @UiThread
  public CommunityFragment_ViewBinding(final CommunityFragment fragment, View source) {
    this.target = fragment;

    // Utils.findRequiredViewAsType throws if the id is missing from source or the view is not of
    // the given class, and the quoted text names the field in that error.
    fragment.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", RecyclerView.class);
    View view;
    // Clickable views are looked up as plain View first, so the same reference can be cast into
    // the field and also kept for detaching the listener later.
    view = Utils.findRequiredView(source, R.id.config_tabs, "field 'configTabs' and method 'onViewClicked'");
    fragment.configTabs = Utils.castView(view, R.id.config_tabs, "field 'configTabs'", ImageView.class);
    configTabs7 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so fast double taps do not reach
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves all three views, so onViewClicked must tell them apart by the id
        // of p0.
        fragment.onViewClicked(p0);
      }
    });
    fragment.communityList = Utils.findRequiredViewAsType(source, R.id.community_list, "field 'communityList'", RecyclerView.class);
    fragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    fragment.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'searchText' and method 'onViewClicked'");
    fragment.searchText = Utils.castView(view, R.id.search, "field 'searchText'", TextView.class);
    search6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    fragment.sket = Utils.findRequiredViewAsType(source, R.id.sketlon_list, "field 'sket'", LinearLayout.class);
    fragment.personImage = Utils.findRequiredViewAsType(source, R.id.person_img, "field 'personImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.note_publish, "field 'notePublish' and method 'onViewClicked'");
    fragment.notePublish = Utils.castView(view, R.id.note_publish, "field 'notePublish'", ImageButton.class);
    notePublish5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    fragment.goLotteryButton = Utils.findRequiredViewAsType(source, R.id.go_community_lottery_button, "field 'goLotteryButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityFragment fragment = this.target;
    // A second unbind throws, because target was already cleared by the first call.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so even a failing unbind cannot be retried silently.
    this.target = null;

    fragment.tabs = null;
    fragment.configTabs = null;
    fragment.communityList = null;
    fragment.refreshLayout = null;
    fragment.emptyView = null;
    fragment.searchText = null;
    fragment.sket = null;
    fragment.personImage = null;
    fragment.notePublish = null;
    fragment.goLotteryButton = null;

    // Removing the listeners drops the anonymous instances that capture the fragment, so these
    // views no longer reach it.
    configTabs7.setOnClickListener(null);
    this.configTabs7 = null;
    search6.setOnClickListener(null);
    this.search6 = null;
    notePublish5.setOnClickListener(null);
    this.notePublish5 = null;
  }
}
