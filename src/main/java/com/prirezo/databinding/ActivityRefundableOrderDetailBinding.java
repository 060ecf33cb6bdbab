/*
 * Binds the activity_refundable_order_detail layout, whose root is a ConstraintLayout holding a
 * NestedScrollView, a RelativeLayout, a LinearLayout and two TextViews. inflate produces the tree,
 * and bind finds those five children by id, builds the binding only when all exist, and otherwise
 * throws with the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityRefundableOrderDetailBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind's cast fails for a view whose root is any other class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the next two are bound to ids with different names:
   * activity_after_content_nscrollview, activity_after_products_tips_relayout and
   * activity_after_sale_products_LinearLayout; the mixed case in the last is part of the id as
   * written.
   */
  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final RelativeLayout productsTipsLayout;

  @NonNull
  public final LinearLayout afterSaleProductsLayout;

  @NonNull
  public final TextView afterSaleTip;

  @NonNull
  public final TextView afterSaleWarningTip;

  private ActivityRefundableOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView contentScrollView, @NonNull RelativeLayout productsTipsLayout,
      @NonNull LinearLayout afterSaleProductsLayout, @NonNull TextView afterSaleTip,
      @NonNull TextView afterSaleWarningTip) {
    this.rootView = rootView;
    this.contentScrollView = contentScrollView;
    this.productsTipsLayout = productsTipsLayout;
    this.afterSaleProductsLayout = afterSaleProductsLayout;
    this.afterSaleTip = afterSaleTip;
    this.afterSaleWarningTip = afterSaleWarningTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundableOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundableOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root rather than the parent; addView then
    // attaches it when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_refundable_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundableOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.activity_after_content_nscrollview;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.activity_after_products_tips_relayout;
      RelativeLayout productsTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsTipsLayout == null) {
        break missingId;
      }

      id = R.id.activity_after_sale_products_LinearLayout;
      LinearLayout afterSaleProductsLayout = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleProductsLayout == null) {
        break missingId;
      }

      id = R.id.after_sale_tip;
      TextView afterSaleTip = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleTip == null) {
        break missingId;
      }

      id = R.id.after_sale_warning_tip;
      TextView afterSaleWarningTip = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleWarningTip == null) {
        break missingId;
      }

      // Runs only once all five lookups have returned non-null views; the cast to ConstraintLayout
      // matches the root type above.
      return new ActivityRefundableOrderDetailBinding((ConstraintLayout) rootView,
          contentScrollView, productsTipsLayout, afterSaleProductsLayout, afterSaleTip,
          afterSaleWarningTip);
    }
    // The label block leaves id set to the lookup that failed, so the message names that child
    // rather than the last one tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
