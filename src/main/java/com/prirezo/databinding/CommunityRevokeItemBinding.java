/*
 * Binds the community_revoke_item layout, a RelativeLayout root with ten required children, to
 * typed fields. The children are a background image and its FrameLayout container, count and text
 * views, a revoke button and a revoke flag text. inflate creates the layout and delegates to bind.
 * bind looks up the ten ids in a fixed order and returns the binding only once every lookup
 * succeeds. Otherwise, it throws with the resource name of the first missing id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class CommunityRevokeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id bg, the same name cut short.
   */
  @NonNull
  public final ShapeableImageView backgroundImage;

  /**
   * Bound from the id bg_content.
   */
  @NonNull
  public final FrameLayout backgroundContent;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView praiseCount;

  @NonNull
  public final TextView readCount;

  @NonNull
  public final AppCompatButton revokeButton;

  @NonNull
  public final TextView revokeFlag;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so fields are only ever set by bind, after each has been found under rootView.
   */
  private CommunityRevokeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView backgroundImage, @NonNull FrameLayout backgroundContent,
      @NonNull TextView commentCount, @NonNull TextView contentText, @NonNull TextView dateText,
      @NonNull TextView praiseCount, @NonNull TextView readCount,
      @NonNull AppCompatButton revokeButton, @NonNull TextView revokeFlag,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.backgroundContent = backgroundContent;
    this.commentCount = commentCount;
    this.contentText = contentText;
    this.dateText = dateText;
    this.praiseCount = praiseCount;
    this.readCount = readCount;
    this.revokeButton = revokeButton;
    this.revokeFlag = revokeFlag;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityRevokeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityRevokeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added below only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.community_revoke_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityRevokeItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path can name it after a break.
    int id;
    missingId: {
      // Lookups run in this order. If several views are missing, only the first is reported; for
      // example, missing comment_count and title yields a message naming comment_count.
      id = R.id.bg;
      ShapeableImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.bg_content;
      FrameLayout backgroundContent = ViewBindings.findChildViewById(rootView, id);
      if (backgroundContent == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      // Field names differ from several ids: contentText comes from content, dateText from date,
      // revokeButton from revoke and titleText from title.
      id = R.id.content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.praise_count;
      TextView praiseCount = ViewBindings.findChildViewById(rootView, id);
      if (praiseCount == null) {
        break missingId;
      }

      id = R.id.read_count;
      TextView readCount = ViewBindings.findChildViewById(rootView, id);
      if (readCount == null) {
        break missingId;
      }

      id = R.id.revoke;
      // Typed as AppCompatButton. If the revoke id holds a view of another type, binding fails
      // with ClassCastException.
      AppCompatButton revokeButton = ViewBindings.findChildViewById(rootView, id);
      if (revokeButton == null) {
        break missingId;
      }

      id = R.id.revoke_flag;
      TextView revokeFlag = ViewBindings.findChildViewById(rootView, id);
      if (revokeFlag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new CommunityRevokeItemBinding((RelativeLayout) rootView, backgroundImage,
          backgroundContent, commentCount, contentText, dateText, praiseCount, readCount,
          revokeButton, revokeFlag, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
