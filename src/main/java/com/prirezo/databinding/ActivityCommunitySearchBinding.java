/*
 * Binds the activity_community_search layout to its root LinearLayout and fourteen typed children,
 * including three RelativeLayouts, a list with its refresh layout and empty view, and a subscribe
 * button. inflate builds the tree and passes the root to bind. bind resolves the fourteen ids in a
 * fixed order and constructs the holder only when all are found. A layout missing any of them
 * cannot be bound, and the exception names the first absent id.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCommunitySearchBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backSubscription;

  @NonNull
  public final ImageView bgSubscription;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView mainEdit;

  @NonNull
  public final TextView numNotes;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final LinearLayout rootSearch;

  @NonNull
  public final RelativeLayout rootText;

  @NonNull
  public final RelativeLayout searchHeader;

  @NonNull
  public final AppCompatButton subscribe;

  @NonNull
  public final RelativeLayout subscriptionHeader;

  @NonNull
  public final TextView subscriptionName;

  /**
   * Private; bind is the only caller and passes fourteen views it has already checked for null.
   */
  private ActivityCommunitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backSubscription, @NonNull ImageView bgSubscription,
      @NonNull EmptyView emptyView, @NonNull RecyclerView list, @NonNull TextView mainEdit,
      @NonNull TextView numNotes, @NonNull SmartRefreshLayout refresh,
      @NonNull LinearLayout rootSearch, @NonNull RelativeLayout rootText,
      @NonNull RelativeLayout searchHeader, @NonNull AppCompatButton subscribe,
      @NonNull RelativeLayout subscriptionHeader, @NonNull TextView subscriptionName) {
    this.rootView = rootView;
    this.back = back;
    this.backSubscription = backSubscription;
    this.bgSubscription = bgSubscription;
    this.emptyView = emptyView;
    this.list = list;
    this.mainEdit = mainEdit;
    this.numNotes = numNotes;
    this.refresh = refresh;
    this.rootSearch = rootSearch;
    this.rootText = rootText;
    this.searchHeader = searchHeader;
    this.subscribe = subscribe;
    this.subscriptionHeader = subscriptionHeader;
    this.subscriptionName = subscriptionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params fitted to parent. The call still
    // returns the inflated LinearLayout, not parent, for bind.
    View root = inflater.inflate(R.layout.activity_community_search, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent has to be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunitySearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // All fourteen lookups search under rootView in the listed order, and the first null result
    // exits the block. For example, with back present and back_subscription absent, id is
    // R.id.back_subscription when control leaves the block.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_subscription;
      ImageView backSubscription = ViewBindings.findChildViewById(rootView, id);
      if (backSubscription == null) {
        break missingId;
      }

      id = R.id.bg_subscription;
      ImageView bgSubscription = ViewBindings.findChildViewById(rootView, id);
      if (bgSubscription == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.main_edit;
      TextView mainEdit = ViewBindings.findChildViewById(rootView, id);
      if (mainEdit == null) {
        break missingId;
      }

      id = R.id.num_notes;
      TextView numNotes = ViewBindings.findChildViewById(rootView, id);
      if (numNotes == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.root_search;
      LinearLayout rootSearch = ViewBindings.findChildViewById(rootView, id);
      if (rootSearch == null) {
        break missingId;
      }

      id = R.id.root_text;
      RelativeLayout rootText = ViewBindings.findChildViewById(rootView, id);
      if (rootText == null) {
        break missingId;
      }

      id = R.id.search_header;
      RelativeLayout searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }

      id = R.id.subscribe;
      AppCompatButton subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.subscription_header;
      RelativeLayout subscriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionHeader == null) {
        break missingId;
      }

      id = R.id.subscription_name;
      TextView subscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Several arguments
      // share a type (three ImageViews, three RelativeLayouts, several TextViews), so a swap would
      // compile but bind the wrong views.
      return new ActivityCommunitySearchBinding((LinearLayout) rootView, back, backSubscription,
          bgSubscription, emptyView, list, mainEdit, numNotes, refresh, rootSearch, rootText,
          searchHeader, subscribe, subscriptionHeader, subscriptionName);
    }
    // getResourceName turns the failed id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
