/*
 * Binds the fragment_base_order_list layout to a holder for its ViewPager and SwipeTabLayout under
 * a LinearLayout root. inflate builds the tree and passes it to bind, which resolves the pager
 * first and the tabs second. The first id that resolves to null is reported in a
 * NullPointerException, so a returned binding always holds both views.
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

public final class FragmentBaseOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager orderListFragmentPagerOrders;

  @NonNull
  public final SwipeTabLayout orderListFragmentTabs;

  private FragmentBaseOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager orderListFragmentPagerOrders,
      @NonNull SwipeTabLayout orderListFragmentTabs) {
    this.rootView = rootView;
    this.orderListFragmentPagerOrders = orderListFragmentPagerOrders;
    this.orderListFragmentTabs = orderListFragmentTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later through addView keeps the inflater from attaching the
    // root, so attachToParent alone decides whether the root joins parent.
    View root = inflater.inflate(R.layout.fragment_base_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run pager first, then tabs. If both are missing, only the pager's id appears in the
    // message, because the first break ends the block.
    missingId: {
      id = R.id.order_list_fragment_pager_orders;
      ViewPager orderListFragmentPagerOrders = ViewBindings.findChildViewById(rootView, id);
      if (orderListFragmentPagerOrders == null) {
        break missingId;
      }

      id = R.id.order_list_fragment_tabs;
      SwipeTabLayout orderListFragmentTabs = ViewBindings.findChildViewById(rootView, id);
      if (orderListFragmentTabs == null) {
        break missingId;
      }

      return new FragmentBaseOrderListBinding((LinearLayout) rootView, orderListFragmentPagerOrders,
          orderListFragmentTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
