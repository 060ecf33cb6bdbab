/*
 * Binds the pager_item_order layout: a SmartRefreshLayout root holding an EmptyView and a
 * RecyclerView. Either inflate overload delegates to bind, which requires both children and
 * exposes the root twice, as getRoot() and as the refreshLayout field.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PagerItemOrderBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private PagerItemOrderBinding(@NonNull SmartRefreshLayout rootView, @NonNull EmptyView emptyView,
      @NonNull RecyclerView list, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here. The real attach is the explicit
    // addView below, done only when attachToParent is true and then needing a non-null parent.
    View root = inflater.inflate(R.layout.pager_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemOrderBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that is absent.
    int id;
    missingId: {
      id = R.id.empty_view;
      // If the child exists but is of another view type, assigning it to EmptyView throws
      // ClassCastException rather than the missing-id error.
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Same object as rootView, so callers may use either reference. A root of another type
      // throws ClassCastException here, after the child checks.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new PagerItemOrderBinding((SmartRefreshLayout) rootView, emptyView, list,
          refreshLayout);
    }
    // For example, an absent empty_view yields "com.prirezo:id/empty_view" in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
