/*
 * Binds one inflated copy of its layout resource to typed fields: a root RelativeLayout, a close
 * ImageView, a confirm button and a FrameLayout container. Both inflate overloads reach bind,
 * which finds the three children by id in order and builds the instance, or throws a
 * NullPointerException naming the first missing id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DialogYahooProtocolConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final FrameLayout webContainer;

  private DialogYahooProtocolConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull AppCompatButton confirm,
      @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYahooProtocolConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view comes back detached and without LayoutParams from its root
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYahooProtocolConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand rather than through the inflater; a true attachToParent with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.dialog_yahoo_protocol_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYahooProtocolConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.web_container;
      // A view with this id whose class is not FrameLayout throws ClassCastException on this
      // assignment, not the missing-view message.
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed and requires a RelativeLayout root.
      return new DialogYahooProtocolConfirmBinding((RelativeLayout) rootView, close, confirm,
          webContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
