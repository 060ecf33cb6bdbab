/*
 * Binds the views of the dialog_gray_qualification layout into one object. inflate builds the view
 * tree and passes its root to bind, which looks up the negative button, the positive button and
 * the tip text by id and stores them in final fields. bind throws a NullPointerException naming
 * the first id it cannot find, so a binding it returns holds no null view.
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

public final class DialogGrayQualificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, cast to ConstraintLayout in bind; no id lookup stands behind it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final RoundCornerTextView positiveButton;

  @NonNull
  public final TextView qualificationTips;

  private DialogGrayQualificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView negativeButton,
      @NonNull RoundCornerTextView positiveButton, @NonNull TextView qualificationTips) {
    this.rootView = rootView;
    this.container = container;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.qualificationTips = qualificationTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrayQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrayQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false keeps the
    // root detached so attaching is left to attachToParent.
    View root = inflater.inflate(R.layout.dialog_gray_qualification, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrayQualificationBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.qualification_tips;
      TextView qualificationTips = ViewBindings.findChildViewById(rootView, id);
      if (qualificationTips == null) {
        break missingId;
      }

      return new DialogGrayQualificationBinding((ConstraintLayout) rootView, container,
          negativeButton, positiveButton, qualificationTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
