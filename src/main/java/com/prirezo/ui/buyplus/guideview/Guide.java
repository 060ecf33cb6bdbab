/*
 * Builds a MaskView from the builder's settings and attaches it to the activity's decor view.
 * Targets get indexes in order, the target view first, and each group of pieces is tied to its
 * target's index. Touch and back-key handling depend on the outsideTouchable and autoDismiss
 * flags. dismiss removes the mask and clears the reference, after which show may attach a new one.
 */
package com.prirezo.ui.buyplus.guideview;

import android.app.Activity;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A guide overlay made by {@link GuideBuilder}: shown over the whole window of an activity until
 * {@link #dismiss()} (or a tap on the dimmed layer / the back key when auto-dismiss is on).
 */
public class Guide {

    private final GuideBuilder config;
    private MaskView maskView;
    private boolean dismissed;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    public void show(Activity activity) {
        // Returns when the activity is missing or finishing, or when a mask is already shown, so a
        // second show does not stack overlays.
        if (activity == null || activity.isFinishing() || maskView != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        MaskView mask = new MaskView(activity);
        mask.setOverlayAlpha(config.alpha);
        mask.setOverlayTarget(config.overlayTarget);
        mask.setPadding(config.highlightPadding);
        if (config.indicatorRes != 0) {
            Drawable indicator = ContextCompat.getDrawable(activity, config.indicatorRes);
            mask.setIndicator(indicator);
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        int index = 0;
        if (config.targetView != null) {
            // The target view's rect is read once here, so a view that moves later leaves its hole
            // where it was.
            mask.addTarget(new RectF(GuideViewHelper.getViewRect(config.targetView, 0, 0)));
            // The target view takes index 0 with the general pieces; the fixed rects follow as 1,
            // 2 and so on, or start from 0 when there is no target view.
            addPieces(mask, inflater, config.components, index++);
        }
        for (int i = 0; i < config.targetRects.size(); i++) {
            mask.addTarget(config.targetRects.get(i));
            addPieces(mask, inflater, config.targetComponents.get(i), index++);
        }
        mask.setOnTouchListener(this::onMaskTouch);
        // Once focusable and focused, the mask receives the back key for the key listener.
        mask.setFocusableInTouchMode(true);
        mask.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && config.autoDismiss) {
                dismiss();
                return true;
            }
            return false;
        });
        decor.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mask.requestFocus();
        maskView = mask;
        dismissed = false;
    }

    private static void addPieces(MaskView mask, LayoutInflater inflater, List<GuideComponent> pieces, int targetIndex) {
        // Iterates over a copy, so the builder's list is not read while views are created and
        // added.
        for (GuideComponent piece : new ArrayList<>(pieces)) {
            View view = GuideViewHelper.createGuideView(inflater, piece);
            ((MaskView.LayoutParams) view.getLayoutParams()).targetIndex = targetIndex;
            mask.addView(view);
        }
    }

    private boolean onMaskTouch(View v, MotionEvent event) {
        // With outsideTouchable the touch is not consumed and goes on to the views below, and
        // auto-dismiss closes the guide on the first press; otherwise the mask takes all touches
        // and closes on release.
        if (config.outsideTouchable) {
            if (event.getAction() == MotionEvent.ACTION_DOWN && config.autoDismiss) {
                dismiss();
            }
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && config.autoDismiss) {
            dismiss();
        }
        return true;
    }

    public void dismiss() {
        MaskView mask = maskView;
        // A second call finds no mask and only sets the flag.
        if (mask != null && mask.getParent() instanceof ViewGroup) {
            ((ViewGroup) mask.getParent()).removeView(mask);
        }
        maskView = null;
        dismissed = true;
    }

    /** True when the guide is not on screen (never shown, or dismissed). */
    public boolean isDismissed() {
        // Also true when the mask was removed from its parent by other code.
        return dismissed || maskView == null || maskView.getParent() == null;
    }
}
