package com.prirezo.ui.main;

import android.app.Activity;

import valrovik.com.provider.ActivityInstanceManager;

/**
 * Loads the main screen's account-dependent data (index data, announcements and the gray
 * release config) through the presenter of the live MainActivity. The results come back to
 * MainActivity through MainView.
 */
public final class AccountChangeLoader {

    private AccountChangeLoader() {
    }

    /**
     * @param isRefresh true bypasses the cached copy
     */
    public static void loadIndexData(boolean isRefresh) {
        MainPresenter presenter = presenter();
        if (presenter != null) {
            presenter.loadIndexData(isRefresh);
        }
    }

    /**
     * @param isRefresh true bypasses the cached copy
     */
    public static void loadAnnouncements(boolean isRefresh) {
        MainPresenter presenter = presenter();
        if (presenter != null) {
            presenter.loadAnnouncement(!isRefresh);
        }
    }

    public static void loadGrayConfig() {
        MainPresenter presenter = presenter();
        if (presenter != null) {
            presenter.loadGrayScale();
        }
    }

    private static MainPresenter presenter() {
        // The most recently added MainActivity is the one on screen.
        ActivityInstanceManager manager = ActivityInstanceManager.getInstance();
        for (int i = manager.size() - 1; i >= 0; i--) {
            Activity activity = manager.getElementAtIndex(i);
            if (activity instanceof MainActivity && !activity.isFinishing()) {
                return ((MainActivity) activity).presenter;
            }
        }
        return null;
    }
}
