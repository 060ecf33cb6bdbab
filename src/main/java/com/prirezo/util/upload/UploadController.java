/*
 * Contract between a batch uploader and its workers. Callers prepare URIs, optionally set
 * compression, then execute. Workers report progress, success or failure back by result index.
 */
package com.prirezo.util.upload;

import android.net.Uri;

import java.util.LinkedList;

import valrovik.com.provider.http.response.NotePicture;

public interface UploadController {

    void initWorkers();

    void onProgress(String uri, int progress);

    void onSuccess(UploadWorker worker, NotePicture picture, int index);

    void onFailure(UploadWorker worker, int index);

    void onFinish();

    void setThreadCount(int threadCount);

    void execute();

    UploadController prepare(LinkedList<Uri> uris, int imageSize, UploadListener listener);

    UploadController setCompression(boolean compress, String compressWatermark, String waterMarkRight);
}
