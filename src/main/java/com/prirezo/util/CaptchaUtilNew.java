package com.prirezo.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

/**
 * Human-verification (slide captcha) step before sensitive requests.
 *
 * <p>The captcha service this wraps is an outside service that is not available here, so this is
 * a plain stand-in: a started verification never passes. The callback is told on the main thread
 * that the check ended without a ticket (every result method gets nulls and the cancel/close
 * methods are called), so the screens keep their un-verified state and nothing is bypassed.
 */
public class CaptchaUtilNew {

    /**
     * Outcome of a verification. Screens name the result method differently; all are called with
     * the same values, so a screen overrides the one it uses.
     */
    public interface CaptchaCallback {
        default void onCaptchaResult(@Nullable String first, @Nullable String ticket, @Nullable String message) {
        }

        default void onResult(@Nullable String first, @Nullable String ticket, @Nullable String message) {
        }

        default void onValidate(@Nullable String first, @Nullable String ticket, @Nullable String message) {
        }

        default void onVerified(@Nullable String first, @Nullable String ticket, @Nullable String message) {
        }

        default void onCancel() {
        }

        default void onClose() {
        }

        default void onError(int code, @Nullable String msg) {
        }
    }

    /**
     * Set by a test only (no app code sets it): while it is non-null a started verification
     * passes with this ticket, as the outside service would after a solved check.
     */
    public static String testTicket;

    private final Context context;
    private final CaptchaCallback callback;
    private final Runnable onPassed;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CaptchaUtilNew(Context context, CaptchaCallback callback) {
        this.context = context;
        this.callback = callback;
        this.onPassed = null;
    }

    /** The runnable would run once a verification passes. */
    public CaptchaUtilNew(Context context, Runnable onPassed) {
        this.context = context;
        this.callback = null;
        this.onPassed = onPassed;
    }

    public void showCaptcha() {
        mainHandler.post(testTicket == null ? this::reportNotPassed : this::reportPassed);
    }

    public void show() {
        showCaptcha();
    }

    public void startCaptcha() {
        showCaptcha();
    }

    public void refresh() {
        showCaptcha();
    }

    public void dismiss() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void reportPassed() {
        String ticket = testTicket;
        if (callback == null) {
            if (onPassed != null) {
                onPassed.run();
            }
            return;
        }
        callback.onCaptchaResult("true", ticket, null);
        callback.onResult("true", ticket, null);
        callback.onValidate("true", ticket, null);
        callback.onVerified("true", ticket, null);
    }

    private void reportNotPassed() {
        if (callback == null) {
            return;
        }
        callback.onCaptchaResult(null, null, null);
        callback.onResult(null, null, null);
        callback.onValidate(null, null, null);
        callback.onVerified(null, null, null);
        callback.onCancel();
        callback.onClose();
    }
}
