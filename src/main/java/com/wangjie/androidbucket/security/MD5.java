/*
 * Computes MD5 digests of strings or file contents and writes them as 32 lowercase hex characters.
 * Each call gets its own MessageDigest, so concurrent callers share no digest state. Both entry
 * points finish through toHex.
 */
package com.wangjie.androidbucket.security;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5摘要, 结果为32位小写十六进制字符串.
 */
public class MD5 {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * Hashes the UTF-8 bytes of the text; null gives null.
     */
    public static String md5(String text) {
        if (text == null) {
            return null;
        }
        MessageDigest digest = newDigest();
        return toHex(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Hashes the file's contents; a missing or unreadable file gives null.
     */
    public static String getFileMD5(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        MessageDigest digest = newDigest();
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(file)) {
            int read;
            // The file is read in 8 KB chunks, so memory use does not grow with file size. Only
            // read bytes are hashed, because the last chunk may be partial.
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        } catch (IOException e) {
            // An I/O error part-way through yields null, never a digest of half a file.
            return null;
        }
        return toHex(digest.digest());
    }

    private static MessageDigest newDigest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to be reached.
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The high nibble comes first. The mask removes sign-extension bits: byte 0xAB (-85)
            // >> 4 is -6, and masking gives 10, which is 'a'.
            out[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
            out[i * 2 + 1] = HEX[bytes[i] & 0x0f];
        }
        return new String(out);
    }
}
