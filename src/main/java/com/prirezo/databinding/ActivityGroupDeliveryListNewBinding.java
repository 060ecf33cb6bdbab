/*
 * Holds typed references to the twelve views of the activity_group_delivery_list_new layout and to
 * its RelativeLayout root. Callers either inflate the layout through one of the inflate overloads,
 * both of which end in bind, or pass an already inflated tree straight to bind. bind looks up each
 * child id in a fixed order and builds an instance only when all of them are found, so every
 * public field is non-null once an instance exists. The fields are final and set once in the
 * private constructor, and the tree is never searched again afterwards.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.CircleImageView;
import com.prirezo.ui.customviews.RefreshLayout;

public final class ActivityGroupDeliveryListNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot as a RelativeLayout rather than as the plain
   * View that ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshLayout activityGroupDeliveryListRl;

  @NonNull
  public final RecyclerView activityGroupDeliveryListRv;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final TextView commonToolbarTitle;

  @NonNull
  public final TextView createGd;

  @NonNull
  public final TextView helpQuota;

  @NonNull
  public final LinearLayout menuOption;

  @NonNull
  public final RecyclerView quotaList;

  @NonNull
  public final LinearLayout rootHeader;

  @NonNull
  public final ImageView search;

  @NonNull
  public final CircleImageView userHead;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a view.
   */
  private ActivityGroupDeliveryListNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshLayout activityGroupDeliveryListRl,
      @NonNull RecyclerView activityGroupDeliveryListRv, @NonNull ImageView bgTop,
      @NonNull Toolbar commonToolbar, @NonNull TextView commonToolbarTitle,
      @NonNull TextView createGd, @NonNull TextView helpQuota, @NonNull LinearLayout menuOption,
      @NonNull RecyclerView quotaList, @NonNull LinearLayout rootHeader, @NonNull ImageView search,
      @NonNull CircleImageView userHead) {
    this.rootView = rootView;
    this.activityGroupDeliveryListRl = activityGroupDeliveryListRl;
    this.activityGroupDeliveryListRv = activityGroupDeliveryListRv;
    this.bgTop = bgTop;
    this.commonToolbar = commonToolbar;
    this.commonToolbarTitle = commonToolbarTitle;
    this.createGd = createGd;
    this.helpQuota = helpQuota;
    this.menuOption = menuOption;
    this.quotaList = quotaList;
    this.rootHeader = rootHeader;
    this.search = search;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupDeliveryListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDeliveryListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and inflate returns
    // the layout's own root; with true, inflate would return parent instead, and bind would
    // receive the wrong view.
    View root = inflater.inflate(R.layout.activity_group_delivery_list_new, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDeliveryListNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in the order below, so when several views are absent, only the first one in this
    // order is reported.
    missingId: {
      id = R.id.activity_group_delivery_list_rl;
      // findChildViewById searches the children of rootView, not rootView itself, and its generic
      // result is cast to the declared type, so a view with this id but of another class causes a
      // ClassCastException rather than a break.
      RefreshLayout activityGroupDeliveryListRl = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupDeliveryListRl == null) {
        break missingId;
      }

      id = R.id.activity_group_delivery_list_rv;
      RecyclerView activityGroupDeliveryListRv = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupDeliveryListRv == null) {
        break missingId;
      }

      id = R.id.bg_top;
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.common_toolbar_title;
      TextView commonToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarTitle == null) {
        break missingId;
      }

      id = R.id.create_gd;
      TextView createGd = ViewBindings.findChildViewById(rootView, id);
      if (createGd == null) {
        break missingId;
      }

      id = R.id.help_quota;
      TextView helpQuota = ViewBindings.findChildViewById(rootView, id);
      if (helpQuota == null) {
        break missingId;
      }

      id = R.id.menu_option;
      LinearLayout menuOption = ViewBindings.findChildViewById(rootView, id);
      if (menuOption == null) {
        break missingId;
      }

      id = R.id.quota_list;
      RecyclerView quotaList = ViewBindings.findChildViewById(rootView, id);
      if (quotaList == null) {
        break missingId;
      }

      id = R.id.root_header;
      LinearLayout rootHeader = ViewBindings.findChildViewById(rootView, id);
      if (rootHeader == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.user_head;
      CircleImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // This cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all twelve lookups have succeeded.
      return new ActivityGroupDeliveryListNewBinding((RelativeLayout) rootView,
          activityGroupDeliveryListRl, activityGroupDeliveryListRv, bgTop, commonToolbar,
          commonToolbarTitle, createGd, helpQuota, menuOption, quotaList, rootHeader, search,
          userHead);
    }
    // Reached only through a break, so id is always the lookup that failed. The message carries
    // its full resource name, such as com.prirezo:id/bg_top when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that handles layout mismatches
    // has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
