package com.wangjie.androidbucket.security.des3;

import java.util.regex.Pattern;

/**
 * 标准Base64 (RFC 4648 字母表, 带 '=' 补位) 的判断与解码.
 */
public class Base64 {

    private static final Pattern BASE64 = Pattern.compile("^[A-Za-z0-9+/]+={0,2}$");

    /**
     * True for non-empty text of whole 4-character groups from the Base64 alphabet.
     */
    public static boolean isBase64(String text) {
        return text != null && text.length() % 4 == 0 && BASE64.matcher(text).matches();
    }

    /**
     * @throws IllegalArgumentException when the text is not Base64
     */
    public static byte[] decode(String text) {
        return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
    }
}
