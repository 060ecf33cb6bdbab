/*
 * Gives typed access to the dialog_create_share_code_success layout: inflate builds the tree from
 * that resource and passes its root to bind, which finds five descendant views by ID under a
 * LinearLayout root. A view that cannot be found makes bind throw a NullPointerException naming
 * its ID, so callers never get a holder with empty fields. Callers reach the close icon, head
 * image and texts through the fields and show the tree via getRoot.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DialogCreateShareCodeSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialogButton;

  /**
   * A LinearLayout found below the root, so it is a different object from rootView even though
   * both have the same type.
   */
  @NonNull
  public final LinearLayout contentD;

  @NonNull
  public final ImageView masaShareHead;

  @NonNull
  public final TextView shareAlreadyCopy;

  @NonNull
  public final TextView shareMessageTips;

  private DialogCreateShareCodeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDialogButton, @NonNull LinearLayout contentD,
      @NonNull ImageView masaShareHead, @NonNull TextView shareAlreadyCopy,
      @NonNull TextView shareMessageTips) {
    this.rootView = rootView;
    this.closeDialogButton = closeDialogButton;
    this.contentD = contentD;
    this.masaShareHead = masaShareHead;
    this.shareAlreadyCopy = shareAlreadyCopy;
    this.shareMessageTips = shareMessageTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateShareCodeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateShareCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_create_share_code_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateShareCodeSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block for the error path; finishing all five lookups returns from
    // inside it.
    missingId: {
      id = R.id.close_dialog_button;
      ImageView closeDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogButton == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so content_d must be a descendant and
      // cannot be the root.
      id = R.id.content_d;
      LinearLayout contentD = ViewBindings.findChildViewById(rootView, id);
      if (contentD == null) {
        break missingId;
      }

      id = R.id.masa_share_head;
      ImageView masaShareHead = ViewBindings.findChildViewById(rootView, id);
      if (masaShareHead == null) {
        break missingId;
      }

      id = R.id.share_already_copy;
      TextView shareAlreadyCopy = ViewBindings.findChildViewById(rootView, id);
      if (shareAlreadyCopy == null) {
        break missingId;
      }

      id = R.id.share_message_tips;
      TextView shareMessageTips = ViewBindings.findChildViewById(rootView, id);
      if (shareMessageTips == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, else ClassCastException.
      return new DialogCreateShareCodeSuccessBinding((LinearLayout) rootView, closeDialogButton,
          contentD, masaShareHead, shareAlreadyCopy, shareMessageTips);
    }
    // id holds the ID from the failed step; for a missing share_message_tips the message ends with
    // com.prirezo:id/share_message_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
