/*
 * Shows a delegate drawable in place of itself once one is set, and draws nothing before that.
 * Alpha and colour filter calls reach only the delegate present at the time of the call; the
 * holder keeps no copy of them.
 */
package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A placeholder drawable for an image that loads later: it draws nothing until the loaded
 * drawable is put in, and from then on draws that one within its own bounds.
 */
public class DrawableHolder extends Drawable {

    private Drawable drawable;

    public void setDrawable(@Nullable Drawable drawable) {
        this.drawable = drawable;
        if (drawable != null) {
            // Bounds are copied to the delegate once, when it is set.
            drawable.setBounds(getBounds());
        }
        // Asks the holder's callback to redraw, so the swap shows.
        invalidateSelf();
    }

    @Nullable
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // An empty holder draws nothing, hence TRANSPARENT.
        return drawable == null ? PixelFormat.TRANSPARENT : drawable.getOpacity();
    }

    @Override
    public int getIntrinsicWidth() {
        // With no delegate, the size falls back to the current bounds; for example, bounds
        // 0,0,120,80 give 120 wide and 80 high.
        return drawable == null ? getBounds().width() : drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable == null ? getBounds().height() : drawable.getIntrinsicHeight();
    }
}
