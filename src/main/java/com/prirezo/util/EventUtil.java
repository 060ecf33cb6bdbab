package com.prirezo.util;

import android.content.Context;
import android.util.Pair;

/**
 * Usage events of the digital product page, handed to {@link EventTracker}.
 */
public final class EventUtil {

    private EventUtil() {
    }

    @SafeVarargs
    public static void onEvent(Context context, String eventName, Pair<String, String>... params) {
        EventTracker.logEventWithParams(context, eventName, params);
    }
}
