/*
 * Wraps one comment-row layout in a holder whose public final fields give typed access to its six
 * required children. Both inflate overloads end in bind, and the constructor is private, so every
 * instance has passed the same id lookups. getRoot returns the RelativeLayout that those lookups
 * searched.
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

import com.prirezo.R;
import com.prirezo.ui.customviews.CircleImageView;
import com.prirezo.ui.customviews.RoundCornerTextView;

public final class ItemMercariCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView commentAvatar;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final View divide;

  @NonNull
  public final RoundCornerTextView sellerSign;

  private ItemMercariCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView commentAvatar, @NonNull TextView commentContent,
      @NonNull TextView commentTime, @NonNull TextView commentTitle, @NonNull View divide,
      @NonNull RoundCornerTextView sellerSign) {
    this.rootView = rootView;
    this.commentAvatar = commentAvatar;
    this.commentContent = commentContent;
    this.commentTime = commentTime;
    this.commentTitle = commentTitle;
    this.divide = divide;
    this.sellerSign = sellerSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMercariCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container until some caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMercariCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit the parent without
    // attaching the view, and the add below attaches it once; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_mercari_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMercariCommentBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first child that is absent. If comment_time and
    // seller_sign are both missing, only comment_time is reported.
    missingId: {
      id = R.id.comment_avatar;
      CircleImageView commentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (commentAvatar == null) {
        break missingId;
      }

      id = R.id.comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_time;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.comment_title;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.seller_sign;
      RoundCornerTextView sellerSign = ViewBindings.findChildViewById(rootView, id);
      if (sellerSign == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemMercariCommentBinding((RelativeLayout) rootView, commentAvatar, commentContent,
          commentTime, commentTitle, divide, sellerSign);
    }
    // The loop breaks with id still set to the view it could not find, and getResourceName turns
    // that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
