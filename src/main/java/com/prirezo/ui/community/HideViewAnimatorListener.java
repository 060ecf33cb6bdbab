/*
 * Sets the given view to GONE once its animator stops, whether it runs to the end or is cancelled.
 */
package com.prirezo.ui.community;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides the view (GONE) when the animation ends or is cancelled.
 */
public class HideViewAnimatorListener extends AnimatorListenerAdapter {
    private final View view;

    public HideViewAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // A cancelled Animator also calls onAnimationEnd afterwards, so GONE is set twice, which
        // is harmless.
        view.setVisibility(View.GONE);
    }
}
