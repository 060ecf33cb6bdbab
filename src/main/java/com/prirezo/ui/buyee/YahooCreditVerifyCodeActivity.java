/*
 * Runs the verification-code screen: the user requests a code through getYahooCapture, types it in
 * and submits it through validYahooCapture, and the screen closes when validation succeeds. A
 * successful request starts a once-per-second Timer countdown that disables the request label and
 * swaps the hint until it reaches zero. The complete button follows the input and is enabled only
 * while the field has text. Requests share one CompositeDisposable and the Timer, and both are
 * released in onDestroy.
 */
package com.prirezo.ui.buyee;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.StatusBarHelper;
import com.prirezo.ui.slidelib.app.SwipeBackActivity;
import com.prirezo.util.StatusBarUtil;
import com.prirezo.util.ErrorMessageUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.HttpBaseResponse;

public class YahooCreditVerifyCodeActivity extends SwipeBackActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.edit_verify_code)
    EditText editVerifyCode;
    @BindView(R.id.get_capture)
    TextView getCapture;
    @BindView(R.id.complete)
    AppCompatButton complete;

    /**
     * Seconds left in the countdown. It is decremented on the Timer thread and read when the label
     * is updated on the UI thread.
     */
    private int countdownSeconds;
    private Timer timer;
    private TimerTask timerTask;
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_gd_verify_code);
        StatusBarHelper.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.setStatusBarDarkIcons(this, true);
        toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        editVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps complete disabled while the input is empty; submitVerifyCode still checks
                // for emptiness itself.
                complete.setEnabled(s.length() > 0);
            }
        });
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    @OnClick({R.id.get_capture, R.id.complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_capture:
                requestVerifyCode();
                break;
            case R.id.complete:
                submitVerifyCode();
                break;
        }
    }

    private void requestVerifyCode() {
        showProgress(getString(R.string.operating));
        disposables.add(RetrofitWrapper.getDefaultApi()
                .getYahooCapture()
                .subscribe(this::onVerifyCodeSent, this::onVerifyCodeError));
    }

    /**
     * The countdown starts only after the server reports success, so a failed request leaves the
     * label clickable.
     */
    private void onVerifyCodeSent(HttpBaseResponse response) throws Exception {
        dismissProgress();
        if (response.isSuccess()) {
            startCountdown();
        } else {
            showMessage(response.getError());
        }
    }

    private void onVerifyCodeError(Throwable throwable) throws Exception {
        dismissProgress();
        showMessage(ErrorMessageUtil.getErrorMessage(throwable));
    }

    // Locks the request button for 60 seconds, updating the label every second
    private void startCountdown() {
        // Stopping the previous timer and task first means a repeated request never runs two
        // countdowns at once.
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        // Starts at 61 with the first run at delay 0. That first tick shows 60, each later second
        // lowers it by one down to 1, and the run 60 seconds after the start reaches 0 and
        // restores the label.
        countdownSeconds = 61;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                countdownSeconds--;
                if (countdownSeconds <= 0) {
                    // cancel() stops only this task from running again; the Timer stays until the
                    // next startCountdown or onDestroy. The Timer runs the task on its own thread,
                    // so view updates are posted to the UI thread.
                    cancel();
                    YahooCreditVerifyCodeActivity.this.runOnUiThread(this::onCountdownFinished);
                } else {
                    YahooCreditVerifyCodeActivity.this.runOnUiThread(this::onCountdownTick);
                }
            }

            private void onCountdownTick() {
                // View updates are skipped once the bound field is null.
                if (getCapture != null) {
                    getCapture.setEnabled(false);
                    getCapture.setText(String.format(getString(R.string.ticktok_template), String.valueOf(countdownSeconds)));
                    hint.setText(R.string.gd_verify_code_hint_after);
                }
            }

            private void onCountdownFinished() {
                if (getCapture != null) {
                    getCapture.setEnabled(true);
                    getCapture.setText(getString(R.string.get_capture));
                    hint.setText(R.string.gd_verify_code_hint_before);
                }
            }
        };
        timer = new Timer();
        timer.schedule(timerTask, 0, 1000);
    }

    private void submitVerifyCode() {
        if (TextUtils.isEmpty(editVerifyCode.getText())) {
            showToastResId(R.string.empty_capture);
            return;
        }
        showProgress(getString(R.string.operating));
        // The code is sent as a single "code" entry in the request body.
        Map<String, String> body = new HashMap<>();
        body.put("code", editVerifyCode.getText().toString());
        disposables.add(RetrofitWrapper.getDefaultApi()
                .validYahooCapture(body)
                .subscribe(this::onValidateResponse, this::onValidateError));
    }

    private void onValidateResponse(HttpBaseResponse response) throws Exception {
        dismissProgress();
        // Success closes the screen; on failure the screen stays open so the user can try again.
        if (response.isSuccess()) {
            showToastResId(R.string.validate_success);
            finish();
        } else {
            showMessage(response.getError());
        }
    }

    private void onValidateError(Throwable throwable) throws Exception {
        dismissProgress();
        showMessage(ErrorMessageUtil.getErrorMessage(throwable));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
        // Cancelling the Timer stops further scheduled ticks after the screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
