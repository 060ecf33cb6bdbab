/*
 * Shows a password entry for paying from an account, with a price line, cancel, confirm and
 * forgot-password actions. The constructor binds the views, starts with the main content visible
 * and the loading and error views hidden, and sends each click to the optional AccountPayListener.
 * A caller usually calls setPrice before showing, which resets that view state and clears the
 * password, and reads getPassword once onConfirm fires. show() then sizes the window as a centred
 * box, and touch handling hides the keyboard when a touch starts outside the focused field.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.util.ClickUtil;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.Adaptation;

import java.util.Locale;

import app.touch.EditTextTouchKt;

public class AccountPayDialog extends BaseDialog {

  private final TextView priceText;
  private final TextView forgotPasswordText;
  private final TextView cancelText;
  private final TextView confirmText;
  private final EditText passwordInput;
  private final LinearLayout rootLayout;
  private final TextView loadingText;
  private final TextView errorLayout;
  /**
   * May be null; each click handler checks it, so with no listener the clicks do nothing.
   */
  private final AccountPayListener listener;

  public AccountPayDialog(@NonNull Context context, AccountPayListener listener) {
    super(context, R.style.select_mall_dialog);
    setContentView(R.layout.view_self_account_pay);
    this.listener = listener;
    priceText = findViewById(R.id.view_account_pay_price_tv);
    passwordInput = findViewById(R.id.view_account_pay_pwd_et);
    // Masks the typed characters; getPassword still returns the plain text.
    passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
    forgotPasswordText = findViewById(R.id.view_account_pay_findpwd_tv);
    cancelText = findViewById(R.id.view_account_pay_cancle_tv);
    confirmText = findViewById(R.id.view_account_pay_confirm_tv);
    rootLayout = findViewById(R.id.view_account_pay_root_ll);
    loadingText = findViewById(R.id.view_account_pay_loading_tv);
    errorLayout = findViewById(R.id.view_account_pay_error_ll);
    // Starting state: content shown, loading and error hidden. setPrice applies the same state
    // again.
    rootLayout.setVisibility(View.VISIBLE);
    loadingText.setVisibility(View.GONE);
    errorLayout.setVisibility(View.GONE);
    forgotPasswordText.setOnClickListener(this::onForgotPasswordClick);
    cancelText.setOnClickListener(this::onCancelClick);
    // Confirm goes through ClickUtil, while the other two actions use plain click listeners.
    ClickUtil.setOnClickListener(confirmText, this::onConfirmClick);
  }

  private void onForgotPasswordClick(View view) {
    if (listener != null) {
      listener.onForgotPassword();
    }
  }

  private void onCancelClick(View view) {
    if (listener != null) {
      listener.onCancel();
    }
  }

  private void onConfirmClick(View view) {
    if (listener != null) {
      listener.onConfirm();
      // The error view is hidden only when a listener exists, and only after onConfirm has
      // returned.
      errorLayout.setVisibility(View.GONE);
    }
  }

  public String getPassword() {
    return passwordInput.getText().toString();
  }

  @Override
  public void dismiss() {
    // Focus is dropped from the password field before the dialog closes.
    passwordInput.clearFocus();
    super.dismiss();
  }

  @Override
  public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
    // Only the start of a gesture is checked. The focused view is cast to EditText when
    // isOutEditTextView reports the touch as outside it.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      View v = getCurrentFocus();
      if (EditTextTouchKt.isOutEditTextView(ev, v, null)) {
        ABAppUtil.hideSoftInput(getContext(), (EditText) v);
      }
    }
    // An exception from normal dispatch is swallowed, and the event is reported as not handled.
    try {
      return super.dispatchTouchEvent(ev);
    } catch (Exception e) {
      return false;
    }
  }

  public void setForgotPasswordVisibility(int visibility) {
    forgotPasswordText.setVisibility(visibility);
  }

  public AccountPayDialog setPrice(double price) {
    // Locale.ENGLISH keeps a dot as the decimal separator, so 12.5 formats as "12.50 " followed by
    // the currency unit string from resources.
    priceText.setText(String.format(Locale.ENGLISH, "%.2f " + ValrovikApplication.getInstance().getString(R.string.unit_rmb), price));
    rootLayout.setVisibility(View.VISIBLE);
    loadingText.setVisibility(View.GONE);
    errorLayout.setVisibility(View.GONE);
    // Clears any password left over from an earlier use of the same dialog.
    passwordInput.setText("");
    return this;
  }

  @Override
  public void show() {
    super.show();
    // The window attributes are changed after super.show(): centred, width from
    // Adaptation.getWidthPercent(72), height wrapping the content, and no decor padding.
    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
    layoutParams.gravity = Gravity.CENTER;
    layoutParams.width = Adaptation.getInstance().getWidthPercent(72);
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    getWindow().getDecorView().setPadding(0, 0, 0, 0);
    getWindow().setAttributes(layoutParams);
  }

  /**
   * 账户支付协助接口
   */
  public interface AccountPayListener {
    /**
     * 取消
     */
    void onCancel();

    /**
     * 确认
     */
    void onConfirm();

    /**
     * 忘记密码
     */
    void onForgotPassword();
  }
}
