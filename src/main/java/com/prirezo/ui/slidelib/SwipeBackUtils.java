package com.prirezo.ui.slidelib;

import android.app.Activity;

import java.lang.reflect.Method;

/**
 * Makes an activity's window translucent so the activity below shows while this one is swiped
 * away. The platform keeps the call hidden, so it is reached by reflection; where that fails the
 * window stays opaque.
 */
public final class SwipeBackUtils {

    private SwipeBackUtils() {
    }

    public static void convertActivityToTranslucent(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            Class<?> translucentConversionListener = null;
            for (Class<?> clazz : Activity.class.getDeclaredClasses()) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListener = clazz;
                }
            }
            if (translucentConversionListener == null) {
                return;
            }
            try {
                Method method = Activity.class.getDeclaredMethod("convertToTranslucent",
                        translucentConversionListener, android.app.ActivityOptions.class);
                method.setAccessible(true);
                method.invoke(activity, null, null);
            } catch (NoSuchMethodException e) {
                Method method = Activity.class.getDeclaredMethod("convertToTranslucent",
                        translucentConversionListener);
                method.setAccessible(true);
                method.invoke(activity, new Object[]{null});
            }
        } catch (Throwable ignored) {
            // The window stays opaque.
        }
    }
}
