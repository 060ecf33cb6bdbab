/*
 * Binds the item_product_in_record layout: a LinearLayout root with a tips TextView and a
 * ShapeableImageView preview. bind resolves the tips view first, then the preview, and throws
 * naming the first missing one; both inflate overloads call bind on the inflated root.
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

public final class ItemProductInRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productLevelTips;

  @NonNull
  public final ShapeableImageView productPreview;

  private ItemProductInRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productLevelTips, @NonNull ShapeableImageView productPreview) {
    this.rootView = rootView;
    this.productLevelTips = productLevelTips;
    this.productPreview = productPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductInRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductInRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root rather than parent.
    View root = inflater.inflate(R.layout.item_product_in_record, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductInRecordBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block with the id of the first one missing.
    int id;
    // Example: with product_level_tips missing, id stays R.id.product_level_tips and
    // product_preview is not looked up.
    missingId: {
      id = R.id.product_level_tips;
      TextView productLevelTips = ViewBindings.findChildViewById(rootView, id);
      if (productLevelTips == null) {
        break missingId;
      }

      id = R.id.product_preview;
      ShapeableImageView productPreview = ViewBindings.findChildViewById(rootView, id);
      if (productPreview == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ItemProductInRecordBinding((LinearLayout) rootView, productLevelTips,
          productPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
