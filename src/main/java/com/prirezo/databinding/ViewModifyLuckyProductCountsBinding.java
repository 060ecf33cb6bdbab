/*
 * Binds view_modify_lucky_product_counts, a LinearLayout root with two ImageViews and one
 * TextView, to typed fields. inflate creates the tree and hands it to bind. bind resolves
 * add_counts, counts and reduce_counts in that order and builds the binding only when all three
 * exist. Otherwise it throws with the name of the first one not found.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ViewModifyLuckyProductCountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addCounts;

  @NonNull
  public final TextView counts;

  @NonNull
  public final ImageView reduceCounts;

  /**
   * Private, so only bind creates instances, and only after all three lookups succeed.
   */
  private ViewModifyLuckyProductCountsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addCounts, @NonNull TextView counts, @NonNull ImageView reduceCounts) {
    this.rootView = rootView;
    this.addCounts = addCounts;
    this.counts = counts;
    this.reduceCounts = reduceCounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModifyLuckyProductCountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewModifyLuckyProductCountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout's root even
    // when a parent is passed. The parent only contributes layout params.
    View root = inflater.inflate(R.layout.view_modify_lucky_product_counts, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewModifyLuckyProductCountsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it still holds the ID that failed. For
      // example, if add_counts exists but counts does not, the message names counts.
      id = R.id.add_counts;
      ImageView addCounts = ViewBindings.findChildViewById(rootView, id);
      if (addCounts == null) {
        break missingId;
      }

      id = R.id.counts;
      TextView counts = ViewBindings.findChildViewById(rootView, id);
      if (counts == null) {
        break missingId;
      }

      id = R.id.reduce_counts;
      ImageView reduceCounts = ViewBindings.findChildViewById(rootView, id);
      if (reduceCounts == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A non-LinearLayout root that has all
      // three children throws ClassCastException here.
      return new ViewModifyLuckyProductCountsBinding((LinearLayout) rootView, addCounts, counts,
          reduceCounts);
    }
    // The numeric ID is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
