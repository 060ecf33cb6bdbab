/*
 * Glide target that receives a downloaded image file and shows it in a SubsamplingScaleImageView.
 * onResourceReady hands the file's URI to the view. onDestroy recycles the view when the request's
 * lifecycle ends. Cleared and failed loads leave the view as it is.
 */
package com.prirezo.ui.adapter;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

/**
 * 用于加载SubsamplingScaleImageView显示的target
 */

public class SubsamplingImageTarget extends CustomViewTarget<SubsamplingScaleImageView, File> {
    SubsamplingImageTarget(SubsamplingScaleImageView view) {
        super(view);
    }

    @Override
    protected void onResourceCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {

    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        // Skips views already detached from a parent, so a late result is not set on a view that
        // is out of the hierarchy.
        if (view != null && view.getParent() != null) {
            view.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
            // Opens at scale 1, centred on source point (0, 0), with orientation 0.
            view.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(1, new PointF(0, 0), 0));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Exceptions from recycling are swallowed so they do not escape onDestroy.
        try {
            view.recycle();
        } catch (Exception e) {
        }
    }
}
