/*
 * logEvent is the only plain-event path to EventTracker; logEventWithParam, trackEvent and onEvent
 * forward their arguments to it unchanged. trackDuration forwards to logDuration, which appends
 * the duration pair through withDuration before handing off. withDuration is package-visible, and
 * AnalyticsUtils uses it too.
 */
package com.prirezo.util;

import android.content.Context;
import android.util.Pair;

/**
 * Usage events of the product pages, handed to {@link EventTracker}; a duration goes along as the
 * "duration" parameter, in the unit the caller measured.
 */
public final class AnalyticsUtil {

    private AnalyticsUtil() {
    }

    @SafeVarargs
    public static void logEvent(Context context, String eventName, Pair<String, String>... params) {
        EventTracker.logEventWithParams(context, eventName, params);
    }

    @SafeVarargs
    public static void logEventWithParam(Context context, String eventName, Pair<String, String>... params) {
        logEvent(context, eventName, params);
    }

    @SafeVarargs
    public static void trackEvent(Context context, String eventName, Pair<String, String>... params) {
        logEvent(context, eventName, params);
    }

    @SafeVarargs
    public static void onEvent(Context context, String eventName, Pair<String, String>... params) {
        logEvent(context, eventName, params);
    }

    @SafeVarargs
    public static void trackDuration(Context context, String eventName, long duration, Pair<String, String>... params) {
        logDuration(context, eventName, duration, params);
    }

    @SafeVarargs
    public static void logDuration(Context context, String eventName, long duration, Pair<String, String>... params) {
        EventTracker.logEventWithParams(context, eventName, withDuration(duration, params));
    }

    @SuppressWarnings("unchecked")
    static Pair<String, String>[] withDuration(long duration, Pair<String, String>[] params) {
        int length = params == null ? 0 : params.length;
        // Generic arrays can't be created directly, so a raw array is made; hence the unchecked
        // suppression.
        Pair<String, String>[] all = new Pair[length + 1];
        if (length > 0) {
            System.arraycopy(params, 0, all, 0, length);
        }
        all[length] = Pair.create("duration", String.valueOf(duration));
        return all;
    }
}
