/*
 * Connects EmailEditActivity's annotated fields and click handler to views in its layout, and
 * disconnects them again in unbind. The single-argument constructor searches from the window's
 * decor view, and unbind clears everything the constructor set.
 */
package com.prirezo.ui.setting;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.ClearEditText;

public class EmailEditActivity_ViewBinding implements Unbinder {
  private EmailEditActivity target;

  private View verifyBtnView;

  @UiThread
  public EmailEditActivity_ViewBinding(EmailEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailEditActivity_ViewBinding(final EmailEditActivity target, View source) {
    this.target = target;

    View view;
    // The button view is both assigned to the field and kept in verifyBtnView so unbind can remove
    // its listener later.
    view = Utils.findRequiredView(source, R.id.activity_email_edit_verify_btn, "field 'mEmailVerifyBtn' and method 'onClickCallbackSample'");
    target.mEmailVerifyBtn = Utils.castView(view, R.id.activity_email_edit_verify_btn, "field 'mEmailVerifyBtn'", Button.class);
    verifyBtnView = view;
    // The debouncing listener forwards clicks to onClickCallbackSample and ignores rapid repeat
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
      
    });
    target.mEmailInputEt = Utils.findRequiredViewAsType(source, R.id.activity_email_edit_et, "field 'mEmailInputEt'", ClearEditText.class);
  }

  

  @CallSuper
  @Override
  public void unbind() {
    EmailEditActivity target = this.target;
    // A second unbind call fails at once, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailVerifyBtn = null;
    target.mEmailInputEt = null;

    verifyBtnView.setOnClickListener(null);
    verifyBtnView = null;
  }
}
