/*
 * Wraps the views of the activity_tenso_unusual layout in one object so callers reach them as
 * typed fields instead of repeated lookups. Callers either use an inflate overload, which creates
 * the tree and hands its root to bind, or pass an already inflated root straight to bind. bind
 * resolves each required child by id and only then calls the private constructor, so an instance
 * exists only when every child was found.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.ClearEditText;

public final class ActivityTensoUnusualBinding implements ViewBinding {
  /**
   * The same RelativeLayout that getRoot returns and that parentLayout also refers to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view itself, cast in bind, not a separately looked-up child.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ClearEditText addressInput;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final Button payButton;

  @NonNull
  public final ClearEditText phoneInput;

  @NonNull
  public final ClearEditText postcodeInput;

  @NonNull
  public final ClearEditText receivePeopleInput;

  /**
   * Private so that bind is the only place that builds an instance, after checking every lookup.
   */
  private ActivityTensoUnusualBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parentLayout, @NonNull ClearEditText addressInput,
      @NonNull LinearLayout actionLayout, @NonNull TextView feeText, @NonNull Button payButton,
      @NonNull ClearEditText phoneInput, @NonNull ClearEditText postcodeInput,
      @NonNull ClearEditText receivePeopleInput) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.addressInput = addressInput;
    this.actionLayout = actionLayout;
    this.feeText = feeText;
    this.payButton = payButton;
    this.phoneInput = phoneInput;
    this.postcodeInput = postcodeInput;
    this.receivePeopleInput = receivePeopleInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTensoUnusualBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTensoUnusualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against it, while attachToRoot
    // false makes inflate return the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_tenso_unusual, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTensoUnusualBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.tenso_unusual_address_tv;
      // The result is cast to the declared type, so a view with this id but another class fails
      // here with ClassCastException instead of reaching the missing-id branch.
      ClearEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.tenso_unusual_btn;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.tenso_unusual_fee;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.tenso_unusual_pay_btn;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.tenso_unusual_phone_tv;
      ClearEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.tenso_unusual_postcode_tv;
      ClearEditText postcodeInput = ViewBindings.findChildViewById(rootView, id);
      if (postcodeInput == null) {
        break missingId;
      }

      id = R.id.tenso_unusual_receive_people_tv;
      ClearEditText receivePeopleInput = ViewBindings.findChildViewById(rootView, id);
      if (receivePeopleInput == null) {
        break missingId;
      }

      // Both rootView and parentLayout end up referring to the same object.
      return new ActivityTensoUnusualBinding((RelativeLayout) rootView, parentLayout, addressInput,
          actionLayout, feeText, payButton, phoneInput, postcodeInput, receivePeopleInput);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example, if
    // the fee text is absent, id is tenso_unusual_fee and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
