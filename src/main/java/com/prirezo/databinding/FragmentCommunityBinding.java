/*
 * Resolves the eight required views of the fragment_community layout once and keeps them in final
 * fields, including an EmptyView and a SmartRefreshLayout. inflate creates the tree and calls
 * bind. bind checks each id in turn and either builds the binding with every view present or
 * throws, naming the first absent id. getRoot returns the top LinearLayout, which the caller
 * places into a container unless inflate attached it.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView communityList;

  /**
   * This field is filled from R.id.config_tabs, so the id to look for in the layout is
   * config_tabs, not a name built from this field.
   */
  @NonNull
  public final ImageButton configTabsButton;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView goCommunityLotteryButton;

  /**
   * This field is likewise filled from R.id.note_publish, not an id that matches the field name.
   */
  @NonNull
  public final ImageButton notePublishButton;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView tabs;

  @NonNull
  public final TextView titleTag;

  private FragmentCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView communityList, @NonNull ImageButton configTabsButton,
      @NonNull EmptyView emptyView, @NonNull ImageView goCommunityLotteryButton,
      @NonNull ImageButton notePublishButton, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView tabs, @NonNull TextView titleTag) {
    this.rootView = rootView;
    this.communityList = communityList;
    this.configTabsButton = configTabsButton;
    this.emptyView = emptyView;
    this.goCommunityLotteryButton = goCommunityLotteryButton;
    this.notePublishButton = notePublishButton;
    this.refresh = refresh;
    this.tabs = tabs;
    this.titleTag = titleTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params. The root is added to it below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out and is reported by its id.
    int id;
    // Lookups run in this order: community_list, config_tabs, empty_view,
    // go_community_lottery_button, note_publish, refresh, tabs, title_tag. id is set before each
    // one, so the code after the block knows which one failed.
    missingId: {
      id = R.id.community_list;
      RecyclerView communityList = ViewBindings.findChildViewById(rootView, id);
      if (communityList == null) {
        break missingId;
      }

      id = R.id.config_tabs;
      ImageButton configTabsButton = ViewBindings.findChildViewById(rootView, id);
      if (configTabsButton == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // The assignment casts to EmptyView. A view with this id but of another class throws
      // ClassCastException here instead of the missing-view exception, and the same holds for the
      // SmartRefreshLayout below.
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.go_community_lottery_button;
      ImageView goCommunityLotteryButton = ViewBindings.findChildViewById(rootView, id);
      if (goCommunityLotteryButton == null) {
        break missingId;
      }

      id = R.id.note_publish;
      ImageButton notePublishButton = ViewBindings.findChildViewById(rootView, id);
      if (notePublishButton == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tabs;
      RecyclerView tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title_tag;
      TextView titleTag = ViewBindings.findChildViewById(rootView, id);
      if (titleTag == null) {
        break missingId;
      }

      return new FragmentCommunityBinding((LinearLayout) rootView, communityList, configTabsButton,
          emptyView, goCommunityLotteryButton, notePublishButton, refresh, tabs, titleTag);
    }
    // Example: if community_list is found and config_tabs is absent, id is R.id.config_tabs.
    // getResourceName turns it into the full name used in the message, and the remaining six views
    // are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
