/*
 * Handles the email-based password reset: sending a captcha email, verifying the emailed code, and
 * setting the new password. Each step shows progress and sends one request through a client that
 * parses lists of String. It then dismisses progress and either advances the ResetPasswordView or
 * shows the server error. Only the send step translates error codes through getErrorMessage; the
 * other steps show the error text as received.
 */
package com.prirezo.ui.login;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.security.MD5;

import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;

public class ResetPasswordPresenter extends BasePresenter<ResetPasswordView> {

    public void configurePassword(String password) {
        view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        Map<String, String> stringMap = new HashMap<>();
        // The new password is sent only as its MD5 hash.
        stringMap.put("msk", MD5.md5(password));
        addDisposable(new RetrofitWrapper.Builder().convertFactory(CommonListConverterFactory.create(String.class)).build().getApi().newConfigurePass(stringMap).subscribe(commonListResponse -> {
            onConfigurePassResult(commonListResponse);
        }, throwable -> {
            onRequestError(throwable);
        }));
    }

    /**
     * Sends the code together with the email; success calls onCaptchaVerified.
     */
    public void verifyMailCaptcha(final String mail, final String code) {
        view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("code", code);
        stringMap.put("email", mail);
        addDisposable(new RetrofitWrapper.Builder().convertFactory(CommonListConverterFactory.create(String.class)).build().getApi().validMailCapture(stringMap).subscribe(commonListResponse -> {
            onVerifyCaptchaResult(commonListResponse);
        }, throwable -> {
            onRequestError(throwable);
        }));
    }

    public void sendMailCaptcha(final String mail){
        view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("email", mail);
        // Posts only the email to validMailCapture. Success shows the sent toast and then calls
        // onCaptchaEmailSent.
        addDisposable(new RetrofitWrapper.Builder().convertFactory(CommonListConverterFactory.create(String.class)).build().getApi().validMailCapture(stringMap).subscribe(commonListResponse -> {
            onSendMailResult(commonListResponse);
        }, throwable -> {
            onRequestError(throwable);
        }));
    }

    /**
     * Success calls onPasswordConfigured; failure shows the server's error text unchanged.
     */
    private void onConfigurePassResult(CommonListResponse response) throws Exception { view.dismissProgress();
        if (response.isSuccess()) {
            view.onPasswordConfigured();
        } else {
            view.showMessage(response.getError());
        }
    }

    private void onSendMailResult(CommonListResponse response) throws Exception {
        view.dismissProgress();
        if (response.isSuccess()) {
            view.showToastResId(R.string.sended_mail_capture);
            view.onCaptchaEmailSent();
        } else {
            view.showMessage(getErrorMessage(response.getError()));
        }
    }

    private void onVerifyCaptchaResult(CommonListResponse response) throws Exception {
        view.dismissProgress();
        if (response.isSuccess()) {
            view.onCaptchaVerified();
        } else {
            view.showMessage(response.getError());
        }
    }

    /**
     * Transport failures from every step end here: progress is dismissed, a bottom toast shows the
     * network message, and the error is logged under className.
     */
    private void onRequestError(Throwable error) throws Exception { view.dismissProgress();
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(error));
        Logger.e(className, error);
    }

    /**
     * Strings that isWordString accepts are treated as server codes. Eight known codes map to
     * localized messages, for example EMAIL_NOT_VERIFIED gives the email-not-verified text, and
     * any other code falls back to the generic network-exception text. Strings it rejects are
     * returned exactly as sent.
     */
    private String getErrorMessage(String error) {
        if (MasaTextUtil.isWordString(error)) {
            switch (error) {
                case "USERNAME_IS_EXIST":
                    return ValrovikApplication.getInstance().getString(R.string.username_already_exist);
                case "EMAIL_IS_EXIST":
                    return ValrovikApplication.getInstance().getString(R.string.email_already_exit);
                case "EMAIL_NOT_EXIST":
                    return ValrovikApplication.getInstance().getString(R.string.email_address_not_exist);
                case "EMAIL_NOT_VERIFIED":
                    return ValrovikApplication.getInstance().getString(R.string.email_address_not_verified);
                case "USERNAME_NOT_EXIST":
                    return ValrovikApplication.getInstance().getString(R.string.username_not_exist);
                case "PASSWORD_INCORRECT":
                    return ValrovikApplication.getInstance().getString(R.string.password_error);
                case "EMAIL_FORMAT_INCORRECT":
                    return ValrovikApplication.getInstance().getString(R.string.email_address_incorrect);
                case "USERNAME_CONTAINS_SPECIFIC_SYMBOL":
                    return ValrovikApplication.getInstance().getString(R.string.username_contains_specific_symbol);
                default:
                    return ValrovikApplication.getInstance().getString(com.prirezo.R.string.common_network_exception);
            }
        } else {
            return error;
        }
    }

}
