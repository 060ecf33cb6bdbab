/*
 * Binds the login_activity_new_popupwindow layout: a LinearLayout holding three text views, stored
 * as cancelText, emailText and phoneText. Inflation goes through the two inflate overloads and
 * always finishes in bind. bind checks each required child in a fixed order and builds the binding
 * only when all three are present. Otherwise it throws, naming the first missing id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class LoginActivityNewPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView phoneText;

  private LoginActivityNewPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView emailText, @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.emailText = emailText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityNewPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityNewPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. The manual addView below is the only attach
    // path, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.login_activity_new_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityNewPopupwindowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in the order cancel, email, then phone number. With both the email and phone
    // views missing, only the email id appears in the exception, because the phone lookup is never
    // reached.
    missingId: {
      id = R.id.reset_pw_popupwindow_cancel_tv;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.reset_pw_popupwindow_email_tv;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.reset_pw_popupwindow_phonenum_tv;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the three children are found, so a missing
      // child is reported before a wrong root type would be.
      return new LoginActivityNewPopupwindowBinding((LinearLayout) rootView, cancelText, emailText,
          phoneText);
    }
    // getResourceName turns the saved int id back into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
