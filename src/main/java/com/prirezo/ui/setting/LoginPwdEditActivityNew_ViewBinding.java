/*
 * Connects LoginPwdEditActivityNew's five view fields to views in its layout by id, failing if a
 * view is missing or has the wrong type, and clears them in unbind. No click listeners are
 * attached here, because the save button's listener is set in the activity's onCreate.
 */
package com.prirezo.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.CheckPswTipsView;

public class LoginPwdEditActivityNew_ViewBinding implements Unbinder {
  private LoginPwdEditActivityNew target;

  @UiThread
  public LoginPwdEditActivityNew_ViewBinding(LoginPwdEditActivityNew target) {
    // Without an explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPwdEditActivityNew_ViewBinding(LoginPwdEditActivityNew target, View source) {
    this.target = target;

    target.mOldPwdEt = Utils.findRequiredViewAsType(source, R.id.activity_login_pwd_edit_old_et, "field 'mOldPwdEt'", EditText.class);
    target.mNewPwdEt = Utils.findRequiredViewAsType(source, R.id.activity_login_pwd_edit_new_et, "field 'mNewPwdEt'", EditText.class);
    target.mNewPwdConfirmEt = Utils.findRequiredViewAsType(source, R.id.activity_login_pwd_edit_new_confirm_et, "field 'mNewPwdConfirmEt'", EditText.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", Button.class);
    target.checkPswTipsView = Utils.findRequiredViewAsType(source, R.id.check_tip_view, "field 'checkPswTipsView'", CheckPswTipsView.class);
  }

  

  @CallSuper
  @Override
  public void unbind() {
    LoginPwdEditActivityNew target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOldPwdEt = null;
    target.mNewPwdEt = null;
    target.mNewPwdConfirmEt = null;
    target.saveBtn = null;
    target.checkPswTipsView = null;
  }
}
