/*
 * Wraps a merchant product layout with a LinearLayout root in a holder of five required children:
 * a product image and four text views. Both inflate overloads end in bind, which looks each child
 * up by id and either returns the full holder or throws naming the first one it could not find.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ItemMerchantProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView productImage;

  @NonNull
  public final TextView productLikeNum;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView soldOut;

  private ItemMerchantProductBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView productImage, @NonNull TextView productLikeNum,
      @NonNull TextView productPrice, @NonNull TextView productTitle, @NonNull TextView soldOut) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productLikeNum = productLikeNum;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
    this.soldOut = soldOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantProductBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater produce matching layout params, while attachment is left
    // to the explicit add; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_merchant_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantProductBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // Checks go image, like count, price, title, sold-out label. If the like count and the
    // sold-out label are both missing, only product_like_num is reported.
    missingId: {
      id = R.id.product_image;
      ShapeableImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_like_num;
      TextView productLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (productLikeNum == null) {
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

      id = R.id.sold_out;
      TextView soldOut = ViewBindings.findChildViewById(rootView, id);
      if (soldOut == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemMerchantProductBinding((LinearLayout) rootView, productImage, productLikeNum,
          productPrice, productTitle, soldOut);
    }
    // On a break, id names the missing child, and getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
