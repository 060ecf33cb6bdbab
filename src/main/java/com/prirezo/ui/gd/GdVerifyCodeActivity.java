/*
 * Lets the user request a verification code and then submit it. Tapping get_capture opens a
 * captcha, and a non-empty ticket from it is sent to the group delivery API. A successful reply
 * starts a one-second countdown that keeps the button disabled until it runs out. Tapping complete
 * sends the typed code for validation and closes the screen on success. Both requests are held in
 * one CompositeDisposable that onDestroy clears, and each success and error handler dismisses the
 * progress dialog.
 */
package com.prirezo.ui.gd;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.slidelib.app.SwipeBackActivity;
import com.prirezo.util.CaptchaUtilNew;
import com.prirezo.util.httperror.ResponseHandlers;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.HttpBaseResponse;

public class GdVerifyCodeActivity extends SwipeBackActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_verify_code)
    EditText editVerifyCode;
    @BindView(R.id.get_capture)
    TextView getCapture;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.complete)
    AppCompatButton complete;

    /**
     * Holds the captcha and validation requests that are still running, so onDestroy can drop them
     * together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private CaptchaUtilNew captchaUtil;

    /**
     * Written on the timer thread and read by the UI runnables that the timer task posts.
     */
    private int countdownSeconds;
    private Timer timer;
    private TimerTask timerTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_gd_verify_code);
        editVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps complete disabled while the field is empty; validateCode still checks for
                // an empty field itself.
                complete.setEnabled(s.length() > 0);
            }
        });
        captchaUtil = new CaptchaUtilNew(this, new CaptchaUtilNew.CaptchaCallback() {
            @Override
            public void onCaptchaResult(@Nullable String first, @Nullable String ticket, @Nullable String message) {
                // An empty ticket sends nothing and shows no message.
                if (!TextUtils.isEmpty(ticket)) {
                    requestCaptcha(ticket);
                }
            }
        });
        toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    private void requestCaptcha(String ticket) {
        // The progress shown here is dismissed in onCaptchaResponse or onCaptchaError.
        showProgress(getString(R.string.loading));
        // A new Retrofit wrapper aimed at GD_URL is built for each request.
        this.disposables.add(new RetrofitWrapper.Builder().baseUrl(Constants.GD_URL).build().getApi().getGdCapture(ticket)
                .subscribe(this::onCaptchaResponse, this::onCaptchaError));
    }

    private void onCaptchaResponse(HttpBaseResponse response) throws Exception {
        dismissProgress();
        if (response.isSuccess()) {
            startCountdown();
        } else {
            showMessage(response.getError());
        }
    }

    private void onCaptchaError(Throwable throwable) throws Exception {
        dismissProgress();
        showMessage(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    @OnClick({R.id.get_capture, R.id.complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_capture:
                captchaUtil.showCaptcha();
                break;
            case R.id.complete:
                validateCode();
        }
    }

    /**
     * Both the timer and its task are stopped before finishing, so no later tick posts work to the
     * closing activity.
     */
    private void onBackClicked(View view) {
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * This screen uses no presenter; its requests go straight to the API from this class.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    private void onValidateResponse(HttpBaseResponse response) throws Exception {
        dismissProgress();
        if (response.isSuccess()) {
            showToastResId(R.string.validate_success);
            finish();
        } else {
            showMessage(response.getError());
        }
    }

    private void onValidateError(Throwable throwable) throws Exception {
        dismissProgress();
        showMessage(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    private void startCountdown() {
        // A cancelled Timer cannot schedule new tasks, so a new Timer is made each time, and any
        // countdown already running is stopped first.
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        // Starting at 61 with the first run at zero delay shows 60 at once, then 59 down to 1 one
        // second apart. The run that reaches 0 cancels the task and restores the button, about 60
        // seconds after the start.
        countdownSeconds = 61;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                countdownSeconds--;
                if (countdownSeconds <= 0) {
                    cancel();
                    runOnUiThread(this::showCaptureReady);
                } else {
                    runOnUiThread(this::showCountdownTick);
                }
            }

            private void showCountdownTick() {
                // The null check skips updates that arrive after unbind has cleared the view
                // fields.
                if (getCapture != null) {
                    getCapture.setEnabled(false);
                    getCapture.setText(String.format(getString(R.string.ticktok_template), countdownSeconds));
                    getCapture.setTextColor(getResources().getColor(R.color._d8dfe1));
                    hint.setText(R.string.gd_verify_code_hint_after);
                }
            }

            private void showCaptureReady() {
                if (getCapture != null) {
                    getCapture.setEnabled(true);
                    getCapture.setText(getString(R.string.get_capture));
                    getCapture.setTextColor(getResources().getColor(R.color._ff6868));
                    hint.setText(R.string.gd_verify_code_hint_before);
                }
            }
        };
        timer = new Timer();
        timer.schedule(timerTask, 0L, 1000L);
    }

    private void validateCode() {
        if (TextUtils.isEmpty(editVerifyCode.getText())) {
            showToastResId(R.string.empty_capture);
        } else {
            // The typed code is sent as the only entry, "code", in the request's parameter map.
            showProgress(getString(R.string.loading));
            Map<String, String> params = new HashMap<>();
            params.put("code", editVerifyCode.getText().toString());
            this.disposables.add(new RetrofitWrapper.Builder().baseUrl(Constants.GD_URL).build().getApi().validGdCapture(params)
                    .subscribe(this::onValidateResponse, this::onValidateError));
        }
    }
}
