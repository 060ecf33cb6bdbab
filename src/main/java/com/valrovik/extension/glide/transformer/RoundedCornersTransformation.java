/*
 * Glide transformation that redraws the source at its own size, keeping only a rounded rectangle
 * inset by margin on each side and leaving the rest transparent. Radius and margin feed the cache
 * key, equals() and hashCode(), so different settings are cached apart.
 */
package com.valrovik.extension.glide.transformer;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Draws the image with rounded corners of the given radius, inset by margin pixels on each side.
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    /**
     * Prefix of the disk cache key and the base of hashCode().
     */
    private static final String ID = "com.valrovik.extension.glide.transformer.RoundedCornersTransformation";

    private final int radius;
    private final int margin;

    public RoundedCornersTransformation(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap bitmap = pool.get(width, height, config);
        // The corners and the margin stay empty, so the result needs an alpha channel.
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The clamped shader paints each source pixel at its own position, so inside the rectangle
        // the image is unchanged and the margin crops the edges rather than shrinking the picture.
        canvas.drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        canvas.setBitmap(null);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The underscore keeps radius 1 with margin 12 ("1_12") apart from radius 11 with margin 2
        // ("11_2").
        messageDigest.update((ID + radius + "_" + margin).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation
                && ((RoundedCornersTransformation) o).radius == radius
                && ((RoundedCornersTransformation) o).margin == margin;
    }

    @Override
    public int hashCode() {
        // Equal objects share radius and margin and so get the same hash; radius 8 with margin 2
        // adds 8020 to the ID hash.
        return ID.hashCode() + radius * 1000 + margin * 10;
    }
}
