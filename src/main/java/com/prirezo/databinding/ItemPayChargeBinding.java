/*
 * Binds the item_pay_charge layout: a LinearLayout root holding twenty required children, thirteen
 * TextViews, six RelativeLayouts and one ImageView. Both inflate overloads inflate the layout and
 * hand the root to bind. bind looks the ids up in alphabetical order of their names and throws on
 * the first one absent, so every field of a returned binding is non-null. The class only resolves
 * and holds views; it sets no text or visibility itself.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

/**
 * Instances exist only after all twenty lookups in bind succeed; the private constructor rules out
 * a partly filled binding.
 */
public final class ItemPayChargeBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expressPrice;

  @NonNull
  public final TextView expressPriceValue;

  @NonNull
  public final TextView labelTaxEvent;

  @NonNull
  public final TextView minusTaxesPrice;

  @NonNull
  public final TextView minusTaxesPriceValue;

  @NonNull
  public final TextView promotionOffers;

  @NonNull
  public final TextView promotionOffersPrice;

  /**
   * The six RelativeLayout fields are resolved independently of the TextViews; bind does not check
   * that a TextView such as expressPrice sits inside rootExpressPrice, only that each id exists
   * under the root.
   */
  @NonNull
  public final RelativeLayout rootExpressPrice;

  @NonNull
  public final RelativeLayout rootMinusTaxes;

  @NonNull
  public final RelativeLayout rootProductTotalPrice;

  @NonNull
  public final RelativeLayout rootPromotions;

  @NonNull
  public final RelativeLayout rootTaxes;

  @NonNull
  public final RelativeLayout rootVouchers;

  /**
   * Comes from taxes_price_value, while the next two fields come from taxess_price and
   * taxess_price_icon; the spelling of each field follows its id exactly.
   */
  @NonNull
  public final TextView taxesPriceValue;

  @NonNull
  public final TextView taxessPrice;

  /**
   * The only ImageView here; a view of another class under taxess_price_icon makes bind throw
   * ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final ImageView taxessPriceIcon;

  @NonNull
  public final TextView totalFormPrice;

  @NonNull
  public final TextView totalFormPriceValue;

  @NonNull
  public final TextView vouchersPrice;

  @NonNull
  public final TextView vouchersPriceValue;

  /**
   * The parameter order matches the lookup order in bind, and since most are TextViews, swapping
   * two of them still compiles, so the parameters and the call in bind must be edited together.
   */
  private ItemPayChargeBinding(@NonNull LinearLayout rootView, @NonNull TextView expressPrice,
      @NonNull TextView expressPriceValue, @NonNull TextView labelTaxEvent,
      @NonNull TextView minusTaxesPrice, @NonNull TextView minusTaxesPriceValue,
      @NonNull TextView promotionOffers, @NonNull TextView promotionOffersPrice,
      @NonNull RelativeLayout rootExpressPrice, @NonNull RelativeLayout rootMinusTaxes,
      @NonNull RelativeLayout rootProductTotalPrice, @NonNull RelativeLayout rootPromotions,
      @NonNull RelativeLayout rootTaxes, @NonNull RelativeLayout rootVouchers,
      @NonNull TextView taxesPriceValue, @NonNull TextView taxessPrice,
      @NonNull ImageView taxessPriceIcon, @NonNull TextView totalFormPrice,
      @NonNull TextView totalFormPriceValue, @NonNull TextView vouchersPrice,
      @NonNull TextView vouchersPriceValue) {
    this.rootView = rootView;
    this.expressPrice = expressPrice;
    this.expressPriceValue = expressPriceValue;
    this.labelTaxEvent = labelTaxEvent;
    this.minusTaxesPrice = minusTaxesPrice;
    this.minusTaxesPriceValue = minusTaxesPriceValue;
    this.promotionOffers = promotionOffers;
    this.promotionOffersPrice = promotionOffersPrice;
    this.rootExpressPrice = rootExpressPrice;
    this.rootMinusTaxes = rootMinusTaxes;
    this.rootProductTotalPrice = rootProductTotalPrice;
    this.rootPromotions = rootPromotions;
    this.rootTaxes = rootTaxes;
    this.rootVouchers = rootVouchers;
    this.taxesPriceValue = taxesPriceValue;
    this.taxessPrice = taxessPrice;
    this.taxessPriceIcon = taxessPriceIcon;
    this.totalFormPrice = totalFormPrice;
    this.totalFormPriceValue = totalFormPriceValue;
    this.vouchersPrice = vouchersPrice;
    this.vouchersPriceValue = vouchersPriceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's LayoutParams; attachment happens through the explicit
   * addView, which throws NullPointerException if attachToParent is true and parent is null.
   */
  @NonNull
  public static ItemPayChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even after the root was added to parent, so a missing child throws with the root
    // already attached.
    return bind(root);
  }

  /**
   * Example: if the first seven ids resolve but root_express_price does not, id holds
   * R.id.root_express_price at the break and the message names it; later ids such as root_taxes
   * are never checked, so a second missing view shows up only once the first is present.
   */
  @NonNull
  public static ItemPayChargeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Every success path returns inside this labeled block, so falling out of it always means a
    // lookup returned null.
    missingId: {
      id = R.id.express_price;
      TextView expressPrice = ViewBindings.findChildViewById(rootView, id);
      if (expressPrice == null) {
        break missingId;
      }

      id = R.id.express_price_value;
      TextView expressPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (expressPriceValue == null) {
        break missingId;
      }

      id = R.id.label_tax_event;
      TextView labelTaxEvent = ViewBindings.findChildViewById(rootView, id);
      if (labelTaxEvent == null) {
        break missingId;
      }

      id = R.id.minus_taxes_price;
      TextView minusTaxesPrice = ViewBindings.findChildViewById(rootView, id);
      if (minusTaxesPrice == null) {
        break missingId;
      }

      id = R.id.minus_taxes_price_value;
      TextView minusTaxesPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (minusTaxesPriceValue == null) {
        break missingId;
      }

      id = R.id.promotion_offers;
      TextView promotionOffers = ViewBindings.findChildViewById(rootView, id);
      if (promotionOffers == null) {
        break missingId;
      }

      id = R.id.promotion_offers_price;
      TextView promotionOffersPrice = ViewBindings.findChildViewById(rootView, id);
      if (promotionOffersPrice == null) {
        break missingId;
      }

      id = R.id.root_express_price;
      // findChildViewById is generic, so assigning to a RelativeLayout local casts the result; a
      // child of the wrong class throws ClassCastException on this line.
      RelativeLayout rootExpressPrice = ViewBindings.findChildViewById(rootView, id);
      if (rootExpressPrice == null) {
        break missingId;
      }

      id = R.id.root_minus_taxes;
      RelativeLayout rootMinusTaxes = ViewBindings.findChildViewById(rootView, id);
      if (rootMinusTaxes == null) {
        break missingId;
      }

      id = R.id.root_product_total_price;
      RelativeLayout rootProductTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (rootProductTotalPrice == null) {
        break missingId;
      }

      id = R.id.root_promotions;
      RelativeLayout rootPromotions = ViewBindings.findChildViewById(rootView, id);
      if (rootPromotions == null) {
        break missingId;
      }

      id = R.id.root_taxes;
      RelativeLayout rootTaxes = ViewBindings.findChildViewById(rootView, id);
      if (rootTaxes == null) {
        break missingId;
      }

      id = R.id.root_vouchers;
      RelativeLayout rootVouchers = ViewBindings.findChildViewById(rootView, id);
      if (rootVouchers == null) {
        break missingId;
      }

      id = R.id.taxes_price_value;
      TextView taxesPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (taxesPriceValue == null) {
        break missingId;
      }

      id = R.id.taxess_price;
      TextView taxessPrice = ViewBindings.findChildViewById(rootView, id);
      if (taxessPrice == null) {
        break missingId;
      }

      id = R.id.taxess_price_icon;
      ImageView taxessPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (taxessPriceIcon == null) {
        break missingId;
      }

      id = R.id.total_form_price;
      TextView totalFormPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalFormPrice == null) {
        break missingId;
      }

      id = R.id.total_form_price_value;
      TextView totalFormPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (totalFormPriceValue == null) {
        break missingId;
      }

      id = R.id.vouchers_price;
      TextView vouchersPrice = ViewBindings.findChildViewById(rootView, id);
      if (vouchersPrice == null) {
        break missingId;
      }

      id = R.id.vouchers_price_value;
      TextView vouchersPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (vouchersPriceValue == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups, so a missing child is
      // reported before a wrong root type would be.
      return new ItemPayChargeBinding((LinearLayout) rootView, expressPrice, expressPriceValue,
          labelTaxEvent, minusTaxesPrice, minusTaxesPriceValue, promotionOffers,
          promotionOffersPrice, rootExpressPrice, rootMinusTaxes, rootProductTotalPrice,
          rootPromotions, rootTaxes, rootVouchers, taxesPriceValue, taxessPrice, taxessPriceIcon,
          totalFormPrice, totalFormPriceValue, vouchersPrice, vouchersPriceValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable without looking the id up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return true and makes a layout mismatch fail at bind time
    // instead of on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
