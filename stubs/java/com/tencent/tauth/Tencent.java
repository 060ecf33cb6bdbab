/*
 * Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect, not served by the
 * registry): a plain stand-in with the members this project calls. It cannot talk to QQ, so every
 * share request answers the listener with an error. Not the SDK's code.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {
    /** Error code the stand-in answers with: the QQ service is not part of this build. */
    public static final int ERROR_UNAVAILABLE = -6;

    private static boolean permissionGranted;

    private Tencent() {
    }

    /** Records that the user accepted the privacy terms, which the SDK requires before any call. */
    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        answerUnavailable(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        answerUnavailable(listener);
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        answerUnavailable(listener);
    }

    private static void answerUnavailable(IUiListener listener) {
        if (listener == null) return;
        String detail = permissionGranted ? "QQ is not available" : "privacy permission not granted";
        listener.onError(new UiError(ERROR_UNAVAILABLE, "QQ share unavailable", detail));
    }
}
