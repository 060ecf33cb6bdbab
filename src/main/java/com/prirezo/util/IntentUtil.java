package com.prirezo.util;

import android.content.Intent;

/** Marks an intent as opened from the newbie guide; see GuideViewUtil.newGuideIntent. */
public final class IntentUtil {

    private IntentUtil() {
    }

    public static Intent wrapIntent(Intent intent) {
        return GuideViewUtil.newGuideIntent(intent);
    }
}
