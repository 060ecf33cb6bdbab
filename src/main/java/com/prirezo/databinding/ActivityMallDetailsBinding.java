/*
 * Wraps the activity_mall_details layout, whose root is a SmartRefreshLayout containing a
 * coordinator, an app bar, a collapsing toolbar, a banner pager, a tab row, a nested scroll area
 * and two lists. The inflate methods build the tree and pass it to bind. bind looks up eleven
 * children in a fixed order, takes the root itself as refreshLayout, and throws on the first id it
 * cannot resolve. A returned instance therefore has every field set, with getRoot and
 * refreshLayout pointing at one object.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;
import com.prirezo.ui.customviews.NoTouchRecyclerView;
import com.prirezo.ui.slidelib.SwipeInterceptViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMallDetailsBinding implements ViewBinding {
  /**
   * The layout's outermost view, private and exposed only via getRoot; bind casts it to
   * SmartRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final NoTouchRecyclerView activityMallDetailBonusPresentRv;

  @NonNull
  public final AppBarLayout appbarRoot;

  @NonNull
  public final SwipeInterceptViewPager banner;

  @NonNull
  public final ImageView bonusInfoImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingRoot;

  @NonNull
  public final CoordinatorLayout coordinateRoot;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final TextView numberBanners;

  @NonNull
  public final TabLayout pageTab;

  @NonNull
  public final RecyclerView params;

  /**
   * Same object as rootView and getRoot, so calls made on either act on the same view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout scrollContainer;

  private ActivityMallDetailsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull NoTouchRecyclerView activityMallDetailBonusPresentRv,
      @NonNull AppBarLayout appbarRoot, @NonNull SwipeInterceptViewPager banner,
      @NonNull ImageView bonusInfoImage, @NonNull CollapsingToolbarLayout collapsingRoot,
      @NonNull CoordinatorLayout coordinateRoot, @NonNull NestedScrollView mainScroll,
      @NonNull TextView numberBanners, @NonNull TabLayout pageTab, @NonNull RecyclerView params,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout scrollContainer) {
    this.rootView = rootView;
    this.activityMallDetailBonusPresentRv = activityMallDetailBonusPresentRv;
    this.appbarRoot = appbarRoot;
    this.banner = banner;
    this.bonusInfoImage = bonusInfoImage;
    this.collapsingRoot = collapsingRoot;
    this.coordinateRoot = coordinateRoot;
    this.mainScroll = mainScroll;
    this.numberBanners = numberBanners;
    this.pageTab = pageTab;
    this.params = params;
    this.refreshLayout = refreshLayout;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root that bind expects; the
    // parent still supplies layout params, and attaching is done right after, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_mall_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id left at the failing id; the
    // first missing view stops the scan, so later ids are never checked.
    missingId: {
      id = R.id.activity_mall_detail_bonus_present_rv;
      // findChildViewById is generic, so this assignment casts the found view to
      // NoTouchRecyclerView; a view of another type under this id throws ClassCastException rather
      // than breaking out.
      NoTouchRecyclerView activityMallDetailBonusPresentRv = ViewBindings.findChildViewById(rootView, id);
      if (activityMallDetailBonusPresentRv == null) {
        break missingId;
      }

      id = R.id.appbar_root;
      AppBarLayout appbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (appbarRoot == null) {
        break missingId;
      }

      id = R.id.banner;
      SwipeInterceptViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bonus_info_image;
      ImageView bonusInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (bonusInfoImage == null) {
        break missingId;
      }

      id = R.id.collapsing_root;
      CollapsingToolbarLayout collapsingRoot = ViewBindings.findChildViewById(rootView, id);
      if (collapsingRoot == null) {
        break missingId;
      }

      id = R.id.coordinate_root;
      CoordinatorLayout coordinateRoot = ViewBindings.findChildViewById(rootView, id);
      if (coordinateRoot == null) {
        break missingId;
      }

      id = R.id.main_scroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.number_banners;
      TextView numberBanners = ViewBindings.findChildViewById(rootView, id);
      if (numberBanners == null) {
        break missingId;
      }

      id = R.id.page_tab;
      TabLayout pageTab = ViewBindings.findChildViewById(rootView, id);
      if (pageTab == null) {
        break missingId;
      }

      id = R.id.params;
      RecyclerView params = ViewBindings.findChildViewById(rootView, id);
      if (params == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since the lookup helper walks only the root's
      // children; because this cast sits before the scroll_container lookup, a wrong root type
      // throws ClassCastException before that id is checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.scroll_container;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      return new ActivityMallDetailsBinding((SmartRefreshLayout) rootView,
          activityMallDetailBonusPresentRv, appbarRoot, banner, bonusInfoImage, collapsingRoot,
          coordinateRoot, mainScroll, numberBanners, pageTab, params, refreshLayout,
          scrollContainer);
    }
    // Resolves the stored int id to its resource name for the message, so a missing banner reports
    // a name ending in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
