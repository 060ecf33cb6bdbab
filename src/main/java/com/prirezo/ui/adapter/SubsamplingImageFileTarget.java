/*
 * Glide target that takes a downloaded image File and shows it in a SubsamplingScaleImageView
 * through a file URI. It uses a minimum scale type of CENTER_INSIDE and starts at scale 1, centre
 * (0,0), orientation 0. Clearing and load failure leave the view as it is, and onDestroy recycles
 * the view.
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

public class SubsamplingImageFileTarget extends CustomViewTarget<SubsamplingScaleImageView, File> {
    /**
     * Package-private, so only classes in this package can create it.
     */
    SubsamplingImageFileTarget(SubsamplingScaleImageView view) {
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
        if (view != null) {
            SubsamplingScaleImageView view = getView();
            // The image is set only while the view still has a parent; a detached view ignores the
            // result.
            if (view.getParent() != null) {
                view.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
                view.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(1f, new PointF(0, 0), 0));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Any exception from recycle is caught and ignored, so onDestroy still returns
            // normally.
            view.recycle();
        } catch (Exception exception) {
        }
    }
}
