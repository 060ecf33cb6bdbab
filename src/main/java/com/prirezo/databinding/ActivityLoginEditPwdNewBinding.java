/*
 * Binds the password-change layout to its old, new and confirm fields, the CheckPswTipsView and
 * the save button. inflate inflates without attaching, optionally appends the root to a parent,
 * and passes it to bind. bind finds the five views beneath the root in a fixed order and throws a
 * NullPointerException naming the first missing id. Only then does it call the private
 * constructor, so every field is non-null.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.CheckPswTipsView;

public final class ActivityLoginEditPwdNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText activityLoginPwdEditNewConfirmEt;

  @NonNull
  public final EditText activityLoginPwdEditNewEt;

  @NonNull
  public final EditText activityLoginPwdEditOldEt;

  @NonNull
  public final CheckPswTipsView checkTipView;

  @NonNull
  public final Button saveBtn;

  /**
   * Argument order matches bind's lookup order: confirm field, new field, old field, tip view,
   * save button.
   */
  private ActivityLoginEditPwdNewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText activityLoginPwdEditNewConfirmEt, @NonNull EditText activityLoginPwdEditNewEt,
      @NonNull EditText activityLoginPwdEditOldEt, @NonNull CheckPswTipsView checkTipView,
      @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.activityLoginPwdEditNewConfirmEt = activityLoginPwdEditNewConfirmEt;
    this.activityLoginPwdEditNewEt = activityLoginPwdEditNewEt;
    this.activityLoginPwdEditOldEt = activityLoginPwdEditOldEt;
    this.checkTipView = checkTipView;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginEditPwdNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginEditPwdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root instead of parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_login_edit_pwd_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginEditPwdNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with check_tip_view and save_btn both absent, the block breaks at check_tip_view
    // and that id is reported; a root that is not a ViewGroup fails at the confirm field's id.
    missingId: {
      id = R.id.activity_login_pwd_edit_new_confirm_et;
      EditText activityLoginPwdEditNewConfirmEt = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginPwdEditNewConfirmEt == null) {
        break missingId;
      }

      id = R.id.activity_login_pwd_edit_new_et;
      EditText activityLoginPwdEditNewEt = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginPwdEditNewEt == null) {
        break missingId;
      }

      id = R.id.activity_login_pwd_edit_old_et;
      EditText activityLoginPwdEditOldEt = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginPwdEditOldEt == null) {
        break missingId;
      }

      id = R.id.check_tip_view;
      CheckPswTipsView checkTipView = ViewBindings.findChildViewById(rootView, id);
      if (checkTipView == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityLoginEditPwdNewBinding((LinearLayout) rootView,
          activityLoginPwdEditNewConfirmEt, activityLoginPwdEditNewEt, activityLoginPwdEditOldEt,
          checkTipView, saveBtn);
    }
    // Reached only by a break, so id is the missing view's id, rendered by getResourceName as
    // package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
