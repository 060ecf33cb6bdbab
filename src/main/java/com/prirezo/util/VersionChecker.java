package com.prirezo.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.prirezo.application.ValrovikApplication;

import java.util.List;

import valrovik.com.provider.http.response.VersionChannelInfo;
import valrovik.com.provider.http.response.VersionModelResponse;

/**
 * The latest version information the server sent, and the version the user asked not to be
 * reminded of again. A version the user declined is then downloaded quietly instead of being
 * offered in a dialog.
 */
public final class VersionChecker {

    private static final String PREFS = "version_checker";
    private static final String KEY_IGNORED_CODE = "ignored_version_code";
    private static final VersionChecker INSTANCE = new VersionChecker();

    private volatile VersionModelResponse versionModel;

    private VersionChecker() {
    }

    public static VersionChecker getInstance() {
        return INSTANCE;
    }

    public void setVersionModel(VersionModelResponse versionModel) {
        this.versionModel = versionModel;
    }

    /** The per-channel settings of the latest version, or null before any version arrived. */
    public List<VersionChannelInfo> getVersionChannelInfos() {
        VersionModelResponse model = versionModel;
        return model == null ? null : model.getChannelInfos();
    }

    public void setIgnoreVersionCode(int versionCode) {
        prefs().edit().putInt(KEY_IGNORED_CODE, versionCode).apply();
    }

    /** True for the version the user asked not to be reminded of. */
    public boolean canDownloadDirectly(int versionCode) {
        return versionCode > 0 && prefs().getInt(KEY_IGNORED_CODE, -1) == versionCode;
    }

    private static SharedPreferences prefs() {
        return ValrovikApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
