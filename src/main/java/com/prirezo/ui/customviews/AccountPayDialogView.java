/*
 * Shows a payment confirmation form with a price, a masked password field and find-password,
 * cancel and confirm actions, which are all forwarded to one PayDialogListener. The form and a
 * loading text take turns: showLoading hides the form, while showContent and showError bring it
 * back, and showError also reveals an error line. The typed password is read through getPwd and
 * wiped when the view leaves its window.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.util.MasaTextUtil;
import com.wangjie.androidbucket.utils.ABAppUtil;

public class AccountPayDialogView extends FrameLayout {

  private TextView priceTv, findPwdTv, cancelTv, confirmTv, loadingTv, errorTv;
  private EditText pwdEt;
  private LinearLayout rootLayout, errorLayout;
  private PayDialogListener clickListener;

  public AccountPayDialogView(Context context, AttributeSet attrs) {
    super(context, attrs);

    initView();
  }

  public interface PayDialogListener {
    void onFindPwdClick();

    void onConfirmClick();

    void onCancelClick();
  }

  public AccountPayDialogView(Context context) {
    super(context);

    initView();
  }

  private void initView() {
    inflate(getContext(), R.layout.view_account_pay, this);
    priceTv = findViewById(R.id.view_account_pay_price_tv);
    pwdEt = findViewById(R.id.view_account_pay_pwd_et);
    pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
    findPwdTv = findViewById(R.id.view_account_pay_findpwd_tv);
    cancelTv = findViewById(R.id.view_account_pay_cancle_tv);
    confirmTv = findViewById(R.id.view_account_pay_confirm_tv);
    rootLayout = findViewById(R.id.view_account_pay_root_ll);
    loadingTv = findViewById(R.id.view_account_pay_loading_tv);
    errorLayout = findViewById(R.id.view_account_pay_error_ll);
    errorTv = findViewById(R.id.view_account_pay_error_tv);

    rootLayout.setVisibility(VISIBLE);
    loadingTv.setVisibility(GONE);
    errorLayout.setVisibility(GONE);
    findPwdTv.setOnClickListener(this::onFindPwdClicked);
    cancelTv.setOnClickListener(this::onCancelClicked);
    confirmTv.setOnClickListener(this::onConfirmClicked);
  }

  private void onFindPwdClicked(View v) {
    if (clickListener != null) {
      clickListener.onFindPwdClick();
    }
  }

  private void onCancelClicked(View v) {
    if (clickListener != null) {
      clickListener.onCancelClick();
    }
  }

  private void onConfirmClicked(View v) {
    // When ABAppUtil.isFastClick() returns true the tap is dropped, so a quick second tap does not
    // fire onConfirmClick again.
    if (ABAppUtil.isFastClick()) {
      return;
    }

    if (clickListener != null) {
      clickListener.onConfirmClick();
      // The old error line is hidden only after the listener has been told, and only when a
      // listener is set.
      errorLayout.setVisibility(GONE);
    }
  }

  public void showContent() {
    loadingTv.setVisibility(GONE);
    rootLayout.setVisibility(VISIBLE);
  }

  public String getPwd() {
    return pwdEt.getText().toString();
  }

  public void showError(String text) {
    errorLayout.setVisibility(VISIBLE);
    // The message must not be null, since contains is called on it. When it holds the path wrapped
    // in doubled single quotes, the quotes are stripped and the text is built as a blue link;
    // LinkMovementMethod is needed for taps to reach those link spans.
    if (text.contains("''/member/charge''")) {
      text = text.replace("''/member/charge''", "/member/charge");
      errorTv.setMovementMethod(LinkMovementMethod.getInstance());
      errorTv.setText(MasaTextUtil.buildSiteLinkText(getContext(), getResources().getColor(R.color.blue), text, false));
    } else {
      errorTv.setText(text);
    }
    // Calling showContent here means an error that arrives while loading switches the view back to
    // the form.
    showContent();
  }

  public void showLoading(String content) {
    loadingTv.setVisibility(VISIBLE);
    rootLayout.setVisibility(GONE);
    loadingTv.setText(content);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (pwdEt != null) {
      pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
  }

  @Override protected void onDetachedFromWindow() {
    if (pwdEt != null) {
      // Dropping the transformation and text on detach removes the typed password from the field;
      // onAttachedToWindow puts the masking back if the same view is attached again.
      pwdEt.setTransformationMethod(null);
      pwdEt.setText(null);
    }

    super.onDetachedFromWindow();
  }

  public void setFindPwdVis(int visibility) {
    findPwdTv.setVisibility(visibility);
  }

  public void setOnClickEventListener(PayDialogListener listener) {
    clickListener = listener;
  }

  public void setPrice(int price) {
    priceTv.setText(String.valueOf(price));
  }
}
