/*
 * Binds the activity_push_msg layout, a LinearLayout root holding a toolbar with its title, a text
 * button, an EmptyView, a RecyclerView and a RefreshLayout. inflate builds the tree and hands it
 * to bind, which fetches the six children in a fixed order and either builds the binding or throws
 * naming the first absent id.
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
import com.prirezo.ui.mall.EmptyView;

public final class ActivityPushMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allReadButton;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final TextView commonToolbarTitle;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView listPushMsg;

  @NonNull
  public final RefreshLayout refresh;

  private ActivityPushMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView allReadButton,
      @NonNull Toolbar commonToolbar, @NonNull TextView commonToolbarTitle,
      @NonNull EmptyView emptyView, @NonNull RecyclerView listPushMsg,
      @NonNull RefreshLayout refresh) {
    // Fields are only ever assigned here, and bind passes only non-null views, so every reference
    // stays valid for the binding's lifetime.
    this.rootView = rootView;
    this.allReadButton = allReadButton;
    this.commonToolbar = commonToolbar;
    this.commonToolbarTitle = commonToolbarTitle;
    this.emptyView = emptyView;
    this.listPushMsg = listPushMsg;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false keeps the returned view the layout root while still giving it
    // layout params suited to that parent; attaching, if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.activity_push_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushMsgBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    missingId: {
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

      // The emptyView field is bound to the id empty, not empty_view, so renaming one in the
      // layout or here does not rename the other.
      id = R.id.empty;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list_push_msg;
      RecyclerView listPushMsg = ViewBindings.findChildViewById(rootView, id);
      if (listPushMsg == null) {
        break missingId;
      }

      id = R.id.refresh;
      RefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be this layout's LinearLayout root; any other
      // root type throws ClassCastException here.
      return new ActivityPushMsgBinding((LinearLayout) rootView, allReadButton, commonToolbar,
          commonToolbarTitle, emptyView, listPushMsg, refresh);
    }
    // id still holds whichever lookup broke out of the block, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
