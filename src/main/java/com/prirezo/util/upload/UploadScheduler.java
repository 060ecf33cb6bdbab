/*
 * Contract for a picture upload scheduler: callers configure, prepare a queue of Uris and execute,
 * while workers report back through the success, failure and progress callbacks.
 */
package com.prirezo.util.upload;

import android.net.Uri;

import java.util.LinkedList;

import valrovik.com.provider.http.response.NotePicture;

public interface UploadScheduler {


    UploadScheduler configure(boolean enable, String position, String watermark);

    void setThreadCount(int threadCount);

    UploadScheduler prepare(LinkedList<Uri> pendingUpload, int uploadType, UploadListener callback);

    void execute();

    void init();

    void onFinish();

    void onUploadSuccess(UploadWorker worker, NotePicture result, int resultIndex);

    void onUploadFailed(UploadWorker worker, int resultIndex);

    void onFileProgress(String sourceUri, int progress);

}
