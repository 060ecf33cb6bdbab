/*
 * Gives typed access to the dialog_mercari_gray_qualification layout: a tips text, a negative
 * button and a custom rounded-corner positive button under a ConstraintLayout root. Unlike the
 * other bindings, its contentLayout field is not looked up by id; it is the root itself, cast once
 * at the start of bind. inflate creates the layout and hands its root to bind. bind either returns
 * a binding with every view present or throws, naming the first missing id.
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

public final class DialogMercariGrayQualificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both; changes
   * made through either field affect the one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView mercariQualificationTips;

  @NonNull
  public final TextView negativeButton;

  /**
   * A RoundCornerTextView from the app's customviews package; the layout must use that class for
   * positive_button, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundCornerTextView positiveButton;

  private DialogMercariGrayQualificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView mercariQualificationTips,
      @NonNull TextView negativeButton, @NonNull RoundCornerTextView positiveButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.mercariQualificationTips = mercariQualificationTips;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMercariGrayQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMercariGrayQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; attaching is a separate step, so bind always receives
    // the inflated root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_mercari_gray_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMercariGrayQualificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
    int id;
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any missing id can be reported.
    missingId: {
      id = R.id.mercari_qualification_tips;
      TextView mercariQualificationTips = ViewBindings.findChildViewById(rootView, id);
      // The first null lookup, in the order tips, negative, positive, breaks to the throw, and the
      // lookups after it are skipped.
      if (mercariQualificationTips == null) {
        break missingId;
      }

      id = R.id.negative_button;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      RoundCornerTextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as contentLayout, so the two fields
      // always match.
      return new DialogMercariGrayQualificationBinding((ConstraintLayout) rootView, contentLayout,
          mercariQualificationTips, negativeButton, positiveButton);
    }
    // Example: if the positive button is absent, id holds R.id.positive_button and the message
    // ends with "<package>:id/positive_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
