/*
 * Binds the exchange code layout, which holds an image view, an edit text and a button, to final
 * fields. inflate creates the tree from the layout resource and hands its root to bind. bind
 * checks clear, code_edit and exchange in that order and builds the holder only when all three
 * exist. It stops at the first missing one and reports that ID.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityExchangeCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final AppCompatButton exchange;

  private ActivityExchangeCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
      @NonNull EditText codeEdit, @NonNull AppCompatButton exchange) {
    this.rootView = rootView;
    this.clear = clear;
    this.codeEdit = codeEdit;
    this.exchange = exchange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeCodeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so after a break it names the view that was just
      // missing, not one that was found earlier.
      id = R.id.code_edit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.exchange;
      AppCompatButton exchange = ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      return new ActivityExchangeCodeBinding((LinearLayout) rootView, clear, codeEdit, exchange);
    }
    // Example: clear is found but code_edit is not. The break leaves id at R.id.code_edit, so the
    // exception reads Missing required view with ID: <package>:id/code_edit, and exchange is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
