/*
 * Holds typed references to the three child views of the fragment_packages_list layout, whose root
 * is a FrameLayout. inflate builds the layout and passes its root to bind. bind looks up each
 * child by id and hands them to the private constructor; if any child is missing, it throws
 * instead of returning a partly filled binding.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.RecyclerViewAtViewPager2;
import com.prirezo.ui.customviews.RefreshLayout;

public final class FragmentPackagesListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activityTensoListEmptyTv;

  @NonNull
  public final RecyclerViewAtViewPager2 activityTensoListRv;

  @NonNull
  public final RefreshLayout activityTensoListSwl;

  private FragmentPackagesListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView activityTensoListEmptyTv,
      @NonNull RecyclerViewAtViewPager2 activityTensoListRv,
      @NonNull RefreshLayout activityTensoListSwl) {
    this.rootView = rootView;
    this.activityTensoListEmptyTv = activityTensoListEmptyTv;
    this.activityTensoListRv = activityTensoListRv;
    this.activityTensoListSwl = activityTensoListSwl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_packages_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackagesListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds the view that was not found.
    // The checks run in order: empty text, then list, then refresh layout, and the earliest absent
    // one is the one reported.
    missingId: {
      id = R.id.activity_tenso_list_empty_tv;
      TextView activityTensoListEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (activityTensoListEmptyTv == null) {
        break missingId;
      }

      id = R.id.activity_tenso_list_rv;
      RecyclerViewAtViewPager2 activityTensoListRv = ViewBindings.findChildViewById(rootView, id);
      if (activityTensoListRv == null) {
        break missingId;
      }

      id = R.id.activity_tenso_list_swl;
      RefreshLayout activityTensoListSwl = ViewBindings.findChildViewById(rootView, id);
      if (activityTensoListSwl == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all three children
      // were found.
      return new FragmentPackagesListBinding((FrameLayout) rootView, activityTensoListEmptyTv,
          activityTensoListRv, activityTensoListSwl);
    }
    // getResourceName turns the stored id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
