package com.prirezo.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches a screen's root view and tells the listeners when the soft keyboard opens (with the
 * height it covers) and when it closes. The keyboard counts as open when more than a quarter of
 * the root view is hidden.
 */
public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden();
    }

    private final View rootView;
    private final List<KeyboardListener> listeners = new ArrayList<>();
    private final Rect visible = new Rect();
    private boolean shown;

    public KeyboardVisibilityListener(View rootView) {
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void addListener(KeyboardListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    public void onGlobalLayout() {
        rootView.getWindowVisibleDisplayFrame(visible);
        int total = rootView.getRootView().getHeight();
        int hidden = total - visible.bottom;
        if (!shown && hidden > total / 4) {
            shown = true;
            for (KeyboardListener listener : new ArrayList<>(listeners)) {
                listener.onKeyboardShown(hidden);
            }
        } else if (shown && hidden <= total / 4) {
            shown = false;
            for (KeyboardListener listener : new ArrayList<>(listeners)) {
                listener.onKeyboardHidden();
            }
        }
    }
}
