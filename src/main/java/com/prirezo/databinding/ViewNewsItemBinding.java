/*
 * Binds view_news_item, a ConstraintLayout root with an avatar image, three TextViews and an
 * unread-tips view, to typed fields. inflate produces the tree and passes it to bind. bind
 * resolves the children by ID, fills root with the root itself, and throws naming the first ID not
 * found. Field names differ from the view_news_item_* IDs, so the mapping lives only inside bind.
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

public final class ViewNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView remarkText;

  /**
   * Not found by ID. bind sets it to rootView cast to ConstraintLayout, the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as plain View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View unreadTipsView;

  /**
   * Private, so every instance comes from bind with all references resolved.
   */
  private ViewNewsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull TextView dateText,
      @NonNull TextView nameText, @NonNull TextView remarkText, @NonNull ConstraintLayout root,
      @NonNull View unreadTipsView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.dateText = dateText;
    this.nameText = nameText;
    this.remarkText = remarkText;
    this.root = root;
    this.unreadTipsView = unreadTipsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root and not the parent. Attaching
    // happens explicitly below.
    View root = inflater.inflate(R.layout.view_news_item, parent, false);
    // parent must be non-null if attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The avatarImage field comes from view_news_item_avatar_iv. The generic lookup casts to
      // ShapeableImageView, so another widget class here throws ClassCastException.
      id = R.id.view_news_item_avatar_iv;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.view_news_item_date_tv;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.view_news_item_name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.view_news_item_remark_tv;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ConstraintLayout fails here before
      // view_news_item_unread_tips_view is checked, even if that view is missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.view_news_item_unread_tips_view;
      View unreadTipsView = ViewBindings.findChildViewById(rootView, id);
      if (unreadTipsView == null) {
        break missingId;
      }

      return new ViewNewsItemBinding((ConstraintLayout) rootView, avatarImage, dateText, nameText,
          remarkText, root, unreadTipsView);
    }
    // The resource name of the ID left in id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
