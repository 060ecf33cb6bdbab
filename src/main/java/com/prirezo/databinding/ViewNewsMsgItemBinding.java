/*
 * Binds view_news_msg_item, a ConstraintLayout root with an image, a text and an unread-tips view,
 * to three typed fields. inflate builds the tree and hands it to bind. bind looks up news_msg_iv,
 * news_msg_tv and view_news_msg_unread_tips_view in that order and either constructs the binding
 * or throws naming the first ID it could not find. The root is available only through getRoot.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ViewNewsMsgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView newsMsgImage;

  @NonNull
  public final TextView newsMsgText;

  /**
   * Plain View type, so bind accepts any widget class under view_news_msg_unread_tips_view.
   */
  @NonNull
  public final View unreadTipsView;

  /**
   * Private, so only bind constructs this, after all three lookups succeed.
   */
  private ViewNewsMsgItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView newsMsgImage, @NonNull TextView newsMsgText,
      @NonNull View unreadTipsView) {
    this.rootView = rootView;
    this.newsMsgImage = newsMsgImage;
    this.newsMsgText = newsMsgText;
    this.unreadTipsView = unreadTipsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. A given parent just
    // provides layout params.
    View root = inflater.inflate(R.layout.view_news_msg_item, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsMsgItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The newsMsgImage field maps to the news_msg_iv ID. The generic lookup casts to
      // ShapeableImageView on assignment.
      id = R.id.news_msg_iv;
      ShapeableImageView newsMsgImage = ViewBindings.findChildViewById(rootView, id);
      if (newsMsgImage == null) {
        break missingId;
      }

      id = R.id.news_msg_tv;
      TextView newsMsgText = ViewBindings.findChildViewById(rootView, id);
      if (newsMsgText == null) {
        break missingId;
      }

      // Looked up last. If both this and news_msg_tv are missing, only news_msg_tv is reported.
      id = R.id.view_news_msg_unread_tips_view;
      View unreadTipsView = ViewBindings.findChildViewById(rootView, id);
      if (unreadTipsView == null) {
        break missingId;
      }

      // The root is cast after every child is found. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new ViewNewsMsgItemBinding((ConstraintLayout) rootView, newsMsgImage, newsMsgText,
          unreadTipsView);
    }
    // The ID still held in id is converted into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
