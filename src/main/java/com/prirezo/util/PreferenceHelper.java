/*
 * Reads and writes single typed values in the app's default shared preferences, and falls back to
 * the caller's default when no preferences object is returned. Writes use commit, which saves
 * synchronously and reports whether the save succeeded, while clearAll uses apply, which saves in
 * the background and reports nothing. Reading a key with a getter of a different type than the one
 * it was stored with throws ClassCastException, as SharedPreferences does.
 */
package com.prirezo.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

/**
 * sp文件
 */
public final class PreferenceHelper {

    /**
     * Private so the static helpers are used without an instance.
     */
    private PreferenceHelper() {

    }

    public static void clearAll(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        if (sp != null) {
            // apply returns at once, so a read right afterwards already sees the cleared in-memory
            // values even before the disk write finishes.
            sp.edit().clear().apply();
        }
    }

    /**
     * 通过key取得value
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        if (sp != null) {
            return sp.getBoolean(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * 通过key取得value
     */
    public static float getFloat(Context context, String key, float defaultValue) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        if (sp != null) {
            return sp.getFloat(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * 通过key取得value
     */
    public static int getInt(Context context, String key, int defaultValue) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        if (sp != null) {
            return sp.getInt(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * 通过key取得value
     */
    public static long getLong(Context context, String key, long defaultValue) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        if (sp != null) {
            return sp.getLong(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * 通过key取得value
     */
    public static String getString(Context context, String key) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        if (sp != null) {
            // The default here is null, so a missing key and a null sp both return null; callers
            // cannot supply their own default.
            return sp.getString(key, null);
        }
        return null;
    }

    /**
     * 向sp文件设置键值对
     */
    public static boolean putBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(key, value);
            // commit blocks the calling thread until the write reaches disk and returns false if
            // it fails; the other put methods work the same way.
            return editor.commit();
        }
        return false;
    }

    /**
     * 向sp文件设置键值对
     */
    public static boolean putFloat(Context context, String key, float value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putFloat(key, value);
            return editor.commit();
        }
        return false;
    }

    /**
     * 向sp文件设置键值对
     */
    public static boolean putInt(Context context, String key, int value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt(key, value);
            return editor.commit();
        }
        return false;
    }

    /**
     * 向sp文件设置键值对
     */
    public static boolean putLong(Context context, String key, long value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putLong(key, value);
            return editor.commit();
        }
        return false;
    }

    /**
     * 向sp文件设置键值对，key为空时不写入
     */
    public static boolean putString(Context context, String key, String value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // TextUtils.isEmpty rejects both a null and a zero-length key, and in that case false is
        // returned without writing. A null value is accepted and, per SharedPreferences, removes
        // the key.
        if (sp != null && !TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(key, value);
            return editor.commit();
        }
        return false;
    }

}
