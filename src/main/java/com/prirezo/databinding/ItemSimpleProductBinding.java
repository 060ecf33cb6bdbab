/*
 * Binds the item_simple_product layout: inflate builds the view tree and passes its root to bind,
 * which finds a ShapeableImageView and a text view by id and wraps them with the root cast to
 * RelativeLayout. A missing view ends bind with a NullPointerException naming its id.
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

public final class ItemSimpleProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView previewProduct;

  @NonNull
  public final TextView titleProduct;

  private ItemSimpleProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView previewProduct, @NonNull TextView titleProduct) {
    this.rootView = rootView;
    this.previewProduct = previewProduct;
    this.titleProduct = titleProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView attaches, and throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_simple_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleProductBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // preview_product is looked up first, so if both views are missing the message names
    // preview_product and title_product is never searched.
    missingId: {
      id = R.id.preview_product;
      ShapeableImageView previewProduct = ViewBindings.findChildViewById(rootView, id);
      if (previewProduct == null) {
        break missingId;
      }

      id = R.id.title_product;
      TextView titleProduct = ViewBindings.findChildViewById(rootView, id);
      if (titleProduct == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast fails if the root is not a
      // RelativeLayout.
      return new ItemSimpleProductBinding((RelativeLayout) rootView, previewProduct, titleProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
