/*
 * Opens a KF5 screen for a chat request and then reports the start back to that request. startChat
 * picks the screen, starts it and calls CsChatSession.notifyOpened; the department and observable
 * variants all end in startChat. The only state is the initialized flag, which init and
 * initSdkWithUser set and stop clears.
 */
package com.prirezo.ui.me.customerservice;

import android.content.Context;
import android.content.Intent;

import com.kf5.sdk.im.ui.KF5ChatActivity;
import com.kf5.sdk.ticket.ui.LookFeedBackActivity;

import io.reactivex.Observable;

/**
 * Customer service through the KF5 SDK: live chat in KF5ChatActivity, left messages and their
 * replies in LookFeedBackActivity. KF5 takes no department, so departId is not used.
 */
class Kf5ChatProvider implements CsSdk {
    private static final String SDK_VERSION = "kf5";
    private boolean initialized;

    @Override
    public void init(Context context) {
        initialized = true;
    }

    @Override
    public void stop(Context context) {
        initialized = false;
    }

    @Override
    public String getSdkVersion() {
        return SDK_VERSION;
    }

    @Override
    public void startChatWithId(CsView csView, CsUserProvider userProvider, Integer departId) {
        startChat(csView, userProvider);
    }

    @Override
    public Observable<Boolean> observeChatWithId(CsView csView, CsUserProvider userProvider, Integer departId) {
        return observeChat(csView, userProvider);
    }

    @Override
    public void startChat(CsView csView, CsUserProvider userProvider) {
        Context context = csView.getContext();
        // A CsView that is not a CsChatSession counts as a live-chat request and gets
        // KF5ChatActivity.
        Class<?> screen = CsChatSession.isLeaveMessage(csView) ? LookFeedBackActivity.class : KF5ChatActivity.class;
        Intent intent = new Intent(context, screen);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an Activity, such as the application context.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        CsChatSession.notifyOpened(csView);
    }

    @Override
    public Observable<Boolean> observeChat(CsView csView, CsUserProvider userProvider) {
        // fromCallable runs the block only on subscription, and onErrorReturnItem turns any
        // exception from it into a single false instead of an error.
        return Observable.fromCallable(() -> {
            initSdkWithUser(csView.getContext(), userProvider);
            startChat(csView, userProvider);
            return true;
        }).onErrorReturnItem(false);
    }

    @Override
    public void initSdkWithUser(Context context, CsUserProvider userProvider) {
        // The user provider is not read here, so setting up with a user does the same as init.
        init(context);
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }
}
