/*
 * Stand-in for RichText (com.zzhoujay.richtext, not served by the registry): only the members this
 * project calls, written from its callers; not the library's code. HTML is rendered with
 * android.text.Html; images show the placeholder drawable; links go to the click listener.
 */
package com.zzhoujay.richtext.callback;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichTextConfig;

public interface DrawableGetter {
    Drawable getDrawable(ImageHolder holder, RichTextConfig config, TextView textView);
}
