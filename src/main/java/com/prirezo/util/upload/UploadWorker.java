/*
 * Uploads one assigned file; start begins the work, stop cancels it and clears the assignment.
 */
package com.prirezo.util.upload;

import java.io.File;

public interface UploadWorker {

    void setUploadParams(String path, File file, int index, int imageSize);

    void start();

    void stop();
}
