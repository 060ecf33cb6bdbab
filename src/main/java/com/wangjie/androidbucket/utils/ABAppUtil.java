package com.wangjie.androidbucket.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.app.NotificationManagerCompat;

import com.wangjie.androidbucket.application.ABApplication;
import com.wangjie.androidbucket.log.Logger;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * App相关的工具: 软键盘, 防重复点击, 设备与版本信息, 跳转到其它App等.
 */
public class ABAppUtil {

    private static final String TAG = "ABAppUtil";

    private static final long FAST_CLICK_INTERVAL = 500;
    private static final long FAST_LONG_CLICK_INTERVAL = 1000;

    private static long lastClickTime;
    private static long lastLongClickTime;
    private static final Map<View, Long> viewClickTimes = new WeakHashMap<>();

    /**
     * True when the previous click came less than 500 ms ago; such a click should be ignored.
     * A click that is let through starts a new interval.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Like {@link #isFastClick()}, but counted for this view alone.
     */
    public static synchronized boolean isFastClick(View view) {
        long now = System.currentTimeMillis();
        Long last = viewClickTimes.get(view);
        if (last != null && now - last < FAST_CLICK_INTERVAL) {
            return true;
        }
        viewClickTimes.put(view, now);
        return false;
    }

    /**
     * Like {@link #isFastClick()} with a one second interval, for actions that must not run twice.
     */
    public static synchronized boolean isFastLongClick() {
        long now = System.currentTimeMillis();
        if (now - lastLongClickTime < FAST_LONG_CLICK_INTERVAL) {
            return true;
        }
        lastLongClickTime = now;
        return false;
    }

    /**
     * Hides the soft keyboard of the activity's focused view, when the context is (or wraps) an
     * activity.
     */
    public static void hideSoftInput(Context context) {
        Context base = context;
        while (!(base instanceof Activity) && base instanceof ContextWrapper) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        if (!(base instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) base;
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        hideSoftInput(activity, focus);
    }

    public static void hideSoftInput(Context context, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Focuses the view and opens the soft keyboard for it.
     */
    public static void showSoftInput(Context context, View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Keeps the system keyboard from opening when the field gets focus; the field still takes
     * focus and text set from code.
     */
    public static void disableSoftInputFromAppearing(EditText editText) {
        editText.setShowSoftInputOnFocus(false);
    }

    public static int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * This app's version name; "" if it can't be read.
     */
    public static String getAppVersion() {
        PackageInfo info = ownPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * This app's version code; 0 if it can't be read.
     */
    @SuppressWarnings("deprecation")
    public static int getAppVersionCode() {
        PackageInfo info = ownPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo ownPackageInfo() {
        Context context = ABApplication.getInstance();
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(TAG, e);
            return null;
        }
    }

    /**
     * Whether an app with this package name is installed (and visible to this app).
     */
    public static boolean checkApkExist(Context context, String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the activity mainClassName of the app packageName, with the bundle as its extras.
     *
     * @return false when that app or activity can't be started
     */
    public static boolean jumpOutApp(Context context, Bundle bundle, String packageName, String mainClassName) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(new ComponentName(packageName, mainClassName));
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return start(context, new Intent[]{intent});
    }

    /**
     * Opens the activity targetClassName of the app packageName, with the bundle as its extras,
     * on top of that app's main activity mainClassName, so that going back from it leads to the
     * other app's main screen.
     *
     * @return false when that app or activity can't be started
     */
    public static boolean jumpOutAppBackMain(Activity activity, Bundle bundle, String packageName,
                                             String targetClassName, String mainClassName) {
        Intent target = new Intent();
        if (bundle != null) {
            target.putExtras(bundle);
        }
        return jumpOutAppBackMain(activity, target, packageName, targetClassName, mainClassName);
    }

    /**
     * As {@link #jumpOutAppBackMain(Activity, Bundle, String, String, String)}, handing on the
     * given intent's data and extras to the target activity.
     */
    public static boolean jumpOutAppBackMain(Activity activity, Intent intent, String packageName,
                                             String targetClassName, String mainClassName) {
        Intent main = new Intent(Intent.ACTION_MAIN);
        main.setComponent(new ComponentName(packageName, mainClassName));
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Intent target = intent == null ? new Intent() : new Intent(intent);
        target.setComponent(new ComponentName(packageName, targetClassName));
        if (targetClassName.equals(mainClassName)) {
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            return start(activity, new Intent[]{target});
        }
        return start(activity, new Intent[]{main, target});
    }

    private static boolean start(Context context, Intent[] intents) {
        try {
            context.startActivities(intents);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Logger.e(TAG, e);
            return false;
        }
    }

    @SuppressWarnings("deprecation")
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when none of this app's activities is in the foreground.
     */
    public static boolean isApplicationBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(packageName)) {
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }

    /**
     * Whether the user allows this app's notifications.
     */
    public static boolean isNotificationOn(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Vibrates for the given time, where the device has a vibrator.
     */
    @SuppressWarnings("deprecation")
    public static void vibrate(Activity activity, long milliseconds) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(milliseconds);
        }
    }

    /**
     * Whether an su binary is present, i.e. the device is rooted.
     */
    public static boolean isRooted() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su",
                "/system/sbin/su", "/vendor/bin/su", "/data/local/xbin/su", "/data/local/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads a system property with getprop, off the main thread; the value (possibly "") is
     * delivered on the main thread.
     */
    public static Observable<String> getPropValue(String name) {
        return Observable.fromCallable(() -> {
            Process process = Runtime.getRuntime().exec(new String[]{"getprop", name});
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line = reader.readLine();
                return line == null ? "" : line.trim();
            } finally {
                process.destroy();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Switches adb to listen on TCP port 5555 (true) or back to USB only (false) by restarting
     * adbd as root. Runs in the background; needs a rooted device.
     */
    public static void enableWifiADB(boolean enable) {
        String port = enable ? "5555" : "-1";
        new Thread(() -> {
            Process process = null;
            try {
                process = Runtime.getRuntime().exec("su");
                try (DataOutputStream out = new DataOutputStream(process.getOutputStream())) {
                    out.writeBytes("setprop service.adb.tcp.port " + port + "\n");
                    out.writeBytes("stop adbd\n");
                    out.writeBytes("start adbd\n");
                    out.writeBytes("exit\n");
                    out.flush();
                }
                process.waitFor();
            } catch (IOException | InterruptedException e) {
                Logger.e(TAG, e);
            } finally {
                if (process != null) {
                    process.destroy();
                }
            }
        }, "enable-wifi-adb").start();
    }
}
