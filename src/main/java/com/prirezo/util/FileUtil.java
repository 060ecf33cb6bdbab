/*
 * File-system helpers that copy one file to another, delete a path recursively, sum the bytes
 * under a folder, and print a byte count as a size in 1024 steps. Failures are caught inside each
 * helper and come back as a boolean result, a partial sum or a log line instead of an exception.
 */
package com.prirezo.util;

import android.text.TextUtils;

import com.wangjie.androidbucket.log.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;

public class FileUtil {
    /**
     * Log tag used for close failures and delete errors.
     */
    private static final String TAG;

    static {
        TAG = "h0";
    }

    public static void main(String[] args) {
    }

    public static boolean copyFile(File source, File target) {
        OutputStream out = null;
        BufferedInputStream in = null;
        try {
            // Creating the target first is harmless when it already exists, because the
            // FileOutputStream below truncates it. A missing parent directory makes this throw,
            // and the copy returns false.
            target.createNewFile();
            byte[] buffer = new byte[1024];
            in = new BufferedInputStream(new FileInputStream(source));
            out = new BufferedOutputStream(new FileOutputStream(target));
            int read;
            // Copies in 1024-byte chunks and writes only the count actually read, so the last
            // short chunk adds no stray bytes.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (Exception e) {
            // Any failure removes the target so no partial copy is left behind.
            target.delete();
            return false;
        } finally {
            // Output is closed first so its buffered bytes get flushed; a close error is only
            // logged and does not change the returned value.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    Logger.d(TAG, e.getMessage());
                }
            }

            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Logger.d(TAG, e.getMessage());
                }
            }
        }
    }

    public static boolean deleteFiles(String path, boolean deleteSelf) {
        // A null or empty path returns false without touching the disk.
        if (!TextUtils.isEmpty(path)) {
            try {
                File file = new File(path);
                if (file.isDirectory()) {
                    // Children are deleted with deleteSelf true, so the whole subtree is removed
                    // depth-first. A directory whose listing comes back null throws here, and the
                    // catch below turns that into false.
                    File[] children = file.listFiles();
                    int count = children.length;

                    for (int i = 0; i < count; ++i) {
                        deleteFiles(children[i].getAbsolutePath(), true);
                    }
                }

                // A directory is removed only if it is empty once its children are gone. True is
                // returned whenever no exception occurred, even if some delete calls failed.
                if (deleteSelf) {
                    if (!file.isDirectory()) {
                        file.delete();
                    } else if (file.listFiles().length == 0) {
                        file.delete();
                    }
                }

                return true;
            } catch (Exception e) {
                Logger.e(TAG, e);
                return false;
            }
        }

        return false;
    }

    public static long getFolderSize(File folder) throws Exception {
        long size = 0L;

        try {
            // Nested folders are summed recursively. A caught exception, such as a null listing,
            // is printed, and the bytes counted so far are returned instead.
            File[] children = folder.listFiles();
            int count = children.length;

            int i;
            for (i = 0; i < count; ++i) {
                File child = children[i];
                if (child.isDirectory()) {
                    size += getFolderSize(child);
                } else {
                    size += child.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return size;
    }

    public static String formatFileSize(double size) {
        // Divides by 1024 until the next unit would fall below 1, so 1536 gives 1.5 and prints
        // "1.50KB"; rounding mode 4 is half-up to two places. Below 1024 the raw double prints, so
        // 512 gives "512.0Byte".
        double kiloBytes = size / 1024.0D;
        if (kiloBytes < 1.0D) {
            StringBuilder builder = new StringBuilder();
            builder.append(size);
            builder.append("Byte");
            return builder.toString();
        } else {
            double megaBytes = kiloBytes / 1024.0D;
            StringBuilder builder;
            if (megaBytes < 1.0D) {
                builder = new StringBuilder();
                builder.append((new BigDecimal(Double.toString(kiloBytes))).setScale(2, 4).toPlainString());
                builder.append("KB");
                return builder.toString();
            } else {
                double gigaBytes = megaBytes / 1024.0D;
                if (gigaBytes < 1.0D) {
                    builder = new StringBuilder();
                    builder.append((new BigDecimal(Double.toString(megaBytes))).setScale(2, 4).toPlainString());
                    builder.append("MB");
                    return builder.toString();
                } else {
                    double teraBytes = gigaBytes / 1024.0D;
                    StringBuilder result;
                    if (teraBytes < 1.0D) {
                        result = new StringBuilder();
                        result.append((new BigDecimal(Double.toString(gigaBytes))).setScale(2, 4).toPlainString());
                        result.append("GB");
                        return result.toString();
                    } else {
                        result = new StringBuilder();
                        result.append((new BigDecimal(teraBytes)).setScale(2, 4).toPlainString());
                        result.append("TB");
                        return result.toString();
                    }
                }
            }
        }
    }
}
