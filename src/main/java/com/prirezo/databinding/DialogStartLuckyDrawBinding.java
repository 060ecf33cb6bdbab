/*
 * Binds the dialog_start_lucky_draw layout, whose root is a ConstraintLayout, to typed fields for
 * its seven required child views. inflate creates the layout and delegates to bind, which finds
 * each child by id and builds the binding only when all are present, otherwise throwing with the
 * missing view's resource name.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DialogStartLuckyDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View bottomDevide;

  @NonNull
  public final ImageButton close;

  /**
   * Although its id is confirm_button, this view is typed as TextView, so the layout may use any
   * TextView subclass there; a view of another type makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView costTips;

  @NonNull
  public final View dialogBg;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView returnTips;

  private DialogStartLuckyDrawBinding(@NonNull ConstraintLayout root,
      @NonNull View bottomDevide, @NonNull ImageButton close, @NonNull TextView confirmButton,
      @NonNull TextView costTips, @NonNull View dialogBg, @NonNull TextView dialogTitle,
      @NonNull TextView returnTips) {
    this.root = root;
    this.bottomDevide = bottomDevide;
    this.close = close;
    this.confirmButton = confirmButton;
    this.costTips = costTips;
    this.dialogBg = dialogBg;
    this.dialogTitle = dialogTitle;
    this.returnTips = returnTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogStartLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root for bind; the root is added
    // to parent afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_start_lucky_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartLuckyDrawBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first null lookup exits this block with id still naming that view, so with bottom_devide
    // absent the message names bottom_devide and no later lookup runs.
    missingId: {
      id = R.id.bottom_devide;
      View bottomDevide = ViewBindings.findChildViewById(rootView, id);
      if (bottomDevide == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cost_tips;
      TextView costTips = ViewBindings.findChildViewById(rootView, id);
      if (costTips == null) {
        break missingId;
      }

      id = R.id.dialog_bg;
      View dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.return_tips;
      TextView returnTips = ViewBindings.findChildViewById(rootView, id);
      if (returnTips == null) {
        break missingId;
      }

      // Casting rootView requires the layout's outer element to be a ConstraintLayout.
      return new DialogStartLuckyDrawBinding((ConstraintLayout) rootView, bottomDevide, close,
          confirmButton, costTips, dialogBg, dialogTitle, returnTips);
    }
    // Builds a readable name from the id so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
