/*
 * Binds dialog_lucky_draw_base, a ConstraintLayout holding a title, content text, positive and
 * negative buttons, a single button and two divider views. inflate creates the layout and calls
 * bind, which casts the root and then finds the seven children by id in order, throwing a
 * NullPointerException naming the first one absent. bind treats all seven as required; none is
 * optional.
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

public final class DialogLuckyDrawBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView; both are set from the same cast object in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView cartDialogContent;

  @NonNull
  public final TextView cartDialogNegativeButton;

  @NonNull
  public final TextView cartDialogPositiveButton;

  @NonNull
  public final TextView cartDialogTitle;

  /**
   * A plain View, so any view type at horizon_divide_line passes the lookup, while the TextView
   * fields need their views to be TextViews or subclasses.
   */
  @NonNull
  public final View horizonDivideLine;

  @NonNull
  public final TextView singleButton;

  @NonNull
  public final View verticalDivideLine;

  private DialogLuckyDrawBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView cartDialogContent,
      @NonNull TextView cartDialogNegativeButton, @NonNull TextView cartDialogPositiveButton,
      @NonNull TextView cartDialogTitle, @NonNull View horizonDivideLine,
      @NonNull TextView singleButton, @NonNull View verticalDivideLine) {
    this.rootView = rootView;
    this.container = container;
    this.cartDialogContent = cartDialogContent;
    this.cartDialogNegativeButton = cartDialogNegativeButton;
    this.cartDialogPositiveButton = cartDialogPositiveButton;
    this.cartDialogTitle = cartDialogTitle;
    this.horizonDivideLine = horizonDivideLine;
    this.singleButton = singleButton;
    this.verticalDivideLine = verticalDivideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyDrawBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyDrawBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but detached keeps the root's layout params fitting for parent,
    // while attachToParent decides whether it is added.
    View root = inflater.inflate(R.layout.dialog_lucky_draw_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyDrawBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, before the seven lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even when every child is present.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cart_dialog_content;
      TextView cartDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (cartDialogContent == null) {
        break missingId;
      }

      id = R.id.cart_dialog_negative_button;
      TextView cartDialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (cartDialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.cart_dialog_positive_button;
      TextView cartDialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (cartDialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.cart_dialog_title;
      TextView cartDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartDialogTitle == null) {
        break missingId;
      }

      id = R.id.horizon_divide_line;
      View horizonDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (horizonDivideLine == null) {
        break missingId;
      }

      // single_button is looked up between the two divider lines, so with both it and
      // vertical_divide_line absent the message names single_button.
      id = R.id.single_button;
      TextView singleButton = ViewBindings.findChildViewById(rootView, id);
      if (singleButton == null) {
        break missingId;
      }

      id = R.id.vertical_divide_line;
      View verticalDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivideLine == null) {
        break missingId;
      }

      return new DialogLuckyDrawBaseBinding((ConstraintLayout) rootView, container,
          cartDialogContent, cartDialogNegativeButton, cartDialogPositiveButton, cartDialogTitle,
          horizonDivideLine, singleButton, verticalDivideLine);
    }
    // Reached only through a break; getResourceName gives the full resource name of the failed id,
    // such as one ending in id/cart_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
