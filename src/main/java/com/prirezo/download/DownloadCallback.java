/*
 * Receives download events: state changes, the finished file on the UI thread, error text, and
 * percent progress with speed text.
 */
package com.prirezo.download;

import androidx.annotation.UiThread;

import java.io.File;

public interface DownloadCallback {

   void onStateChanged(int state);

   @UiThread
   void onDownloaded(File file);

   void onError(String msg);

   void onProgress(int progress, String speedKbS);
}
