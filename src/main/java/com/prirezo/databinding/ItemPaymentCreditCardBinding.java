/*
 * Binds the item_payment_credit_card layout: a root LinearLayout holding an icon ImageView and two
 * TextViews, exposed as final fields. Both inflate overloads end in bind, which resolves the three
 * children in a fixed order and either builds the binding or throws naming the first missing id.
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

public final class ItemPaymentCreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardBrandIconIv;

  @NonNull
  public final TextView creditCardName;

  @NonNull
  public final TextView deleteTv;

  private ItemPaymentCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardBrandIconIv, @NonNull TextView creditCardName,
      @NonNull TextView deleteTv) {
    this.rootView = rootView;
    this.cardBrandIconIv = cardBrandIconIv;
    this.creditCardName = creditCardName;
    this.deleteTv = deleteTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's root rather than the
    // parent, which bind requires; parent only contributes layout params here.
    View root = inflater.inflate(R.layout.item_payment_credit_card, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentCreditCardBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block with the id of the first one missing.
    int id;
    // With card_brand_icon_iv present and credit_card_name absent, the break leaves id set to
    // R.id.credit_card_name and delete_tv is never searched.
    missingId: {
      id = R.id.card_brand_icon_iv;
      ImageView cardBrandIconIv = ViewBindings.findChildViewById(rootView, id);
      if (cardBrandIconIv == null) {
        break missingId;
      }

      id = R.id.credit_card_name;
      TextView creditCardName = ViewBindings.findChildViewById(rootView, id);
      if (creditCardName == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemPaymentCreditCardBinding((LinearLayout) rootView, cardBrandIconIv,
          creditCardName, deleteTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
