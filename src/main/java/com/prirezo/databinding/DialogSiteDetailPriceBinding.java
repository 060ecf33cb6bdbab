/*
 * Collects the close button and the five price-breakdown text views of a dialog_site_detail_price
 * root into one object the dialog fills in. Either inflate method inflates the layout and calls
 * bind, which looks each id up below the root in a fixed order. A complete set gives a binding,
 * and the first id not found ends in an exception naming it.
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
import com.prirezo.R;

/**
 * Holds the views of dialog_site_detail_price: close button and the lines of the price breakdown.
 */
public final class DialogSiteDetailPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView handlingFee;

  @NonNull
  public final TextView addHandingFee;

  @NonNull
  public final TextView addHandingFeeText;

  @NonNull
  public final TextView orderPrice;

  /**
   * Private: a binding exists only once bind has found all six views, which is why each field can
   * stay non-null.
   */
  private DialogSiteDetailPriceBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull TextView productPrice, @NonNull TextView handlingFee, @NonNull TextView addHandingFee, @NonNull TextView addHandingFeeText, @NonNull TextView orderPrice) {
    this.rootView = rootView;
    this.close = close;
    this.productPrice = productPrice;
    this.handlingFee = handlingFee;
    this.addHandingFee = addHandingFee;
    this.addHandingFeeText = addHandingFeeText;
    this.orderPrice = orderPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSiteDetailPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so no layout params are made for the root from its XML size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSiteDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used to build the root's layout params, but the view is not attached here; with
    // attachToParent true, a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.dialog_site_detail_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSiteDetailPriceBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the code after it can name the last id tried, which is the
    // one that was missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.handling_fee;
      TextView handlingFee = ViewBindings.findChildViewById(rootView, id);
      if (handlingFee == null) {
        break missingId;
      }

      // add_handing_fee is checked before add_handing_fee_text; if both are missing, only
      // add_handing_fee is reported.
      id = R.id.add_handing_fee;
      TextView addHandingFee = ViewBindings.findChildViewById(rootView, id);
      if (addHandingFee == null) {
        break missingId;
      }

      id = R.id.add_handing_fee_text;
      TextView addHandingFeeText = ViewBindings.findChildViewById(rootView, id);
      if (addHandingFeeText == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      return new DialogSiteDetailPriceBinding((LinearLayout) rootView, close, productPrice, handlingFee, addHandingFee, addHandingFeeText, orderPrice);
    }
    // getResourceName gives the full name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
