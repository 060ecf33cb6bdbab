/*
 * Holds one built Guide and passes show, dismiss and the dismissed check straight to it. The
 * package-private constructor leaves creation to same-package code such as
 * MultiTargetGuideBuilder.createGuide.
 */
package com.prirezo.ui.buyplus.guideview.multitartget;

import android.app.Activity;

import com.prirezo.ui.buyplus.guideview.Guide;

/** Shows and closes a guide made by {@link MultiTargetGuideBuilder}. */
public class MultiTargetGuideController {

    private final Guide guide;

    MultiTargetGuideController(Guide guide) {
        this.guide = guide;
    }

    public void show(Activity activity) {
        guide.show(activity);
    }

    public void dismiss() {
        guide.dismiss();
    }

    public boolean isDismissed() {
        return guide.isDismissed();
    }
}
