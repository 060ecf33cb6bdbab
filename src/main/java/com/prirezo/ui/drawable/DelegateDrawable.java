/*
 * Bitmap drawable that hands all drawing to a drawable supplied later through setDelegate.
 */
package com.prirezo.ui.drawable;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class DelegateDrawable extends BitmapDrawable {
    private Drawable delegate;

    public void setDelegate(Drawable delegate) {
        this.delegate = delegate;
    }

    @Override
    public void draw(Canvas canvas) {
        // With no delegate set, nothing is drawn.
        if (delegate != null) {
            delegate.draw(canvas);
        }
    }
}
