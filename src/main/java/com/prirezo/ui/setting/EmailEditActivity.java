/*
 * Lets the user enter an email address from settings, then either asks the server to verify the
 * current address or submits a new one. The launching intent carries the current address and
 * whether it is verified. onCreate reads both into fields that the inner presenter also reads and
 * writes. A verify-button click checks the text locally, and the presenter then picks one of two
 * network calls. Each response leads to a dialog or an error toast.
 */
package com.prirezo.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.ClearEditText;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.HttpBaseResponse;

import io.reactivex.functions.Consumer;

/**
 * 设置-邮箱编辑页
 */
public class EmailEditActivity extends BaseActivity<EmailEditActivity.EmailEditPresenter> {


    /**
     * Intent extra keys written by createIntent and read back in onCreate, so both sides must use
     * the same constants.
     */
    private static final String EXTRA_EMAIL_VERIFIED = "email_verified";
    private static final String EXTRA_EMAIL = "email";
    @BindView(R.id.activity_email_edit_verify_btn)
    Button mEmailVerifyBtn;
    @BindView(R.id.activity_email_edit_et)
    ClearEditText mEmailInputEt;

    /**
     * Starts from the intent extra and becomes true after a successful verify response, which
     * sends later submissions down the update path.
     */
    private boolean emailVerified;
    /**
     * Address passed in at launch. It is null when the extra is missing, and then it never equals
     * the typed text, so submitting always updates.
     */
    private String email;

    /**
     * The verify flag sets the title, and together with email it decides whether the field is
     * prefilled in onCreate.
     */
    public static Intent createIntent(Context context, boolean verify, String email) {
        Intent it = new Intent(context, EmailEditActivity.class);
        it.putExtra(EXTRA_EMAIL_VERIFIED, verify);
        it.putExtra(EXTRA_EMAIL, email);
        return it;
    }

    @Override
    public EmailEditPresenter createPresenter() {
        return new EmailEditPresenter();
    }

    @Override
    @OnClick({R.id.activity_email_edit_verify_btn})
    public void onClickCallbackSample(View view) {
        if (view.getId() == R.id.activity_email_edit_verify_btn) {
            // getText() may be null, so it is turned into an empty string before validation.
            String inputEmail = Objects.toString(mEmailInputEt.getText(), "");
            // On invalid input isValidEmail has already shown the error toast, so the click just
            // ends here.
            if (!isValidEmail(inputEmail)) {
                return;
            }
            // Passes whether the typed address matches the launch address, so the presenter can
            // tell a verification request from a change of address.
            presenter.submitEmail(TextUtils.equals(email, inputEmail), inputEmail);
        }
    }

    /**
     * Shows the format tip as a side effect when MasaTextUtil rejects the text, so callers show no
     * message of their own.
     */
    private boolean isValidEmail(String email) {
        if (!MasaTextUtil.isEmail(email)) {
            showBottomToast(getString(R.string.mail_box_error_tip));
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_email_edit);
        setupDefaultToolbar();
        emailVerified = getIntent().getBooleanExtra(EXTRA_EMAIL_VERIFIED, false);
        email = getIntent().getStringExtra(EXTRA_EMAIL);
        // Verified accounts see the edit title and unverified ones the activate title.
        setTitle(getString(emailVerified ? R.string.edit_email : R.string.active_mail_box));
        // Only an unverified, non-empty address is prefilled, so a verified user starts from an
        // empty field.
        if (!emailVerified && !TextUtils.isEmpty(email)) {
            mEmailInputEt.setText(email);
        }
    }

    @Override
    protected boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    /**
     * Inner, non-static presenter, so it reads and writes the activity's emailVerified field and
     * calls its dialog, toast and finish methods directly.
     */
    public class EmailEditPresenter extends BasePresenter {

        private static final String TAG = "EmailEditPresenter";

        /**
         * Shared failure handler for both requests, so every network error gets the same toast and
         * log entry.
         */
        private final Consumer<Throwable> errorConsumer;

        public EmailEditPresenter() {
            this.errorConsumer = throwable -> {
                handleError(throwable);
            };
        }

        private void closeActivity(View view) {
            finish();
        }

        /**
         * On success shows a one-button dialog whose confirm button closes the screen. On a
         * server-side failure the returned error code is shown instead.
         */
        private void onUpdateEmailResponse(HttpBaseResponse httpBaseResponse) throws Exception {
            if (httpBaseResponse.isSuccess()) {
                showSingleButtonDialog(
                        getString(R.string.hint),
                        getString(R.string.modify_mail_box_tip),
                        getString(R.string.confirm),
                        v -> {
                            closeActivity(v);
                        }
                );
            } else {
                showErrorMessage(httpBaseResponse.getError());
            }
        }

        /**
         * Unlike an update, a successful verify keeps the screen open and sets emailVerified, so
         * pressing the button again submits an update rather than another verify.
         */
        private void onVerifyEmailResponse(HttpBaseResponse httpBaseResponse) throws Exception {
            if (httpBaseResponse.isSuccess()) {
                emailVerified = true;
                showAlert(
                        getString(R.string.hint),
                        getString(R.string.modify_mail_box_tip),
                        getString(R.string.confirm)
                );
            } else {
                showErrorMessage(httpBaseResponse.getError());
            }
        }


        private void handleError(Throwable throwable) throws Exception {
            showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
            Logger.e(TAG, throwable);
        }

        void verifyEmail() {
            addDisposable(
                    RetrofitWrapper.getDefaultApi().verifyEmail()
                            .subscribe(this::onVerifyEmailResponse, errorConsumer)
            );
        }

        public void updateEmail(String email) {
            Map<String, String> map = new HashMap<>();
            map.put("email", email);
            addDisposable(
                    RetrofitWrapper.getDefaultApi().updateEmail(map)
                            .subscribe(this::onUpdateEmailResponse, errorConsumer)
            );
        }

        /**
         * 提交邮箱
         */
        void submitEmail(boolean equals, String email) {
            // Example: for an unverified account with the text left as the launch address, this
            // calls verifyEmail. If the text was changed, or the account is already verified, it
            // calls updateEmail with the typed address.
            if (!emailVerified && equals) {
                verifyEmail();
            } else {
                updateEmail(email);
            }
        }

    }

    /**
     * Maps the one known format error code to a localized message. Any other code is shown to the
     * user as the raw string.
     */
    private void showErrorMessage(String errorCode) {
        if ("EMAIL_FORMAT_INCORRECT".equals(errorCode)) {
            showBottomToast(getString(R.string.mail_box_format_error));
        } else {
            showBottomToast(errorCode);
        }
    }

}
