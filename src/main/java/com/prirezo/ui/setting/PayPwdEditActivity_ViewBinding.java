/*
 * Binds PayPwdEditActivity's views to its fields by resource id and routes save-button clicks to
 * onClickCallbackSample; unbind reverses all of this and may run only once per binding.
 */
package com.prirezo.ui.setting;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class PayPwdEditActivity_ViewBinding implements Unbinder {
  private PayPwdEditActivity target;

  private View saveBtnView;

  @UiThread
  public PayPwdEditActivity_ViewBinding(PayPwdEditActivity target) {
    // Uses the window's decor view as root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPwdEditActivity_ViewBinding(final PayPwdEditActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is missing or the view has another type, naming the field
    // in the message.
    target.mOldTv = Utils.findRequiredViewAsType(source, R.id.activity_pay_pwd_edit_old_tv, "field 'mOldTv'", TextView.class);
    target.mOldPwdEt = Utils.findRequiredViewAsType(source, R.id.activity_pay_pwd_edit_old_et, "field 'mOldPwdEt'", EditText.class);
    target.mNewPwdEt = Utils.findRequiredViewAsType(source, R.id.activity_pay_pwd_edit_new_et, "field 'mNewPwdEt'", EditText.class);
    target.mNewPwdConfirmEt = Utils.findRequiredViewAsType(source, R.id.activity_pay_pwd_edit_new_confirm_et, "field 'mNewPwdConfirmEt'", EditText.class);
    // Fetched untyped first because this one view serves both the field cast below and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.activity_pay_pwd_edit_save_btn, "field 'mConfirmBtn' and method 'onClickCallbackSample'");
    target.mConfirmBtn = Utils.castView(view, R.id.activity_pay_pwd_edit_save_btn, "field 'mConfirmBtn'", Button.class);
    // Kept so unbind can detach the listener later.
    saveBtnView = view;
    // The debouncing listener drops a repeat click arriving in quick succession, so a double tap
    // does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallbackSample(p0);
      }
    });
    target.mNewPwdTv = Utils.findRequiredViewAsType(source, R.id.activity_pay_pwd_edit_new_tv, "field 'mNewPwdTv'", TextView.class);
    target.mNewPwdLl = Utils.findRequiredViewAsType(source, R.id.activity_pay_edit_new_pwd_ll, "field 'mNewPwdLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPwdEditActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOldTv = null;
    target.mOldPwdEt = null;
    target.mNewPwdEt = null;
    target.mNewPwdConfirmEt = null;
    target.mConfirmBtn = null;
    target.mNewPwdTv = null;
    target.mNewPwdLl = null;

    // Removing the listener drops the anonymous class's reference to target, so the button no
    // longer holds the activity.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
