/*
 * Stand-in for Toaster (com.hjq.toast, JitPack-only, not served by the registry): only the members
 * this project calls, written from its callers; not the library's code. Toasts go through
 * android.widget.Toast.
 */
package com.hjq.toast;

import android.app.Application;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;
import com.hjq.toast.style.BlackToastStyle;

/**
 * Shows short toasts in the last set style or layout, at the last set gravity. A custom layout
 * shows the text in its TextView with the id android.R.id.message.
 */
public final class Toaster {
    private static Application application;
    private static IToastStyle<?> style = new BlackToastStyle();
    private static int layoutId;
    private static int gravity = Gravity.BOTTOM;

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void setStyle(IToastStyle<?> toastStyle) {
        style = toastStyle;
        layoutId = 0;
    }

    public static void setView(int layout) {
        layoutId = layout;
    }

    public static void setGravity(int g) {
        gravity = g;
    }

    public static void show(int id) {
        checkInit();
        show(application.getText(id));
    }

    public static void show(CharSequence text) {
        checkInit();
        View view = layoutId != 0 ? LayoutInflater.from(application).inflate(layoutId, null) : style.createView(application);
        TextView message = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
        if (message != null) {
            message.setText(text);
        }
        Toast toast = new Toast(application);
        toast.setView(view);
        toast.setDuration(text != null && text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    private static void checkInit() {
        if (application == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
    }
}
