/*
 * Glide listener for the start-ad image. A failed load logs the error and moves on to the main
 * screen. A ready image shows the ad for the model given at construction.
 */
package com.prirezo.ui.start;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.wangjie.androidbucket.log.Logger;

import valrovik.com.provider.model.StartAdModel;

class AdImageListener implements RequestListener<Drawable> {
    final StartActivity activity;
    final StartAdModel model;

    AdImageListener(StartActivity activity, StartAdModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Logger.e("start failed", e);
        activity.navigateToMain();
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // this.model is the ad passed to the constructor; the parameter of the same name is
        // Glide's load source.
        Logger.e("start failed", "success");
        activity.showAd(this.model);
        // Returning false lets Glide still set the image on its target.
        return false;
    }
}
