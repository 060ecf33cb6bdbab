/*
 * Binds the account pay layout, a FrameLayout root whose descendants include header, price,
 * loading and error texts, a password EditText, a forgot-password text, cancel and confirm
 * buttons, and a LinearLayout. Callers get an instance only through inflate or bind. bind resolves
 * all nine children by id in a fixed order and either returns an instance with every field set or
 * throws, naming the first missing id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ViewSelfAccountPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final LinearLayout payRootLayout;

  @NonNull
  public final TextView priceText;

  /**
   * Parameter order differs from field declaration order and must match the argument order in
   * bind. Five parameters are TextView, so swapping two of them would still compile but bind each
   * field to the wrong view.
   */
  private ViewSelfAccountPayBinding(@NonNull FrameLayout rootView,
      @NonNull TextView headerText, @NonNull AppCompatButton cancelButton,
      @NonNull AppCompatButton confirmButton, @NonNull TextView errorText,
      @NonNull TextView forgotPasswordText, @NonNull TextView loadingText,
      @NonNull TextView priceText, @NonNull EditText passwordEditText,
      @NonNull LinearLayout payRootLayout) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.errorText = errorText;
    this.forgotPasswordText = forgotPasswordText;
    this.loadingText = loadingText;
    this.priceText = priceText;
    this.passwordEditText = passwordEditText;
    this.payRootLayout = payRootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelfAccountPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelfAccountPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the FrameLayout root.
    // attachToRoot stays false so the root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.view_self_account_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelfAccountPayBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id set to that lookup's id. For example, if
    // the header is found but the cancel button is absent, the exception names the cancel button's
    // id, and none of the later seven views are searched.
    missingId: {
      // Field names do not follow the ids they come from, so match a view to the layout by the id
      // on these lines, not by the field name.
      id = R.id.textView4;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.view_account_pay_cancle_tv;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.view_account_pay_confirm_tv;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.view_account_pay_error_ll;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.view_account_pay_findpwd_tv;
      TextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.view_account_pay_loading_tv;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.view_account_pay_price_tv;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.view_account_pay_pwd_et;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.view_account_pay_root_ll;
      LinearLayout payRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (payRootLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the field order. The root must be
      // a FrameLayout, or the cast throws.
      return new ViewSelfAccountPayBinding((FrameLayout) rootView, headerText, cancelButton,
          confirmButton, errorText, forgotPasswordText, loadingText, priceText, passwordEditText,
          payRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
