/*
 * Wraps Date, Calendar and SimpleDateFormat for the app. It covers reading the current time and
 * calendar fields, comparing instants, formatting and parsing with a few fixed patterns, and
 * building localized duration and time-ago text from string resources. Formatters come from
 * ABTimeUtil.getDateFormat by pattern. yyyy-MM-dd HH:mm:ss is the default in formatDateWithPattern
 * and parseDateTimeWithPattern. Month-boundary, weekday and several current-field helpers go
 * through chineseCalendar, which starts weeks on Monday; the others use the default Calendar.
 */
package com.prirezo.util;

import android.annotation.SuppressLint;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import valrovik.com.provider.utlis.ABTimeUtil;

/**
 * Mixes static helpers with instance methods (daysBetween and the get* field readers), so those
 * few need a DateUtil object to be called.
 */
@SuppressLint("SimpleDateFormat")
public class DateUtil {

    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static Date currentDate() {
        return new Date();
    }

    public static long currentMillis() {
        return System.currentTimeMillis();
    }

    public static int todayDayOfMonth() {
        return Calendar.getInstance().get(Calendar.DATE);
    }

    public static boolean isAfter(Date date1, Date date2) {
        return date1.after(date2);
    }

    public static boolean isBefore(Date date1, Date date2) {
        return date1.before(date2);
    }

    /**
     * compareTo returns 0 only when both hold the same millisecond value.
     */
    public static boolean isSameInstant(Date date1, Date date2) {
        return date1.compareTo(date2) == 0;
    }

    /**
     * Both bounds are exclusive: a middle equal to left or right gives false.
     */
    public static boolean isBetween(Date middle, Date left, Date right) {
        return middle.before(right) && middle.after(left);
    }

    /**
     * Counts whole 24-hour blocks between the instants plus one, not calendar days. Equal instants
     * give 1 and a bigDate earlier than smallDate gives -1. A 36-hour gap gives 129,600,000 /
     * 86,400,000 = 1, plus 1 = 2.
     */
    public long daysBetween(Date smallDate, Date bigDate) {
        if (bigDate.getTime() < smallDate.getTime()) {
            return -1;
        } else if (bigDate.getTime() == smallDate.getTime()) {
            return 1;
        } else {
            return (bigDate.getTime() - smallDate.getTime()) / (24 * 60 * 60 * 1000) + 1;
        }
    }

    public int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    public int getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH is zero-based, so 1 is added to give 1 to 12.
        return (calendar.get(Calendar.MONTH) + 1);
    }

    public int getDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Week numbering follows the default locale's first day of week and its minimal days in the
     * first week.
     */
    public int getWeekOfYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }

    public static int currentMonthNumber() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static String formatDate(long timestamp) {
        return ABTimeUtil.getDateFormat("yyyy-MM-dd").format(timestamp);
    }

    public static String formatDateTimeSeconds(long timestamp) {
        return ABTimeUtil.getDateFormat("yyyy-MM-dd-HH-mm-ss").format(timestamp);
    }

    public static String formatDateTimeMillis(long timestamp) {
        return ABTimeUtil.getDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(timestamp);
    }

    /**
     * Same output as formatNowDateTime, but for a given epoch-millisecond timestamp.
     */
    public static String formatTimestamp(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = dateTimeFormat();
        return sdf.format(date);
    }

    /**
     * Formats the timestamp and now with the same pattern and compares the text, so the pattern
     * sets the granularity: yyyy-MM-dd means the same calendar day, yyyy-MM the same month.
     */
    public static boolean isSameDayWithPattern(long timestamp, String pattern) {
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = ABTimeUtil.getDateFormat(pattern);
        return sdf.format(date).equals(sdf.format(new Date()));
    }

    public static boolean isToday(long timestamp) {
        return isSameDayWithPattern(timestamp, "yyyy-MM-dd");
    }

    public static Date parseDate(String date) throws ParseException {
        SimpleDateFormat sdf = dateOnlyFormat();
        return sdf.parse(date);
    }

    public static Date parseDateTime(String datetime) throws ParseException {
        return dateTimeFormat().parse(datetime);
    }

    /**
     * Clones the date-time formatter before applyPattern, so the formatter it came from keeps its
     * own pattern.
     */
    public static Date parseWithPattern(String date, String pattern) throws ParseException {
        SimpleDateFormat sdf = (SimpleDateFormat) dateTimeFormat().clone();
        sdf.applyPattern(pattern);
        return sdf.parse(date);
    }

    /**
     * Integer division truncates, so 1999 ms becomes 1 second.
     */
    public static String formatDurationMillis(long timestamp) {
        long seconds = timestamp / 1000;
        return formatDurationSeconds(seconds);
    }

    /**
     * Picks the largest unit the duration fills and shows only that unit, truncated. 3700 s is at
     * least 3600 but below 86400, so certain_hour is formatted with 3700 / 3600 = 1.
     */
    public static String formatDurationSeconds(long duration) {
        if (duration >= 60 * 60 * 24) {
            return String.format(ValrovikApplication.getInstance().getString(R.string.certain_day),
                    duration / (60 * 60 * 24));
        } else if (duration >= 60 * 60) {
            return String.format(ValrovikApplication.getInstance().getString(R.string.certain_hour),
                    duration / (60 * 60));
        }  else if (duration >= 60) {
            return String.format(ValrovikApplication.getInstance().getString(R.string.certain_minute),
                    duration / 60);
        } else {
            return String.format(ValrovikApplication.getInstance().getString(R.string.certain_second),
            duration);
        }
    }

    public static Date parseTime(String time) throws ParseException {
        SimpleDateFormat sdf = timeFormat();
        return sdf.parse(time);
    }

    /**
     * Uses chineseCalendar rather than the default Calendar that todayDayOfMonth reads.
     */
    public static int currentDayOfMonth() {
        Calendar calendar = chineseCalendar();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static Date getFriday() {
        return dayOfWeekDate(Calendar.FRIDAY);
    }

    public static Date getSaturday() {
        return dayOfWeekDate(Calendar.SATURDAY);
    }

    public static Date getSunday() {
        return dayOfWeekDate(Calendar.SUNDAY);
    }

    /**
     * Moves to the given weekday inside the current Monday-to-Sunday week and keeps the time of
     * day. On a Wednesday, getFriday is two days ahead and getSunday four days ahead.
     */
    private static Date dayOfWeekDate(int dayOfWeek) {
        Calendar calendar = chineseCalendar();
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        return calendar.getTime();
    }

    /**
     * Returns null instead of throwing when the text is null, empty or does not match yyyy-MM-dd
     * HH:mm:ss.
     */
    public static Date parseDateTimeOrNull(String datetime) {
        return parseDateTimeWithPattern(datetime, null);
    }

    /**
     * Unlike parseDateTimeWithPattern, this has no fallback pattern and no empty-input check. A
     * ParseException is printed and null is returned.
     */
    public static Date parseDateOrNull(String date, String pattern) {
        SimpleDateFormat sdf = ABTimeUtil.getDateFormat(pattern);
        Date d = null;
        try {
            d = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    private static SimpleDateFormat dateOnlyFormat() {
        return ABTimeUtil.getDateFormat("yyyy-MM-dd");
    }

    private static SimpleDateFormat timeFormat() {
        return ABTimeUtil.getDateFormat("HH:mm:ss");
    }

    private static SimpleDateFormat dateTimeFormat() {
        return ABTimeUtil.getDateFormat(DATE_TIME_PATTERN);
    }

    public static String formatTime(Date time) {
        SimpleDateFormat sdf = timeFormat();
        return sdf.format(time);
    }

    public static int currentDayOfYear() {
        Calendar calendar = chineseCalendar();
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Returns the last millisecond of the current month. The calendar goes to midnight on day 1
     * and moves one month ahead. Setting MILLISECOND to -1 then rolls back into the previous day.
     */
    public static Date getMonthEnd() {
        Calendar calendar = chineseCalendar();
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // In December the month index becomes 12, which the lenient default Calendar rolls into
        // January of the next year.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
        // Lenient resolution turns -1 ms past midnight on day 1 of next month into 23:59:59.999 on
        // this month's last day, e.g. day 30 in a 30-day month.
        calendar.set(Calendar.MILLISECOND, -1);
        return calendar.getTime();
    }

    public static int currentMonth() {
        Calendar calendar = chineseCalendar();
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * Fields are not zero-padded and a dash joins the day to the hour, so a time of 9:05:03 comes
     * out as ...-9:5:3.
     */
    public static String currentDateTimeString() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        return calendar.get(Calendar.YEAR) + "-"
                + (calendar.get(Calendar.MONTH) + 1) + "-"
                + calendar.get(Calendar.DAY_OF_MONTH) + "-"
                + calendar.get(Calendar.HOUR_OF_DAY) + ":"
                + calendar.get(Calendar.MINUTE) + ":"
                + calendar.get(Calendar.SECOND);
    }

    /**
     * Returns the Calendar constant, SUNDAY = 1 through SATURDAY = 7. The Monday week start set by
     * chineseCalendar does not change these values.
     */
    public static int currentDayOfWeek() {
        Calendar calendar = chineseCalendar();
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Midnight at the start of day 1 of the current month.
     */
    public static Date getFirstDayOfMonth() {
        Calendar calendar = chineseCalendar();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Passes date straight to the formatter, without the null check that formatDateTime applies.
     */
    public static String formatDateTimeStrict(Date date) {
        SimpleDateFormat sdf = dateTimeFormat();
        return sdf.format(date);
    }

    public static String formatDateWithPattern(Date date, String pattern) {
        if (date == null) return null;
        if (pattern == null || pattern.length() == 0) pattern = DATE_TIME_PATTERN;
        SimpleDateFormat sdf = ABTimeUtil.getDateFormat(pattern);
        return sdf.format(date);
    }

    public static String formatDateTime(Date date) {
        return formatDateWithPattern(date, null);
    }

    /**
     * A null calendar gives null; a null or empty pattern falls back to DATE_TIME_PATTERN inside
     * formatDateWithPattern.
     */
    public static String formatCalendarWithPattern(Calendar calendar, String pattern) {
        if (calendar == null) return null;
        Date date = calendar.getTime();
        return formatDateWithPattern(date, pattern);
    }

    public static String formatCalendar(Calendar calendar) {
        return formatCalendarWithPattern(calendar, null);
    }

    public static String formatNowTime() {
        SimpleDateFormat sdf = timeFormat();
        return sdf.format(currentDate());
    }

    public static String formatNowDateTime() {
        SimpleDateFormat sdf = dateTimeFormat();
        return sdf.format(currentDate());
    }

    public static String formatNowWithPattern(String pattern) {
        return formatCalendarWithPattern(Calendar.getInstance(), pattern);
    }

    /**
     * Calendar for Locale.CHINESE with Monday forced as the first day of the week, which fixes the
     * week that dayOfWeekDate resolves within.
     */
    public static Calendar chineseCalendar() {
        Calendar calendar = Calendar.getInstance(Locale.CHINESE);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        return calendar;
    }

    /**
     * Parses both strings at minute precision. Returns 1 when A is earlier, -1 when A is later,
     * and 0 when they are equal or either fails to parse. A at 10:05 and B at 10:06 on the same
     * day give 1.
     */
    public static int compareMinutes(String dateTimeA, String dateTimeB) {
        SimpleDateFormat sdf = ABTimeUtil.getDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date a = sdf.parse(dateTimeA);
            Date b = sdf.parse(dateTimeB);
            int flag = 0;
            if (a.getTime() < b.getTime()) flag = 1;
            if (a.getTime() > b.getTime()) flag = -1;
            return flag;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static Calendar parseCalendarDefault(String date) {
        return parseCalendarOrNull(date, null);
    }

    /**
     * Wraps the parsed Date in a default-locale Calendar; returns null whenever
     * parseDateTimeWithPattern gives null.
     */
    public static Calendar parseCalendarOrNull(String date, String pattern) {
        Date d = parseDateTimeWithPattern(date, pattern);
        if (d == null) return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        return calendar;
    }

    /**
     * Null or empty text gives null without parsing. Any exception while getting the formatter or
     * parsing is printed and null is returned.
     */
    public static Date parseDateTimeWithPattern(String datetime, String pattern) {
        if (datetime == null || datetime.length() == 0) return null;
        if (pattern == null || pattern.length() == 0) pattern = DATE_TIME_PATTERN;
        Date date = null;
        try {
            SimpleDateFormat sdf = ABTimeUtil.getDateFormat(pattern);
            date = sdf.parse(datetime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * createTime is in epoch seconds, matching now. Thresholds are strict, so exactly 60 s reads
     * as just now and exactly 3600 s reads as 60 minutes. 7200 s is over 3600, giving 7200 / 3600
     * = 2 hours.
     */
    public static String describeTimeAgo(long createTime) {
        long now = System.currentTimeMillis() / 1000;
        long duration = now - createTime;
        if (duration > 24 * 3600) {
            // 天前
            return String.format(ValrovikApplication.getInstance().getString(R.string.days_ago_with_d),
                    duration / (24 * 3600));
        } else if (duration > 3600) {
            // 小时前
            return String.format(ValrovikApplication.getInstance().getString(R.string.hours_ago_with_d),
                    duration / 3600);
        } else if (duration > 60) {
            // 分钟前
            return String.format(ValrovikApplication.getInstance().getString(R.string.minutes_ago_with_d),
                    duration / 60);
        } else {
            // 刚刚
            return ValrovikApplication.getInstance().getString(R.string.just_now);
        }
    }
}
