package com.prirezo.util;

import android.view.View;

/**
 * Switches a search bar between its two states: 0 shows the title (the bar is closed), 1 shows
 * the input area (the bar is open). With animation the two cross-fade.
 */
public class SearchBarController {

    public static final int STATE_TITLE = 0;
    public static final int STATE_INPUT = 1;

    private static final long DURATION_MS = 200L;

    private final View titleView;
    private final View inputView;
    private int state = -1;

    public SearchBarController(View titleView, View inputView) {
        this.titleView = titleView;
        this.inputView = inputView;
    }

    public int getState() {
        return state;
    }

    public void switchState(int newState, boolean animate) {
        if (newState == state) {
            return;
        }
        state = newState;
        View show = newState == STATE_INPUT ? inputView : titleView;
        View hide = newState == STATE_INPUT ? titleView : inputView;
        if (hide != null) {
            hide.animate().cancel();
            if (animate) {
                hide.animate().alpha(0f).setDuration(DURATION_MS).withEndAction(() -> hide.setVisibility(View.GONE)).start();
            } else {
                hide.setAlpha(0f);
                hide.setVisibility(View.GONE);
            }
        }
        if (show != null) {
            show.animate().cancel();
            show.setVisibility(View.VISIBLE);
            if (animate) {
                show.setAlpha(0f);
                show.animate().alpha(1f).setDuration(DURATION_MS).start();
            } else {
                show.setAlpha(1f);
            }
        }
    }
}
