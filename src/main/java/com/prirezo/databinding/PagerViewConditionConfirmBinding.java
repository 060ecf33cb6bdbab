/*
 * Binds the pager_view_condition_confirm layout, whose SmartRefreshLayout root contains a
 * RecyclerView and an EmptyView. inflate builds the tree and passes it to bind. bind casts the
 * root first, then requires both children by id. The refreshLayout field and getRoot() refer to
 * the same root object.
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

public final class PagerViewConditionConfirmBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView conditionConfirmList;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private PagerViewConditionConfirmBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView conditionConfirmList, @NonNull EmptyView emptyView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.conditionConfirmList = conditionConfirmList;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerViewConditionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerViewConditionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters.
    // The explicit addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pager_view_condition_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerViewConditionConfirmBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that is absent.
    int id;
    missingId: {
      // Here the root cast runs before any lookup. A root of the wrong type therefore throws
      // ClassCastException even when ids are also missing.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The list's id differs from its field name, so an absent list is reported as
      // activity_condition_confirm_rv, not conditionConfirmList.
      id = R.id.activity_condition_confirm_rv;
      RecyclerView conditionConfirmList = ViewBindings.findChildViewById(rootView, id);
      if (conditionConfirmList == null) {
        break missingId;
      }

      // Checked only after the list is found, so when both are absent the list's id is the one
      // reported.
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      return new PagerViewConditionConfirmBinding((SmartRefreshLayout) rootView,
          conditionConfirmList, emptyView, refreshLayout);
    }
    // This gives, for example, "Missing required view with ID: com.prirezo:id/empty_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
