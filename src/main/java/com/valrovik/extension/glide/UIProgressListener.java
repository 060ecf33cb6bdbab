/*
 * Callback contract for download progress, reporting bytes read against the expected length for a
 * URL, plus a granularity percentage getter.
 */
package com.valrovik.extension.glide;

public interface UIProgressListener {

  void onProgress(String url, long bytesRead, long expectedLength);

  float getGranualityPercentage();
}
