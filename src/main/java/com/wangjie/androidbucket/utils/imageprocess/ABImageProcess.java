package com.wangjie.androidbucket.utils.imageprocess;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.wangjie.androidbucket.application.ABApplication;

/**
 * 图片处理.
 */
public class ABImageProcess {

    /**
     * Draws the drawable into a new bitmap of the given size and returns that as a drawable.
     * A size below 1 pixel is taken as 1.
     */
    public static Drawable zoomDrawable(Drawable drawable, int width, int height) {
        int w = Math.max(1, width);
        int h = Math.max(1, height);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        android.graphics.Rect oldBounds = drawable.copyBounds();
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        drawable.setBounds(oldBounds);
        ABApplication app = ABApplication.getInstance();
        return app == null ? new BitmapDrawable(null, bitmap) : new BitmapDrawable(app.getResources(), bitmap);
    }
}
