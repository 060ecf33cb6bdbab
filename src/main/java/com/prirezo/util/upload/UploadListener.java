/*
 * Receives overall percent progress and, at batch end, results with the failure count.
 */
package com.prirezo.util.upload;

import java.util.List;

import valrovik.com.provider.http.response.NotePicture;

public interface UploadListener {
    void onProgress(int progress);
    void onComplete(List<NotePicture> result, boolean isAllSuccess, int failed);
}
