/*
 * Binds R.layout.layout_pay_in_stripe, whose LinearLayout root holds an add-card row and a
 * first-card row with a CheckBox. bind looks up five children in order, then treats the root as
 * contentLayout, so the resulting binding exposes the root twice. Either inflate overload funnels
 * into bind, and a missing child raises a NullPointerException with its resource name, so no
 * partly bound instance exists.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class LayoutPayInStripeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addCreditCardRoot;

  @NonNull
  public final TextView addCreditCardTitleTv;

  /**
   * This is a TextView even though it shares its prefix with the LinearLayout row
   * firstCreditCardRoot; both are required and resolved by separate ids.
   */
  @NonNull
  public final TextView firstCreditCard;

  @NonNull
  public final LinearLayout firstCreditCardRoot;

  @NonNull
  public final CheckBox payInFirstCreditCardCb;

  /**
   * Set from the root in bind rather than from a child lookup, so changes to its visibility or
   * children also affect getRoot().
   */
  @NonNull
  public final LinearLayout contentLayout;

  private LayoutPayInStripeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addCreditCardRoot, @NonNull TextView addCreditCardTitleTv,
      @NonNull TextView firstCreditCard, @NonNull LinearLayout firstCreditCardRoot,
      @NonNull CheckBox payInFirstCreditCardCb, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.addCreditCardRoot = addCreditCardRoot;
    this.addCreditCardTitleTv = addCreditCardTitleTv;
    this.firstCreditCard = firstCreditCard;
    this.firstCreditCardRoot = firstCreditCardRoot;
    this.payInFirstCreditCardCb = payInFirstCreditCardCb;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayInStripeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayInStripeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pay_in_stripe, parent, false);
    // Attaching happens here rather than in the inflater, because inflating with attach set to
    // true returns parent instead of the layout's root, and bind and getRoot() need that root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayInStripeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_credit_card_root;
      LinearLayout addCreditCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardRoot == null) {
        break missingId;
      }

      id = R.id.add_credit_card_title_tv;
      TextView addCreditCardTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardTitleTv == null) {
        break missingId;
      }

      id = R.id.first_credit_card;
      TextView firstCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCreditCard == null) {
        break missingId;
      }

      id = R.id.first_credit_card_root;
      LinearLayout firstCreditCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (firstCreditCardRoot == null) {
        break missingId;
      }

      id = R.id.pay_in_first_credit_card_cb;
      CheckBox payInFirstCreditCardCb = ViewBindings.findChildViewById(rootView, id);
      if (payInFirstCreditCardCb == null) {
        break missingId;
      }

      // Comes after the child lookups, so a root of the wrong type fails with ClassCastException
      // only once all five children have been found.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new LayoutPayInStripeBinding((LinearLayout) rootView, addCreditCardRoot,
          addCreditCardTitleTv, firstCreditCard, firstCreditCardRoot, payInFirstCreditCardCb,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
