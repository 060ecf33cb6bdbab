/*
 * Wraps one inflated view_normal_purchasing_header layout and keeps typed references to its eleven
 * required child views. The root stays private behind getRoot. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up each child by id and stops at the first one that
 * is absent, so a constructed instance always has every field non-null. bind can also be called
 * directly on a tree inflated elsewhere, as long as that tree's root is a LinearLayout. All fields
 * are final and set once in the private constructor, so a binding stays tied to the tree it was
 * built from.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.SiteStatusNotificationView;

public final class ViewNormalPurchasingHeaderBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot; bind fills it by casting the view it
   * was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout container;

  /**
   * Filled from the id fragment_child_domain_drawer rather than an id matching the field name, so
   * the layout must keep that id for bind to succeed.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final ImageView stationIcon;

  @NonNull
  public final TextView stationKnowsMsg;

  @NonNull
  public final TextView stationKnowsTitle;

  @NonNull
  public final LinearLayout searchBlank;

  @NonNull
  public final LinearLayout searchContent;

  @NonNull
  public final TextView searchRoot;

  @NonNull
  public final SiteStatusNotificationView siteStatusNotificationView;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup has returned a view.
   */
  private ViewNormalPurchasingHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull FrameLayout container, @NonNull DrawerLayout drawer,
      @NonNull RecyclerView tabRecyclerView, @NonNull ImageView stationIcon,
      @NonNull TextView stationKnowsMsg, @NonNull TextView stationKnowsTitle,
      @NonNull LinearLayout searchBlank, @NonNull LinearLayout searchContent,
      @NonNull TextView searchRoot,
      @NonNull SiteStatusNotificationView siteStatusNotificationView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.container = container;
    this.drawer = drawer;
    this.tabRecyclerView = tabRecyclerView;
    this.stationIcon = stationIcon;
    this.stationKnowsMsg = stationKnowsMsg;
    this.stationKnowsTitle = stationKnowsTitle;
    this.searchBlank = searchBlank;
    this.searchContent = searchContent;
    this.searchRoot = searchRoot;
    this.siteStatusNotificationView = siteStatusNotificationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNormalPurchasingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot turn the root's layout_ attributes into layout
    // params, and the view is not attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNormalPurchasingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the parent here only supplies layout params;
    // attaching, when asked for, happens in the next step through addView.
    View root = inflater.inflate(R.layout.view_normal_purchasing_header, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewNormalPurchasingHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id still names
    // the view that was not found. Checks run in field order: if back_button and container were
    // both missing, the error would report back_button.
    missingId: {
      id = R.id.back_button;
      // findChildViewById returns null when no view under rootView has this id; a view with the id
      // but of another type makes this assignment throw ClassCastException.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fragment_child_domain_drawer;
      DrawerLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.fragment_child_domain_tab_rv;
      RecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.purchasing_station_icon;
      ImageView stationIcon = ViewBindings.findChildViewById(rootView, id);
      if (stationIcon == null) {
        break missingId;
      }

      id = R.id.purchasing_station_knows_msg;
      TextView stationKnowsMsg = ViewBindings.findChildViewById(rootView, id);
      if (stationKnowsMsg == null) {
        break missingId;
      }

      id = R.id.purchasing_station_knows_title;
      TextView stationKnowsTitle = ViewBindings.findChildViewById(rootView, id);
      if (stationKnowsTitle == null) {
        break missingId;
      }

      id = R.id.search_blank;
      LinearLayout searchBlank = ViewBindings.findChildViewById(rootView, id);
      if (searchBlank == null) {
        break missingId;
      }

      id = R.id.search_content;
      LinearLayout searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.search_root;
      TextView searchRoot = ViewBindings.findChildViewById(rootView, id);
      if (searchRoot == null) {
        break missingId;
      }

      id = R.id.site_status_notification_view;
      SiteStatusNotificationView siteStatusNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (siteStatusNotificationView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root of the inflated layout is not a LinearLayout.
      return new ViewNormalPurchasingHeaderBinding((LinearLayout) rootView, backButton, container,
          drawer, tabRecyclerView, stationIcon, stationKnowsMsg, stationKnowsTitle, searchBlank,
          searchContent, searchRoot, siteStatusNotificationView);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // "<package>:id/search_root" when that is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets either a complete binding or this exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
