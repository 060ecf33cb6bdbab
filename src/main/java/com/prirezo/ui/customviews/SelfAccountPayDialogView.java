/*
 * Shows a pay-by-account-password panel with an amount, a password field, and forgot, cancel and
 * confirm actions that are forwarded to an OnPayClickListener. The panel switches between a
 * content state and a loading state: showLoading hides the content behind a message, while
 * showError and showContent bring the content back. The caller reads the entered password through
 * getPwd and drives every state change itself. After construction, the view changes its own state
 * only by hiding the error on confirm.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirezo.R;

import java.util.Locale;

public class SelfAccountPayDialogView extends FrameLayout {
    private TextView priceTv;
    private EditText pwdEt;
    private TextView findPwdTv;
    private TextView cancelTv;
    private TextView confirmTv;
    private LinearLayout rootLayout;
    private TextView loadingTv;
    private TextView errorTv;
    /**
     * Receives the three click events; while it is null, every click is ignored.
     */
    private OnPayClickListener listener;

    public SelfAccountPayDialogView(Context context) {
        super(context);
        initView();
    }

    public SelfAccountPayDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_self_account_pay, this);
        priceTv = findViewById(R.id.view_account_pay_price_tv);
        pwdEt = findViewById(R.id.view_account_pay_pwd_et);
        findPwdTv = findViewById(R.id.view_account_pay_findpwd_tv);
        cancelTv = findViewById(R.id.view_account_pay_cancle_tv);
        confirmTv = findViewById(R.id.view_account_pay_confirm_tv);
        rootLayout = findViewById(R.id.view_account_pay_root_ll);
        loadingTv = findViewById(R.id.view_account_pay_loading_tv);
        errorTv = findViewById(R.id.view_account_pay_error_ll);

        // Starts in the content state with loading and error hidden, whatever visibility the
        // layout declares.
        rootLayout.setVisibility(VISIBLE);
        loadingTv.setVisibility(GONE);
        errorTv.setVisibility(GONE);

        findPwdTv.setOnClickListener(this::onForgotClick);
        cancelTv.setOnClickListener(this::onCancelClick);
        confirmTv.setOnClickListener(this::onConfirmClick);
    }

    private void onForgotClick(View view) {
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
            // Any earlier error is cleared before the listener is notified, so an error that the
            // listener shows through showError stays visible.
            errorTv.setVisibility(GONE);
            listener.onConfirm();
        }
    }

    /**
     * Leaves the error text's visibility unchanged, so an error shown earlier stays on screen.
     */
    public void showContent() {
        loadingTv.setVisibility(GONE);
        rootLayout.setVisibility(VISIBLE);
    }

    public String getPwd() {
        return pwdEt.getText().toString();
    }

    /**
     * Reuses showContent so that an error reported during loading replaces the loading text with
     * the content plus the message.
     */
    public void showError(String message) {
        errorTv.setVisibility(VISIBLE);
        errorTv.setText(message);
        showContent();
    }

    /**
     * Hides the whole content, including any visible error, until showContent or showError is
     * called.
     */
    public void showLoading(String message) {
        loadingTv.setVisibility(VISIBLE);
        rootLayout.setVisibility(GONE);
        loadingTv.setText(message);
    }

    public void setOnClickEventListener(OnPayClickListener pAccountPayDialogClickListener) {
        this.listener = pAccountPayDialogClickListener;
    }

    /**
     * Uses Locale.ENGLISH so the decimal separator is a dot; for example, 12.5 becomes "12.50 元".
     */
    public void setPrice(double price) {
        priceTv.setText(String.format(Locale.ENGLISH, "%.2f 元", price));
    }

    public interface OnPayClickListener {
        void onForgotPassword();

        void onCancel();

        void onConfirm();
    }


}
