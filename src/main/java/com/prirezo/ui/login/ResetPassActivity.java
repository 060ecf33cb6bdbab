/*
 * Runs a two-step password reset screen. In the mail step the user enters an email and an emailed
 * captcha, and the presenter is asked to send or verify it. The presenter's onCaptchaVerified
 * callback moves currentStatus to the password step. There both fields are checked against
 * CheckPswTipsView's rules and against each other before presenter.configurePassword runs.
 * updateView rebuilds the shared two-field layout from currentStatus. The shared textWatcher is
 * attached only in the password step.
 */
package com.prirezo.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.customviews.CheckPswTipsView;
import com.prirezo.util.MasaTextUtil;

public class ResetPassActivity extends BaseActivity<ResetPasswordPresenter> implements ResetPasswordView {
    /**
     * Step codes. updateView treats any value other than STATUS_BIND_MAIL as the password step,
     * but onTextChanged enables the button only when the status equals STATUS_SET_PASSWORD
     * exactly.
     */
    public static final int STATUS_BIND_MAIL = -1;
    public static final int STATUS_SET_PASSWORD = 1;

    /**
     * Intent extra key written by createIntent and read in onCreate.
     */
    public static final String EXTRA_CURRENT_STATUS = "CURRENT_STATUS";

    /**
     * Current step; onCreate replaces it from the intent and onCaptchaVerified advances it.
     */
    private int currentStatus = STATUS_BIND_MAIL;

    @BindView(R.id.f_title)
    TextView fTitle;

    @BindView(R.id.f_edit)
    EditText fEdit;

    @BindView(R.id.s_title)
    TextView sTitle;

    @BindView(R.id.s_edit)
    EditText sEdit;

    @BindView(R.id.get_capture)
    TextView getCapture;

    @BindView(R.id.next)
    Button next;

    @BindView(R.id.check_tip_view)
    CheckPswTipsView checkPswTipsView;

    @BindView(R.id.common_toolbar)
    Toolbar toolbar;

    /**
     * One watcher shared by both fields, so a keystroke in either field re-evaluates the pair.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // the button is only enabled once both entries pass the password rules
            next.setEnabled(checkPswTipsView.checkPassword(fEdit.getText().toString(), sEdit.getText().toString())
                    && getStatus() == STATUS_SET_PASSWORD);

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Reuses fTitle/fEdit for the email and sTitle/sEdit for the captcha. The watcher is detached
     * so the password rules no longer drive the next button.
     */
    private void showBindMailView() {
        setTitle(getString(R.string.reset_password));
        fTitle.setText(R.string.binded_mall);
        sTitle.setText(R.string.binded_mall_capture);
        fEdit.setText("");
        fEdit.removeTextChangedListener(textWatcher);
        sEdit.setText("");
        fEdit.setHint(R.string.here_input_bind_mail_plz);
        sEdit.setHint(R.string.here_input_bind_mail_capture_plz);
        sEdit.removeTextChangedListener(textWatcher);
        checkPswTipsView.setVisibility(View.GONE);
        next.setText(R.string.next_step);
        getCapture.setVisibility(View.VISIBLE);

    }

    private int getStatus() {
        return currentStatus;
    }

    /**
     * Chooses the layout from currentStatus; it must run after any status change, because the
     * fields and titles are only changed here.
     */
    private void updateView() {
        if (STATUS_BIND_MAIL == currentStatus) {
            showBindMailView();
        } else {
            showSetPasswordView();
        }
    }

    /**
     * The fields are cleared before the watcher is added, so the clearing does not fire it.
     */
    private void showSetPasswordView() {
        setTitle(getString(R.string.configure_pass));
        checkPswTipsView.setVisibility(View.VISIBLE);
        fTitle.setText(R.string.login_pass);
        sTitle.setText(R.string.re_input);
        fEdit.setText("");
        fEdit.addTextChangedListener(textWatcher);
        sEdit.setText("");
        sEdit.addTextChangedListener(textWatcher);
        fEdit.setHint(R.string.password_hint);
        sEdit.setHint(R.string.psw_confirm_input_tip);
        // Text class plus the password variation masks both entries.
        fEdit.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
        sEdit.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
        next.setText(R.string.complete);
        getCapture.setVisibility(View.GONE);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Handles both bound buttons, dispatching on the clicked view's id.
     */
    @OnClick({R.id.get_capture, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_capture:
                // Only a blank or whitespace-only email is treated as empty. The format check uses
                // the raw text, and the trimmed text is sent.
                if (TextUtils.isEmpty(fEdit.getText().toString().trim())) {
                    showToastResId(R.string.fill_mail_plz);
                    return;
                } else {
                    if (!MasaTextUtil.isEmail(fEdit.getText().toString())) {
                        showToastResId(R.string.email_address_incorrect);
                        return;
                    }
                    presenter.sendMailCaptcha(fEdit.getText().toString().trim());
                }
                break;
            case R.id.next:
                // Mail step: the checks run in order (email empty, captcha empty, email format),
                // and only the first failure is reported.
                if (STATUS_BIND_MAIL == currentStatus) {
                    if (TextUtils.isEmpty(fEdit.getText().toString().trim())) {
                        showToastResId(R.string.fill_mail_plz);
                    } else if (TextUtils.isEmpty(sEdit.getText().toString().trim())) {
                        showToastResId(R.string.fill_mail_capture_plz);
                    } else if (!MasaTextUtil.isEmail(fEdit.getText().toString())) {
                        showToastResId(R.string.email_address_incorrect);
                    } else {
                        presenter.verifyMailCaptcha(fEdit.getText().toString().trim(),
                                sEdit.getText().toString().trim());
                    }
                } else {
                    // The equality check compares the untrimmed texts, so "abc " and "abc" give
                    // pwd_not_same even though the trimmed first entry would be sent.
                    if (TextUtils.isEmpty(fEdit.getText()) || TextUtils.isEmpty(fEdit.getText().toString().trim())) {
                        showToastResId(R.string.empty_pass);
                    } else if (TextUtils.isEmpty(sEdit.getText()) || TextUtils.isEmpty(sEdit.getText().toString().trim())) {
                        showToastResId(R.string.empty_re_pass);
                    } else if (!TextUtils.equals(fEdit.getText(), sEdit.getText())) {
                        showToastResId(R.string.pwd_not_same);
                    } else {
                        presenter.configurePassword(fEdit.getText().toString().trim());
                    }
                }
                break;
        }
    }

    /**
     * Callers choose the starting step, for example STATUS_SET_PASSWORD to skip the mail step.
     */
    public static Intent createIntent(Activity activity, int status) {
        Intent intent = new Intent(activity, ResetPassActivity.class);
        intent.putExtra(EXTRA_CURRENT_STATUS, status);
        return intent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public ResetPasswordPresenter createPresenter() {
        return new ResetPasswordPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here, so the toolbar field is usable only after this call.
        setContentViewWithButterKnife(R.layout.activity_reset_pass_new);
        setupDefaultToolbar();
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        // A missing extra gives STATUS_BIND_MAIL.
        currentStatus = getIntent().getIntExtra(EXTRA_CURRENT_STATUS, STATUS_BIND_MAIL);
        updateView();
    }

    /**
     * Blocks a second request from this screen; nothing in this class re-enables the link.
     */
    private void showCaptchaSent() {
        getCapture.setEnabled(false);
        getCapture.setText(R.string.already_send);
    }

    /**
     * Switching the status and calling updateView clears both fields and swaps in the password
     * layout.
     */
    @Override
    public void onCaptchaVerified() {
        currentStatus = STATUS_SET_PASSWORD;
        updateView();
    }

    @Override
    public void onCaptchaEmailSent() {
        showCaptchaSent();
    }

    @Override
    public void onPasswordConfigured() {
        showToastResId(R.string.reset_success_relogin_plz);
        // Hands result code 100 back to the caller before closing.
        setResult(100);
        finish();
    }
}
