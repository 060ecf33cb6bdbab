/*
 * Binds the login screen's views into the activity's fields and routes thirteen of them to its
 * onViewClicked method, then reverses this in unbind. Views are found by id in a source view with
 * ButterKnife's Utils, and binding fails fast on a missing or mistyped view. For each clickable
 * view, the view is stored twice: once in a target field and once in a private field of this
 * class, so unbind can remove its listener even after the target fields are cleared. unbind works
 * once; calling it again throws IllegalStateException.
 */
package com.prirezo.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.CheckPswTipsView;
import com.prirezo.ui.customviews.verifyedittextlibrary.VerifyEditText;

public class LoginActivityNew_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a second unbind detects the repeat from
   * that.
   */
  private LoginActivityNew target;

  /**
   * This and the twelve view fields below exist only so that unbind can remove the click listeners
   * set in the constructor.
   */
  private View closeView;

  private View codeAreaView;

  private View getCaptureStartView;

  private View userLoginView;

  private View clearStartView;

  private View usePhoneNumView;

  private View loginRegisterView;

  private View clearPassView;

  private View visiblePassView;

  private View captureLoginView;

  private View resetPassView;

  private View authImageView;

  private View reGetCaptureView;

  @UiThread
  public LoginActivityNew_ViewBinding(LoginActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivityNew_ViewBinding(final LoginActivityNew target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so an error message points at
    // both uses of this id.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls onViewClicked with the clicked view, so that method must branch on
        // v's id to know which control fired.
        target.onViewClicked(v);
      }
    });
    // Plain fields like this one get only a typed lookup and no listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.code_area, "field 'codeArea' and method 'onViewClicked'");
    target.codeArea = Utils.castView(view, R.id.code_area, "field 'codeArea'", TextView.class);
    codeAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.editArea = Utils.findRequiredViewAsType(source, R.id.edit_area, "field 'editArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.get_capture_start, "field 'getCaptureStart' and method 'onViewClicked'");
    target.getCaptureStart = Utils.castView(view, R.id.get_capture_start, "field 'getCaptureStart'", AppCompatButton.class);
    getCaptureStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_login, "field 'userLogin' and method 'onViewClicked'");
    target.userLogin = Utils.castView(view, R.id.user_login, "field 'userLogin'", TextView.class);
    userLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkProtocol = Utils.findRequiredViewAsType(source, R.id.check_protocol, "field 'checkProtocol'", CheckBox.class);
    target.rootStart = Utils.findRequiredViewAsType(source, R.id.root_start, "field 'rootStart'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clear_start, "field 'clearStart' and method 'onViewClicked'");
    target.clearStart = Utils.castView(view, R.id.clear_start, "field 'clearStart'", ImageView.class);
    clearStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pageContainer = Utils.findRequiredViewAsType(source, R.id.page_container, "field 'pageContainer'", FrameLayout.class);
    target.accountEdit = Utils.findRequiredViewAsType(source, R.id.account_edit, "field 'accountEdit'", EditText.class);
    target.passEdit = Utils.findRequiredViewAsType(source, R.id.pass_edit, "field 'passEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.use_phone_num, "field 'usePhoneNum' and method 'onViewClicked'");
    target.usePhoneNum = Utils.castView(view, R.id.use_phone_num, "field 'usePhoneNum'", TextView.class);
    usePhoneNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id complete_login_register is stored in the field loginRegister; the quoted field name
    // is what an error message reports.
    view = Utils.findRequiredView(source, R.id.complete_login_register, "field 'loginRegister' and method 'onViewClicked'");
    target.loginRegister = Utils.castView(view, R.id.complete_login_register, "field 'loginRegister'", AppCompatButton.class);
    loginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_pass, "field 'clearPass' and method 'onViewClicked'");
    target.clearPass = Utils.castView(view, R.id.clear_pass, "field 'clearPass'", ImageView.class);
    clearPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.visible_pass, "field 'visiblePass' and method 'onViewClicked'");
    target.visiblePass = Utils.castView(view, R.id.visible_pass, "field 'visiblePass'", ImageView.class);
    visiblePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.capture_login, "field 'captureLogin' and method 'onViewClicked'");
    target.captureLogin = Utils.castView(view, R.id.capture_login, "field 'captureLogin'", TextView.class);
    captureLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_pass, "field 'resetPass' and method 'onViewClicked'");
    target.resetPass = Utils.castView(view, R.id.reset_pass, "field 'resetPass'", TextView.class);
    resetPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editAuth = Utils.findRequiredViewAsType(source, R.id.edit_auth, "field 'editAuth'", LinearLayout.class);
    target.authEdit = Utils.findRequiredViewAsType(source, R.id.auth_edit, "field 'authEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.auth_image, "field 'authImage' and method 'onViewClicked'");
    target.authImage = Utils.castView(view, R.id.auth_image, "field 'authImage'", ImageView.class);
    authImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    // The capture_code id is bound to the VerifyEditText field verifyEditText.
    target.verifyEditText = Utils.findRequiredViewAsType(source, R.id.capture_code, "field 'verifyEditText'", VerifyEditText.class);
    view = Utils.findRequiredView(source, R.id.re_get_capture, "field 'reGetCapture' and method 'onViewClicked'");
    target.reGetCapture = Utils.castView(view, R.id.re_get_capture, "field 'reGetCapture'", AppCompatButton.class);
    reGetCaptureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to the end of the constructor there are only plain field bindings, with no further
    // listeners.
    target.validCodeHelpTv = Utils.findRequiredViewAsType(source, R.id.valid_page_code_help_tv, "field 'validCodeHelpTv'", TextView.class);
    target.logTipLinearLayout = Utils.findRequiredViewAsType(source, R.id.login_by_pw_tip_ly, "field 'logTipLinearLayout'", LinearLayout.class);
    // These two layouts are bound as plain View without a type check, unlike the typed lookups
    // around them.
    target.userAccountLayout = Utils.findRequiredView(source, R.id.root_login_register, "field 'userAccountLayout'");
    target.captureLayout = Utils.findRequiredView(source, R.id.root_code, "field 'captureLayout'");
    target.nameLimitTipTv = Utils.findRequiredViewAsType(source, R.id.register_name_limit_tip_tv, "field 'nameLimitTipTv'", TextView.class);
    target.loginProtocolCb = Utils.findRequiredViewAsType(source, R.id.check_login_protocol, "field 'loginProtocolCb'", CheckBox.class);
    target.checkPswTipsView = Utils.findRequiredViewAsType(source, R.id.check_tip_view, "field 'checkPswTipsView'", CheckPswTipsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivityNew target = this.target;
    // A repeated unbind throws here before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the guard above trips on the next call even if
    // this one fails partway through.
    this.target = null;

    // Clearing the fields releases the activity's hold on the views that were bound in the
    // constructor.
    target.close = null;
    target.title = null;
    target.codeArea = null;
    target.phoneEdit = null;
    target.editArea = null;
    target.getCaptureStart = null;
    target.userLogin = null;
    target.checkProtocol = null;
    target.rootStart = null;
    target.clearStart = null;
    target.pageContainer = null;
    target.accountEdit = null;
    target.passEdit = null;
    target.usePhoneNum = null;
    target.loginRegister = null;
    target.clearPass = null;
    target.visiblePass = null;
    target.captureLogin = null;
    target.resetPass = null;
    target.editAuth = null;
    target.authEdit = null;
    target.authImage = null;
    target.subTitle = null;
    target.verifyEditText = null;
    target.reGetCapture = null;
    target.validCodeHelpTv = null;
    target.logTipLinearLayout = null;
    target.userAccountLayout = null;
    target.captureLayout = null;
    target.nameLimitTipTv = null;
    target.loginProtocolCb = null;
    target.checkPswTipsView = null;

    // Each anonymous listener captures target, so detaching them, in the same order they were
    // attached, cuts the views' references back to the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    codeAreaView.setOnClickListener(null);
    codeAreaView = null;
    getCaptureStartView.setOnClickListener(null);
    getCaptureStartView = null;
    userLoginView.setOnClickListener(null);
    userLoginView = null;
    clearStartView.setOnClickListener(null);
    clearStartView = null;
    usePhoneNumView.setOnClickListener(null);
    usePhoneNumView = null;
    loginRegisterView.setOnClickListener(null);
    loginRegisterView = null;
    clearPassView.setOnClickListener(null);
    clearPassView = null;
    visiblePassView.setOnClickListener(null);
    visiblePassView = null;
    captureLoginView.setOnClickListener(null);
    captureLoginView = null;
    resetPassView.setOnClickListener(null);
    resetPassView = null;
    authImageView.setOnClickListener(null);
    authImageView = null;
    reGetCaptureView.setOnClickListener(null);
    reGetCaptureView = null;
  }
}
