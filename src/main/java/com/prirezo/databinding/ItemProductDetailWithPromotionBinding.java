/*
 * Binds the item_product_detail_with_promotion layout: a LinearLayout root holding an
 * OrderProductDetailsView, a promotion name TextView and a RelativeLayout selector. Both inflate
 * overloads delegate to bind, which resolves the three children in order and returns a fully
 * populated binding or throws naming the first missing id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.mall.OrderProductDetailsView;

public final class ItemProductDetailWithPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view declared with product_item must be an OrderProductDetailsView, or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final OrderProductDetailsView productItem;

  @NonNull
  public final TextView promotionName;

  @NonNull
  public final RelativeLayout promotionSelect;

  private ItemProductDetailWithPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull OrderProductDetailsView productItem, @NonNull TextView promotionName,
      @NonNull RelativeLayout promotionSelect) {
    this.rootView = rootView;
    this.productItem = productItem;
    this.promotionName = promotionName;
    this.promotionSelect = promotionSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailWithPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailWithPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root, which bind needs; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_product_detail_with_promotion, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailWithPromotionBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block with the id of the first one missing.
    int id;
    // If product_item is found but promotion_name is not, id is R.id.promotion_name at the break
    // and promotion_select is not searched.
    missingId: {
      id = R.id.product_item;
      OrderProductDetailsView productItem = ViewBindings.findChildViewById(rootView, id);
      if (productItem == null) {
        break missingId;
      }

      id = R.id.promotion_name;
      TextView promotionName = ViewBindings.findChildViewById(rootView, id);
      if (promotionName == null) {
        break missingId;
      }

      id = R.id.promotion_select;
      RelativeLayout promotionSelect = ViewBindings.findChildViewById(rootView, id);
      if (promotionSelect == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout.
      return new ItemProductDetailWithPromotionBinding((LinearLayout) rootView, productItem,
          promotionName, promotionSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
