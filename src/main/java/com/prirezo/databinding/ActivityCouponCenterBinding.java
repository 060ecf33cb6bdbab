/*
 * Binds the coupon center layout to typed view references. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind finds the list and refresh views under that
 * root and stores them, with the root, in one immutable holder. Callers use getRoot as the screen
 * content and reach the child views through the public fields.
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

public final class ActivityCouponCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityCouponCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView couponList, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.couponList = couponList;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root itself, while parent still supplies
    // layout parameters. The explicit addView below attaches it only when asked, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coupon_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in order and stop at the first absent view. If coupon_list exists but refresh
    // does not, the message names refresh.
    missingId: {
      id = R.id.coupon_list;
      RecyclerView couponList = ViewBindings.findChildViewById(rootView, id);
      if (couponList == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCouponCenterBinding((LinearLayout) rootView, couponList, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
