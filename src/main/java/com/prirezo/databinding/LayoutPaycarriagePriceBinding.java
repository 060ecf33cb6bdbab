/*
 * Binds R.layout.layout_paycarriage_price, a LinearLayout of fee rows: domestic and overseas
 * carriage, stock fee, taxes, tax deduction, coin use, a priceExpand text and a total. Each
 * inflate call ends in bind, which resolves nineteen required children in alphabetical id order
 * and then builds a holder rooted at the cast LinearLayout. A single absent child aborts with a
 * NullPointerException carrying its resource name, so no row can be dropped from the XML without
 * making bind throw.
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

public final class LayoutPaycarriagePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the ll_, rl_ and tv_ prefixes of the ids, so searching the XML for
   * additionalFeeLayout finds nothing; its id is ll_additional_fee.
   */
  @NonNull
  public final LinearLayout additionalFeeLayout;

  @NonNull
  public final LinearLayout taxesFeeRoot;

  /**
   * stockFeeRoot, taxesDeductionRoot and useCoinRoot are RelativeLayouts, while taxesFeeRoot is a
   * LinearLayout. The lookup's generic result is cast to the declared type, so changing a row's
   * container type in the XML without changing the field here fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout stockFeeRoot;

  @NonNull
  public final RelativeLayout taxesDeductionRoot;

  @NonNull
  public final RelativeLayout useCoinRoot;

  @NonNull
  public final TextView carriageDomesticFee;

  @NonNull
  public final TextView carriageOverseaFee;

  @NonNull
  public final TextView coinConvertTips;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView priceExpand;

  @NonNull
  public final TextView selectUseCoin;

  /**
   * Value and label are separate fields: stockFee with stockFeeText, and likewise taxesDeduction,
   * taxesFee and totalCarriagePrice with their Text counterparts, each resolved by its own id.
   */
  @NonNull
  public final TextView stockFee;

  @NonNull
  public final TextView stockFeeText;

  @NonNull
  public final TextView taxesDeduction;

  @NonNull
  public final TextView taxesDeductionText;

  @NonNull
  public final TextView taxesFee;

  @NonNull
  public final TextView taxesFeeText;

  @NonNull
  public final TextView totalCarriagePrice;

  @NonNull
  public final TextView totalCarriagePriceText;

  /**
   * Private, so instances come only from bind, which supplies every argument after checking it for
   * null.
   */
  private LayoutPaycarriagePriceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout additionalFeeLayout, @NonNull LinearLayout taxesFeeRoot,
      @NonNull RelativeLayout stockFeeRoot, @NonNull RelativeLayout taxesDeductionRoot,
      @NonNull RelativeLayout useCoinRoot, @NonNull TextView carriageDomesticFee,
      @NonNull TextView carriageOverseaFee, @NonNull TextView coinConvertTips,
      @NonNull TextView coinText, @NonNull TextView priceExpand, @NonNull TextView selectUseCoin,
      @NonNull TextView stockFee, @NonNull TextView stockFeeText, @NonNull TextView taxesDeduction,
      @NonNull TextView taxesDeductionText, @NonNull TextView taxesFee,
      @NonNull TextView taxesFeeText, @NonNull TextView totalCarriagePrice,
      @NonNull TextView totalCarriagePriceText) {
    // Assignments follow constructor order, which matches the field declarations. Adding a view
    // means extending the field list, the constructor, the lookup sequence and the constructor
    // call in bind together.
    this.rootView = rootView;
    this.additionalFeeLayout = additionalFeeLayout;
    this.taxesFeeRoot = taxesFeeRoot;
    this.stockFeeRoot = stockFeeRoot;
    this.taxesDeductionRoot = taxesDeductionRoot;
    this.useCoinRoot = useCoinRoot;
    this.carriageDomesticFee = carriageDomesticFee;
    this.carriageOverseaFee = carriageOverseaFee;
    this.coinConvertTips = coinConvertTips;
    this.coinText = coinText;
    this.priceExpand = priceExpand;
    this.selectUseCoin = selectUseCoin;
    this.stockFee = stockFee;
    this.stockFeeText = stockFeeText;
    this.taxesDeduction = taxesDeduction;
    this.taxesDeductionText = taxesDeductionText;
    this.taxesFee = taxesFee;
    this.taxesFeeText = taxesFeeText;
    this.totalCarriagePrice = totalCarriagePrice;
    this.totalCarriagePriceText = totalCarriagePriceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaycarriagePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's XML layout params are not applied, and the view stays
    // detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaycarriagePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false leaves the attaching to addView below, so root
    // stays this layout's LinearLayout.
    View root = inflater.inflate(R.layout.layout_paycarriage_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaycarriagePriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in alphabetical id order, which decides the reported id when several children
      // are missing. With both tv_stock_fee and tv_taxes_fee absent, the block breaks at
      // tv_stock_fee, and only that name appears in the message.
      id = R.id.ll_additional_fee;
      LinearLayout additionalFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalFeeLayout == null) {
        break missingId;
      }

      id = R.id.ll_taxes_fee_root;
      LinearLayout taxesFeeRoot = ViewBindings.findChildViewById(rootView, id);
      if (taxesFeeRoot == null) {
        break missingId;
      }

      id = R.id.rl_stock_fee_root;
      RelativeLayout stockFeeRoot = ViewBindings.findChildViewById(rootView, id);
      if (stockFeeRoot == null) {
        break missingId;
      }

      id = R.id.rl_taxes_deduction_root;
      RelativeLayout taxesDeductionRoot = ViewBindings.findChildViewById(rootView, id);
      if (taxesDeductionRoot == null) {
        break missingId;
      }

      id = R.id.rl_use_coin_root;
      RelativeLayout useCoinRoot = ViewBindings.findChildViewById(rootView, id);
      if (useCoinRoot == null) {
        break missingId;
      }

      id = R.id.tv_carriage_domestic_fee;
      TextView carriageDomesticFee = ViewBindings.findChildViewById(rootView, id);
      if (carriageDomesticFee == null) {
        break missingId;
      }

      id = R.id.tv_carriage_oversea_fee;
      TextView carriageOverseaFee = ViewBindings.findChildViewById(rootView, id);
      if (carriageOverseaFee == null) {
        break missingId;
      }

      id = R.id.tv_coin_convert_tips;
      TextView coinConvertTips = ViewBindings.findChildViewById(rootView, id);
      if (coinConvertTips == null) {
        break missingId;
      }

      id = R.id.tv_coin_text;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.tv_price_expand;
      TextView priceExpand = ViewBindings.findChildViewById(rootView, id);
      if (priceExpand == null) {
        break missingId;
      }

      id = R.id.tv_select_use_coin;
      TextView selectUseCoin = ViewBindings.findChildViewById(rootView, id);
      if (selectUseCoin == null) {
        break missingId;
      }

      id = R.id.tv_stock_fee;
      TextView stockFee = ViewBindings.findChildViewById(rootView, id);
      if (stockFee == null) {
        break missingId;
      }

      id = R.id.tv_stock_fee_text;
      TextView stockFeeText = ViewBindings.findChildViewById(rootView, id);
      if (stockFeeText == null) {
        break missingId;
      }

      id = R.id.tv_taxes_deduction;
      TextView taxesDeduction = ViewBindings.findChildViewById(rootView, id);
      if (taxesDeduction == null) {
        break missingId;
      }

      id = R.id.tv_taxes_deduction_text;
      TextView taxesDeductionText = ViewBindings.findChildViewById(rootView, id);
      if (taxesDeductionText == null) {
        break missingId;
      }

      id = R.id.tv_taxes_fee;
      TextView taxesFee = ViewBindings.findChildViewById(rootView, id);
      if (taxesFee == null) {
        break missingId;
      }

      id = R.id.tv_taxes_fee_text;
      TextView taxesFeeText = ViewBindings.findChildViewById(rootView, id);
      if (taxesFeeText == null) {
        break missingId;
      }

      id = R.id.tv_total_carriage_price;
      TextView totalCarriagePrice = ViewBindings.findChildViewById(rootView, id);
      if (totalCarriagePrice == null) {
        break missingId;
      }

      id = R.id.tv_total_carriage_price_text;
      TextView totalCarriagePriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalCarriagePriceText == null) {
        break missingId;
      }

      // The cast happens only here, after all nineteen lookups, so a root of the wrong type fails
      // with ClassCastException rather than the missing-id error.
      return new LayoutPaycarriagePriceBinding((LinearLayout) rootView, additionalFeeLayout,
          taxesFeeRoot, stockFeeRoot, taxesDeductionRoot, useCoinRoot, carriageDomesticFee,
          carriageOverseaFee, coinConvertTips, coinText, priceExpand, selectUseCoin, stockFee,
          stockFeeText, taxesDeduction, taxesDeductionText, taxesFee, taxesFeeText,
          totalCarriagePrice, totalCarriagePriceText);
    }
    // id always holds a value here, since every break follows an assignment; for a missing
    // tv_coin_text the message ends with id/tv_coin_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
