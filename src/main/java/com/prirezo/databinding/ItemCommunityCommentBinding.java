/*
 * Binds a reply row from item_community_comment: a RelativeLayout root with an avatar image, name,
 * time and content texts, a reply button, a divider, three reply TextViews and a LinearLayout
 * group. bind looks the children up by id in a fixed order and passes them to the private
 * constructor, together with the root under a second name. A missing child aborts with a
 * NullPointerException naming its id, so a returned binding has no null fields.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ItemCommunityCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView avatarReplier;

  @NonNull
  public final TextView contentReply;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView firstReply;

  @NonNull
  public final ImageButton iconReply;

  @NonNull
  public final TextView nickReplier;

  /**
   * Refers to the same object as rootView. bind casts the root into it rather than searching,
   * because findChildViewById looks only among the root's descendants and would never find the
   * root itself.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout rootReplier;

  @NonNull
  public final TextView secondReply;

  @NonNull
  public final TextView thirdReply;

  @NonNull
  public final TextView timeReplier;

  private ItemCommunityCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView avatarReplier, @NonNull TextView contentReply,
      @NonNull View divider, @NonNull TextView firstReply, @NonNull ImageButton iconReply,
      @NonNull TextView nickReplier, @NonNull RelativeLayout container,
      @NonNull LinearLayout rootReplier, @NonNull TextView secondReply,
      @NonNull TextView thirdReply, @NonNull TextView timeReplier) {
    this.rootView = rootView;
    this.avatarReplier = avatarReplier;
    this.contentReply = contentReply;
    this.divider = divider;
    this.firstReply = firstReply;
    this.iconReply = iconReply;
    this.nickReplier = nickReplier;
    this.container = container;
    this.rootReplier = rootReplier;
    this.secondReply = secondReply;
    this.thirdReply = thirdReply;
    this.timeReplier = timeReplier;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. parent must be non-null if
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_community_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityCommentBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the id of the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.avatar_replier;
      ShapeableImageView avatarReplier = ViewBindings.findChildViewById(rootView, id);
      if (avatarReplier == null) {
        break missingId;
      }

      id = R.id.content_reply;
      TextView contentReply = ViewBindings.findChildViewById(rootView, id);
      if (contentReply == null) {
        break missingId;
      }

      // divider is kept as a plain View, so a view of any class under this id passes.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.first_reply;
      TextView firstReply = ViewBindings.findChildViewById(rootView, id);
      if (firstReply == null) {
        break missingId;
      }

      id = R.id.icon_reply;
      ImageButton iconReply = ViewBindings.findChildViewById(rootView, id);
      if (iconReply == null) {
        break missingId;
      }

      id = R.id.nick_replier;
      TextView nickReplier = ViewBindings.findChildViewById(rootView, id);
      if (nickReplier == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of another type throws ClassCastException only
      // after the first six children were found. It does not change id, so no missing-id message
      // is built for it.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.root_replier;
      LinearLayout rootReplier = ViewBindings.findChildViewById(rootView, id);
      if (rootReplier == null) {
        break missingId;
      }

      id = R.id.second_reply;
      TextView secondReply = ViewBindings.findChildViewById(rootView, id);
      if (secondReply == null) {
        break missingId;
      }

      id = R.id.third_reply;
      TextView thirdReply = ViewBindings.findChildViewById(rootView, id);
      if (thirdReply == null) {
        break missingId;
      }

      id = R.id.time_replier;
      TextView timeReplier = ViewBindings.findChildViewById(rootView, id);
      if (timeReplier == null) {
        break missingId;
      }

      // rootView and container receive the same object here; the constructor stores both without
      // comparing them.
      return new ItemCommunityCommentBinding((RelativeLayout) rootView, avatarReplier, contentReply,
          divider, firstReply, iconReply, nickReplier, container, rootReplier, secondReply,
          thirdReply, timeReplier);
    }
    // id holds the last id assigned before the break, which is always the child that was not found
    // and never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
