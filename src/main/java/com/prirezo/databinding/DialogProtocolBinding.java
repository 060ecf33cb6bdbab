/*
 * Maps the dialog_protocol layout onto typed fields with a ConstraintLayout at the root. inflate
 * creates the view tree and passes it to bind, which checks four required children in a fixed
 * order before the private constructor stores them. getRoot hands back the top view for use as
 * dialog content, and a missing child ends in a NullPointerException carrying its resource name.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.RoundCornerTextView;

public final class DialogProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind fills it from a cast of the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout id;

  @NonNull
  public final TextView exitApp;

  @NonNull
  public final TextView protocolIntroduction;

  @NonNull
  public final TextView protocolTitle;

  @NonNull
  public final RoundCornerTextView readProtocol;

  private DialogProtocolBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout id,
      @NonNull TextView exitApp, @NonNull TextView protocolIntroduction,
      @NonNull TextView protocolTitle, @NonNull RoundCornerTextView readProtocol) {
    this.rootView = rootView;
    this.id = id;
    this.exitApp = exitApp;
    this.protocolIntroduction = protocolIntroduction;
    this.protocolTitle = protocolTitle;
    this.readProtocol = readProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout id_ = (ConstraintLayout) rootView;

      id = R.id.exit_app;
      TextView exitApp = ViewBindings.findChildViewById(rootView, id);
      if (exitApp == null) {
        break missingId;
      }

      id = R.id.protocol_introduction;
      TextView protocolIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (protocolIntroduction == null) {
        break missingId;
      }

      id = R.id.protocol_title;
      TextView protocolTitle = ViewBindings.findChildViewById(rootView, id);
      if (protocolTitle == null) {
        break missingId;
      }

      id = R.id.read_protocol;
      RoundCornerTextView readProtocol = ViewBindings.findChildViewById(rootView, id);
      if (readProtocol == null) {
        break missingId;
      }

      return new DialogProtocolBinding((ConstraintLayout) rootView, id_, exitApp,
          protocolIntroduction, protocolTitle, readProtocol);
    }
    // id still holds the last ID tried; if read_protocol alone is absent, the message names
    // R.id.read_protocol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
