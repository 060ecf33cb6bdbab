/*
 * Binds the views of the activity_lottery_product_list layout to typed fields so callers can reach
 * them without repeated lookups. Either inflate overload creates the view tree and hands its root
 * to bind. bind looks up the required children by id and stops at the first one not found,
 * throwing with that id's resource name; otherwise it passes all found views to the private
 * constructor. The root itself must be a FrameLayout, because bind casts it twice: once for
 * rootContainer and once for the stored root.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.prirezo.R;
import com.rd.PageIndicatorView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityLotteryProductListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind sets it to the same object as
   * rootContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout bannerBg;

  @NonNull
  public final Toolbar commonToolbar;

  /**
   * Not looked up by id: bind fills it with the root view cast to FrameLayout, so this field and
   * getRoot return one object.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final ViewPager lotteryListBanner;

  @NonNull
  public final RecyclerView lotteryProductList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView typeAll;

  @NonNull
  public final TextView typePresale;

  @NonNull
  public final RelativeLayout typeRoot;

  @NonNull
  public final TextView typeSpot;

  /**
   * Only bind calls this constructor, and only after every argument has been found non-null, so
   * the NonNull fields hold on every instance built here.
   */
  private ActivityLotteryProductListBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout bannerBg,
      @NonNull Toolbar commonToolbar, @NonNull FrameLayout rootContainer,
      @NonNull ImageView helpIcon, @NonNull PageIndicatorView indicator,
      @NonNull ViewPager lotteryListBanner, @NonNull RecyclerView lotteryProductList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView typeAll,
      @NonNull TextView typePresale, @NonNull RelativeLayout typeRoot, @NonNull TextView typeSpot) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerBg = bannerBg;
    this.commonToolbar = commonToolbar;
    this.rootContainer = rootContainer;
    this.helpIcon = helpIcon;
    this.indicator = indicator;
    this.lotteryListBanner = lotteryListBanner;
    this.lotteryProductList = lotteryProductList;
    this.refreshLayout = refreshLayout;
    this.typeAll = typeAll;
    this.typePresale = typePresale;
    this.typeRoot = typeRoot;
    this.typeSpot = typeSpot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attaching, so the root gets no layout params from
   * a parent.
   */
  @NonNull
  public static ActivityLotteryProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can still use it for the root's
    // layout params, while attaching is done below by hand; when attachToParent is true the parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_lottery_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so with attachToParent true a missing view throws while the root
    // is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryProductListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // Each id is assigned before its lookup, so when a break leaves the block id still names the
    // view that was not found. Lookups run in this fixed order and only the first missing one is
    // reported; later ids are never checked.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner_bg;
      FrameLayout bannerBg = ViewBindings.findChildViewById(rootView, id);
      if (bannerBg == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      // The root stands in for rootContainer with no lookup; a root that is not a FrameLayout
      // throws ClassCastException here rather than a missing-view error.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.help_icon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.indicator;
      PageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.lottery_list_banner;
      ViewPager lotteryListBanner = ViewBindings.findChildViewById(rootView, id);
      if (lotteryListBanner == null) {
        break missingId;
      }

      id = R.id.lottery_product_list;
      RecyclerView lotteryProductList = ViewBindings.findChildViewById(rootView, id);
      if (lotteryProductList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.type_all;
      TextView typeAll = ViewBindings.findChildViewById(rootView, id);
      if (typeAll == null) {
        break missingId;
      }

      id = R.id.type_presale;
      TextView typePresale = ViewBindings.findChildViewById(rootView, id);
      if (typePresale == null) {
        break missingId;
      }

      id = R.id.type_root;
      RelativeLayout typeRoot = ViewBindings.findChildViewById(rootView, id);
      if (typeRoot == null) {
        break missingId;
      }

      id = R.id.type_spot;
      TextView typeSpot = ViewBindings.findChildViewById(rootView, id);
      if (typeSpot == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ActivityLotteryProductListBinding((FrameLayout) rootView, appBar, bannerBg,
          commonToolbar, rootContainer, helpIcon, indicator, lotteryListBanner,
          lotteryProductList, refreshLayout, typeAll, typePresale, typeRoot, typeSpot);
    }
    // Turns the integer id into its resource name, so a missing R.id.help_icon, for example, is
    // reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
