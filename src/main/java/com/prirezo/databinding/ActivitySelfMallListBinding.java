/*
 * Binds the activity_self_mall_list layout, exposing its LinearLayout root, a ViewPager and a
 * SwipeTabLayout. bind requires both children and throws a NullPointerException naming whichever
 * is missing first, with pager_orders checked before tabs.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.prirezo.R;
import com.prirezo.ui.slidelib.SwipeTabLayout;

public final class ActivitySelfMallListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pagerOrders;

  @NonNull
  public final SwipeTabLayout tabs;

  private ActivitySelfMallListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager pagerOrders, @NonNull SwipeTabLayout tabs) {
    this.rootView = rootView;
    this.pagerOrders = pagerOrders;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfMallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only influences the root's layout params; attaching is done afterwards by addView, so
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivitySelfMallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_self_mall_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfMallListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If pager_orders is present but tabs is not, id holds R.id.tabs on leaving the block and the
    // message ends in ":id/tabs".
    missingId: {
      id = R.id.pager_orders;
      ViewPager pagerOrders = ViewBindings.findChildViewById(rootView, id);
      if (pagerOrders == null) {
        break missingId;
      }

      id = R.id.tabs;
      SwipeTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Reached only with both children found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivitySelfMallListBinding((LinearLayout) rootView, pagerOrders, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
