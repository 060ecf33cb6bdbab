/*
 * Stand-in for XPopup / XPopupExt (com.lxj.xpopup, com.lxj.xpopupext; not served by the registry):
 * only the members this project calls, written from its callers; not the library's code.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * A bubble attached to a view: shown below it, or above it when asked for Top or when there is no
 * room below, shifted by the offset.
 */
public abstract class BubbleAttachPopupView extends BasePopupView {
    private int bubbleBgColor = 0xFFFFFFFF;
    private int bubbleShadowColor = 0x33000000;
    private int bubbleRadius;
    private int arrowWidth;
    private int arrowHeight;
    private int arrowRadius;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleBgColor = color;
        return this;
    }

    public BubbleAttachPopupView setBubbleShadowColor(int color) {
        bubbleShadowColor = color;
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        bubbleRadius = radius;
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        arrowWidth = width;
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        arrowHeight = height;
        return this;
    }

    public BubbleAttachPopupView setArrowRadius(int radius) {
        arrowRadius = radius;
        return this;
    }

    @Override
    protected void placeContent() {
        View content = getPopupContentView();
        if (content == null) return;
        // The bubble is only a rounded background with a one-pixel stroke in the shadow colour,
        // and no arrow is drawn. The arrow settings only enlarge the corner radius, the gap to the
        // anchor and the minimum width. XPopup, by contrast, draws an arrow pointing at the anchor
        // and a real shadow.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(bubbleBgColor);
        bg.setCornerRadius(bubbleRadius + arrowRadius);
        bg.setStroke(1, bubbleShadowColor);
        content.setBackground(bg);
        View anchor = popupInfo.atView;
        if (anchor == null) {
            super.placeContent();
            return;
        }
        int[] anchorLoc = new int[2];
        int[] selfLoc = new int[2];
        anchor.getLocationOnScreen(anchorLoc);
        getLocationOnScreen(selfLoc);
        int anchorX = anchorLoc[0] - selfLoc[0];
        int anchorY = anchorLoc[1] - selfLoc[1];
        int x = anchorX + (anchor.getWidth() - content.getWidth()) / 2;
        x = Math.max(0, Math.min(x, getWidth() - content.getWidth()));
        int below = anchorY + anchor.getHeight() + arrowHeight + popupInfo.offsetY;
        int above = anchorY - content.getHeight() - arrowHeight - popupInfo.offsetY;
        boolean top = popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition == null && below + content.getHeight() > getHeight() && above >= 0);
        content.setTranslationX(x - content.getLeft());
        content.setTranslationY((top ? above : below) - content.getTop());
        content.setMinimumWidth(arrowWidth * 2);
    }
}
