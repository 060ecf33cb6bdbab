package com.wangjie.androidbucket.utils;

/**
 * 拼接显示文本的格式工具.
 */
public class MessageFormatUtil {

    /** "label：value", with a full-width colon. */
    public static String formatWithColon(String label, String value) {
        return label + "：" + value;
    }

    /** The two parts joined with nothing between, e.g. "500" and "g" give "500g". */
    public static String formatStringPlus(String first, String second) {
        return first + second;
    }

    /** The two parts joined with a space, e.g. "500" and "円" give "500 円". */
    public static String formatDivideSpace(String first, String second) {
        return first + " " + second;
    }

    /** The text with the mark put at both ends, e.g. "x" and " " give " x ". */
    public static String formatBothEnds(String text, String mark) {
        return mark + text + mark;
    }

    /** The text in ASCII parentheses, e.g. "(UTC+9)". */
    public static String formatEnglishBrackets(String text) {
        return "(" + text + ")";
    }
}
