package com.wangjie.androidbucket.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化工具.
 */
public class ABTimeUtil {

    /**
     * Formats epoch milliseconds with a SimpleDateFormat pattern, in the device's time zone.
     */
    public static String millisToStringDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Compares two epoch-millisecond strings: 1 if the first is later, -1 if earlier, 0 if equal.
     *
     * @throws NumberFormatException when either is not a number
     */
    public static int compareDateStr(String first, String second) {
        return Integer.signum(Long.compare(Long.parseLong(first.trim()), Long.parseLong(second.trim())));
    }

    /**
     * A duration in seconds as "HH:mm:ss"; hours are not limited to 24.
     */
    public static String getTimeString(int seconds) {
        int s = Math.max(0, seconds);
        return String.format(Locale.ROOT, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /**
     * A duration in seconds as "d天 HH:mm:ss", or "HH:mm:ss" when under a day.
     */
    public static String getTimeDayString(int seconds) {
        int s = Math.max(0, seconds);
        int days = s / 86400;
        String time = getTimeString(s % 86400);
        return days > 0 ? days + "天 " + time : time;
    }
}
