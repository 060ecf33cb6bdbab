/*
 * Inflates one row layout with a pay button, a divider and several text fields, and holds them as
 * final fields. The inflate methods inflate the view detached, optionally attach it to a parent,
 * then call bind. bind finds eight children by ID in a fixed order and constructs the object only
 * if all of them exist. The first missing child stops bind with a NullPointerException naming its
 * resource, and the root must be a RelativeLayout, which is cast after the lookups.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class AdditivePayItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout additionExc;

  @NonNull
  public final TextView additionExcValue;

  @NonNull
  public final TextView additionTime;

  @NonNull
  public final TextView additionTypeTitle;

  @NonNull
  public final TextView additionTypeValue;

  @NonNull
  public final AppCompatButton goPay;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final TextView priceAdditionPay;

  /**
   * Set from the root itself rather than from an ID lookup, so it is the same RelativeLayout as
   * rootView.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Reached only through bind, once every lookup has returned a view.
   */
  private AdditivePayItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout additionExc,
      @NonNull TextView additionExcValue, @NonNull TextView additionTime,
      @NonNull TextView additionTypeTitle, @NonNull TextView additionTypeValue,
      @NonNull AppCompatButton goPay, @NonNull View itemDivider,
      @NonNull TextView priceAdditionPay, @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.additionExc = additionExc;
    this.additionExcValue = additionExcValue;
    this.additionTime = additionTime;
    this.additionTypeTitle = additionTypeTitle;
    this.additionTypeValue = additionTypeValue;
    this.goPay = goPay;
    this.itemDivider = itemDivider;
    this.priceAdditionPay = priceAdditionPay;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditivePayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditivePayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even with a parent so that attaching happens here, before bind runs. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.additive_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditivePayItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out here with id naming the absent view. For example, if R.id.go_pay
    // is missing, the five lookups before it succeed and the exception reports the resource name
    // of go_pay.
    missingId: {
      id = R.id.addition_exc;
      LinearLayout additionExc = ViewBindings.findChildViewById(rootView, id);
      if (additionExc == null) {
        break missingId;
      }

      id = R.id.addition_exc_value;
      TextView additionExcValue = ViewBindings.findChildViewById(rootView, id);
      if (additionExcValue == null) {
        break missingId;
      }

      id = R.id.addition_time;
      TextView additionTime = ViewBindings.findChildViewById(rootView, id);
      if (additionTime == null) {
        break missingId;
      }

      id = R.id.addition_type_title;
      TextView additionTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionTypeTitle == null) {
        break missingId;
      }

      id = R.id.addition_type_value;
      TextView additionTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (additionTypeValue == null) {
        break missingId;
      }

      id = R.id.go_pay;
      AppCompatButton goPay = ViewBindings.findChildViewById(rootView, id);
      if (goPay == null) {
        break missingId;
      }

      id = R.id.item_divider;
      // Typed as plain View, so any view class with this ID is accepted, unlike the typed lookups,
      // which throw ClassCastException on a class mismatch.
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.price_addition_pay;
      TextView priceAdditionPay = ViewBindings.findChildViewById(rootView, id);
      if (priceAdditionPay == null) {
        break missingId;
      }

      // Cast only after all eight children are found, so a root of the wrong class fails here with
      // ClassCastException rather than through the missing-ID path.
      RelativeLayout content = (RelativeLayout) rootView;

      return new AdditivePayItemBinding((RelativeLayout) rootView, additionExc,
          additionExcValue, additionTime, additionTypeTitle, additionTypeValue, goPay, itemDivider,
          priceAdditionPay, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
