/*
 * Concrete request wrapper whose constructor starts a builder with
 * Glide.with(context).load(model). It adds scaling, transform, cache, priority, size and
 * transition settings. Most setters change requestOptions, which into applies later. crossFade and
 * thumbnail instead change requestBuilder at once. loadDefault ends a chain by starting the load
 * into an ImageView. A typical chain is centerCrop, then placeholder, then into.
 */
package com.valrovik.extension.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.valrovik.extension.glide.transformer.CircleTransform;

public class DrawableGlide<T> extends BaseGlide {
    /**
     * A single CircleTransform per wrapper, reused by every circleTransform call.
     */
    private CircleTransform circleTransformation = new CircleTransform();

    public DrawableGlide(Context context, Object t) {
        super(context, t);
        // The superclass has already rejected a null context, and AppGlide never passes a null
        // model.
        requestBuilder = Glide.with(context).load(t);
    }

    /**
     * IMMEDIATE is the highest Glide priority, so this load is scheduled ahead of lower-priority
     * requests.
     */
    public DrawableGlide<T> switchPriorityImmediately() {
        checkOption();
        requestOptions =
                requestOptions.priority(com.bumptech.glide.Priority.IMMEDIATE);
        return this;
    }

    public DrawableGlide<T> centerCrop() {
        checkOption();
        requestOptions =
                requestOptions.centerCrop();
        return this;
    }

    public DrawableGlide<T> circleTransform() {
        checkOption();
        requestOptions =
                requestOptions.transform(circleTransformation);
        return this;
    }

    /**
     * Sets the transition on the builder, not on the options, so it survives a later options()
     * call that replaces the options.
     */
    public DrawableGlide<T> crossFade() {
        requestBuilder = requestBuilder.transition(new DrawableTransitionOptions()
                .crossFade());
        return this;
    }

    /**
     * ALL caches both the original source data and the decoded, transformed result on disk.
     */
    public DrawableGlide<T> diskCacheStrategy() {
        checkOption();
        requestOptions =
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        return this;
    }

    public DrawableGlide<T> dontAnimate() {
        checkOption();
        requestOptions =
                requestOptions.dontAnimate();
        return this;
    }

    public DrawableGlide<T> dontTransform() {
        checkOption();
        requestOptions =
                requestOptions.dontTransform();
        return this;
    }

    public DrawableGlide<T> fitCenter() {
        checkOption();
        requestOptions =
                requestOptions.fitCenter();
        return this;
    }

    /**
     * Attaches the optional listener first, then starts the load. Because of this order it must be
     * the last call in a chain.
     */
    @Override
    public BaseGlide<T> loadDefault(ImageView imageView, @Nullable RequestListener requestListener) {
        super.loadDefault(imageView, requestListener);

        into(imageView);
        return this;
    }

    /**
     * Discards any options accumulated so far; option setters called afterwards chain onto the
     * given object.
     */
    public DrawableGlide<T> options(RequestOptions requestOptions) {
        this.requestOptions = requestOptions;
        return this;
    }

    /**
     * Example: override(200, 100) makes Glide decode at 200 by 100 pixels instead of the target's
     * measured size.
     */
    public DrawableGlide<T> override(int width, int height) {
        checkOption();
        requestOptions = requestOptions.override(width, height);
        return this;
    }

    /**
     * NONE keeps this load out of the disk cache entirely.
     */
    public DrawableGlide<T> skipDiskCache() {
        checkOption();
        requestOptions =
                requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        return this;
    }

    public DrawableGlide<T> skipMemoryCache(boolean skip) {
        checkOption();
        requestOptions = requestOptions.skipMemoryCache(skip);
        return this;
    }

    /**
     * DATA caches only the unmodified source data, so each display decodes and transforms it
     * again.
     */
    public DrawableGlide<T> sourceCacheStrategy() {
        checkOption();
        requestOptions =
                requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
        return this;
    }

    /**
     * Example: thumbnail(0.1f) shows a version at a tenth of the target size first. The
     * checkOption call only makes sure the options exist.
     */
    public DrawableGlide<T> thumbnail(float sizeMultiplier) {
        checkOption();
        requestBuilder = requestBuilder.thumbnail(sizeMultiplier);
        return this;
    }


    /**
     * Combines the given bitmap transformations and applies them in order as one transformation.
     */
    public DrawableGlide<T> transform(Transformation<Bitmap>... transformation) {
        checkOption();
        requestOptions =
                requestOptions.transforms(transformation);
        return this;
    }
}
