package com.prirezo.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the forwarding (tenso) screens: a moment as "yyyy-MM-dd HH:mm", and a compact
 * "yyyyMMddHHmmss" stamp used for file names.
 */
public final class DateTextUtil {

    private DateTextUtil() {
    }

    /** @param millis epoch milliseconds; null, 0 or less gives "" */
    public static String formatTime(Long millis) {
        if (millis == null || millis <= 0) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(date == null ? new Date() : date);
    }
}
