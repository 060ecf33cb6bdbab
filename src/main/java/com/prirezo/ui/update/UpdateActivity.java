/*
 * Shows an app-update prompt as a non-dismissable MaterialDialog over an empty layout, built from
 * the VersionModelResponse passed in the launching Intent. The positive button asks
 * PermissionsUtils for download permission. startDownload then gives the DownloadManager2
 * singleton a target path under the public Downloads directory and a callback. The callback
 * updates the progress views, checks the file's MD5 against the model and opens the package
 * installer. On failure the buttons become a retry prompt and the browser button returns. The
 * negative button or a denied permission finishes every activity through ActivityInstanceManager.
 * onDestroy nulls positiveButton, so the callbacks null-check views before touching them.
 */
package com.prirezo.ui.update;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.core.content.FileProvider;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.prirezo.R;
import com.prirezo.download.DownloadCallback;
import com.prirezo.download.DownloadManager2;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.NumberProgressBar;
import com.prirezo.util.PermissionsUtils;
import com.prirezo.util.ViewUtils;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.security.MD5;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;

import valrovik.com.provider.ActivityInstanceManager;
import valrovik.com.provider.Constants;
import valrovik.com.provider.http.response.VersionModelResponse;

public class UpdateActivity extends BaseActivity {

    private static final String TAG = "UpdateActivity";
    private static final String VERSION_MODEL_KEY = "version_model";
    /**
     * A directory type name for getExternalStoragePublicDirectory, not a path.
     */
    private static final String DOWNLOAD_DIR = Environment.DIRECTORY_DOWNLOADS;

    private TextView messageView;
    private Button selfButton;

    private Button positiveButton;
    private View contentView;
    /**
     * The model travels as a Serializable extra under VERSION_MODEL_KEY; onCreate reads it back
     * with the same key and finishes if it is missing.
     */
    public static Intent newIntent(Context context, VersionModelResponse model) {
        Intent intent = new Intent(context, UpdateActivity.class);
        intent.putExtra(VERSION_MODEL_KEY, model);
        return intent;
    }

    /**
     * Set once in onCreate; startDownload reads its version name and matchesApkHash reads its
     * expected hash.
     */
    private VersionModelResponse versionModel;

    @Override
    protected boolean isWordEnabled() {
        return false;
    }

    private MaterialDialog dialog;
    private NumberProgressBar progressBar;
    private TextView speedView;
    private String apkUrl;

    @SuppressLint("InflateParams")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is empty; everything the user sees lives in the dialog built below.
        setContentView(R.layout.empty);

        versionModel = (VersionModelResponse) getIntent()
                .getSerializableExtra(VERSION_MODEL_KEY);

        if (versionModel == null) {
            // Finishing and returning here keeps the rest of onCreate from dereferencing a null
            // model.
            showToast("\u5347\u7ea7\u4fe1\u606f\u5f02\u5e38");
            finish();
            return;
        }

        // The shared downloader is released and stopped before this screen can start its own
        // download; onDestroy calls the same pair in the opposite order.
        DownloadManager2.getInstance().release();
        DownloadManager2.getInstance().stop();

        // 设置弹窗
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.activity_update, null);
        apkUrl = versionModel.getApkUrl();
        bindViews(contentView, versionModel);
        // Touches outside the dialog do not cancel it, so the user must pick one of its buttons.
        dialog = new MaterialDialog(getContext())
                .setContentView(contentView)
                .setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Caches the views the download callbacks update later and wires all three buttons. A
     * successful download replaces the positive button's listener; onError leaves it alone, so a
     * retry goes back through the permission check.
     */
    private void bindViews(View view, VersionModelResponse model) {
        messageView = view.findViewById(R.id.activity_update_message_tv);
        selfButton = view.findViewById(R.id.activity_update_self_btn);
        progressBar = view.findViewById(R.id.activity_update_pb);
        speedView = view.findViewById(R.id.speed);

        TextView titleView = view.findViewById(R.id.activity_update_title_tv);
        titleView.setText("\u6709\u65b0\u7248\u672c\u53ef\u4ee5\u66f4\u65b0\u54e6~");
        messageView.setText(model.getInfo());
        final Button negativeButton = view.findViewById(R.id.activity_update_negative_btn);
        negativeButton.setText("\u9000\u51fa");
        negativeButton.setOnClickListener((it) -> ActivityInstanceManager.getInstance().finishAll());

        selfButton.setOnClickListener((it) -> openInBrowser(model, it));

        positiveButton = view.findViewById(R.id.activity_update_positive_btn);
        positiveButton.setText("\u5347\u7ea7");
        positiveButton.setOnClickListener( (it) -> checkStoragePermission(it) );
    }

    @Override
    protected void onDestroy() {
        // positiveButton is nulled before the dialog is dismissed, so a download callback arriving
        // afterwards skips its button updates.
        PermissionsUtils.getInstance().dismissDialog();
        positiveButton = null;
        dismissProgress();
        if (dialog != null) {
            dialog.dismiss();
        }
        contentView = null;
        DownloadManager2.getInstance().stop();
        DownloadManager2.getInstance().release();
        super.onDestroy();
        // Runs after super.onDestroy, when the window is no longer in use.
        removeRunningTransition(this);
    }

    /**
     * Reads TransitionManager's private static sRunningTransitions by reflection and, when the
     * current thread has a live map, removes this activity's decor view key, so the map stops
     * referencing that view. It does nothing below KitKat, and a missing field or denied access is
     * only printed.
     */
    private static void removeRunningTransition(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        try {
            Field sRunningTransitions = TransitionManager.class.getDeclaredField("sRunningTransitions");
            sRunningTransitions.setAccessible(true);
            // For a static field the argument to Field.get is ignored; the cast is unchecked and
            // trusts the field's declared shape.
            ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>> transitions = (ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>>) sRunningTransitions.get(TransitionManager.class);
            // Either the thread-local value or its weak referent may be absent, in which case
            // there is nothing to remove.
            if (transitions.get() == null || transitions.get().get() == null) {
                return;
            }
            SimpleArrayMap sceneChangeSetMap = transitions.get().get();
            View decorView = activity.getWindow().getDecorView();
            if (sceneChangeSetMap.containsKey(decorView)) {
                sceneChangeSetMap.remove(decorView);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected String[] getReceiverActions() {
        // Lists the system download-complete broadcast for BaseActivity's receiver hook.
        return new String[]{DownloadManager.ACTION_DOWNLOAD_COMPLETE};
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is handled per entry in grantResults: each grant calls startDownload, and
        // each denial shows a toast and finishes every activity.
        if (requestCode == 1) {
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    startDownload();
                } else {
                    showToast("\u672a\u6388\u6743");
                    ActivityInstanceManager.getInstance().finishAll();
                }
            }
        }
    }

    /**
     * Disables the positive button and hides the browser button while the transfer runs; the null
     * check skips this once onDestroy has cleared the field.
     */
    private void startDownload() {
        if (positiveButton != null) {
            ViewUtils.setEnabled(positiveButton, false, null);
            selfButton.setVisibility(View.GONE);
        }
        File dir = Environment.getExternalStoragePublicDirectory(DOWNLOAD_DIR);
        // The result of mkdirs is only logged, and the download is started whether or not the
        // directory could be made.
        if (!dir.exists() || !dir.isDirectory()) {
            Logger.e(TAG, dir.mkdirs() + "");
        }

        // With the public Downloads directory at /storage/emulated/0/Download and version name
        // 2.1, the target is /storage/emulated/0/Download/ + UPDATE_APK_NAME + _2.1.apk.
        DownloadManager2.getInstance().download(dir.getAbsolutePath() + "/" + Constants.UPDATE_APK_NAME + "_" + this.versionModel.getVersionName() + ".apk", apkUrl, new DownloadCallback() {
            @Override
            public void onDownloaded(File file) {
                Logger.e(TAG, "onGetFile: " + file);
                // A file that fails the hash check is deleted and routed through onError, so the
                // user gets the same retry UI as for a failed transfer.
                if (!matchesApkHash(file)) {
                    file.delete();
                    onError("apk hash mismatch");
                    return;
                }
                // The installer opens at once, and the positive button is turned into a re-open
                // action in case the user backs out of it.
                openApk(file);
                if (positiveButton != null) {
                    ViewUtils.setEnabled(positiveButton, true, null);
                    positiveButton.setText("\u5b89\u88c5");
                    positiveButton.setOnClickListener((it) -> {
                        openApk(file);
                    });
                }
            }

            @Override
            public void onProgress(int progress, String speed) {
                // messageView doubles as a liveness check: once the views are gone, progress is
                // ignored. Progress is read as a percentage out of 100.
                if (messageView != null) {
                    messageView.setVisibility(View.GONE);

                    progressBar.setVisibility(View.VISIBLE);
                    speedView.setVisibility(View.VISIBLE);
                    progressBar.setMax(100);
                    progressBar.setProgress(progress);
                    if(!TextUtils.isEmpty(speed)) {
                        speedView.setText(speed);
                    }
                }
            }

            @Override
            public void onStateChanged(int state) {

            }

            @Override
            public void onError(String message) {
                // Posted to the UI thread so the view changes are made there, and skipped unless
                // all three views are still bound.
                runOnUiThread(() -> {
                    Logger.e(TAG, message == null ? "" : message);
                    if (messageView != null && positiveButton != null && selfButton != null) {
                        ViewUtils.setEnabled(positiveButton, true, null);
                        messageView.setVisibility(View.VISIBLE);
                        messageView.setText("\u4e0b\u8f7d\u5931\u8d25\u4e86\u5462~");
                        positiveButton.setText("\u91cd\u8bd5");
                        selfButton.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        speedView.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * Accepts any file when the model has no expected hash. Otherwise the MD5 string must equal it
     * exactly, and a hashing exception counts as a mismatch.
     */
    private boolean matchesApkHash(File file) {
        String apkHash = versionModel.getApkHash();
        if (TextUtils.isEmpty(apkHash)) {
            return true;
        }
        try {
            return TextUtils.equals(apkHash, MD5.getFileMD5(file));
        } catch (Exception e) {
            Logger.e(TAG, e);
            return false;
        }
    }

    private void openApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (file.length() > 0 && file.exists() && file.isFile()) {
            Uri uri;
            //版本在7.0以上是不能直接通过uri访问的
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                uri = Uri.parse("file://" + file.getPath());
            } else {
                //参数1 上下文, 参数2 Provider主机地址, 参数3 共享的文件
                uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
    }

    /**
     * Hands the APK URL to whatever app handles ACTION_VIEW; a parse failure or
     * ActivityNotFoundException is only logged.
     */
    private void openInBrowser(VersionModelResponse model, View view) {
        try {
            Uri uri = Uri.parse(model.getApkUrl());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    /**
     * 检查文件读写权限问题
     */
    private void checkStoragePermission(View v) {
        // PermissionsUtils shows its own download dialog; granting starts the download, and
        // denying finishes every activity, the same as the system-permission path.
        PermissionsUtils.getInstance().showDownloadDialog(this, new PermissionsUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                startDownload();
            }

            @Override
            public void onDenied() {
                showToast("\u672a\u6388\u6743");
                ActivityInstanceManager.getInstance().finishAll();
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; the screen drives DownloadManager2 directly.
        return null;
    }
}
