/*
 * Binds the two required views of the dialog_base_bottom_close layout, a close image and a frame
 * container, to typed fields on a LinearLayout root. The inflate overloads inflate the layout
 * detached, add it to parent if asked, and pass the root to bind. bind checks close_dialog_button
 * before dialog_container_cl and throws on the first one that is missing.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DialogBaseBottomCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialogButton;

  @NonNull
  public final FrameLayout dialogContainerCl;

  private DialogBaseBottomCloseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDialogButton, @NonNull FrameLayout dialogContainerCl) {
    this.rootView = rootView;
    this.closeDialogButton = closeDialogButton;
    this.dialogContainerCl = dialogContainerCl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseBottomCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseBottomCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_base_bottom_close, parent, false);
    // parent must be non-null whenever attachToParent is true; the layout is attached by this
    // addView, not by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBottomCloseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_dialog_button;
      ImageView closeDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogButton == null) {
        break missingId;
      }

      id = R.id.dialog_container_cl;
      FrameLayout dialogContainerCl = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainerCl == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast even when both
      // children were found.
      return new DialogBaseBottomCloseBinding((LinearLayout) rootView, closeDialogButton,
          dialogContainerCl);
    }
    // id holds the failing lookup, so with both views absent the message names
    // close_dialog_button, and fixing it may then expose the second one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
