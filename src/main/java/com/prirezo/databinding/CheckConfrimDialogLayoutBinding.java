/*
 * Wraps the check_confrim_dialog_layout, whose root is a CardView. It exposes a background view,
 * cancel and confirm buttons, a close image, a check box, a content text and a content
 * LinearLayout as final fields. Callers get an instance from inflate, which inflates the layout
 * and delegates to bind, or call bind directly on an existing root. bind resolves seven child ids
 * in a fixed order and stops at the first absent one. So a layout that drops any of these views
 * fails at binding time rather than at a later field access.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class CheckConfrimDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final CheckBox confirmCheckBox;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Private, so every instance comes from bind, and each field then refers to a view found under
   * rootView.
   */
  private CheckConfrimDialogLayoutBinding(@NonNull CardView rootView,
      @NonNull View backgroundView, @NonNull AppCompatButton cancelButton,
      @NonNull ImageView closeImage, @NonNull AppCompatButton confirmButton,
      @NonNull CheckBox confirmCheckBox, @NonNull TextView contentText,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.cancelButton = cancelButton;
    this.closeImage = closeImage;
    this.confirmButton = confirmButton;
    this.confirmCheckBox = confirmCheckBox;
    this.contentText = contentText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckConfrimDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckConfrimDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. A true attachToParent adds the root afterwards and
    // so requires a non-null parent.
    View root = inflater.inflate(R.layout.check_confrim_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckConfrimDialogLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. On failure, it is the id reported in the exception.
    int id;
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.cancel_acButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Field names differ from the resource ids: closeImage comes from colse_iv and contentLayout
      // from linearLayout4. Renaming an id in the layout means changing the matching constant
      // here.
      id = R.id.colse_iv;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.confirm_acButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_checkbox;
      CheckBox confirmCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (confirmCheckBox == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new CheckConfrimDialogLayoutBinding((CardView) rootView, backgroundView, cancelButton,
          closeImage, confirmButton, confirmCheckBox, contentText, contentLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // colse_iv gives a message ending in id/colse_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
