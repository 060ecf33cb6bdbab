/*
 * Detects the soft keyboard opening and closing. On every global layout of a root view it compares
 * the window's visible frame with the full root height. A crossing of the threshold flips
 * keyboardVisible and notifies listeners in the order they were added; any other layout notifies
 * nobody. The observer registers itself in the constructor and nothing here unregisters it.
 */
package com.prirezo.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

public class KeyboardHeightObserver implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface OnKeyboardChangeListener {
        void onKeyboardShown(int h);
        void onKeyboardHidden();
    }

    private final View rootView;
    private boolean keyboardVisible;
    private int keyboardHeight;
    private final List<OnKeyboardChangeListener> listeners = new LinkedList<>();

    public KeyboardHeightObserver(View rootView) {
        this(rootView, false);
    }

    public KeyboardHeightObserver(View rootView, boolean keyboardVisible) {
        this.rootView = rootView;
        // The initial flag seeds the state, so passing true makes the first detection look for a
        // hide rather than a show.
        this.keyboardVisible = keyboardVisible;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void notifyKeyboardHidden() {
        for (OnKeyboardChangeListener listener : listeners) {
            // addListener accepts null, so null entries are skipped here.
            if (listener != null) {
                listener.onKeyboardHidden();
            }
        }
    }

    private void notifyKeyboardShown(int h) {
        // Updated only on show, so after a hide it still holds the last shown height.
        this.keyboardHeight = h;
        for (OnKeyboardChangeListener listener : listeners) {
            if (listener != null) {
                listener.onKeyboardShown(h);
            }
        }
    }

    public void addListener(OnKeyboardChangeListener listener) {
        this.listeners.add(listener);
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    public boolean isKeyboardVisible() {
        return keyboardVisible;
    }

    public void removeListener(OnKeyboardChangeListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * Changes the state without notifying any listener.
     */
    public void setKeyboardVisible(boolean keyboardVisible) {
        this.keyboardVisible = keyboardVisible;
    }

    @Override
    public void onGlobalLayout() {
        final Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);

        int displayHeight = (r.bottom - r.top);
        // Height hidden from the visible frame: a 2000 px root with a 1100 px frame gives 900.
        int keyboardHeight = rootView.getRootView().getHeight() - displayHeight;

        int statusBarHeight = StatusBarUtil.getStatusBarHeight(rootView.getContext()) + NavigationBarUtil.getNavigationBarHeight(rootView.getContext());

        // The threshold is the status bar height plus the navigation bar height plus a 2 px
        // margin. Only a crossing against the current state fires a callback.
        if (!keyboardVisible && keyboardHeight > statusBarHeight + 2) {
            // keyboard is shown
            this.keyboardVisible = true;
            notifyKeyboardShown(keyboardHeight);
        } else if (keyboardVisible && keyboardHeight <= statusBarHeight + 2) {
            // keyboard is hidden
            this.keyboardVisible = false;
            notifyKeyboardHidden();
        }
    }
}
