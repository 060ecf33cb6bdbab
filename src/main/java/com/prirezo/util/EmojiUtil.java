package com.prirezo.util;

import android.text.TextUtils;

/** Whether a text contains emoji; see MasaTextUtil.containsEmoji. */
public final class EmojiUtil {

    private EmojiUtil() {
    }

    public static boolean containsEmoji(String text) {
        return !TextUtils.isEmpty(text) && MasaTextUtil.containsEmoji(text);
    }
}
