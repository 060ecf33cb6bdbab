/*
 * Inflates or wraps the pay-order price layout and exposes its views as final fields, so callers
 * need no findViewById calls of their own. Both inflate overloads end in bind. bind checks each
 * required child id in a fixed order and either builds the binding or throws an error naming the
 * first id it could not find. The binding holds no other state, and its fields are fixed once the
 * constructor returns.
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

public final class LayoutPayorderPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Comes from the same cast of the root view as root, so it refers to the very object getRoot
   * returns and makes that root reachable as a public field.
   */
  @NonNull
  public final LinearLayout rootAlias;

  @NonNull
  public final RelativeLayout rlTransportInsuranceFee;

  @NonNull
  public final RelativeLayout rlUseCoinRoot;

  @NonNull
  public final TextView coinConvertTips;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView selectUseCoin;

  @NonNull
  public final TextView totalProductPrice;

  @NonNull
  public final TextView totalProductPriceText;

  @NonNull
  public final TextView transportInsuranceFee;

  private LayoutPayorderPriceBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootAlias,
      @NonNull RelativeLayout rlTransportInsuranceFee, @NonNull RelativeLayout rlUseCoinRoot,
      @NonNull TextView coinConvertTips, @NonNull TextView coinText, @NonNull TextView productPrice,
      @NonNull TextView selectUseCoin, @NonNull TextView totalProductPrice,
      @NonNull TextView totalProductPriceText, @NonNull TextView transportInsuranceFee) {
    this.root = root;
    this.rootAlias = rootAlias;
    this.rlTransportInsuranceFee = rlTransportInsuranceFee;
    this.rlUseCoinRoot = rlUseCoinRoot;
    this.coinConvertTips = coinConvertTips;
    this.coinText = coinText;
    this.productPrice = productPrice;
    this.selectUseCoin = selectUseCoin;
    this.totalProductPrice = totalProductPrice;
    this.totalProductPriceText = totalProductPriceText;
    this.transportInsuranceFee = transportInsuranceFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the view gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static LayoutPayorderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayorderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to the
    // parent while leaving attachment to the next step. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_payorder_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayorderPriceBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this labelled block with id still holding the id
    // that was not found, so the error names the first missing view in lookup order.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with a missing-id error.
      LinearLayout rootAlias = (LinearLayout) rootView;

      id = R.id.rl_transport_insurance_fee;
      // findChildViewById searches the views below the root, not the root itself, and returns null
      // when none of them has this id.
      RelativeLayout rlTransportInsuranceFee = ViewBindings.findChildViewById(rootView, id);
      if (rlTransportInsuranceFee == null) {
        break missingId;
      }

      id = R.id.rl_use_coin_root;
      RelativeLayout rlUseCoinRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlUseCoinRoot == null) {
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

      id = R.id.tv_product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_use_coin;
      TextView selectUseCoin = ViewBindings.findChildViewById(rootView, id);
      if (selectUseCoin == null) {
        break missingId;
      }

      id = R.id.tv_total_product_price;
      TextView totalProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_product_price_text;
      TextView totalProductPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalProductPriceText == null) {
        break missingId;
      }

      id = R.id.tv_transport_insurance_fee;
      TextView transportInsuranceFee = ViewBindings.findChildViewById(rootView, id);
      if (transportInsuranceFee == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root is passed twice, once for getRoot
      // and once as rootAlias.
      return new LayoutPayorderPriceBinding((LinearLayout) rootView, rootAlias,
          rlTransportInsuranceFee, rlUseCoinRoot, coinConvertTips, coinText, productPrice,
          selectUseCoin, totalProductPrice, totalProductPriceText, transportInsuranceFee);
    }
    // If rl_use_coin_root is absent, for example, id still equals R.id.rl_use_coin_root, and
    // getResourceName gives a name such as com.prirezo:id/rl_use_coin_root for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
