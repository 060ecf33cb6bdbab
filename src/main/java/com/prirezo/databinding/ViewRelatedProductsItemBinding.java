/*
 * Gives a list-item layout with an image, a name text and a price text typed accessors. inflate
 * builds the view tree and hands it to bind. bind verifies that all three children exist before
 * creating the wrapper; if one is absent, it throws with that view's resource name.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ViewRelatedProductsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView itemPriceTv;

  private ViewRelatedProductsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImage, @NonNull TextView itemNameTv, @NonNull TextView itemPriceTv) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemNameTv = itemNameTv;
    this.itemPriceTv = itemPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRelatedProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRelatedProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only decides the layout params during inflation. Attaching happens
    // separately, so the binding's root is the item view itself and never parent.
    View root = inflater.inflate(R.layout.view_related_products_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRelatedProductsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The three lookups run in the order image, name, price. For example, with the image present
    // but the name missing, the break leaves id at view_related_products_item_name_tv and the
    // price view is never checked.
    missingId: {
      id = R.id.view_related_products_item_iv;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.view_related_products_item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.view_related_products_item_price_tv;
      TextView itemPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTv == null) {
        break missingId;
      }

      // The cast assumes the item root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewRelatedProductsItemBinding((LinearLayout) rootView, itemImage, itemNameTv,
          itemPriceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
