package valrovik.com.provider.utlis;

import android.text.TextUtils;

import com.prirezo.util.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time formatting helpers. Times are epoch milliseconds unless a name says seconds; a
 * null time formats as an empty string.
 */
public class ABTimeUtil {
    public static final String SIMPLE_DATE_PATTERN = "yyyy-MM-dd";
    public static final String SIMPLE_DOT_DATE_PATTERN = "yyyy.MM.dd";
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DOT_DATE_TIME_PATTERN = "yyyy.MM.dd HH:mm:ss";
    public static final String SHORT_DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * A new format each call: SimpleDateFormat is not thread-safe.
     */
    public static SimpleDateFormat getDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public static String millisToStringDate(Long millis, String pattern) {
        if (millis == null) {
            return "";
        }
        return getDateFormat(pattern).format(new Date(millis));
    }

    public static String millisToStringDate(Long millis) {
        return millisToStringDate(millis, DATE_TIME_PATTERN);
    }

    public static String millisToSimpleStringDate(Long millis) {
        return millisToStringDate(millis, SIMPLE_DATE_PATTERN);
    }

    public static String millisToSimpleDotDate(Long millis) {
        return millisToStringDate(millis, SIMPLE_DOT_DATE_PATTERN);
    }

    public static String millisToDotStringSecond(Long millis) {
        return millisToStringDate(millis, DOT_DATE_TIME_PATTERN);
    }

    public static String millisToStringShortDate(Long millis) {
        return millisToStringDate(millis, SHORT_DATE_TIME_PATTERN);
    }

    /**
     * A duration in milliseconds as "HH:mm:ss" (hours may exceed 24); negative reads as zero.
     */
    public static String millisToStringShort(long durationMillis) {
        return getTimeString((int) (Math.max(0, durationMillis) / 1000));
    }

    /**
     * Seconds as "HH:mm:ss".
     */
    public static String getTimeString(int seconds) {
        int s = Math.max(0, seconds);
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    /**
     * Seconds as "Nd HH:mm:ss", the day part only when there is at least one day.
     */
    public static String getTimeDayString(int seconds) {
        int s = Math.max(0, seconds);
        int days = s / 86400;
        String time = getTimeString(s % 86400);
        return days > 0 ? days + "d " + time : time;
    }

    /**
     * Seconds as "Nd HH:mm", the day part only when there is at least one day.
     */
    public static String getTimeDayStringWithoutSec(long seconds) {
        long s = Math.max(0, seconds);
        long days = s / 86400;
        long rest = s % 86400;
        String time = String.format(Locale.US, "%02d:%02d", rest / 3600, rest % 3600 / 60);
        return days > 0 ? days + "d " + time : time;
    }

    /**
     * How long ago a comment was written: relative within a week, then its date.
     */
    public static String communityCommentTimes(long millis) {
        long passed = System.currentTimeMillis() - millis;
        if (millis <= 0) {
            return "";
        }
        if (passed < 7 * DAY) {
            return DateUtil.describeTimeAgo(millis / 1000);
        }
        return millisToSimpleStringDate(millis);
    }

    /**
     * How long ago something was published: relative within a month, then its date.
     */
    public static String millisToLifeString(long millis) {
        long passed = System.currentTimeMillis() - millis;
        if (passed < 30 * DAY) {
            return DateUtil.describeTimeAgo(millis / 1000);
        }
        return millisToSimpleStringDate(millis);
    }

    /**
     * True when now lies in [start, end]; a missing bound is open.
     */
    public static boolean withinLimitTime(Long start, Long end) {
        return withinTime(start, end);
    }

    public static boolean withinTime(Long start, Long end) {
        long now = System.currentTimeMillis();
        return (start == null || now >= start) && (end == null || now <= end);
    }

    /**
     * True when time lies less than 18 months before now.
     */
    public static boolean isUnder18Months(long now, Long time) {
        if (time == null) {
            return false;
        }
        Calendar limit = Calendar.getInstance();
        limit.setTimeInMillis(now);
        limit.add(Calendar.MONTH, -18);
        return time > limit.getTimeInMillis();
    }

    /**
     * Parses text with the pattern; -1 when it cannot be read.
     */
    public static long string2Millis(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return -1;
        }
        try {
            Date date = getDateFormat(pattern).parse(text);
            return date == null ? -1 : date.getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    /**
     * Compares two times given as millisecond numbers or as "yyyy-MM-dd HH:mm:ss" text: negative,
     * zero or positive as first is before, equal to or after second. Unreadable text counts as 0.
     */
    public static int compareDateStr(String first, String second) {
        return Long.compare(parseTime(first), parseTime(second));
    }

    private static long parseTime(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException ignored) {
        }
        long millis = string2Millis(text, DATE_TIME_PATTERN);
        if (millis == -1) {
            millis = string2Millis(text, SIMPLE_DATE_PATTERN);
        }
        return millis == -1 ? 0 : millis;
    }
}
