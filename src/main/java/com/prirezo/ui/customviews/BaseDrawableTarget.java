package com.prirezo.ui.customviews;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import drawable.DrawableHolder;

/**
 * Glide target that puts the loaded image into a {@link DrawableHolder} at its intrinsic size.
 * Subclasses then make their view draw again.
 */
public abstract class BaseDrawableTarget extends CustomTarget<Drawable> {

    protected final DrawableHolder holder;

    protected BaseDrawableTarget(DrawableHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        int width = resource.getIntrinsicWidth();
        int height = resource.getIntrinsicHeight();
        resource.setBounds(0, 0, width, height);
        holder.setBounds(0, 0, width, height);
        holder.setDrawable(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        holder.setDrawable(placeholder);
    }
}
