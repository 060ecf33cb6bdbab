/*
 * Binds the three password EditText fields of LoginPwdEditActivity to their views by id, and
 * clears them again on unbind.
 */
package com.prirezo.ui.setting;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class LoginPwdEditActivity_ViewBinding implements Unbinder {
  private LoginPwdEditActivity target;

  @UiThread
  public LoginPwdEditActivity_ViewBinding(LoginPwdEditActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPwdEditActivity_ViewBinding(LoginPwdEditActivity target, View source) {
    this.target = target;

    // The ButterKnife helper throws if a view is missing or has the wrong type; the quoted field
    // name is used in that error.
    target.mOldPwdEt = Utils.findRequiredViewAsType(source, R.id.activity_login_pwd_edit_old_et, "field 'mOldPwdEt'", EditText.class);
    target.mNewPwdEt = Utils.findRequiredViewAsType(source, R.id.activity_login_pwd_edit_new_et, "field 'mNewPwdEt'", EditText.class);
    target.mNewPwdConfirmEt = Utils.findRequiredViewAsType(source, R.id.activity_login_pwd_edit_new_confirm_et, "field 'mNewPwdConfirmEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPwdEditActivity target = this.target;
    // Unbinding works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOldPwdEt = null;
    target.mNewPwdEt = null;
    target.mNewPwdConfirmEt = null;
  }
}
