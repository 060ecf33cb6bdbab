/*
 * Wraps a seller-tag layout with a ConstraintLayout root in a holder of an image and two text
 * views, all required. Both inflate overloads end in bind, which returns the holder only when
 * every child is found.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemMercariSellerTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView name;

  private ItemMercariSellerTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView describe, @NonNull TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.describe = describe;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMercariSellerTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMercariSellerTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only, and the add below attaches once; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mercari_seller_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMercariSellerTagBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // The field names differ from the ids: image comes from iv_img, describe from tv_describe and
    // name from tv_name. An error message uses the id's name.
    missingId: {
      id = R.id.iv_img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemMercariSellerTagBinding((ConstraintLayout) rootView, image, describe, name);
    }
    // id is the first id that was not found when the block breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
