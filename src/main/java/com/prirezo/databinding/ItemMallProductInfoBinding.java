/*
 * Wraps one inflated product-info item layout and gives callers typed references to its sixteen
 * named child views plus the root LinearLayout. Callers either inflate the layout through inflate,
 * which then calls bind, or pass an already inflated view to bind. bind looks up every required id
 * in a fixed order and either returns a fully filled binding or throws, so no binding exists with
 * a missing view.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;
import com.prirezo.ui.customviews.RoundCornerTextView;

public final class ItemMallProductInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView banner;

  @NonNull
  public final View cutLayer;

  @NonNull
  public final TextView cutLayerText;

  @NonNull
  public final View devideline;

  @NonNull
  public final ImageView itemMallProductInfoBonus;

  @NonNull
  public final LinearLayout labelsRoot;

  @NonNull
  public final LinearLayout otherLabels;

  @NonNull
  public final TextView overseaSale;

  @NonNull
  public final TextView prePrice;

  @NonNull
  public final TextView prePriceSymbolTv;

  @NonNull
  public final TextView preSale;

  @NonNull
  public final LinearLayout preSalePriceLy;

  @NonNull
  public final TextView price;

  @NonNull
  public final RoundCornerTextView productCoupon;

  @NonNull
  public final RoundCornerTextView productPromotion;

  /**
   * Not found by id: bind fills it with the cast rootView, so it is the same LinearLayout object
   * as the private rootView field that getRoot() returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores each
   * reference exactly as given.
   */
  private ItemMallProductInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView banner, @NonNull View cutLayer,
      @NonNull TextView cutLayerText, @NonNull View devideline,
      @NonNull ImageView itemMallProductInfoBonus, @NonNull LinearLayout labelsRoot,
      @NonNull LinearLayout otherLabels, @NonNull TextView overseaSale,
      @NonNull TextView prePrice, @NonNull TextView prePriceSymbolTv, @NonNull TextView preSale,
      @NonNull LinearLayout preSalePriceLy, @NonNull TextView price,
      @NonNull RoundCornerTextView productCoupon, @NonNull RoundCornerTextView productPromotion,
      @NonNull LinearLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.banner = banner;
    this.cutLayer = cutLayer;
    this.cutLayerText = cutLayerText;
    this.devideline = devideline;
    this.itemMallProductInfoBonus = itemMallProductInfoBonus;
    this.labelsRoot = labelsRoot;
    this.otherLabels = otherLabels;
    this.overseaSale = overseaSale;
    this.prePrice = prePrice;
    this.prePriceSymbolTv = prePriceSymbolTv;
    this.preSale = preSale;
    this.preSalePriceLy = preSalePriceLy;
    this.price = price;
    this.productCoupon = productCoupon;
    this.productPromotion = productPromotion;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build the root's layout parameters from it, yet
    // attachToRoot is always false; adding happens only in the next step, so the view is never
    // added twice.
    View root = inflater.inflate(R.layout.item_mall_product_info, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is then called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout: the casts for root and for the constructor throw
   * ClassCastException otherwise.
   */
  @NonNull
  public static ItemMallProductInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores the resource id in id before searching; a null result breaks out of this
    // labeled block with id naming the failed view, e.g. if every view up to product_coupon is
    // found but product_promotion is not, the message names product_promotion.
    missingId: {
      id = R.id.banner;
      // findChildViewById returns its generic type, so the result is cast to ShapeableImageView
      // here; a view of another class under this id throws ClassCastException instead of breaking.
      ShapeableImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cut_layer;
      View cutLayer = ViewBindings.findChildViewById(rootView, id);
      if (cutLayer == null) {
        break missingId;
      }

      id = R.id.cut_layer_text;
      TextView cutLayerText = ViewBindings.findChildViewById(rootView, id);
      if (cutLayerText == null) {
        break missingId;
      }

      id = R.id.devideline;
      View devideline = ViewBindings.findChildViewById(rootView, id);
      if (devideline == null) {
        break missingId;
      }

      id = R.id.item_mall_product_info_bonus;
      ImageView itemMallProductInfoBonus = ViewBindings.findChildViewById(rootView, id);
      if (itemMallProductInfoBonus == null) {
        break missingId;
      }

      id = R.id.labels_root;
      LinearLayout labelsRoot = ViewBindings.findChildViewById(rootView, id);
      if (labelsRoot == null) {
        break missingId;
      }

      id = R.id.other_labels;
      LinearLayout otherLabels = ViewBindings.findChildViewById(rootView, id);
      if (otherLabels == null) {
        break missingId;
      }

      id = R.id.oversea_sale;
      TextView overseaSale = ViewBindings.findChildViewById(rootView, id);
      if (overseaSale == null) {
        break missingId;
      }

      id = R.id.pre_price;
      TextView prePrice = ViewBindings.findChildViewById(rootView, id);
      if (prePrice == null) {
        break missingId;
      }

      id = R.id.pre_price_symbol_tv;
      TextView prePriceSymbolTv = ViewBindings.findChildViewById(rootView, id);
      if (prePriceSymbolTv == null) {
        break missingId;
      }

      id = R.id.pre_sale;
      TextView preSale = ViewBindings.findChildViewById(rootView, id);
      if (preSale == null) {
        break missingId;
      }

      id = R.id.pre_sale_price_ly;
      LinearLayout preSalePriceLy = ViewBindings.findChildViewById(rootView, id);
      if (preSalePriceLy == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_coupon;
      RoundCornerTextView productCoupon = ViewBindings.findChildViewById(rootView, id);
      if (productCoupon == null) {
        break missingId;
      }

      id = R.id.product_promotion;
      RoundCornerTextView productPromotion = ViewBindings.findChildViewById(rootView, id);
      if (productPromotion == null) {
        break missingId;
      }

      // No lookup here, so this step cannot break; id keeps R.id.product_promotion until title's
      // id replaces it.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemMallProductInfoBinding((LinearLayout) rootView, banner, cutLayer, cutLayerText,
          devideline, itemMallProductInfoBonus, labelsRoot, otherLabels, overseaSale, prePrice,
          prePriceSymbolTv, preSale, preSalePriceLy, price, productCoupon, productPromotion, root,
          title);
    }
    // getResourceName turns the numeric id into a full name of the form package:type/entry, for
    // example com.prirezo:id/title, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException even though nothing was dereferenced, so a
    // caller that wants to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
