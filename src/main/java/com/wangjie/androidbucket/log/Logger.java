/*
 * Static logger shared by the whole app. Every level method funnels into log, which builds one
 * text from the message and an optional stack trace. It prints that text to logcat when debugging
 * or when no property is set yet, and passes it to the property's delegate when file logging is
 * on.
 */
package com.wangjie.androidbucket.log;

import android.os.Process;
import android.util.Log;

import com.wangjie.androidbucket.application.ABApplication;

/**
 * 日志工具: 调试模式下写到logcat, 开启了日志文件且有代理时交给 {@link ILogDelegate} 记录.
 * Until initLogger is called, messages go to logcat only.
 */
public class Logger {

    private static volatile LoggerProperty property;

    public static void initLogger(LoggerProperty loggerProperty) {
        property = loggerProperty;
    }

    public static void d(String tag, String msg) {
        log(Log.DEBUG, "D", tag, msg, null);
    }

    public static void i(String tag, String msg) {
        log(Log.INFO, "I", tag, msg, null);
    }

    public static void w(String tag, String msg) {
        log(Log.WARN, "W", tag, msg, null);
    }

    public static void w(String tag, Throwable t) {
        log(Log.WARN, "W", tag, null, t);
    }

    public static void w(String tag, String msg, Throwable t) {
        log(Log.WARN, "W", tag, msg, t);
    }

    public static void e(String tag, String msg) {
        log(Log.ERROR, "E", tag, msg, null);
    }

    public static void e(String tag, Throwable t) {
        log(Log.ERROR, "E", tag, null, t);
    }

    public static void e(String tag, String msg, Throwable t) {
        log(Log.ERROR, "E", tag, msg, t);
    }

    private static String processName() {
        ABApplication app = ABApplication.getInstance();
        // Empty until the application instance is set, for example for logs written before
        // attachBaseContext.
        return app == null ? "" : app.getApplicationInfo().processName;
    }

    private static void log(int priority, String type, String tag, String msg, Throwable t) {
        // The property is read once, so an initLogger running at the same time cannot change the
        // settings partway through one call.
        LoggerProperty p = property;
        String content = msg == null ? "" : msg;
        if (t != null) {
            String trace = Log.getStackTraceString(t);
            // A msg of "boom" with a throwable gives "boom", a newline, then the trace; a null msg
            // gives the trace alone.
            content = content.isEmpty() ? trace : content + '\n' + trace;
        }
        if (p == null || p.isDebug()) {
            // A null tag is printed as "null" rather than failing.
            Log.println(priority, String.valueOf(tag), content);
        }
        if (p != null && p.isLogFile()) {
            ILogDelegate delegate = p.getLogDelegate();
            if (delegate != null) {
                // The delegate writes "time\ttype tag\tcontent". Type, process and pid are put in
                // here so that the lines match the log file's header columns.
                delegate.log(type + "\t", tag, processName() + "\t" + Process.myPid() + "\t" + content);
            }
        }
    }
}
