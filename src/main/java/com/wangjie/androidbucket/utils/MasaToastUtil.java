package com.wangjie.androidbucket.utils;

import android.app.Application;
import android.view.Gravity;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.hjq.toast.style.a_2;

/**
 * description: 封装的吐司工具
 */
public class MasaToastUtil {

    public static void initUtil(Application application) {
        com.hjq.toast.p_2.l(application);
    }

    public static void showToast(@StringRes int messageId) {
        com.hjq.toast.p_2.y(new a_2());
        com.hjq.toast.p_2.t(Gravity.CENTER);
        com.hjq.toast.p_2.A(messageId);
    }

    /**
     * Deprecated; delegates to showToast, so despite its name this toast is placed with
     * Gravity.CENTER, not at the bottom.
     */
    @Deprecated
    public static void showBottomToast(@StringRes int msgId) {
        showToast(msgId);
    }

    public static void showToast(String msgString) {
        com.hjq.toast.p_2.y(new a_2());
        com.hjq.toast.p_2.t(Gravity.CENTER);
        com.hjq.toast.p_2.C(msgString);
    }

    public static void showToastWithImg(@LayoutRes int imageRes, String msgString) {
        // Same order as showToast, except z(imageRes) replaces the y(new a_2()) step.
        com.hjq.toast.p_2.z(imageRes);
        com.hjq.toast.p_2.t(Gravity.CENTER);
        com.hjq.toast.p_2.C(msgString);
    }

    public static void showToastWithImg(@LayoutRes int imageRes, @StringRes int messageId) {
        com.hjq.toast.p_2.z(imageRes);
        com.hjq.toast.p_2.t(Gravity.CENTER);
        com.hjq.toast.p_2.A(messageId);
    }

    @Deprecated
    public static void showBottomToast(String msg) {
        showToast(msg);
    }
}
