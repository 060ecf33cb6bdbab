/*
 * Loads images for the picture selector with Glide, one shared instance serving all calls. Each
 * load method first drops the request when the context is no longer valid for a load, then sizes
 * and crops the image for its use.
 */
package com.prirezo.model.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * The picture selector's image loading, done with Glide.
 */
public class GlideEngine implements ImageEngine {
    /**
     * The album cover is requested at 180 px and the grid cell at 200 px, both in each dimension;
     * 8 is the cover's corner radius in pixels.
     */
    private static final int ALBUM_COVER_SIZE = 180;
    private static final int GRID_SIZE = 200;
    private static final int ALBUM_COVER_RADIUS = 8;

    private GlideEngine() {
    }

    /**
     * Both factories return the same instance.
     */
    public static GlideEngine createGlideEngine() {
        return InstanceHolder.INSTANCE;
    }

    public static GlideEngine getEngine() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Returns with the view unchanged, so the request is skipped without error when the
        // context is no longer valid.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // sizeMultiplier scales the requested size, so the 180 by 180 request is decoded at about
        // 90 by 90, then center-cropped and its corners rounded by 8.
        Glide.with(context).asBitmap().load(url).override(ALBUM_COVER_SIZE, ALBUM_COVER_SIZE).sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(ALBUM_COVER_RADIUS)).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).override(GRID_SIZE, GRID_SIZE).centerCrop().into(imageView);
    }

    /**
     * Unlike the load methods, pause and resume do not check the context first.
     */
    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    /**
     * The instance is built once, when the holder class is first loaded, and the JVM's class
     * initialization guarantees that happens only once.
     */
    private static final class InstanceHolder {
        static final GlideEngine INSTANCE = new GlideEngine();
    }
}
