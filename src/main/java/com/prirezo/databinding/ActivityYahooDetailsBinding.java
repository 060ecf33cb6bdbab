/*
 * Binds the activity_yahoo_details layout, whose root is a SmartRefreshLayout, to seventeen typed
 * view fields. inflate builds the view tree and passes it to bind. bind fetches sixteen children
 * by id in a fixed order, takes the seventeenth, refreshLayout, from the root itself, and then
 * calls the private constructor. If any lookup fails, nothing is built and a NullPointerException
 * names the first missing id. The fields are final and set only in the constructor, so a binding
 * stays tied to the tree it came from.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prirezo.R;
import com.prirezo.ui.customviews.YahooRecommendIndicator;
import com.prirezo.ui.slidelib.SwipeInterceptViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityYahooDetailsBinding implements ViewBinding {
  /**
   * Holds the same object as refreshLayout, since bind passes the cast root for both. getRoot and
   * refreshLayout therefore return one view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbarRoot;

  @NonNull
  public final AppCompatButton auction;

  /**
   * Typed as the app's own pager class. The view at banner in the layout must be of this type, or
   * the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final SwipeInterceptViewPager banner;

  @NonNull
  public final RelativeLayout bottomBuySheet;

  @NonNull
  public final CollapsingToolbarLayout collapsingRoot;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final CoordinatorLayout coordinateRoot;

  @NonNull
  public final AppCompatButton directBuy;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final ImageButton moreTool;

  @NonNull
  public final TextView numberBanners;

  @NonNull
  public final YahooRecommendIndicator recommendIndicator;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final LinearLayout recommendRoot;

  /**
   * Not looked up by id: bind assigns the root view here, so this field has no missing-id check of
   * its own.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * Private, so only bind creates instances, and only after all sixteen id lookups have succeeded.
   */
  private ActivityYahooDetailsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appbarRoot, @NonNull AppCompatButton auction,
      @NonNull SwipeInterceptViewPager banner, @NonNull RelativeLayout bottomBuySheet,
      @NonNull CollapsingToolbarLayout collapsingRoot, @NonNull Toolbar commonToolbar,
      @NonNull CoordinatorLayout coordinateRoot, @NonNull AppCompatButton directBuy,
      @NonNull NestedScrollView mainScroll, @NonNull ImageButton moreTool,
      @NonNull TextView numberBanners, @NonNull YahooRecommendIndicator recommendIndicator,
      @NonNull RecyclerView recommendList, @NonNull LinearLayout recommendRoot,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout scrollContainer,
      @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.appbarRoot = appbarRoot;
    this.auction = auction;
    this.banner = banner;
    this.bottomBuySheet = bottomBuySheet;
    this.collapsingRoot = collapsingRoot;
    this.commonToolbar = commonToolbar;
    this.coordinateRoot = coordinateRoot;
    this.directBuy = directBuy;
    this.mainScroll = mainScroll;
    this.moreTool = moreTool;
    this.numberBanners = numberBanners;
    this.recommendIndicator = recommendIndicator;
    this.recommendList = recommendList;
    this.recommendRoot = recommendRoot;
    this.refreshLayout = refreshLayout;
    this.scrollContainer = scrollContainer;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityYahooDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYahooDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attaching left false; attachToParent
    // decides below whether the root is added.
    View root = inflater.inflate(R.layout.activity_yahoo_details, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYahooDetailsBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id so the error can name it.
    int id;
    // Views are checked in this order, so when several are missing the error names the earliest
    // one.
    missingId: {
      id = R.id.appbar_root;
      AppBarLayout appbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (appbarRoot == null) {
        break missingId;
      }

      id = R.id.auction;
      AppCompatButton auction = ViewBindings.findChildViewById(rootView, id);
      if (auction == null) {
        break missingId;
      }

      id = R.id.banner;
      SwipeInterceptViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_buy_sheet;
      RelativeLayout bottomBuySheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomBuySheet == null) {
        break missingId;
      }

      id = R.id.collapsing_root;
      CollapsingToolbarLayout collapsingRoot = ViewBindings.findChildViewById(rootView, id);
      if (collapsingRoot == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.coordinate_root;
      CoordinatorLayout coordinateRoot = ViewBindings.findChildViewById(rootView, id);
      if (coordinateRoot == null) {
        break missingId;
      }

      id = R.id.direct_buy;
      AppCompatButton directBuy = ViewBindings.findChildViewById(rootView, id);
      if (directBuy == null) {
        break missingId;
      }

      id = R.id.main_scroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.more_tool;
      ImageButton moreTool = ViewBindings.findChildViewById(rootView, id);
      if (moreTool == null) {
        break missingId;
      }

      id = R.id.number_banners;
      TextView numberBanners = ViewBindings.findChildViewById(rootView, id);
      if (numberBanners == null) {
        break missingId;
      }

      id = R.id.recommend_indicator;
      YahooRecommendIndicator recommendIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recommendIndicator == null) {
        break missingId;
      }

      id = R.id.recommend_list;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.recommend_root;
      LinearLayout recommendRoot = ViewBindings.findChildViewById(rootView, id);
      if (recommendRoot == null) {
        break missingId;
      }

      // The root is itself the refresh layout, so it is cast instead of searched for. This cast
      // and the one in the return both throw ClassCastException if the layout root is some other
      // type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.scroll_container;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through refreshLayout, as a named field, so both
      // references point to one instance.
      return new ActivityYahooDetailsBinding((SmartRefreshLayout) rootView, appbarRoot, auction,
          banner, bottomBuySheet, collapsingRoot, commonToolbar, coordinateRoot, directBuy,
          mainScroll, moreTool, numberBanners, recommendIndicator, recommendList, recommendRoot,
          refreshLayout, scrollContainer, webContainer);
    }
    // Example: if every view from appbar_root to recommend_root resolves but scroll_container does
    // not, id still holds R.id.scroll_container when the block is left. The message then ends with
    // that resource name, of the form package:id/scroll_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
