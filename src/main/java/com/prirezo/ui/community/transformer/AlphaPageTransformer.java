package com.prirezo.ui.community.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Fades banner pages as they leave the centre: the centred page is opaque, a page one width away
 * is at MIN_ALPHA, and pages further out stay there.
 */
public class AlphaPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        page.setAlpha(1f - distance * (1f - MIN_ALPHA));
    }
}
