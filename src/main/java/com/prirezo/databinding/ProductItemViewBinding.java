/*
 * Holds typed references to the views of the product_item_view layout, whose root must be a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass its root to bind, and bind
 * can also be called on a view already inflated from that layout. bind looks up each child by id
 * in a fixed order and builds the binding only when every one is present; otherwise it throws,
 * naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ProductItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView nyaaPlusExp;

  /**
   * Refers to the root view itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final LinearLayout sourcesLayout;

  @NonNull
  public final TextView productSpec;

  @NonNull
  public final TextView productWeight;

  private ProductItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView nyaaPlusExp,
      @NonNull ConstraintLayout container, @NonNull ShapeableImageView productImage,
      @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull LinearLayout sourcesLayout, @NonNull TextView productSpec,
      @NonNull TextView productWeight) {
    this.rootView = rootView;
    this.nyaaPlusExp = nyaaPlusExp;
    this.container = container;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.sourcesLayout = sourcesLayout;
    this.productSpec = productSpec;
    this.productWeight = productWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the new view layout params for parent
    // while still returning the layout root for bind; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.product_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.nyaa_plus_exp;
      ImageView nyaaPlusExp = ViewBindings.findChildViewById(rootView, id);
      if (nyaaPlusExp == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it can never be missing; if the root
      // is not a ConstraintLayout this throws ClassCastException before the remaining children are
      // checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Field names differ from the ids, e.g. productImage is found under
      // product_item_view_intro_iv, so renaming an id in the layout must be matched here.
      id = R.id.product_item_view_intro_iv;
      ShapeableImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_item_view_intro_name_tv;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_item_view_intro_price_tv;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_item_view_intro_sources_ll;
      LinearLayout sourcesLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourcesLayout == null) {
        break missingId;
      }

      id = R.id.product_item_view_intro_spec_tv;
      TextView productSpec = ViewBindings.findChildViewById(rootView, id);
      if (productSpec == null) {
        break missingId;
      }

      id = R.id.product_item_view_intro_weight_tv;
      TextView productWeight = ViewBindings.findChildViewById(rootView, id);
      if (productWeight == null) {
        break missingId;
      }

      return new ProductItemViewBinding((ConstraintLayout) rootView, nyaaPlusExp, container,
          productImage, productName, productPrice, sourcesLayout, productSpec, productWeight);
    }
    // Reached only through a break, with id set to the lookup that returned null; for example, a
    // layout lacking product_item_view_intro_price_tv produces a message naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
