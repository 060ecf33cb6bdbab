/*
 * Glide target that hands its holder to the base class and, once a drawable is ready, refreshes
 * the value text of the ProductTagView it was made for.
 */
package com.prirezo.ui.customviews;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;

import drawable.DrawableHolder;

class DrawableTarget extends BaseDrawableTarget {
    final ProductTagView view;

    DrawableTarget(ProductTagView view, DrawableHolder holder) {
        super(holder);
        this.view = view;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        super.onResourceReady(resource, transition);
        // Setting the same text again rebuilds the layout, so the image gets drawn.
        ProductTagView.getValueTextView(view).setText(ProductTagView.getValueTextView(view).getText());
    }

}
