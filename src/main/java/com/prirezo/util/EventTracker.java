/*
 * Static methods that take a context, an event name and optional string pairs. logCategoryEvent
 * wraps its category id in a "categoryID" pair and passes it to logEventWithParams, and both
 * params methods gather their pairs into a map.
 */
package com.prirezo.util;

import android.content.Context;
import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {
    public static void logPageView(Context context, String pageName) {
    }

    public static void logCategoryEvent(Context context, String eventName, String categoryID) {
        logEventWithParams(context, eventName, Pair.create("categoryID", categoryID));
    }

    @SafeVarargs
    public static void logEventWithParams(Context context, String eventName, Pair<String, String>... params) {
        // Null or empty varargs skip building the map.
        if (params != null && params.length != 0) {
            Map<String, Object> m = new HashMap<>();
            for (Pair<String, String> param : params) {
                // Keys come from each pair's first value, so a repeated key keeps the value from
                // its last pair.
                m.put(param.first, param.second);
            }
        }
    }

    @SafeVarargs
    public static void logIndexedEvent(Context context, String eventName, int index, Pair<String, String>... params) {
        if (params != null && params.length != 0) {
            Map<String, Object> m = new HashMap<>();
            for (Pair<String, String> param : params) {
                m.put(param.first, param.second);
            }
        }
    }
}
