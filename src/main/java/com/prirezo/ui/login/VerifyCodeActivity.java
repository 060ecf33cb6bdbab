/*
 * Runs the forgot-password verification-code screen, in pay mode or login mode as chosen by the
 * "pay" extra. A captcha is shown first, and its outSeqId is sent with a null code to trigger the
 * code message. A successful send starts a 60-second resend countdown and arms the code input. A
 * completed code is sent with a null validate value, and on success PayPwdEditActivity is opened.
 * Pay mode retries failures every 2 s under retryCount, while login mode finishes on any failure.
 * onDestroy ends the subscriptions, the pending retry and the timer.
 */
package com.prirezo.ui.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.verifyedittextlibrary.VerifyEditText;
import com.prirezo.ui.setting.PayPwdEditActivity;
import com.prirezo.util.CaptchaUtilNew;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.httperror.ResponseHandlers;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;

public class VerifyCodeActivity extends BaseActivity {

    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.sub_title)
    TextView subTitle;
    @BindView(R.id.capture_code)
    VerifyEditText verifyEditText;
    @BindView(R.id.re_get_capture)
    AppCompatButton reGetCapture;
    @BindView(R.id.valid_page_code_help_tv)
    TextView vailCodeHelpTv;
    /**
     * From the "pay" extra; it selects the API, enables retries and makes the resend button
     * active.
     */
    private boolean isPayMode;
    private String phone;
    private String savedCode;
    /**
     * Seconds left before resend. The timer thread writes it, and the captcha's onClose reads it,
     * treating 0 or less as no active countdown.
     */
    private int countdown = 0;
    private Timer timer;
    private TimerTask timerTask;
    private CaptchaUtilNew captchaUtil;
    /**
     * Holds every request subscription so onDestroy can drop them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Incremented before each pay request, so the first one runs at 0. Retries happen while it is
     * 3 or less: failures at 0, 1, 2 and 3 retry, and the fifth failure (count 4) shows the error
     * and resets it to -1.
     */
    private int retryCount = -1;

    /**
     * Only the most recently posted retry, so onDestroy can cancel it.
     */
    private Runnable pendingRetry;

    private void retryPayVerify(String text, String token) {
        requestPayPassForget(text, token);
    }

    /**
     * An empty text marks the captcha-triggered send, whose success starts the countdown; a
     * non-empty text is the user's code, whose success opens the pay password editor.
     */
    private void onPayVerifyResponse(String text, String token, CommonListResponse<String> response) throws Exception {
        dismissProgress();
        if (response.isSuccess()) {
            if (TextUtils.isEmpty(text)) {
                retryCount = -1;
                startCountdown();
            } else {
                Intent intent = new Intent(this, PayPwdEditActivity.class);
                intent.putExtra("pay", true);
                intent.putExtra("is_new_pwd_set", true);
                startActivity(intent);
                finish();
            }
        } else {
            // Retries the captcha-triggered request after 2 s. The null check stops retries once
            // the views are unbound. A rejected code shows the error instead.
            if (TextUtils.isEmpty(text) && retryCount <= 3 && reGetCapture != null) {
                pendingRetry = () -> retryPayVerify(text, token);
                reGetCapture.postDelayed(pendingRetry, 2000L);
            } else {
                retryCount = -1;
                showBottomToast(response.getError());
            }
        }
    }

    private void retryPayVerifyAfterError(String text, String token) {
        requestPayPassForget(text, token);
    }

    /**
     * Unlike a rejected response, a network error is retried on both the send and the code paths,
     * sharing the same retryCount.
     */
    private void onPayVerifyError(String text, String token, Throwable e) throws Exception {
        dismissProgress();
        if (retryCount <= 3 && reGetCapture != null) {
            pendingRetry = () -> retryPayVerifyAfterError(text, token);
            reGetCapture.postDelayed(pendingRetry, 2000L);
        } else {
            retryCount = -1;
            showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
        }
    }

    /**
     * Login mode never retries: any failure shows the message and closes the screen.
     */
    private void onLoginVerifyResponse(String text, CommonListResponse<String> response) throws Exception {
        dismissProgress();
        if (response.isSuccess()) {
            if (TextUtils.isEmpty(text)) {
                startCountdown();
            } else {
                Intent intent = new Intent(this, PayPwdEditActivity.class);
                intent.putExtra("is_new_pwd_set", true);
                startActivity(intent);
                finish();
            }
        } else {
            showBottomToast(response.getError());
            finish();
        }
    }

    private void onLoginVerifyError(Throwable e) throws Exception {
        dismissProgress();
        showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
        finish();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * No presenter; the requests are made directly in this class.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_verify_code);
        setupDefaultToolbar();
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(v -> onBackClicked(v));
        setTitle(getString(R.string.empty));
        isPayMode = getIntent().getBooleanExtra("pay", false);
        phone = getIntent().getStringExtra("phone");
        // onClose re-enables resend in pay mode only when no countdown is running. onValidate uses
        // only outSeqId and ignores text2 and token; an empty outSeqId sends nothing.
        captchaUtil = new CaptchaUtilNew(this, new CaptchaUtilNew.CaptchaCallback() {
            @Override
            public void onClose() {
                CaptchaUtilNew.CaptchaCallback.super.onClose();
                if (isPayMode && countdown <= 0) {
                    reGetCapture.setEnabled(true);
                }
            }

            @Override
            public void onValidate(@Nullable String text2, @Nullable String outSeqId, @Nullable String token) {
                if (!TextUtils.isEmpty(outSeqId)) {
                    if (isPayMode) {
                        requestPayPassForget(null, outSeqId);
                    } else {
                        requestLoginPassForget(null, outSeqId);
                    }
                }
            }
        });
        //启用验证码
        captchaUtil.showCaptcha();
    }

    /**
     * Registered in startCountdown; sends the typed code with no validate value.
     */
    private void onCodeInputComplete(VerifyEditText verifyEditText, String text) {
        if (isPayMode) {
            requestPayPassForget(text, null);
        } else {
            requestLoginPassForget(text, null);
        }
    }

    /**
     * Both keys are always put, and each caller here leaves one of them null. Incrementing here
     * also counts retries made through the retry helpers.
     */
    private void requestPayPassForget(String code, String outSeqId) {
        retryCount++;
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("validate", outSeqId);
        // Adding the subscription lets disposables.clear in onDestroy drop responses that arrive
        // after the screen is gone.
        disposables.add(new RetrofitWrapper.Builder()
                .convertFactory(CommonListConverterFactory.create(String.class))
                .build()
                .getApi()
                .payPassForget(params)
                .subscribe(commonListResponse -> onPayVerifyResponse(code, outSeqId, commonListResponse),
                        throwable -> onPayVerifyError(code, outSeqId, throwable)));
    }

    /**
     * Shows progress, which both login handlers dismiss; retryCount is not touched.
     */
    private void requestLoginPassForget(String code, String outSeqId) {
        showProgress(getString(R.string.loading));
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("validate", outSeqId);
        disposables.add(new RetrofitWrapper.Builder()
                .convertFactory(CommonListConverterFactory.create(String.class))
                .build()
                .getApi()
                .loginPassForgetNew(params)
                .subscribe(commonListResponse -> onLoginVerifyResponse(code, commonListResponse),
                        throwable -> onLoginVerifyError(throwable)));
    }

    /**
     * Only pay mode reacts; re-showing the captcha leads to a new send through onValidate.
     */
    @OnClick({R.id.re_get_capture})
    public void onViewClicked() {
        if (isPayMode) {
            captchaUtil.showCaptcha();
        }
    }

    //验证码倒计时
    @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
    private void startCountdown() {
        subTitle.setText(String.format(getString(R.string.template_send_code), phone));
        reGetCapture.setEnabled(false);
        vailCodeHelpTv.setMovementMethod(LinkMovementMethod.getInstance());
        vailCodeHelpTv.setText(MasaTextUtil.buildSiteLinkText(this,
                ContextCompat.getColor(this, R.color._0091ff),
                String.format(getResources().getString(R.string.could_not_access_verify_code_help), Constants.getMessageTip()),
                false));
        verifyEditText.reset();
        //这里获取验证码后的回调
        verifyEditText.setInputCompleteListener(this::onCodeInputComplete);
        // Any earlier timer is cancelled so two tasks cannot decrement countdown together.
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        reGetCapture.setText(String.format(getString(R.string.template_re_get_capture), "60"));
        //这里开始在按钮上面倒计时
        countdown = 61;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread, so button changes are posted to the UI thread.
                countdown--;
                if (countdown <= 0) {
                    this.cancel();
                    runOnUiThread(this::enableResend);
                } else {
                    runOnUiThread(this::showCountdown);
                }
            }

            private void enableResend() {
                // The view may already be unbound when a posted update runs after destroy.
                if (null != reGetCapture) {
                    reGetCapture.setEnabled(true);
                    reGetCapture.setText(getString(R.string.re_get_capture));
                }
            }

            private void showCountdown() {
                if (null != reGetCapture) {
                    reGetCapture.setEnabled(false);
                    reGetCapture.setText(String.format(getString(R.string.template_re_get_capture), countdown));
                }
            }
        };
        timer = new Timer();
        // No initial delay, then one tick every 1000 ms.
        timer.schedule(timerTask, 0, 1000);
    }

    @Override
    protected void onDestroy() {
        // Only the last posted retry is removed, and this is done while reGetCapture is still
        // referenced, before super.onDestroy.
        if (reGetCapture != null && pendingRetry != null) {
            reGetCapture.removeCallbacks(pendingRetry);
        }
        super.onDestroy();
        disposables.clear();
        if (null != timer) {
            timer.cancel();
        }
        if (null != timerTask) {
            timerTask.cancel();
        }
    }
}
