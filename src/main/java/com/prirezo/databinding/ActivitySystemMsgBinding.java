/*
 * Binds R.layout.activity_system_msg, exposing a message list, a RefreshLayout, an all-read
 * button, a toolbar and the toolbar's title. bind looks up these five views by id in that order
 * and builds the instance only when all are present. Field names differ from ids: activityMsgList
 * comes from activity_system_msg_rv and refreshLayout from activity_system_msg_srl.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.RefreshLayout;

public final class ActivitySystemMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityMsgList;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final TextView allReadButton;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final TextView commonToolbarTitle;

  /**
   * The constructor is reachable only through bind, so every field of an existing instance is
   * non-null.
   */
  private ActivitySystemMsgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityMsgList, @NonNull RefreshLayout refreshLayout,
      @NonNull TextView allReadButton, @NonNull Toolbar commonToolbar,
      @NonNull TextView commonToolbarTitle) {
    this.rootView = rootView;
    this.activityMsgList = activityMsgList;
    this.refreshLayout = refreshLayout;
    this.allReadButton = allReadButton;
    this.commonToolbar = commonToolbar;
    this.commonToolbarTitle = commonToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with false so that it returns the layout root rather than the parent.
    // parent is still passed so the root's layout params match that container.
    View root = inflater.inflate(R.layout.activity_system_msg, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMsgBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_system_msg_rv;
      RecyclerView activityMsgList = ViewBindings.findChildViewById(rootView, id);
      if (activityMsgList == null) {
        break missingId;
      }

      id = R.id.activity_system_msg_srl;
      // The RefreshLayout type is checked by the implicit cast on assignment. A view of another
      // class under this id throws a ClassCastException.
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.all_read_button;
      TextView allReadButton = ViewBindings.findChildViewById(rootView, id);
      if (allReadButton == null) {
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

      // The cast to LinearLayout comes after every lookup, so a wrong root type is reported only
      // when all five ids are found.
      return new ActivitySystemMsgBinding((LinearLayout) rootView, activityMsgList, refreshLayout,
          allReadButton, commonToolbar, commonToolbarTitle);
    }
    // id names the first lookup that came back null, e.g.
    // "com.prirezo:id/all_read_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
