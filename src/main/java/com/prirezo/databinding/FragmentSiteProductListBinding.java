/*
 * Binds the site product list layout to typed fields. The inflate overloads build the view tree
 * and pass its root to bind. bind finds eleven required views in a fixed order and either builds
 * an instance holding them or throws, naming the first one that is missing. The filter bar is kept
 * as its own nested binding rather than as a plain view.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.MasaLoadingView;
import com.rd.PageIndicatorView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentSiteProductListBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the root it receives to FrameLayout, so a layout with
   * a different root type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final View coverForeground;

  @NonNull
  public final ImageButton dgProductListGoToTopIv;

  @NonNull
  public final RecyclerView dgSiteListDrawerRv;

  @NonNull
  public final MasaLoadingView dgSiteProductListLoading;

  @NonNull
  public final RecyclerView dgSiteProductListRv;

  /**
   * Holds the result of DgProductListFilterBarBinding.bind on the included bar's root, not the bar
   * view itself.
   */
  @NonNull
  public final DgProductListFilterBarBinding filterBar;

  @NonNull
  public final DrawerLayout fragmentChildDomainDrawer;

  @NonNull
  public final ConstraintLayout indexBannerContainer;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so every instance comes from bind, after every lookup has returned a non-null view.
   */
  private FragmentSiteProductListBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull View coverForeground, @NonNull ImageButton dgProductListGoToTopIv,
      @NonNull RecyclerView dgSiteListDrawerRv, @NonNull MasaLoadingView dgSiteProductListLoading,
      @NonNull RecyclerView dgSiteProductListRv, @NonNull DgProductListFilterBarBinding filterBar,
      @NonNull DrawerLayout fragmentChildDomainDrawer,
      @NonNull ConstraintLayout indexBannerContainer, @NonNull PageIndicatorView indicator,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.coverForeground = coverForeground;
    this.dgProductListGoToTopIv = dgProductListGoToTopIv;
    this.dgSiteListDrawerRv = dgSiteListDrawerRv;
    this.dgSiteProductListLoading = dgSiteProductListLoading;
    this.dgSiteProductListRv = dgSiteProductListRv;
    this.filterBar = filterBar;
    this.fragmentChildDomainDrawer = fragmentChildDomainDrawer;
    this.indexBannerContainer = indexBannerContainer;
    this.indicator = indicator;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set, it would return the parent
    // instead of the layout root, and bind needs the root. The parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_site_product_list, parent, false);
    if (attachToParent) {
      // If parent is null and attachToParent is true, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteProductListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the view that failed.
    // The successful path returns inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. With banner present but cover_foreground
      // absent, the search stops here, and the message names cover_foreground even if later views
      // are also missing.
      id = R.id.cover_foreground;
      View coverForeground = ViewBindings.findChildViewById(rootView, id);
      if (coverForeground == null) {
        break missingId;
      }

      id = R.id.dg_product_list_go_to_top_iv;
      ImageButton dgProductListGoToTopIv = ViewBindings.findChildViewById(rootView, id);
      if (dgProductListGoToTopIv == null) {
        break missingId;
      }

      id = R.id.dg_site_list_drawer_rv;
      RecyclerView dgSiteListDrawerRv = ViewBindings.findChildViewById(rootView, id);
      if (dgSiteListDrawerRv == null) {
        break missingId;
      }

      id = R.id.dg_site_product_list_loading;
      MasaLoadingView dgSiteProductListLoading = ViewBindings.findChildViewById(rootView, id);
      if (dgSiteProductListLoading == null) {
        break missingId;
      }

      id = R.id.dg_site_product_list_rv;
      RecyclerView dgSiteProductListRv = ViewBindings.findChildViewById(rootView, id);
      if (dgSiteProductListRv == null) {
        break missingId;
      }

      id = R.id.filter_bar;
      View filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }
      // The nested bind does its own lookups. If the bar lacks a view it requires, the exception
      // comes from there, and the drawer and later views are never checked.
      DgProductListFilterBarBinding binding_filterBar = DgProductListFilterBarBinding.bind(filterBar);

      id = R.id.fragment_child_domain_drawer;
      DrawerLayout fragmentChildDomainDrawer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChildDomainDrawer == null) {
        break missingId;
      }

      id = R.id.index_banner_container;
      ConstraintLayout indexBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (indexBannerContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      PageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is another type, even when every child was
      // found.
      return new FragmentSiteProductListBinding((FrameLayout) rootView, banner, coverForeground,
          dgProductListGoToTopIv, dgSiteListDrawerRv, dgSiteProductListLoading, dgSiteProductListRv,
          binding_filterBar, fragmentChildDomainDrawer, indexBannerContainer, indicator,
          refreshLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message. An id
    // unknown to these resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
