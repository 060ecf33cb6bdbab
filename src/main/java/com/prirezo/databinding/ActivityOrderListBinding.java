/*
 * Binds the activity_order_list layout, whose root is a LinearLayout, to five typed child views: a
 * Toolbar, a TextView, a TabLayout, a ViewPager and a nested LinearLayout. inflate builds the tree
 * and passes its root to bind. bind looks each child up by id in a fixed order and returns a
 * binding only when all five are present; otherwise it throws with the first missing id. getRoot
 * returns the bound root.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final TextView mainEdit;

  @NonNull
  public final TabLayout orderListProductTypeTab;

  @NonNull
  public final ViewPager orderListViewpager;

  @NonNull
  public final LinearLayout rootSearch;

  private ActivityOrderListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar commonToolbar,
      @NonNull TextView mainEdit, @NonNull TabLayout orderListProductTypeTab,
      @NonNull ViewPager orderListViewpager, @NonNull LinearLayout rootSearch) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.mainEdit = mainEdit;
    this.orderListProductTypeTab = orderListProductTypeTab;
    this.orderListViewpager = orderListViewpager;
    this.rootSearch = rootSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attached nor given a parent, so the caller must place getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. A non-null parent only
    // shapes its layout params until addView attaches it, and attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Each failed lookup breaks here with id set to that view's id. Later lookups are skipped, so
    // only the first absent view is named in the error.
    missingId: {
      id = R.id.common_toolbar;
      // common_toolbar must be an androidx Toolbar in this layout. Another view type under that id
      // throws ClassCastException on assignment instead of reaching the error below.
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.main_edit;
      TextView mainEdit = ViewBindings.findChildViewById(rootView, id);
      if (mainEdit == null) {
        break missingId;
      }

      id = R.id.order_list_product_type_tab;
      TabLayout orderListProductTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (orderListProductTypeTab == null) {
        break missingId;
      }

      id = R.id.order_list_viewpager;
      ViewPager orderListViewpager = ViewBindings.findChildViewById(rootView, id);
      if (orderListViewpager == null) {
        break missingId;
      }

      id = R.id.root_search;
      LinearLayout rootSearch = ViewBindings.findChildViewById(rootView, id);
      if (rootSearch == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout, and getRoot returns it
      // with that type.
      return new ActivityOrderListBinding((LinearLayout) rootView, commonToolbar, mainEdit,
          orderListProductTypeTab, orderListViewpager, rootSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
