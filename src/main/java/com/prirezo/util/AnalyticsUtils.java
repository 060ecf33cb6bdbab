/*
 * onEvent forwards plain events to EventTracker, and onEventWithParams, trackEvent and
 * trackEventWithParams pass through to it. onEventValue reuses AnalyticsUtil.withDuration, so its
 * value goes under the same "duration" key as a real duration. trackEventDuration forwards to
 * onEventValue.
 */
package com.prirezo.util;

import android.content.Context;
import android.util.Pair;

/**
 * Usage events of the mall and category screens, handed to {@link EventTracker}; a value or a
 * duration goes along as the "duration" parameter.
 */
public final class AnalyticsUtils {

    private AnalyticsUtils() {
    }

    @SafeVarargs
    public static void onEvent(Context context, String eventName, Pair<String, String>... params) {
        EventTracker.logEventWithParams(context, eventName, params);
    }

    @SafeVarargs
    public static void onEventWithParams(Context context, String eventName, Pair<String, String>... params) {
        onEvent(context, eventName, params);
    }

    @SafeVarargs
    public static void trackEvent(Context context, String eventName, Pair<String, String>... params) {
        onEvent(context, eventName, params);
    }

    @SafeVarargs
    public static void trackEventWithParams(Context context, String eventName, Pair<String, String>... params) {
        onEvent(context, eventName, params);
    }

    @SafeVarargs
    public static void onEventValue(Context context, String eventName, long value, Pair<String, String>... params) {
        // A value of 3 becomes the last pair ("duration","3"), indistinguishable from a 3-unit
        // duration.
        EventTracker.logEventWithParams(context, eventName, AnalyticsUtil.withDuration(value, params));
    }

    @SafeVarargs
    public static void trackEventDuration(Context context, String eventName, long duration, Pair<String, String>... params) {
        onEventValue(context, eventName, duration, params);
    }
}
