/*
 * Turns WebView download requests into system DownloadManager jobs. onDownloadStart checks the
 * active network: with none it shows a toast, and on Wi-Fi it calls startDownload directly. On any
 * other network it first shows a dialog whose confirm button leads to startDownload. startDownload
 * will not enqueue while the system downloads provider is disabled; instead it offers a dialog
 * that opens that provider's settings page.
 */
package com.prirezo.ui.webview;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.DownloadListener;

import com.prirezo.R;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.MasaToastUtil;

public class WvDownloadListener implements DownloadListener {

    private static final String TAG = "WvDownloadListener";
    /**
     * Used to reach system services, build dialogs and toasts, and start settings activities.
     */
    private final Context context;

    public WvDownloadListener(Context context) {
        this.context = context;
    }

    private String getFileName(String url) {
        String filename = url.substring(url.lastIndexOf("/") + 1);
        filename = filename.substring(0, filename.lastIndexOf("?") > 0 ? filename.lastIndexOf("?") : filename.length());
        return filename;
    }

    /**
     * The dialog's view argument is unused; confirming simply starts the download.
     */
    private void retryDownload(String mimetype, String url, View v) {
        startDownload(mimetype, url);
    }

    private void openDownloadSettings(View v) {
        try {
            // Opens the downloads provider's app-details screen so the user can re-enable it. If
            // that screen is unavailable, the general application list opens instead.
            Intent detailsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.parse("package:com.android.providers.downloads");
            detailsIntent.setData(uri);
            context.startActivity(detailsIntent);
        } catch (ActivityNotFoundException e) {
            Logger.e(TAG, e);
            Intent intent = new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS");
            context.startActivity(intent);
        }
    }

    private void startDownload(String mimetype, String url) {
        // Any of the three disabled states sends the user to the settings dialog instead of
        // enqueuing.
        int status = context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
        if (status == PackageManager.COMPONENT_ENABLED_STATE_DISABLED || status == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED || status == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER) {
            new MaterialDialog(context).setTitle(context.getString(R.string.tip)).setMessage(context.getString(R.string.downloader_forbiddened_tips))
                    .setPositiveButton(context.getString(R.string.go_setting), this::openDownloadSettings).setNegativeButton(context.getString(R.string.cancel), null).setCanceledOnTouchOutside(true).show();
        } else {
            MasaToastUtil.showBottomToast(R.string.start_download);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            //show download message in status bar
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            String filename = getFileName(url);
            request.setMimeType(mimetype);
            request.setDescription(url);
            request.setTitle(filename);
            // Saves under the app's external files directory with the name from getFileName; the
            // full URL becomes the notification description.
            request.setDestinationInExternalFilesDir(context, null, filename);
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // Enqueuing returns at once; completion arrives later as a download-complete
            // broadcast.
            downloadManager.enqueue(request);
        }
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                long contentLength) {
        // userAgent, contentDisposition and contentLength are only logged; the file name comes
        // from the URL.
        Logger.d(TAG, "start download file...");
        Logger.i(TAG, "url=" + url);
        Logger.i(TAG, "userAgent=" + userAgent);
        Logger.i(TAG, "contentDisposition=" + contentDisposition);
        Logger.i(TAG, "mimetype=" + mimetype);
        Logger.i(TAG, "contentLength=" + contentLength);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo == null) {
            MasaToastUtil.showBottomToast(R.string.please_check_internet_connect);
        } else {
            // Only Wi-Fi downloads start without asking; mobile and other network types get the
            // confirmation dialog.
            if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI)
                startDownload(mimetype, url);
            else {
                new MaterialDialog(context).setTitle(context.getString(R.string.tip)).setMessage(context.getString(R.string.not_in_wifi))
                        .setPositiveButton(context.getString(R.string.continue_download), v -> retryDownload(mimetype, url, v))
                        .setNegativeButton(context.getString(R.string.cancel), null).show();
            }
        }
    }
}
