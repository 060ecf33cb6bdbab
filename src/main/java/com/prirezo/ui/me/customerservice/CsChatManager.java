package com.prirezo.ui.me.customerservice;

import android.content.Context;

import valrovik.com.provider.dal.preferences.UserPreference;

/**
 * Entry point of the screens to customer service. It hands each request on to CsServiceManager and
 * answers the screen's CsChatView through a CsChatSession.
 */
public class CsChatManager {
    private static CsChatManager instance;

    private CsChatManager() {
    }

    public static CsChatManager getInstance() {
        if (instance == null) {
            instance = new CsChatManager();
        }
        return instance;
    }

    /**
     * Called after login: the SDK is set up with the new user, no screen is opened.
     */
    public void openChat(Context context) {
        CsServiceManager.getInstance().initSdkIfLoggedIn(context);
    }

    public void openChat(Context context, CsChatView view) {
        CsServiceManager.getInstance().startChat(context, new CsChatSession(context, view, false));
    }

    /**
     * Opens the left messages and their replies instead of the live chat.
     */
    public void openLeaveMessage(Context context, CsChatView view) {
        CsServiceManager.getInstance().startChat(context, new CsChatSession(context, view, true));
    }

    /**
     * Makes the SDK ready for the signed-in user without opening a screen; the view hears
     * onChatOpened once the user is known, onNotLoggedIn when no one is signed in.
     */
    public void connectChat(Context context, CsChatView view) {
        if (!UserPreference.isLogin()) {
            view.onNotLoggedIn();
            return;
        }
        CsServiceManager.getInstance().initSdkIfLoggedIn(context);
        view.onChatOpened();
    }

    /**
     * On logout: the SDK forgets the user.
     */
    public void release(Context context) {
        CsServiceManager.getInstance().close(context);
    }

    public void dispose() {
        CsServiceManager.getInstance().dispose();
    }
}
