/*
 * Binds the views of the activity_gd_user layout, whose root is itself a SmartRefreshLayout
 * holding a coordinator, app bar, collapsing toolbar, toolbar and a list. The inflate overloads
 * inflate the layout, attach it only when asked, and then call bind. bind looks up five children
 * by ID and throws a NullPointerException naming the first one missing. The refresh layout is not
 * looked up but taken from the root, so refreshLayout and getRoot() return the same object.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prirezo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every instance comes from bind, so all fields are non-null and fixed once the binding is made.
 */
public final class ActivityGdUserBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbarRoot;

  @NonNull
  public final RecyclerView appraiseList;

  @NonNull
  public final CollapsingToolbarLayout collapsingRoot;

  @NonNull
  public final CoordinatorLayout coordinate;

  /**
   * Holds the same object as rootView, not a separate child; changes made through either reference
   * affect the one root view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityGdUserBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appbarRoot, @NonNull RecyclerView appraiseList,
      @NonNull CollapsingToolbarLayout collapsingRoot, @NonNull CoordinatorLayout coordinate,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarRoot = appbarRoot;
    this.appraiseList = appraiseList;
    this.collapsingRoot = collapsingRoot;
    this.coordinate = coordinate;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGdUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGdUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent sets the root's layout params for that parent, while attaching
    // stays under the attachToParent flag.
    View root = inflater.inflate(R.layout.activity_gd_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGdUserBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.appbar_root;
      AppBarLayout appbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (appbarRoot == null) {
        break missingId;
      }

      id = R.id.appraise_list;
      RecyclerView appraiseList = ViewBindings.findChildViewById(rootView, id);
      if (appraiseList == null) {
        break missingId;
      }

      id = R.id.collapsing_root;
      CollapsingToolbarLayout collapsingRoot = ViewBindings.findChildViewById(rootView, id);
      if (collapsingRoot == null) {
        break missingId;
      }

      id = R.id.coordinate;
      CoordinatorLayout coordinate = ViewBindings.findChildViewById(rootView, id);
      if (coordinate == null) {
        break missingId;
      }

      // The root view itself is the refresh layout
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The refresh layout step does not change id, so a missing toolbar is still reported by its
      // own ID.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If the root is not a SmartRefreshLayout, the cast above throws ClassCastException before
      // this point, so a binding never holds a root of the wrong type.
      return new ActivityGdUserBinding((SmartRefreshLayout) rootView, appbarRoot, appraiseList,
          collapsingRoot, coordinate, refreshLayout, toolbar);
    }
    // Example: with appbar_root, appraise_list, collapsing_root and coordinate present but toolbar
    // absent, id equals R.id.toolbar and the message ends with a resource name ending in
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
