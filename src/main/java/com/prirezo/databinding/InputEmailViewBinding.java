/*
 * Wraps the email input layout, a ConstraintLayout root with an EditText for the address and a
 * TextView label. Both inflate overloads delegate to bind, which resolves the input before the
 * label and throws a NullPointerException naming whichever id is missing first.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class InputEmailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView emailLabel;

  private InputEmailViewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText emailInput,
      @NonNull TextView emailLabel) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputEmailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputEmailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so this call returns it rather than the parent. Adding it to
    // parent afterwards needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.input_email_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputEmailViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.inout_email_et;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      // The label is found by the layout id textView13; the field name emailLabel has no effect on
      // the lookup.
      id = R.id.textView13;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      return new InputEmailViewBinding((ConstraintLayout) rootView, emailInput, emailLabel);
    }
    // If both views are missing the message names inout_email_et, since the input is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
