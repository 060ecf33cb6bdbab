/*
 * Reads a text asset fully into a UTF-8 string, and closes any number of streams while logging
 * failures. The reader sends its asset stream to the varargs closer from a finally block, so the
 * stream is released whether reading succeeds or throws.
 */
package com.wangjie.androidbucket.utils;

import android.content.Context;

import com.wangjie.androidbucket.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * IO工具.
 */
public class ABIOUtil {

    private static final String TAG = "ABIOUtil";

    /**
     * Reads a UTF-8 text file from the app's assets; null if it can't be read.
     */
    public static String readFileFromAssets(Context context, String fileName) {
        // Declared outside the try so the finally block can reach it; if open throws, it is still
        // null, which closeIO skips.
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            // Only the count actually read is copied, so a short last read adds no old buffer
            // bytes.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decoding only after all bytes are gathered keeps a UTF-8 character split across two
            // 4096-byte reads whole.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Logger.e(TAG, e);
            return null;
        } finally {
            closeIO(in);
        }
    }

    /**
     * Closes each stream that is not null, ignoring failures.
     */
    public static void closeIO(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable == null) {
                continue;
            }
            try {
                closeable.close();
            } catch (IOException e) {
                Logger.e(TAG, e);
            }
        }
    }
}
