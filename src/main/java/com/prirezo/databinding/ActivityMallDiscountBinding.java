/*
 * Holds the views of the activity_mall_discount layout under a CoordinatorLayout root: an
 * AppBarLayout with three TextViews, a TabLayout, a CustomRoundRectView, a checkbox, a
 * SmartRefreshLayout, a product RecyclerView and an EmptyView. Both inflate methods end in bind.
 * bind resolves ten children by id in a fixed order and uses the root itself for rootCoordinator.
 * A missing child stops bind with a NullPointerException naming that id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;
import com.prirezo.ui.customviews.CustomRoundRectView;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMallDiscountBinding implements ViewBinding {
  /**
   * The layout's outermost view, private and reached through getRoot; bind's cast fixes its type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout discountAppbar;

  @NonNull
  public final TextView discountEventRule;

  @NonNull
  public final TextView discountEventTime;

  @NonNull
  public final TextView discountEventTitle;

  @NonNull
  public final RecyclerView discountProductList;

  @NonNull
  public final SmartRefreshLayout discountRefresh;

  /**
   * Alias of rootView taken by cast, so it and getRoot return the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final AppCompatCheckBox displayAllCb;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TabLayout filterTab;

  @NonNull
  public final CustomRoundRectView tabBg;

  private ActivityMallDiscountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout discountAppbar, @NonNull TextView discountEventRule,
      @NonNull TextView discountEventTime, @NonNull TextView discountEventTitle,
      @NonNull RecyclerView discountProductList, @NonNull SmartRefreshLayout discountRefresh,
      @NonNull CoordinatorLayout rootCoordinator, @NonNull AppCompatCheckBox displayAllCb,
      @NonNull EmptyView emptyView, @NonNull TabLayout filterTab, @NonNull CustomRoundRectView tabBg) {
    this.rootView = rootView;
    this.discountAppbar = discountAppbar;
    this.discountEventRule = discountEventRule;
    this.discountEventTime = discountEventTime;
    this.discountEventTitle = discountEventTitle;
    this.discountProductList = discountProductList;
    this.discountRefresh = discountRefresh;
    this.rootCoordinator = rootCoordinator;
    this.displayAllCb = displayAllCb;
    this.emptyView = emptyView;
    this.filterTab = filterTab;
    this.tabBg = tabBg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root gets no layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching is done by addView
    // instead, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mall_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallDiscountBinding bind(@NonNull View rootView) {
    int id;
    // If discount_appbar through discount_refresh resolve but display_all_cb does not, the break
    // leaves id at R.id.display_all_cb and the code after the block reports it; by then the root
    // cast has already run.
    missingId: {
      id = R.id.discount_appbar;
      AppBarLayout discountAppbar = ViewBindings.findChildViewById(rootView, id);
      if (discountAppbar == null) {
        break missingId;
      }

      id = R.id.discount_event_rule;
      TextView discountEventRule = ViewBindings.findChildViewById(rootView, id);
      if (discountEventRule == null) {
        break missingId;
      }

      id = R.id.discount_event_time;
      TextView discountEventTime = ViewBindings.findChildViewById(rootView, id);
      if (discountEventTime == null) {
        break missingId;
      }

      id = R.id.discount_event_title;
      TextView discountEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountEventTitle == null) {
        break missingId;
      }

      id = R.id.discount_product_list;
      RecyclerView discountProductList = ViewBindings.findChildViewById(rootView, id);
      if (discountProductList == null) {
        break missingId;
      }

      id = R.id.discount_refresh;
      SmartRefreshLayout discountRefresh = ViewBindings.findChildViewById(rootView, id);
      if (discountRefresh == null) {
        break missingId;
      }

      // Cast, not lookup: the helper searches only below the root, so the root's own id would not
      // be found; a root that is not a CoordinatorLayout throws ClassCastException here, ahead of
      // the remaining four lookups.
      CoordinatorLayout rootCoordinator = (CoordinatorLayout) rootView;

      id = R.id.display_all_cb;
      AppCompatCheckBox displayAllCb = ViewBindings.findChildViewById(rootView, id);
      if (displayAllCb == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filter_tab;
      TabLayout filterTab = ViewBindings.findChildViewById(rootView, id);
      if (filterTab == null) {
        break missingId;
      }

      id = R.id.tab_bg;
      CustomRoundRectView tabBg = ViewBindings.findChildViewById(rootView, id);
      if (tabBg == null) {
        break missingId;
      }

      return new ActivityMallDiscountBinding((CoordinatorLayout) rootView, discountAppbar,
          discountEventRule, discountEventTime, discountEventTitle, discountProductList,
          discountRefresh, rootCoordinator, displayAllCb, emptyView, filterTab, tabBg);
    }
    // The message uses the resource entry name rather than the raw int, so the failure points at
    // the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
