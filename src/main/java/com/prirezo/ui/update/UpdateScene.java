/*
 * Runs the app update as a ButterKnife-bound activity that is its own DownloadCallback.
 * showVersionInfo wires the buttons and calls checkUpdate. checkUpdate hashes any APK already at
 * the expected Downloads path on a computation thread. observeLocalApk emits that file only when
 * its MD5 equals the model's hash; otherwise it emits a placeholder File. onFileChecked sends an
 * existing file to onDownloaded. Otherwise it asks through the PermissionsUtils dialog and then
 * RxPermissions before starting a download. Every failure ends in onError, which shows a retry
 * button that reruns checkUpdate. The hashing subscription lives in disposables, which onDestroy
 * clears.
 */
package com.prirezo.ui.update;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.download.DownloadCallback;
import com.prirezo.download.DownloadManager2;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.NumberProgressBar;
import com.prirezo.util.PermissionsUtils;
import com.prirezo.util.StatusBarHelper;
import com.prirezo.util.ViewUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.security.MD5;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.response.VersionModelResponse;

/**
 * Implements DownloadCallback itself, so DownloadManager2 reports progress, completion and errors
 * straight to the methods below.
 */
public class UpdateScene extends BaseActivity implements DownloadCallback {

    private static final String VERSION_MODEL_KEY = "version_model";

    @BindView(R.id.contentView)
    LinearLayout rootView;

    /**
     * The portrait lock is off only when the device runs exactly API level 26 and on for every
     * other level.
     */
    @Override
    protected boolean isPortraitLocked() {
        int crashId = Build.VERSION_CODES.O;
        return Build.VERSION.SDK_INT != crashId;
    }

    public static Intent newIntent(Context context, VersionModelResponse model) {
        Intent intent = new Intent(context, UpdateScene.class);
        intent.putExtra(VERSION_MODEL_KEY, model);
        return intent;
    }

    /**
     * Uses the runtime class name, so a subclass logs under its own name.
     */
    private final String tag = getClass().getName();

    /**
     * Holds the local-APK check subscription; onDestroy clears it so a pending hash result is not
     * delivered after the activity is gone.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private String downloadDir = Environment.DIRECTORY_DOWNLOADS;
    private VersionModelResponse versionModel;


    @BindView(R.id.activity_update_message_tv)
    TextView message;

    @BindView(R.id.activity_update_title_tv)
    TextView titleU;



    @BindView(R.id.activity_update_self_btn)
    Button selfBtn;

    @BindView(R.id.activity_update_negative_btn)
    Button negative;

    @BindView(R.id.activity_update_positive_btn)
    Button positive;


    @BindView(R.id.activity_update_pb)
    NumberProgressBar mPb;

    @BindView(R.id.speed)
    TextView speeds;


    @BindView(R.id.buttonLayout)
    LinearLayout buttonLayout;

    /**
     * Index 0 of findLocalApk's result is the existence flag and index 1 is the path. When a
     * non-empty file is found, its MD5 is computed on the computation scheduler and the result is
     * delivered on the main thread. A hash mismatch emits the placeholder File so onFileChecked
     * treats the APK as absent. With no usable file, the placeholder is emitted synchronously on
     * the subscribing thread.
     */
    private Observable<File> observeLocalApk(String versionName, String apkHash) {
        Object[] files = findLocalApk(versionName);
        if((boolean) files[0]) {
            File file = new File((String) files[1]);
            if (file.exists() && file.length() > 0) {
                return Observable.<File>create((emitter) -> {
                    String hash = MD5.getFileMD5(file);
                    emitter.onNext(!TextUtils.equals(apkHash, hash) ? new File("majikayo") : file);
                    emitter.onComplete();
                })
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        }
        return Observable.create((emitter) -> {
            emitter.onNext(new File("majikayo"));
            emitter.onComplete();
        });
    }

    /**
     * Resets the shared downloader and finishes only this activity.
     */
    private void exitUpdate() {
        DownloadManager2.getInstance().release();
        DownloadManager2.getInstance().stop();
        finish();
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE through RxPermissions and passes the boolean result,
     * together with the target path and model, to onPermissionResult.
     */
    private void requestStoragePermission(String localDownloadPath, VersionModelResponse versionModel) {
        RxPermissions.getInstance(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe((granted) -> {
                    onPermissionResult(localDownloadPath, versionModel, granted);
                });
    }

    /**
     * Returns a two-element array of {Boolean exists, String path}, and always builds the path. If
     * the directory is missing, it is created and the result reports false without looking for the
     * file.
     */
    private Object[] findLocalApk(String versionName) {
        File dir = Environment.getExternalStoragePublicDirectory(downloadDir);
        String filePath = dir.getAbsolutePath() + "/" + Constants.UPDATE_APK_NAME + "_" + versionName + ".apk";
        boolean exists = false;

        if (!dir.exists() || !dir.isDirectory()) {
            dir.mkdirs();
        } else {
            exists = new File(filePath).exists();
        }

        return new Object[]{exists, filePath};
    }

    private void installApk(File file) {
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
            startActivity(intent);
        }
    }

    /**
     * On a grant, locks the positive button, hides the browser button and shows the loading text
     * before starting the download with this activity as the callback. A refusal shows a toast and
     * exits the update screen.
     */
    private void onPermissionResult(String localFilePath, VersionModelResponse versionModel, Boolean granted) {
        if (granted) {
            if (positive != null) {
                ViewUtils.setEnabled(positive, false, null);
                selfBtn.setVisibility(View.GONE);
                message.setText(R.string.loading_network_resource);
            }
            DownloadManager2.getInstance().download(localFilePath, versionModel.getApkUrl(), this);
        } else {
            showToast("\u672a\u6388\u6743");
            exitUpdate();
        }
    }


    /**
     * Retrying reruns the full check, so a complete, matching file already on disk is installed
     * without downloading again.
     */
    private void retryDownload(View view) {
        if (positive != null) {
            message.setVisibility(View.GONE);
            ViewUtils.setEnabled(positive, false, null);
            selfBtn.setVisibility(View.GONE);
        }
        checkUpdate();
    }

    /**
     * The title changes even if the views are gone; the rest needs all three views. The positive
     * button becomes a retry that calls retryDownload.
     */
    private void showDownloadFailed(String message) {
        titleU.setText(R.string.failed_update);
        Logger.e("update", message == null ? "" : message);
        if (this.message != null && positive != null && selfBtn != null) {
            ViewUtils.setEnabled(positive, true, null);
            this.message.setVisibility(View.VISIBLE);
            this.message.setText("\u4e0b\u8f7d\u5931\u8d25\u4e86\u5462~");
            positive.setText("\u91cd\u8bd5");
            positive.setOnClickListener(this::retryDownload);
            selfBtn.setVisibility(View.VISIBLE);
            mPb.setVisibility(View.GONE);
            speeds.setVisibility(View.GONE);
        }
    }

    private void installOnClick(File file, View view) {
        installApk(file);
    }

    /**
     * The emitted file exists only when the local APK passed the hash check, and onDownloaded then
     * verifies and installs it. Otherwise the target path is looked up again and the download
     * dialog is shown.
     */
    private void onFileChecked(File file) throws Exception {
        titleU.setText(R.string.updating);
        if (file.exists()) {
            Logger.e(tag, "already has file! ");
            onDownloaded(file);
        } else {
            Object[] files = findLocalApk(versionModel.getVersionName());
            if(!TextUtils.isEmpty((String) files[1])) {
                Logger.e(tag, "download file! ");
                // Granting here leads to the RxPermissions request. Denying shows a toast and the
                // failure UI with a retry button, without exiting.
                PermissionsUtils.getInstance().showDownloadDialog(this, new PermissionsUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        requestStoragePermission((String) files[1], versionModel);
                    }

                    @Override
                    public void onDenied() {
                        showToast("\u672a\u6388\u6743");
                        onError("");
                    }
                });
            } else {
                onError("");
            }
        }
    }

    /**
     * A failure while hashing the local file ends in the same failure UI as a failed download.
     */
    private void onCheckError(Throwable throwable) throws Exception {
        Logger.e(tag, throwable.getMessage());
        onError(throwable.getMessage());
    }

    private void onQuitClick(View view) {
        exitUpdate();
    }

    /**
     * A parse failure or ActivityNotFoundException is only logged, so the dialog stays as it is.
     */
    private void onOpenBrowserClick(View view) {
        try {
            Uri uri = Uri.parse(versionModel.getApkUrl());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            Logger.e("update", e);
        }
    }

    /**
     * Adding the subscription to disposables ties its lifetime to the activity.
     */
    private void checkUpdate() {

        titleU.setText(R.string.checking);
        message.setText(R.string.checking_update_msg);
        disposables.add(observeLocalApk(versionModel.getVersionName(), versionModel.getApkHash())
                .subscribe(this::onFileChecked, this::onCheckError));
    }

    /**
     * An empty or missing expected hash accepts any file; a hashing exception counts as a
     * mismatch.
     */
    private boolean matchesApkHash(File file) {
        String apkHash = versionModel.getApkHash();
        if (TextUtils.isEmpty(apkHash)) {
            return true;
        }
        try {
            return TextUtils.equals(apkHash, MD5.getFileMD5(file));
        } catch (Exception e) {
            Logger.e("update", e);
            return false;
        }
    }

    @Override
    public void onDownloaded(File file) {
        Logger.e("update", "onGetFile: " + file);
        if (!matchesApkHash(file)) {
            file.delete();
            onError("apk hash mismatch");
            return;
        }
        installApk(file);
        if (positive != null) {
            titleU.setText(R.string.update_ready);
            ViewUtils.setEnabled(positive, true, null);
            positive.setText("\u5b89\u88c5");
            positive.setOnClickListener((it) -> {
                installOnClick(file, it);
            });
        }
    }

    @Override
    public void onProgress(int progress, String speed) {
        if (message != null) {
            message.setVisibility(View.GONE);
            mPb.setVisibility(View.VISIBLE);
            speeds.setVisibility(View.VISIBLE);

            mPb.setMax(100);
            mPb.setProgress(progress);

            if (speeds != null && !TextUtils.isEmpty(speed)) {
                speeds.setText(speed);
            }
        }

    }

    @Override
    public void onStateChanged(int state) {

    }

    @Override
    public void onError(String message) {
        runOnUiThread(() -> showDownloadFailed(message));
    }

    /**
     * Package-private. Sets the quit and browser actions and the version text. The positive button
     * gets only its label here; its listener is set later by onDownloaded or showDownloadFailed.
     */
    void showVersionInfo() {
        negative.setText(R.string.quit);
        message.setText(versionModel.getInfo());
        negative.setOnClickListener(this::onQuitClick);

        selfBtn.setOnClickListener(this::onOpenBrowserClick);

        positive.setText(R.string.update);

        checkUpdate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The white status bar colour is applied only on API 19.
        setContentViewWithButterKnife(R.layout.activity_update_dia);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            StatusBarHelper.setStatusBarColor(this, Color.WHITE);
        }

        DownloadManager2.getInstance().release();
        DownloadManager2.getInstance().stop();

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the window spans the screen
        // width and fits its content vertically.
        getWindow().setLayout(-1, -2);

        versionModel = (VersionModelResponse) getIntent().getSerializableExtra(VERSION_MODEL_KEY);
        // Without a model the screen closes silently, before any view uses it.
        if (versionModel == null) {
            finish();
            return;
        }
        showVersionInfo();
    }

    @Override
    protected void onDestroy() {
        PermissionsUtils.getInstance().dismissDialog();
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1: each granted entry recomputes the target path and goes on to the
        // RxPermissions request, and each denial shows the failure UI.
        if (requestCode == 1) {
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission((String) findLocalApk(versionModel.getVersionName())[1], versionModel);
                } else {
                    showToast("\u672a\u6388\u6743");
                    onError("");
                }
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
