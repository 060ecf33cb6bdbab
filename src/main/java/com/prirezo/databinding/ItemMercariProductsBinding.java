/*
 * Wraps a product-card layout with a ConstraintLayout root in a holder of six required children: a
 * preview image, a divider and four text views. inflate creates the view tree and bind resolves
 * the children, and because the constructor is private every holder comes from bind after all six
 * lookups succeed.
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

public final class ItemMercariProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bgPreview;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView favCounts;

  @NonNull
  public final TextView finishFlag;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView valuePrice;

  private ItemMercariProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bgPreview, @NonNull View bottomDivider,
      @NonNull TextView favCounts, @NonNull TextView finishFlag, @NonNull TextView title,
      @NonNull TextView valuePrice) {
    this.rootView = rootView;
    this.bgPreview = bgPreview;
    this.bottomDivider = bottomDivider;
    this.favCounts = favCounts;
    this.finishFlag = finishFlag;
    this.title = title;
    this.valuePrice = valuePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMercariProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached and with no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMercariProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to create fitting layout params, and attaching happens
    // once below; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_mercari_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMercariProductsBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // Lookups go preview, divider, fav counts, finish flag, title, price, and stop at the first
    // gap. If fav_counts and value_price are both absent, the error names fav_counts.
    missingId: {
      id = R.id.bg_preview;
      ShapeableImageView bgPreview = ViewBindings.findChildViewById(rootView, id);
      if (bgPreview == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.fav_counts;
      TextView favCounts = ViewBindings.findChildViewById(rootView, id);
      if (favCounts == null) {
        break missingId;
      }

      id = R.id.finish_flag;
      TextView finishFlag = ViewBindings.findChildViewById(rootView, id);
      if (finishFlag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value_price;
      TextView valuePrice = ViewBindings.findChildViewById(rootView, id);
      if (valuePrice == null) {
        break missingId;
      }

      // Unlike the RelativeLayout rows, this layout's root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new ItemMercariProductsBinding((ConstraintLayout) rootView, bgPreview, bottomDivider,
          favCounts, finishFlag, title, valuePrice);
    }
    // id holds the lookup that failed, and its full resource name is put into the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
