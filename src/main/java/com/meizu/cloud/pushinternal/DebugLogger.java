/*
 * Gives code anywhere in the process static access to the single Logger returned by getInstance,
 * so it can log at four levels, turn debug output on or off, check that setting and flush pending
 * output without holding a logger reference.
 */
package com.meizu.cloud.pushinternal;

import android.content.Context;

import com.meizu.cloud.pushsdk.base.Logger;

/**
 * Static entry points that forward each call to Logger.getInstance(). The public debug field is not read by any
 * method here.
 */
public class DebugLogger {
    public static boolean debug = false;

    public static boolean isDebuggable() {
        return Logger.getInstance().isDebugEnabled();
    }

    public static void init(Context context) {
        Logger.getInstance().init(context);
    }

    /**
     * Same as init(context), but also hands the given path to the logger.
     */
    public static void init(Context context, String path) {
        Logger.getInstance().init(context, path);
    }

    public static void switchDebug(boolean enabled) {
        Logger.getInstance().switchDebug(enabled);
    }

    public static void e(String tag, String message) {
        Logger.getInstance().e(tag, message);
    }

    public static void i(String tag, String message) {
        Logger.getInstance().i(tag, message);
    }

    public static void w(String tag, String message) {
        Logger.getInstance().w(tag, message);
    }

    public static void d(String tag, String message) {
        Logger.getInstance().d(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Logger.getInstance().e(tag, message, throwable);
    }

    public static void flush() {
        // Always passes false to Logger.flush.
        Logger.getInstance().flush(false);
    }
}
