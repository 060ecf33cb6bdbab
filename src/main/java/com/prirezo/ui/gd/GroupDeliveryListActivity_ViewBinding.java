/*
 * Connects GroupDeliveryListActivity's annotated fields to views found by id under a source view.
 * Clicks on user_head, search, create_gd and help_quota go to onViewClicked through debouncing
 * listeners. The clicked views are kept in fields so that unbind can remove their listeners and
 * then drop every reference. unbind may run only once; a second call throws.
 */
package com.prirezo.ui.gd;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.CircleImageView;
import com.prirezo.ui.customviews.RefreshLayout;

public class GroupDeliveryListActivity_ViewBinding implements Unbinder {
  private GroupDeliveryListActivity target;

  private View viewUserHead;

  private View viewSearch;

  private View viewCreateGd;

  private View viewHelpQuota;

  @UiThread
  public GroupDeliveryListActivity_ViewBinding(GroupDeliveryListActivity target) {
    // Uses the activity's decor view as the search root, so setContentView must have run before
    // this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDeliveryListActivity_ViewBinding(final GroupDeliveryListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when the id is missing or has another view type; the string
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.mListRl = Utils.findRequiredViewAsType(source, R.id.activity_group_delivery_list_rl, "field 'mListRl'", RefreshLayout.class);
    // user_head is the only view that is both bound to a field and given a click listener.
    view = Utils.findRequiredView(source, R.id.user_head, "field 'userHead' and method 'onViewClicked'");
    target.userHead = Utils.castView(view, R.id.user_head, "field 'userHead'", CircleImageView.class);
    viewUserHead = view;
    // DebouncingOnClickListener filters out rapid repeated clicks and passes the clicked view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.activity_group_delivery_list_rv, "field 'mListRv'", RecyclerView.class);
    target.quotaList = Utils.findRequiredViewAsType(source, R.id.quota_list, "field 'quotaList'", RecyclerView.class);
    // search, create_gd and help_quota have no fields: only their listeners are set, and each view
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_gd, "method 'onViewClicked'");
    viewCreateGd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_quota, "method 'onViewClicked'");
    viewHelpQuota = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDeliveryListActivity target = this.target;
    // Because target is cleared below, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mListRl = null;
    target.userHead = null;
    target.mListRv = null;
    target.quotaList = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    viewUserHead.setOnClickListener(null);
    viewUserHead = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewCreateGd.setOnClickListener(null);
    viewCreateGd = null;
    viewHelpQuota.setOnClickListener(null);
    viewHelpQuota = null;
  }
}
