package com.prirezo.ui.start;

import android.app.Activity;

import valrovik.com.provider.ActivityInstanceManager;

/**
 * Drives the splash screen's startup steps in order: the server status check (a "maintain" status
 * leads to the maintenance screen), then the version check (a forced update leads to the update
 * screen), then the start ads, which end in the main screen. Each step runs on the presenter of
 * the live StartActivity; StartActivity calls the next step from its StartView callbacks.
 */
public final class StartupFlow {

    /**
     * True from the server status request until its answer (or failure) arrives.
     */
    private static boolean loading = false;
    /**
     * Set once the ads step has started, so a late second callback does not run it again.
     */
    private static boolean entered = false;

    private StartupFlow() {
    }

    /**
     * Resets the flow for a new splash screen. Nothing goes to the network before the user has
     * agreed to the protocol; that starts in proceed().
     */
    public static void prepare() {
        loading = false;
        entered = false;
    }

    /**
     * First step: asks the server for its status.
     */
    public static void proceed() {
        StartPresenter presenter = presenter();
        if (presenter == null || loading) {
            return;
        }
        loading = true;
        presenter.checkServerStatus();
    }

    /**
     * Ends the status request's loading state.
     */
    public static void stopLoading() {
        loading = false;
        Activity activity = startActivity();
        if (activity instanceof StartActivity) {
            ((StartActivity) activity).dismissProgress();
        }
    }

    /**
     * Second step, once the server is not under maintenance: the version check.
     */
    public static void continueStartup() {
        StartPresenter presenter = presenter();
        if (presenter != null) {
            presenter.checkVersion();
        }
    }

    /**
     * Last step, when no forced update stops the start: sends the fraud ping, registers the push
     * tag of a logged-in user, then shows a start ad or goes to the main screen.
     */
    public static void enterApp() {
        StartPresenter presenter = presenter();
        if (presenter == null || entered) {
            return;
        }
        entered = true;
        presenter.checkFraudDetection();
        presenter.registerPush();
        presenter.showStartAd();
    }

    private static Activity startActivity() {
        return ActivityInstanceManager.getInstance().findTarget(StartActivity.class.getName());
    }

    private static StartPresenter presenter() {
        Activity activity = startActivity();
        if (activity instanceof StartActivity && !activity.isFinishing()) {
            return ((StartActivity) activity).presenter;
        }
        return null;
    }
}
