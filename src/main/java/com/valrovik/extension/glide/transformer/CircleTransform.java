/*
 * A Glide bitmap transformation that crops images to a circle by delegating to
 * TransformationUtils.circleCrop. Because every instance is equal and shares one hash and one
 * disk-cache key, Glide can reuse cached results across instances.
 */
package com.valrovik.extension.glide.transformer;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 用来实现对Glide加载图片进行圆形剪裁
 * 参考 jp.wasabeef.glide.transformations.CropCircleTransformation
 */
public class CircleTransform extends BitmapTransformation {

    private static final int VERSION = 1;

    /**
     * Feeds the disk cache key; raising VERSION changes the key, so results cached under the old
     * key are not reused.
     */
    private static final String ID = "jp.wasabeef.glide.transformations.CropCircleTransformation." + VERSION;

    @Override
    public boolean equals(Object obj) {
        // Any two instances are equal because the class holds no per-instance settings; this pairs
        // with the constant hashCode below.
        return obj instanceof CircleTransform;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output bitmap is taken from the pool, sized by outWidth and outHeight.
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Hashes the ID bytes in Key.CHARSET, so the same ID always gives the same cache key.
        messageDigest.update((ID).getBytes(Key.CHARSET));
    }

    @Override
    public int hashCode() {
        // A fixed value keeps the hash consistent with equals, which treats all instances as
        // equal.
        return 1288474723;
    }

    @Override
    public String toString() {
        return "CropCircleTransformation()";
    }
}
