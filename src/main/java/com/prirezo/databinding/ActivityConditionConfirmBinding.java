/*
 * Holds typed references into the activity_condition_confirm layout: a SmartRefreshLayout and a
 * RecyclerView under a LinearLayout root. Both static inflate methods create the views from that
 * layout and route through bind. bind resolves the two ids in order and only then builds the
 * object, so every instance has both views present. If either id is absent, bind throws a
 * NullPointerException naming it instead of returning.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityConditionConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout activityConditionConfirmRl;

  @NonNull
  public final RecyclerView activityConditionConfirmRv;

  private ActivityConditionConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout activityConditionConfirmRl,
      @NonNull RecyclerView activityConditionConfirmRv) {
    this.rootView = rootView;
    this.activityConditionConfirmRl = activityConditionConfirmRl;
    this.activityConditionConfirmRv = activityConditionConfirmRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConditionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConditionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; the view is joined to parent
    // just below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_condition_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConditionConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // This id is checked first, so when both ids are missing the error names
      // activity_condition_confirm_rl.
      id = R.id.activity_condition_confirm_rl;
      SmartRefreshLayout activityConditionConfirmRl = ViewBindings.findChildViewById(rootView, id);
      if (activityConditionConfirmRl == null) {
        break missingId;
      }

      id = R.id.activity_condition_confirm_rv;
      RecyclerView activityConditionConfirmRv = ViewBindings.findChildViewById(rootView, id);
      if (activityConditionConfirmRv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here, after both lookups have succeeded.
      return new ActivityConditionConfirmBinding((LinearLayout) rootView,
          activityConditionConfirmRl, activityConditionConfirmRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
