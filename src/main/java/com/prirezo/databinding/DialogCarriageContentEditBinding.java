/*
 * Binds the dialog_carriage_content_edit layout's four text views, cancel, confirm, selected
 * content and title, to fields on a CardView root. The inflate overloads inflate the layout
 * detached, add it to parent if asked, and pass the root to bind. bind resolves the four tv_ ids
 * in order and constructs the binding only after all of them are found. Otherwise it throws with
 * the first missing id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DialogCarriageContentEditBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Field names drop the tv_ prefix of their ids: cancelText comes from tv_cancel, and
   * confirmText, selectContentText and titleText follow the same pattern.
   */
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView selectContentText;

  @NonNull
  public final TextView titleText;

  private DialogCarriageContentEditBinding(@NonNull CardView rootView,
      @NonNull TextView cancelText, @NonNull TextView confirmText,
      @NonNull TextView selectContentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.selectContentText = selectContentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarriageContentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarriageContentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_carriage_content_edit, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarriageContentEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_select_content;
      TextView tvSelectContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four view arguments are TextViews, so the compiler cannot catch a swap; their order
      // must match the constructor's cancel, confirm, select content, title. The root must be a
      // CardView for the cast to succeed.
      return new DialogCarriageContentEditBinding((CardView) rootView, tvCancel, tvConfirm,
          tvSelectContent, tvTitle);
    }
    // id is the first lookup that failed; a layout missing both tv_confirm and tv_title reports
    // tv_confirm, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
