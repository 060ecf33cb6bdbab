/*
 * Binds the R.layout.view_community_detail_top layout: a CollapsingToolbarLayout root holding a
 * toolbar, an ImageButton, three TextViews and a SwipeInterceptViewPager. Both inflate overloads
 * end in bind. bind resolves the children by ID in a fixed order and throws, naming the first one
 * missing, if any is absent; otherwise it fills every field through the private constructor. The
 * collapsingToolbar field is not a child but the root itself, so it and getRoot refer to the same
 * object.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prirezo.R;
import com.prirezo.ui.slidelib.SwipeInterceptViewPager;

public final class ViewCommunityDetailTopBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  /**
   * Same instance as rootView; bind sets it by casting the root rather than by looking up an ID.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageButton moreTool;

  @NonNull
  public final TextView numberBanners;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final SwipeInterceptViewPager pagerBanner;

  @NonNull
  public final TextView revokeFlag;

  /**
   * Filled from the view with ID common_toolbar, not from an ID named toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  private ViewCommunityDetailTopBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageButton moreTool,
      @NonNull TextView numberBanners, @NonNull TextView pageTitle,
      @NonNull SwipeInterceptViewPager pagerBanner, @NonNull TextView revokeFlag,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.moreTool = moreTool;
    this.numberBanners = numberBanners;
    this.pageTitle = pageTitle;
    this.pagerBanner = pagerBanner;
    this.revokeFlag = revokeFlag;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommunityDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommunityDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only gives layout params; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_community_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommunityDetailTopBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast comes after the toolbar lookup, so a missing common_toolbar is reported as the
      // NullPointerException before a wrong root type can throw ClassCastException. The remaining
      // lookups run only after the cast succeeds.
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView;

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

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.pager_banner;
      SwipeInterceptViewPager pagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (pagerBanner == null) {
        break missingId;
      }

      id = R.id.revoke_flag;
      TextView revokeFlag = ViewBindings.findChildViewById(rootView, id);
      if (revokeFlag == null) {
        break missingId;
      }

      // Lookup order fixes which ID the message names: with both page_title and revoke_flag
      // absent, it names page_title.
      return new ViewCommunityDetailTopBinding((CollapsingToolbarLayout) rootView,
          collapsingToolbar, moreTool, numberBanners, pageTitle, pagerBanner, revokeFlag, toolbar);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
