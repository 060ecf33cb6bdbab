/*
 * Binds the activity_pay_edit_pwd_new layout: a root LinearLayout plus eight children, among them
 * three EditText fields, two TextViews, a Button, a nested LinearLayout and a CheckPswTipsView.
 * inflate creates the view tree with the parent's layout params and always routes through bind,
 * which resolves each child by id and constructs the binding only when none is missing. The
 * resulting fields are final and non-null, so code holding a binding can use any of them without
 * null checks. A missing child is reported as a NullPointerException carrying its resource name.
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

public final class ActivityPayEditPwdNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type is the LinearLayout that bind casts the inflated root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityPayEditNewPwdLl;

  @NonNull
  public final EditText activityPayPwdEditNewConfirmEt;

  @NonNull
  public final EditText activityPayPwdEditNewEt;

  @NonNull
  public final TextView activityPayPwdEditNewTv;

  @NonNull
  public final EditText activityPayPwdEditOldEt;

  @NonNull
  public final TextView activityPayPwdEditOldTv;

  @NonNull
  public final Button activityPayPwdEditSaveBtn;

  @NonNull
  public final CheckPswTipsView checkTipView;

  /**
   * Reachable only from bind, which passes views it has already confirmed are present.
   */
  private ActivityPayEditPwdNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityPayEditNewPwdLl,
      @NonNull EditText activityPayPwdEditNewConfirmEt, @NonNull EditText activityPayPwdEditNewEt,
      @NonNull TextView activityPayPwdEditNewTv, @NonNull EditText activityPayPwdEditOldEt,
      @NonNull TextView activityPayPwdEditOldTv, @NonNull Button activityPayPwdEditSaveBtn,
      @NonNull CheckPswTipsView checkTipView) {
    this.rootView = rootView;
    this.activityPayEditNewPwdLl = activityPayEditNewPwdLl;
    this.activityPayPwdEditNewConfirmEt = activityPayPwdEditNewConfirmEt;
    this.activityPayPwdEditNewEt = activityPayPwdEditNewEt;
    this.activityPayPwdEditNewTv = activityPayPwdEditNewTv;
    this.activityPayPwdEditOldEt = activityPayPwdEditOldEt;
    this.activityPayPwdEditOldTv = activityPayPwdEditOldTv;
    this.activityPayPwdEditSaveBtn = activityPayPwdEditSaveBtn;
    this.checkTipView = checkTipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayEditPwdNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayEditPwdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the method return the inflated root rather
    // than parent, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_pay_edit_pwd_new, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayEditPwdNewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // Each lookup either continues or breaks here; after a break, id holds the id that was not
    // found, and the lines below the block turn it into a message.
    missingId: {
      id = R.id.activity_pay_edit_new_pwd_ll;
      // findChildViewById walks the root's descendants only; the root view itself is never
      // matched.
      LinearLayout activityPayEditNewPwdLl = ViewBindings.findChildViewById(rootView, id);
      if (activityPayEditNewPwdLl == null) {
        break missingId;
      }

      id = R.id.activity_pay_pwd_edit_new_confirm_et;
      EditText activityPayPwdEditNewConfirmEt = ViewBindings.findChildViewById(rootView, id);
      if (activityPayPwdEditNewConfirmEt == null) {
        break missingId;
      }

      id = R.id.activity_pay_pwd_edit_new_et;
      EditText activityPayPwdEditNewEt = ViewBindings.findChildViewById(rootView, id);
      if (activityPayPwdEditNewEt == null) {
        break missingId;
      }

      id = R.id.activity_pay_pwd_edit_new_tv;
      TextView activityPayPwdEditNewTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPayPwdEditNewTv == null) {
        break missingId;
      }

      id = R.id.activity_pay_pwd_edit_old_et;
      EditText activityPayPwdEditOldEt = ViewBindings.findChildViewById(rootView, id);
      if (activityPayPwdEditOldEt == null) {
        break missingId;
      }

      id = R.id.activity_pay_pwd_edit_old_tv;
      TextView activityPayPwdEditOldTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPayPwdEditOldTv == null) {
        break missingId;
      }

      id = R.id.activity_pay_pwd_edit_save_btn;
      Button activityPayPwdEditSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityPayPwdEditSaveBtn == null) {
        break missingId;
      }

      id = R.id.check_tip_view;
      CheckPswTipsView checkTipView = ViewBindings.findChildViewById(rootView, id);
      if (checkTipView == null) {
        break missingId;
      }

      // Casting assumes the layout's top element is a LinearLayout; a different root type fails
      // here with ClassCastException.
      return new ActivityPayEditPwdNewBinding((LinearLayout) rootView, activityPayEditNewPwdLl,
          activityPayPwdEditNewConfirmEt, activityPayPwdEditNewEt, activityPayPwdEditNewTv,
          activityPayPwdEditOldEt, activityPayPwdEditOldTv, activityPayPwdEditSaveBtn,
          checkTipView);
    }
    // Only the first absent view is reported. Ids are checked in alphabetical order, so with both
    // activity_pay_pwd_edit_old_tv and check_tip_view missing, the lookups stop at the sixth step
    // and the message names the old_tv id alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
