/*
 * Stand-in for the Meizu push SDK's internal logger (com.meizu.cloud.pushsdk.base, not served by the
 * registry): a plain logger over android.util.Log with the members the in-tree DebugLogger calls;
 * not the SDK's code.
 */
package com.meizu.cloud.pushsdk.base;

import android.content.Context;
import android.util.Log;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    private boolean debug;
    private String logPath;

    private Logger() {
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    public boolean isDebugEnabled() {
        return debug;
    }

    public void init(Context context) {
        init(context, null);
    }

    /** Remembers the folder a file log would go to; this logger writes to logcat only. */
    public void init(Context context, String path) {
        logPath = path;
    }

    public String getLogPath() {
        return logPath;
    }

    public void switchDebug(boolean enabled) {
        debug = enabled;
    }

    public void d(String tag, String message) {
        if (debug) Log.d(tag, message);
    }

    public void i(String tag, String message) {
        if (debug) Log.i(tag, message);
    }

    public void w(String tag, String message) {
        if (debug) Log.w(tag, message);
    }

    public void e(String tag, String message) {
        Log.e(tag, message);
    }

    public void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    /** Nothing is buffered, so there is nothing to write out. */
    public void flush(boolean sync) {
    }
}
