/*
 * Binds the seminar screen layout, whose root is a SmartRefreshLayout, to typed fields for its app
 * bar, banner, toolbar, two lists and menu button. inflate builds the tree from the layout
 * resource and passes the root to bind. bind finds nine children by id in a fixed order and stops
 * at the first one that is missing. The root itself fills both rootView and refreshLayout, so
 * those two fields refer to the same object.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prirezo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySeminarBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final CollapsingToolbarLayout collapsingRoot;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final RecyclerView labels;

  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final ImageButton moreTool;

  /**
   * Holds the root view itself, cast to SmartRefreshLayout in bind, not a separate child.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivitySeminarBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView banner,
      @NonNull FrameLayout bannerContainer, @NonNull View bottomShadow,
      @NonNull CollapsingToolbarLayout collapsingRoot, @NonNull Toolbar commonToolbar,
      @NonNull RecyclerView labels, @NonNull RecyclerView mainList, @NonNull ImageButton moreTool,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.bottomShadow = bottomShadow;
    this.collapsingRoot = collapsingRoot;
    this.commonToolbar = commonToolbar;
    this.labels = labels;
    this.mainList = mainList;
    this.moreTool = moreTool;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeminarBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller must add it to a view hierarchy before it can
    // be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeminarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params. Attachment happens in the next step, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_seminar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeminarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup below fails fast. For example, if appbar through common_toolbar are found but
    // labels is not, id becomes R.id.labels and the break skips the constructor. The message then
    // names that one id even if main_list and more_tool are also missing.
    missingId: {
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        id = R.id.appbar;
        break missingId;
      }
      ImageView banner = ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner == null) {
        id = R.id.banner;
        break missingId;
      }
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, R.id.banner_container);
      if (bannerContainer == null) {
        id = R.id.banner_container;
        break missingId;
      }
      View bottomShadow = ViewBindings.findChildViewById(rootView, R.id.bottom_shadow);
      if (bottomShadow == null) {
        id = R.id.bottom_shadow;
        break missingId;
      }
      CollapsingToolbarLayout collapsingRoot = ViewBindings.findChildViewById(rootView, R.id.collapsing_root);
      if (collapsingRoot == null) {
        id = R.id.collapsing_root;
        break missingId;
      }
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, R.id.common_toolbar);
      if (commonToolbar == null) {
        id = R.id.common_toolbar;
        break missingId;
      }
      RecyclerView labels = ViewBindings.findChildViewById(rootView, R.id.labels);
      if (labels == null) {
        id = R.id.labels;
        break missingId;
      }
      RecyclerView mainList = ViewBindings.findChildViewById(rootView, R.id.main_list);
      if (mainList == null) {
        id = R.id.main_list;
        break missingId;
      }
      ImageButton moreTool = ViewBindings.findChildViewById(rootView, R.id.more_tool);
      if (moreTool == null) {
        id = R.id.more_tool;
        break missingId;
      }
      // The root doubles as the refresh layout, so rootView must be a SmartRefreshLayout or this
      // cast throws ClassCastException before any binding is built.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new ActivitySeminarBinding((SmartRefreshLayout) rootView, appbar, banner,
          bannerContainer, bottomShadow, collapsingRoot, commonToolbar, labels, mainList, moreTool,
          refreshLayout);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
