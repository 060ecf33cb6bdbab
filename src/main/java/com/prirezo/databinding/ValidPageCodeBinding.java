/*
 * Binds the valid_page_code layout to typed fields so callers skip repeated id lookups. Both
 * inflate overloads load the layout unattached, optionally add it to a parent, then pass the root
 * to bind, which finds each required child by id and builds the holder. If any child is absent,
 * bind throws a NullPointerException naming that id, so removing or renaming one of these ids in
 * the layout shows up on the first bind.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.verifyedittextlibrary.VerifyEditText;

public final class ValidPageCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerifyEditText captureCode;

  @NonNull
  public final AppCompatButton reGetCapture;

  @NonNull
  public final LinearLayout valid;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView validPageCodeHelpTv;

  private ValidPageCodeBinding(@NonNull LinearLayout rootView,
      @NonNull VerifyEditText captureCode, @NonNull AppCompatButton reGetCapture,
      @NonNull LinearLayout valid, @NonNull TextView subTitle,
      @NonNull TextView validPageCodeHelpTv) {
    this.rootView = rootView;
    this.captureCode = captureCode;
    this.reGetCapture = reGetCapture;
    this.valid = valid;
    this.subTitle = subTitle;
    this.validPageCodeHelpTv = validPageCodeHelpTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidPageCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidPageCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens separately
    // below, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.valid_page_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidPageCodeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the shared error path; because id is
    // overwritten just before each lookup, it still holds the id that failed.
    missingId: {
      id = R.id.capture_code;
      VerifyEditText captureCode = ViewBindings.findChildViewById(rootView, id);
      if (captureCode == null) {
        break missingId;
      }

      id = R.id.re_get_capture;
      AppCompatButton reGetCapture = ViewBindings.findChildViewById(rootView, id);
      if (reGetCapture == null) {
        break missingId;
      }

      // Not looked up: valid is the root itself, so the root must be a LinearLayout or this cast
      // throws ClassCastException.
      LinearLayout valid = (LinearLayout) rootView;

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.valid_page_code_help_tv;
      TextView validPageCodeHelpTv = ViewBindings.findChildViewById(rootView, id);
      if (validPageCodeHelpTv == null) {
        break missingId;
      }

      return new ValidPageCodeBinding((LinearLayout) rootView, captureCode, reGetCapture, valid,
          subTitle, validPageCodeHelpTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
