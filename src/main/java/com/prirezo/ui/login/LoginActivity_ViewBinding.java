/*
 * Connects a LoginActivity to its layout: it looks up six views into the activity's fields and
 * attaches click listeners to nine more. The constructor finds every view under one root view.
 * Each of the nine views forwards its clicks to the same activity method. The class keeps the
 * activity and the nine clickable views until unbind is called. unbind clears the activity's
 * fields, detaches every listener and drops the references, and it may be called only once.
 */
package com.prirezo.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private LoginActivity target;

  /**
   * The nine View fields are kept only so unbind can detach their listeners, since the anonymous
   * listeners hold a reference to the activity.
   */
  private View forgetPasswordView;

  private View loginBtnView;

  private View bgLoginView;

  private View bgRegisterView;

  private View registerPrivacyView;

  private View closeView;

  private View authCodeView;

  private View registerBtnView;

  private View authCodeRegisterView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the activity's whole window, from the decor view down, so every id below must exist
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view is not the given type; the quoted
    // label names the field in that error.
    target.mLoginLogoIv = Utils.findRequiredViewAsType(source, R.id.activity_login_logo_login_arrow_iv, "field 'mLoginLogoIv'", ImageView.class);
    target.mRegisterLogoIv = Utils.findRequiredViewAsType(source, R.id.activity_login_logo_register_arrow_iv, "field 'mRegisterLogoIv'", ImageView.class);
    target.mLoginContentLl = Utils.findRequiredViewAsType(source, R.id.activity_login_content_login_ll, "field 'mLoginContentLl'", LinearLayout.class);
    target.mRegisterContentLl = Utils.findRequiredViewAsType(source, R.id.activity_login_content_register_ll, "field 'mRegisterContentLl'", LinearLayout.class);
    target.mAuthCodeContentRl = Utils.findRequiredViewAsType(source, R.id.activity_login_authcode_rl, "field 'mAuthCodeContentRl'", RelativeLayout.class);
    target.mUsernameEt = Utils.findRequiredViewAsType(source, R.id.activity_login_username_et, "field 'mUsernameEt'", EditText.class);
    // The local view is reused for each clickable lookup, and each result is copied into its own
    // field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.activity_login_forget_password_tv, "method 'onClickCallbackSample'");
    forgetPasswordView = view;
    // The debouncing listener drops a click that comes right after an earlier one, so fast
    // repeated taps run the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Every clickable view routes to this one handler, which gets the clicked view and must
        // tell the sources apart from it.
        target.onClickCallbackSample(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_btn, "method 'onClickCallbackSample'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickCallbackSample(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_bg_login_tv, "method 'onClickCallbackSample'");
    bgLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickCallbackSample(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_bg_register_tv, "method 'onClickCallbackSample'");
    bgRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickCallbackSample(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_close_iv, "method 'onClickCallbackSample'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickCallbackSample(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_authcode_iv, "method 'onClickCallbackSample'");
    authCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickCallbackSample(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_register_btn, "method 'onClickCallbackSample'");
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickCallbackSample(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_authcode_register_iv, "method 'onClickCallbackSample'");
    authCodeRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickCallbackSample(view);
      }
    });
    // This view's field is declared fifth but bound last, so the order of the fields says nothing
    // about the order of the bindings.
    view = Utils.findRequiredView(source, R.id.activity_login_register_privacy_tv, "method 'onClickCallbackSample'");
    registerPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickCallbackSample(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local and nulls the field before clearing anything, so a repeated
    // call fails at the check and does not touch the views again.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears only the six looked-up fields; the clickable views were never stored in the activity.
    target.mLoginLogoIv = null;
    target.mRegisterLogoIv = null;
    target.mLoginContentLl = null;
    target.mRegisterContentLl = null;
    target.mAuthCodeContentRl = null;
    target.mUsernameEt = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds the
    // listener, which itself holds the activity.
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    bgLoginView.setOnClickListener(null);
    bgLoginView = null;
    bgRegisterView.setOnClickListener(null);
    bgRegisterView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    authCodeView.setOnClickListener(null);
    authCodeView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
    authCodeRegisterView.setOnClickListener(null);
    authCodeRegisterView = null;
    registerPrivacyView.setOnClickListener(null);
    registerPrivacyView = null;
  }
}
