package com.prirezo.util;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * Holds one shared instance of each interpolator so animations reuse it instead of allocating
 * their own; the private constructor keeps the class from being instantiated.
 */
public final class Interpolators {

    /** An interpolator where the rate of change starts out quickly and
     *  then decelerates.
     */
    public static final Interpolator LINEAR_OUT_SLOW_IN = new LinearOutSlowInInterpolator();

    /** An interpolator where the rate of change starts out slowly and
     * then accelerates.
     */
    public static final Interpolator FAST_OUT_LINEAR_IN = new FastOutLinearInInterpolator();

    /**
     * An interpolator where the rate of change starts and ends slowly,
     * but accelerates through the middle.
     */
    public static final Interpolator FAST_OUT_SLOW_IN = new FastOutSlowInInterpolator();

    private Interpolators() {
    }
}
