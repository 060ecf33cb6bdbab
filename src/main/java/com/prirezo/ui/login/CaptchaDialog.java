/*
 * A modal dialog asks the user to type the text from a captcha image, passes the entry to a
 * CaptchaListener, and waits for the owner to report the verdict through handleCaptchaResult.
 * Confirming locks the input and replaces the button label with a spinner. A wrong answer unlocks
 * the input, shows an error hint, clears the field and fetches a new image; a right one dismisses
 * the dialog. The submitting flag blocks the close, refresh and confirm buttons for the whole
 * wait, and releaseResources turns any later result into a no-op.
 */
package com.prirezo.ui.login;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.load.model.GlideUrl;
import com.prirezo.R;
import com.prirezo.util.TransitionUtils;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.Adaptation;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.cookie.AppCookieGlide;

public class CaptchaDialog extends BaseDialog {
    private final CaptchaListener listener;
    private final TextView errorHints;
    private final TextView submitButton;
    private final ImageView captchaImage;
    private final EditText captchaInput;
    private CircularProgressDrawable progressDrawable;
    /**
     * True from lockInput until a wrong-answer result or the next show(); while true, every button
     * handler returns at once.
     */
    private boolean submitting = false;
    /**
     * -1 means the spinner has never been shown, which turns off the minimum-spinner wait in
     * handleCaptchaResult.
     */
    private long lastRefreshTime = -1;
    private boolean released = false;

    /**
     * Views are looked up after setContentView, because findViewById returns null before the
     * layout is set. The confirm handler keeps the constructor's context for its toast text.
     */
    public CaptchaDialog(@NonNull Context context, CaptchaListener listener) {
        super(context, R.style.select_mall_dialog);
        setContentView(R.layout.dialog_sasfe_capture);
        this.listener = listener;
        findViewById(R.id.close).setOnClickListener(this::onCloseClick);
        findViewById(R.id.re_get).setOnClickListener(this::onRefreshClick);
        errorHints = findViewById(R.id.error_hints);
        submitButton = findViewById(R.id.true_btn);
        findViewById(R.id.confirm).setOnClickListener(v -> onConfirmClick(context, v));
        captchaImage = findViewById(R.id.img_capture);
        captchaInput = findViewById(R.id.input_capture);
    }

    private void onCloseClick(View view) {
        if (submitting) {
            return;
        }
        dismiss();
    }

    private void onRefreshClick(View view) {
        if (submitting) {
            return;
        }
        loadCaptchaImage();
    }

    private void onConfirmClick(Context context, View view) {
        if (submitting) {
            return;
        }
        // Empty input shows a toast and leaves the dialog unlocked, so nothing is sent.
        if (TextUtils.isEmpty(captchaInput.getText())) {
            showToastMessage(context.getString(R.string.please_input_picture_msk));
            return;
        }
        // With no listener, the entry is dropped and the input stays unlocked. The old hint is
        // cleared before the listener runs, and the input is locked after the listener returns.
        if (listener != null) {
            errorHints.setVisibility(View.GONE);
            errorHints.setText("");
            listener.onCaptchaEntered(captchaInput.getText().toString());
            lockInput();
        }
    }

    private void showLoading() {
        if (progressDrawable == null) {
            progressDrawable = new CircularProgressDrawable(getContext());
            progressDrawable.setColorSchemeColors(submitButton.getTextColors().getDefaultColor());
            // The bounds are 80 by 80 pixels (40 doubled). setCompoundDrawables draws only
            // drawables whose bounds have been set.
            progressDrawable.setBounds(0, 0, 40 * 2, 40 * 2);
            progressDrawable.setStrokeWidth(10);
        }
        submitButton.setCompoundDrawables(progressDrawable, null, null, null);
        submitButton.setText("");
        progressDrawable.start();
        // Records when the spinner appeared so that handleCaptchaResult can keep it visible for a
        // minimum time.
        this.lastRefreshTime = System.currentTimeMillis();
    }

    private void loadCaptchaImage() {
        // Both Glide caches are skipped, so every call fetches the image again instead of reusing
        // an earlier captcha.
        new AppCookieGlide(getContext(), new GlideUrl(Constants.smsCapture)).fitCenter().skipMemoryCache(true).skipDiskCache().loadDefault(captchaImage, null);
    }

    private void lockInput() {
        submitting = true;
        captchaInput.setFocusable(false);
        captchaInput.setFocusableInTouchMode(false);
        captchaInput.setClickable(false);
        showLoading();
    }

    /**
     * Once called, handleCaptchaResult returns at once, including calls already posted with a
     * delay. The spinner is stopped and dropped, so a later showLoading builds a new one.
     */
    public void releaseResources() {
        released = true;
        if (progressDrawable != null) {
            progressDrawable.stop();
            progressDrawable = null;
        }
    }

    /**
     * 处理验证码结果
     *
     * @param valid
     */
    void handleCaptchaResult(boolean valid) {
        if (released) {
            return;
        }
        // If the spinner has been visible for less than 1400 ms, the same result is handled again
        // 1500 ms later. Example: spinner shown at t=0 and result at t=300 is handled near t=1800,
        // when the elapsed time exceeds 1400 and the check falls through.
        if (-1 != lastRefreshTime && System.currentTimeMillis() - lastRefreshTime < 1400) {
            submitButton.postDelayed(() -> CaptchaDialog.this.handleResultDelayed(valid), 1500);
            return;
        }
        TransitionUtils.setVisibility(captchaInput, true, null);
        submitButton.setText(R.string.confirm);
        if (null != progressDrawable) {
            progressDrawable.stop();
            submitButton.setCompoundDrawables(null, null, null, null);
        }
        // A right answer dismisses the dialog without unlocking the input; show() restores the
        // input state for the next use.
        if (valid) {
            dismiss();
            return;
        }
        errorHints.setVisibility(View.VISIBLE);
        errorHints.setText(R.string.picture_msk_error_please_re_input);
        // Unlocks the dialog so the user can try again with the freshly loaded image below.
        submitting = false;
        captchaInput.setFocusable(true);
        captchaInput.setFocusableInTouchMode(true);
        captchaInput.setClickable(true);
        captchaInput.setText("");
        ABAppUtil.showSoftInput(getContext(), captchaInput);
        loadCaptchaImage();
    }

    private void handleResultDelayed(boolean valid) {
        handleCaptchaResult(valid);
    }

    @Override
    public void show() {
        super.show();
        // Centres the window at the width Adaptation returns for 72 percent, with the height
        // wrapping the content and no decor padding.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        int side = Adaptation.getInstance().getWidthPercent(72f);
        lp.width = side;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
        // Each show resets the input and the submitting flag and fetches a fresh image, so a
        // reused dialog starts unlocked.
        captchaInput.setFocusable(true);
        captchaInput.setFocusableInTouchMode(true);
        captchaInput.setClickable(true);
        captchaInput.setText("");
        submitting = false;
        if (null != progressDrawable) {
            progressDrawable.stop();
        }
        loadCaptchaImage();
    }

    /**
     * Gets the typed text once per confirm. The implementer must later call handleCaptchaResult
     * with the outcome, or the dialog stays locked.
     */
    interface CaptchaListener {
        void onCaptchaEntered(String captcha);
    }
}
