/*
 * Binds the email edit layout to typed fields. Both inflate overloads turn the layout resource
 * into a view tree and pass its root to bind. bind looks up the text field and the button by ID
 * and stores them, with the root, in a holder whose fields are set once. Every path ends in bind,
 * so a layout that lacks either child fails with the same NullPointerException naming the absent
 * ID.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.ClearEditText;

public final class ActivityEmailEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText activityEmailEditEt;

  @NonNull
  public final Button activityEmailEditVerifyBtn;

  private ActivityEmailEditBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText activityEmailEditEt, @NonNull Button activityEmailEditVerifyBtn) {
    this.rootView = rootView;
    this.activityEmailEditEt = activityEmailEditEt;
    this.activityEmailEditVerifyBtn = activityEmailEditVerifyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply; attaching is done by hand below,
    // so attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_email_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailEditBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.activity_email_edit_et;
      ClearEditText activityEmailEditEt = ViewBindings.findChildViewById(rootView, id);
      if (activityEmailEditEt == null) {
        break missingId;
      }

      id = R.id.activity_email_edit_verify_btn;
      Button activityEmailEditVerifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityEmailEditVerifyBtn == null) {
        break missingId;
      }

      return new ActivityEmailEditBinding((LinearLayout) rootView, activityEmailEditEt,
          activityEmailEditVerifyBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
