package com.prirezo.util;

import android.content.Context;

/** HTML text with clickable, coloured links; see MasaTextUtil.buildLinkText. */
public final class RichTextUtil {

    private RichTextUtil() {
    }

    public static CharSequence formatText(Context context, int color, String html, boolean underline) {
        return MasaTextUtil.buildLinkText(context, color, html, underline);
    }
}
