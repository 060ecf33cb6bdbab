package com.meizu.cloud.pushinternal;

import android.content.Context;

import com.meizu.cloud.pushsdk.base.h_2;

/**
 * Static entry points that forward each call to h_2.b(). The public debug field is not read by any
 * method here.
 */
public class DebugLogger {
    public static boolean debug = false;

    public static boolean isDebuggable() {
        return h_2.b().a();
    }

    public static void init(Context context) {
        h_2.b().a(context);
    }

    public static void init(Context context, String path) {
        h_2.b().a(context, path);
    }

    public static void switchDebug(boolean enabled) {
        h_2.b().b(enabled);
    }

    public static void e(String tag, String message) {
        h_2.b().d(tag, message);
    }

    public static void i(String tag, String message) {
        h_2.b().b(tag, message);
    }

    public static void w(String tag, String message) {
        h_2.b().c(tag, message);
    }

    public static void d(String tag, String message) {
        h_2.b().a(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        h_2.b().a(tag, message, throwable);
    }

    public static void flush() {
        h_2.b().a(false);
    }
}
