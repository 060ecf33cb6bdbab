/*
 * Glide target for images inside a TextView's text: the loaded drawable goes to BaseDrawableTarget
 * along with the shared holder, and then the TextView's text is set again.
 */
package com.prirezo.util;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;
import com.prirezo.ui.customviews.BaseDrawableTarget;

class DrawableTextTarget extends BaseDrawableTarget {
    final TextView textView;

    DrawableTextTarget(drawable.DrawableHolder drawableHolder, TextView textView) {
        super(drawableHolder);
        this.textView = textView;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        super.onResourceReady(resource, transition);
        CharSequence text = textView.getText();
        // Setting the same text again makes the TextView lay it out and draw it anew, now with the
        // loaded image.
        textView.setText(text);
    }
}
