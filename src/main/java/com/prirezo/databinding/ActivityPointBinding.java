/*
 * Binds the activity_point layout: a LinearLayout root holding two text views, a RefreshLayout, a
 * RecyclerView and a RelativeLayout. Inflate creates the tree without attaching it through the
 * inflater and passes it to bind. Bind runs five id lookups in a fixed order and either builds the
 * binding from all five views or throws, so a constructed object always has every child set.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.RefreshLayout;

public final class ActivityPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the id activity_account_change_point_tv, whose prefix differs from the other ids
   * in this layout.
   */
  @NonNull
  public final TextView changePointTv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RefreshLayout logRefresh;

  @NonNull
  public final RecyclerView logRecycler;

  /**
   * pointRoot is a RelativeLayout found inside the tree; it is separate from rootView, which is
   * what getRoot returns.
   */
  @NonNull
  public final RelativeLayout pointRoot;

  private ActivityPointBinding(@NonNull LinearLayout rootView, @NonNull TextView changePointTv,
      @NonNull TextView emptyTv, @NonNull RefreshLayout logRefresh,
      @NonNull RecyclerView logRecycler, @NonNull RelativeLayout pointRoot) {
    this.rootView = rootView;
    this.changePointTv = changePointTv;
    this.emptyTv = emptyTv;
    this.logRefresh = logRefresh;
    this.logRecycler = logRecycler;
    this.pointRoot = pointRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_point, parent, false);
    // Attaching happens after a complete inflate and before bind, so a layout missing a view is
    // still added to parent before bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_account_change_point_tv;
      TextView changePointTv = ViewBindings.findChildViewById(rootView, id);
      if (changePointTv == null) {
        break missingId;
      }

      id = R.id.activity_point_log_empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      // The refresh layout is looked up before the RecyclerView; when both are missing, the
      // reported name is activity_point_log_rl.
      id = R.id.activity_point_log_rl;
      RefreshLayout logRefresh = ViewBindings.findChildViewById(rootView, id);
      if (logRefresh == null) {
        break missingId;
      }

      id = R.id.activity_point_log_rv;
      RecyclerView logRecycler = ViewBindings.findChildViewById(rootView, id);
      if (logRecycler == null) {
        break missingId;
      }

      id = R.id.point_root;
      RelativeLayout pointRoot = ViewBindings.findChildViewById(rootView, id);
      if (pointRoot == null) {
        break missingId;
      }

      return new ActivityPointBinding((LinearLayout) rootView, changePointTv, emptyTv, logRefresh,
          logRecycler, pointRoot);
    }
    // The message carries the full resource name, for example "com.prirezo:id/point_root",
    // even though the cause is a layout mismatch rather than a null reference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
