package com.prirezo.download;

/**
 * progress is the share of contentLength read so far, in whole percent.
 */
public interface ProgressListener {

   /**
    * @param progress 当前进度
    * @param attach 速度，可能为 null
    */
    void onProgress(int progress, String attach);

}
