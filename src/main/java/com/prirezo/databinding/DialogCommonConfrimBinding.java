/*
 * Gives typed access to the dialog_common_confrim layout: inflate builds the view tree from that
 * resource and hands its root to bind, which finds five descendant views by ID and keeps them with
 * the ConstraintLayout root. A missing view aborts binding with an exception, so callers get
 * either an instance with every field non-null or none at all.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DialogCommonConfrimBinding implements ViewBinding {
  /**
   * The same object returned by getRoot; bind casts the given root to ConstraintLayout, so a
   * layout with another root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCommonConfrimCancelTv;

  @NonNull
  public final TextView dialogCommonConfrimConfrimTv;

  @NonNull
  public final LinearLayout dialogCommonConfrimContentLy;

  @NonNull
  public final TextView dialogCommonConfrimTipContent;

  @NonNull
  public final TextView dialogCommonConfrimTitileTv;

  private DialogCommonConfrimBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogCommonConfrimCancelTv, @NonNull TextView dialogCommonConfrimConfrimTv,
      @NonNull LinearLayout dialogCommonConfrimContentLy,
      @NonNull TextView dialogCommonConfrimTipContent,
      @NonNull TextView dialogCommonConfrimTitileTv) {
    this.rootView = rootView;
    this.dialogCommonConfrimCancelTv = dialogCommonConfrimCancelTv;
    this.dialogCommonConfrimConfrimTv = dialogCommonConfrimConfrimTv;
    this.dialogCommonConfrimContentLy = dialogCommonConfrimContentLy;
    this.dialogCommonConfrimTipContent = dialogCommonConfrimTipContent;
    this.dialogCommonConfrimTitileTv = dialogCommonConfrimTitileTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonConfrimBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonConfrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to parent's type
    // without attaching; addView below attaches the root with those params.
    View root = inflater.inflate(R.layout.dialog_common_confrim, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonConfrimBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the return inside this block means all five views were found; breaking out leads to
    // the throw below.
    missingId: {
      // Each step sets id first, so a break leaves id at the failing view; if only the title view
      // is missing, id ends as R.id.dialog_common_confrim_titile_tv, the last one checked.
      id = R.id.dialog_common_confrim_cancel_tv;
      TextView dialogCommonConfrimCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonConfrimCancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_common_confrim_confrim_tv;
      TextView dialogCommonConfrimConfrimTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonConfrimConfrimTv == null) {
        break missingId;
      }

      id = R.id.dialog_common_confrim_content_ly;
      LinearLayout dialogCommonConfrimContentLy = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonConfrimContentLy == null) {
        break missingId;
      }

      id = R.id.dialog_common_confrim_tip_content;
      TextView dialogCommonConfrimTipContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonConfrimTipContent == null) {
        break missingId;
      }

      id = R.id.dialog_common_confrim_titile_tv;
      TextView dialogCommonConfrimTitileTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonConfrimTitileTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogCommonConfrimBinding((ConstraintLayout) rootView, dialogCommonConfrimCancelTv,
          dialogCommonConfrimConfrimTv, dialogCommonConfrimContentLy, dialogCommonConfrimTipContent,
          dialogCommonConfrimTitileTv);
    }
    // Turns the numeric ID into its resource name, for example
    // com.prirezo:id/dialog_common_confrim_cancel_tv, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
