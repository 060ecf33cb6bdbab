package com.prirezo.ui.me.customerservice;

import android.content.Context;

/**
 * One chat request of a CsChatView, as the CsView that CsServiceManager and the SDK providers
 * answer. A provider calls {@link #notifyOpened(CsView)} once its chat screen is started.
 */
class CsChatSession implements CsView {
    private final Context context;
    private final CsChatView view;
    private final boolean leaveMessage;

    CsChatSession(Context context, CsChatView view, boolean leaveMessage) {
        this.context = context;
        this.view = view;
        this.leaveMessage = leaveMessage;
    }

    /**
     * Whether the left messages are to be shown instead of the live chat.
     */
    static boolean isLeaveMessage(CsView csView) {
        return csView instanceof CsChatSession && ((CsChatSession) csView).leaveMessage;
    }

    static void notifyOpened(CsView csView) {
        if (csView instanceof CsChatSession) {
            ((CsChatSession) csView).view.onChatOpened();
        }
    }

    @Override
    public void showProgress() {
        // The screen shows its progress before it asks for the chat.
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void onError() {
        view.onChatFailed();
    }

    @Override
    public void onLoginRequired() {
        view.onNotLoggedIn();
    }
}
