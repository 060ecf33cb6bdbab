/*
 * Shows centered toasts through the Toaster library. initUtil passes the Application to
 * Toaster.init. Each show method sets the look first, either BlackToastStyle or a layout resource
 * through setView, then sets center gravity, then shows a string or a string resource. The
 * Deprecated bottom variants just delegate to showToast, so they also show at the center.
 */
package com.wangjie.androidbucket.utils;

import android.app.Application;
import android.view.Gravity;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.hjq.toast.Toaster;
import com.hjq.toast.style.BlackToastStyle;

/**
 * description: 封装的吐司工具
 */
public class MasaToastUtil {

    public static void initUtil(Application application) {
        Toaster.init(application);
    }

    public static void showToast(@StringRes int messageId) {
        // Set again on every call because these static setters change shared Toaster settings,
        // which showToastWithImg also changes through setView.
        Toaster.setStyle(new BlackToastStyle());
        Toaster.setGravity(Gravity.CENTER);
        Toaster.show(messageId);
    }

    @Deprecated
    public static void showBottomToast(@StringRes int msgId) {
        showToast(msgId);
    }

    public static void showToast(String msgString) {
        Toaster.setStyle(new BlackToastStyle());
        Toaster.setGravity(Gravity.CENTER);
        Toaster.show(msgString);
    }

    public static void showToastWithImg(@LayoutRes int imageRes, String msgString) {
        // Same order as showToast, except setView(imageRes) replaces the setStyle step.
        Toaster.setView(imageRes);
        Toaster.setGravity(Gravity.CENTER);
        Toaster.show(msgString);
    }

    public static void showToastWithImg(@LayoutRes int imageRes, @StringRes int messageId) {
        Toaster.setView(imageRes);
        Toaster.setGravity(Gravity.CENTER);
        Toaster.show(messageId);
    }

    @Deprecated
    public static void showBottomToast(String msg) {
        showToast(msg);
    }
}
