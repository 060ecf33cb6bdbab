package com.prirezo.util;

import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener whose callbacks all do nothing; users override the ones they need.
 */
public abstract class AnimationStateListener extends AnimatorListenerAdapter {
}
