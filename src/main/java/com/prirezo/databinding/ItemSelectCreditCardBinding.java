/*
 * Inflates a credit card selection row and binds its root ConstraintLayout with a card icon image,
 * a text view for the card name and a checkbox. The inflate overloads build the tree and pass it
 * to bind. bind resolves the three children by ID in a fixed order and throws on the first miss,
 * so a returned binding always has every field filled.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemSelectCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is found by the ID card_brand_icon_iv, whose name differs from the field name, so
   * search the layout by that ID when tracing this view.
   */
  @NonNull
  public final ImageView cardBrandIcon;

  @NonNull
  public final TextView creditCardName;

  /**
   * A plain platform CheckBox, unlike the AppCompat checkbox used in other select rows.
   */
  @NonNull
  public final CheckBox payInFirstCreditCardCb;

  private ItemSelectCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardBrandIcon, @NonNull TextView creditCardName,
      @NonNull CheckBox payInFirstCreditCardCb) {
    this.rootView = rootView;
    this.cardBrandIcon = cardBrandIcon;
    this.creditCardName = creditCardName;
    this.payInFirstCreditCardCb = payInFirstCreditCardCb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; a non-null parent supplies layout parameters, and
    // addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCreditCardBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: card_brand_icon_iv, credit_card_name, pay_in_first_credit_card_cb. If the
    // icon and the checkbox are both missing, the message names card_brand_icon_iv.
    missingId: {
      id = R.id.card_brand_icon_iv;
      ImageView cardBrandIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardBrandIcon == null) {
        break missingId;
      }

      id = R.id.credit_card_name;
      TextView creditCardName = ViewBindings.findChildViewById(rootView, id);
      if (creditCardName == null) {
        break missingId;
      }

      id = R.id.pay_in_first_credit_card_cb;
      CheckBox payInFirstCreditCardCb = ViewBindings.findChildViewById(rootView, id);
      if (payInFirstCreditCardCb == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new ItemSelectCreditCardBinding((ConstraintLayout) rootView, cardBrandIcon,
          creditCardName, payInFirstCreditCardCb);
    }
    // The numeric ID left in id is resolved to its resource name so the failure message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
