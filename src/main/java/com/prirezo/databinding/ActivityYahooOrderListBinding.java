/*
 * Binds the activity_yahoo_order_list layout, a LinearLayout root holding a ViewPager and a
 * SwipeTabLayout, to typed fields. inflate delegates to bind, which looks up both children in
 * order and throws a NullPointerException naming the first missing id.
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

public final class ActivityYahooOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ViewPager pagerOrders;

  @NonNull
  public final SwipeTabLayout tabs;

  private ActivityYahooOrderListBinding(@NonNull LinearLayout rootLayout,
      @NonNull ViewPager pagerOrders, @NonNull SwipeTabLayout tabs) {
    this.rootLayout = rootLayout;
    this.pagerOrders = pagerOrders;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityYahooOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYahooOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; attachment is done below, so the returned view is
    // the inflated root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_yahoo_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYahooOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path, with id naming the lookup that failed;
    // pager_orders is checked before tabs.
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

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityYahooOrderListBinding((LinearLayout) rootView, pagerOrders, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
