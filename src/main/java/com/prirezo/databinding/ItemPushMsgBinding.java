/*
 * Inflates the push message row and exposes its root RelativeLayout plus six child views: three
 * text views, a nested RelativeLayout, a shaped head image and a plain View. inflate builds the
 * tree and passes the root to bind. bind resolves every child by ID before it constructs the
 * binding, so callers get either all six references or an exception.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ItemPushMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  /**
   * This RelativeLayout is a child found by ID, separate from the private root, which is also a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout flagHead;

  @NonNull
  public final ShapeableImageView head;

  @NonNull
  public final TextView title;

  /**
   * This view is typed only as View, so only generic View operations such as visibility changes
   * are available without a cast.
   */
  @NonNull
  public final View viewNewsMsgUnreadTipsView;

  private ItemPushMsgBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull TextView date, @NonNull RelativeLayout flagHead,
      @NonNull ShapeableImageView head, @NonNull TextView title,
      @NonNull View viewNewsMsgUnreadTipsView) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.flagHead = flagHead;
    this.head = head;
    this.title = title;
    this.viewNewsMsgUnreadTipsView = viewNewsMsgUnreadTipsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; a non-null parent still provides layout
    // parameters, and addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_push_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushMsgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: content, date, flag_head, head, title, then the unread tips
    // view. The first miss breaks out with id still holding that ID. For example, if both date and
    // title are absent, the message names date because it is checked first.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.flag_head;
      RelativeLayout flagHead = ViewBindings.findChildViewById(rootView, id);
      if (flagHead == null) {
        break missingId;
      }

      id = R.id.head;
      ShapeableImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_news_msg_unread_tips_view;
      View viewNewsMsgUnreadTipsView = ViewBindings.findChildViewById(rootView, id);
      if (viewNewsMsgUnreadTipsView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemPushMsgBinding((RelativeLayout) rootView, content, date, flagHead, head, title,
          viewNewsMsgUnreadTipsView);
    }
    // The numeric ID left in id is resolved to its resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
