/*
 * Binds the activity_reset_pass_new layout, whose root is a LinearLayout, to seven typed view
 * fields, one of them the app's own CheckPswTipsView. Both inflate overloads hand the inflated
 * root to bind. bind finds each child by id in declaration order and builds the object only when
 * all seven exist; otherwise it throws with the name of the first missing id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.CheckPswTipsView;

public final class ActivityResetPassNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Declared as CheckPswTipsView, so bind fails with a ClassCastException if the layout puts a
   * different widget under check_tip_view.
   */
  @NonNull
  public final CheckPswTipsView checkTipView;

  @NonNull
  public final EditText fEdit;

  @NonNull
  public final TextView fTitle;

  @NonNull
  public final TextView getCapture;

  @NonNull
  public final Button next;

  @NonNull
  public final EditText sEdit;

  @NonNull
  public final TextView sTitle;

  /**
   * Private; instances come only from bind, which has already checked every argument for null.
   */
  private ActivityResetPassNewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckPswTipsView checkTipView, @NonNull EditText fEdit, @NonNull TextView fTitle,
      @NonNull TextView getCapture, @NonNull Button next, @NonNull EditText sEdit,
      @NonNull TextView sTitle) {
    this.rootLayout = rootView;
    this.checkTipView = checkTipView;
    this.fEdit = fEdit;
    this.fTitle = fTitle;
    this.getCapture = getCapture;
    this.next = next;
    this.sEdit = sEdit;
    this.sTitle = sTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityResetPassNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPassNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params from it; attaching happens in the next
    // step, so root stays the layout's own top view. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_reset_pass_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPassNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.check_tip_view;
      CheckPswTipsView checkTipView = ViewBindings.findChildViewById(rootView, id);
      if (checkTipView == null) {
        break missingId;
      }

      id = R.id.f_edit;
      EditText fEdit = ViewBindings.findChildViewById(rootView, id);
      if (fEdit == null) {
        break missingId;
      }

      id = R.id.f_title;
      TextView fTitle = ViewBindings.findChildViewById(rootView, id);
      if (fTitle == null) {
        break missingId;
      }

      id = R.id.get_capture;
      TextView getCapture = ViewBindings.findChildViewById(rootView, id);
      if (getCapture == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.s_edit;
      EditText sEdit = ViewBindings.findChildViewById(rootView, id);
      if (sEdit == null) {
        break missingId;
      }

      id = R.id.s_title;
      TextView sTitle = ViewBindings.findChildViewById(rootView, id);
      if (sTitle == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout to match getRoot's return type; a root of another type
      // throws a ClassCastException here.
      return new ActivityResetPassNewBinding((LinearLayout) rootView, checkTipView, fEdit, fTitle,
          getCapture, next, sEdit, sTitle);
    }
    // If next is absent, for example, id still equals R.id.next and the message ends in
    // com.prirezo:id/next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
