/*
 * Wraps a product summary layout in a holder of four required children: a reply-tip view, an image
 * and two text views. The order-row binding in this package calls bind on its product_root child,
 * so the checks here also run whenever that row is bound. A standalone use goes through either
 * inflate overload, which both end in bind.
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

public final class ItemMercariProductInOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View newReplyTip;

  @NonNull
  public final ShapeableImageView productImage;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productTitle;

  private ItemMercariProductInOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull View newReplyTip, @NonNull ShapeableImageView productImage,
      @NonNull TextView productPrice, @NonNull TextView productTitle) {
    this.rootView = rootView;
    this.newReplyTip = newReplyTip;
    this.productImage = productImage;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMercariProductInOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMercariProductInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, since inflation itself never attaches the view; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_mercari_product_in_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMercariProductInOrderBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // The first missing child in the order tip, image, price, title ends the search. If image and
    // title are both absent, only product_image is reported.
    missingId: {
      id = R.id.new_reply_tip;
      View newReplyTip = ViewBindings.findChildViewById(rootView, id);
      if (newReplyTip == null) {
        break missingId;
      }

      id = R.id.product_image;
      ShapeableImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // The root passed in must be a RelativeLayout, including when it is a product_root child
      // found by another binding, or the cast throws.
      return new ItemMercariProductInOrderBinding((RelativeLayout) rootView, newReplyTip,
          productImage, productPrice, productTitle);
    }
    // id is left at the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
