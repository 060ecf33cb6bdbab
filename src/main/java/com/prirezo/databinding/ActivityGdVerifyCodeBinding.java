/*
 * Gives typed access to the six required views of the activity_gd_verify_code layout under its
 * LinearLayout root. inflate builds the tree, and bind looks each view up in field order. bind
 * throws a NullPointerException naming the first id it cannot find, so every field of an instance
 * is non-null.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityGdVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton complete;

  @NonNull
  public final EditText editVerifyCode;

  /**
   * Found under the id get_capture, so layout edits and error messages use that id, not the field
   * name.
   */
  @NonNull
  public final TextView captureText;

  @NonNull
  public final TextView hint;

  /**
   * Looked up by the id title_v.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityGdVerifyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton complete, @NonNull EditText editVerifyCode,
      @NonNull TextView captureText, @NonNull TextView hint, @NonNull TextView titleView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.complete = complete;
    this.editVerifyCode = editVerifyCode;
    this.captureText = captureText;
    this.hint = hint;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGdVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGdVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, reaches bind. Passing attachToParent
    // as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_gd_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGdVerifyCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Only the first missing view is reported. Example: with both hint and toolbar absent, the
    // message names hint, because it is searched first.
    missingId: {
      id = R.id.complete;
      AppCompatButton complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.edit_verify_code;
      EditText editVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (editVerifyCode == null) {
        break missingId;
      }

      id = R.id.get_capture;
      TextView captureText = ViewBindings.findChildViewById(rootView, id);
      if (captureText == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.title_v;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type throws ClassCastException here,
      // after all six lookups have succeeded.
      return new ActivityGdVerifyCodeBinding((LinearLayout) rootView, complete, editVerifyCode,
          captureText, hint, titleView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
