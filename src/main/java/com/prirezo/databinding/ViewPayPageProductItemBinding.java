/*
 * Gives typed, final access to the views of the view_pay_page_product_item layout, whose root is a
 * ConstraintLayout holding two ImageViews, a ShapeableImageView, a LinearLayout and five
 * TextViews. Both inflate overloads inflate the layout and pass its root to bind. bind resolves
 * nine ids in a fixed order and hands the views, with the root under a second field name, to the
 * private constructor. A missing id makes bind throw a NullPointerException naming it, so a built
 * binding holds no null field.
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

public final class ViewPayPageProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView nyaaExp;

  @NonNull
  public final ImageView nyaaPlusExp;

  /**
   * Not looked up by id: bind casts the root into it, so it is the same ConstraintLayout that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewOrderDetailProductItemBottomRl;

  @NonNull
  public final TextView viewOrderDetailProductItemWeightTv;

  @NonNull
  public final TextView viewPayPageProductItemCnPriceTv;

  @NonNull
  public final ShapeableImageView viewPayPageProductItemDisplayIv;

  @NonNull
  public final TextView viewPayPageProductItemNameTv;

  @NonNull
  public final TextView viewPayPageProductItemPriceTv;

  @NonNull
  public final LinearLayout viewPayPageProductItemSourcesLl;

  @NonNull
  public final TextView viewPayPageProductItemTransportTv;

  /**
   * Stores references only; bind is the sole caller and has checked each argument for null.
   */
  private ViewPayPageProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView nyaaExp, @NonNull ImageView nyaaPlusExp,
      @NonNull ConstraintLayout viewOrderDetailProductItemBottomRl,
      @NonNull TextView viewOrderDetailProductItemWeightTv,
      @NonNull TextView viewPayPageProductItemCnPriceTv,
      @NonNull ShapeableImageView viewPayPageProductItemDisplayIv,
      @NonNull TextView viewPayPageProductItemNameTv, @NonNull TextView viewPayPageProductItemPriceTv,
      @NonNull LinearLayout viewPayPageProductItemSourcesLl,
      @NonNull TextView viewPayPageProductItemTransportTv) {
    this.rootView = rootView;
    this.nyaaExp = nyaaExp;
    this.nyaaPlusExp = nyaaPlusExp;
    this.viewOrderDetailProductItemBottomRl = viewOrderDetailProductItemBottomRl;
    this.viewOrderDetailProductItemWeightTv = viewOrderDetailProductItemWeightTv;
    this.viewPayPageProductItemCnPriceTv = viewPayPageProductItemCnPriceTv;
    this.viewPayPageProductItemDisplayIv = viewPayPageProductItemDisplayIv;
    this.viewPayPageProductItemNameTv = viewPayPageProductItemNameTv;
    this.viewPayPageProductItemPriceTv = viewPayPageProductItemPriceTv;
    this.viewPayPageProductItemSourcesLl = viewPayPageProductItemSourcesLl;
    this.viewPayPageProductItemTransportTv = viewPayPageProductItemTransportTv;
  }

  /**
   * Returns the outermost view, the one a caller adds to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent LayoutParams are built and the caller must attach the
   * view itself.
   */
  @NonNull
  public static ViewPayPageProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate with attachToRoot false only to build LayoutParams of its type.
   * Attaching, when asked, is done by addView, which needs a non-null parent.
   */
  @NonNull
  public static ViewPayPageProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pay_page_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout; ids are resolved under rootView, and the first one
   * not found ends the walk.
   */
  @NonNull
  public static ViewPayPageProductItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // A break leaves the block with id set to the failed lookup and skips every later one. For
    // example, suppose view_pay_page_product_item_display_iv is absent, while nyaa_exp,
    // nyaa_plus_exp, view_order_detail_product_item_weight_tv and
    // view_pay_page_product_item_cn_price_tv were all found. Then the exception names display_iv
    // alone.
    missingId: {
      id = R.id.nyaa_exp;
      // The generic lookup casts on assignment, so a view with this id that is not an ImageView
      // throws ClassCastException, not the missing-view error.
      ImageView nyaaExp = ViewBindings.findChildViewById(rootView, id);
      if (nyaaExp == null) {
        break missingId;
      }

      id = R.id.nyaa_plus_exp;
      ImageView nyaaPlusExp = ViewBindings.findChildViewById(rootView, id);
      if (nyaaPlusExp == null) {
        break missingId;
      }

      // The root fills this field directly, so id is left unchanged and no null check follows. A
      // root that is not a ConstraintLayout throws ClassCastException here, and only after both
      // ImageView lookups succeed.
      ConstraintLayout viewOrderDetailProductItemBottomRl = (ConstraintLayout) rootView;

      id = R.id.view_order_detail_product_item_weight_tv;
      TextView viewOrderDetailProductItemWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetailProductItemWeightTv == null) {
        break missingId;
      }

      id = R.id.view_pay_page_product_item_cn_price_tv;
      TextView viewPayPageProductItemCnPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPayPageProductItemCnPriceTv == null) {
        break missingId;
      }

      id = R.id.view_pay_page_product_item_display_iv;
      ShapeableImageView viewPayPageProductItemDisplayIv = ViewBindings.findChildViewById(rootView, id);
      if (viewPayPageProductItemDisplayIv == null) {
        break missingId;
      }

      id = R.id.view_pay_page_product_item_name_tv;
      TextView viewPayPageProductItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPayPageProductItemNameTv == null) {
        break missingId;
      }

      id = R.id.view_pay_page_product_item_price_tv;
      TextView viewPayPageProductItemPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPayPageProductItemPriceTv == null) {
        break missingId;
      }

      id = R.id.view_pay_page_product_item_sources_ll;
      LinearLayout viewPayPageProductItemSourcesLl = ViewBindings.findChildViewById(rootView, id);
      if (viewPayPageProductItemSourcesLl == null) {
        break missingId;
      }

      id = R.id.view_pay_page_product_item_transport_tv;
      TextView viewPayPageProductItemTransportTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPayPageProductItemTransportTv == null) {
        break missingId;
      }

      return new ViewPayPageProductItemBinding((ConstraintLayout) rootView, nyaaExp, nyaaPlusExp,
          viewOrderDetailProductItemBottomRl, viewOrderDetailProductItemWeightTv,
          viewPayPageProductItemCnPriceTv, viewPayPageProductItemDisplayIv,
          viewPayPageProductItemNameTv, viewPayPageProductItemPriceTv,
          viewPayPageProductItemSourcesLl, viewPayPageProductItemTransportTv);
    }
    // getResourceName turns the int id into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
