/*
 * Contract for a downloader: set up, download to a path, dispose work, tear down.
 */
package com.prirezo.download;

public interface Downloader {
   void init();

   void download(String savePath, String url, DownloadCallback callback);

   void release();

   void stop();
}
