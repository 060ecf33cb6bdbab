/*
 * Opens the Sobot chat screen with the user's details and tells the chat request that it started.
 * buildInformation packs the associate id, the user detail and an optional department into the
 * Information that openZCChat takes. startChat and observeChat pass a null department to the
 * WithId variants. initialized follows the last call to init, initSdkWithUser or stop.
 */
package com.prirezo.ui.me.customerservice;

import android.content.Context;
import android.text.TextUtils;

import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.model.Information;

import io.reactivex.Observable;

import valrovik.com.provider.http.response.UserDetailResponse;

/**
 * Customer service through the Sobot SDK. The SDK is set up with the app key and the user's
 * associate id as partner id; the user's name, phone and e-mail go with each chat, and departId
 * selects the skill group. Left messages and their replies are shown in the same chat screen.
 */
class SobotChatProvider implements CsSdk {
    private static final String SDK_VERSION = "sobot";
    private static final String APP_KEY = "YOUR_SOBOT_APP_KEY";
    private boolean initialized;

    @Override
    public void init(Context context) {
        ZCSobotApi.initSobotSDK(context, APP_KEY, "");
        initialized = true;
    }

    @Override
    public void stop(Context context) {
        // Signs the current user out of the SDK before the flag is cleared.
        ZCSobotApi.outCurrentUserZCLibInfo(context);
        initialized = false;
    }

    @Override
    public String getSdkVersion() {
        return SDK_VERSION;
    }

    /**
     * The provider is read at call time, so a detail that is not loaded yet leaves name, phone and
     * e-mail unset, while the partner id is still set.
     */
    private Information buildInformation(CsUserProvider userProvider, Integer departId) {
        Information information = new Information();
        information.setApp_key(APP_KEY);
        information.setPartnerid(userProvider.getAssociateId());
        UserDetailResponse detail = userProvider.getUserDetail();
        if (detail != null) {
            information.setUser_nick(detail.getName());
            // The mobile number wins; an empty or null mobile falls back to the other phone, so
            // mobile "" with phone "0312" sends "0312".
            information.setUser_tels(TextUtils.isEmpty(detail.getMobilePhone()) ? detail.getPhone() : detail.getMobilePhone());
            information.setUser_emails(detail.getEmail());
        }
        // A null department, as startChat passes, leaves the skill group unset.
        if (departId != null) {
            information.setGroupid(String.valueOf(departId));
        }
        return information;
    }

    @Override
    public void startChatWithId(CsView csView, CsUserProvider userProvider, Integer departId) {
        ZCSobotApi.openZCChat(csView.getContext(), buildInformation(userProvider, departId));
        CsChatSession.notifyOpened(csView);
    }

    @Override
    public Observable<Boolean> observeChatWithId(CsView csView, CsUserProvider userProvider, Integer departId) {
        // Setting up with the user first makes the associate id the SDK's partner id for this
        // chat. An exception from either call ends as one false.
        return Observable.fromCallable(() -> {
            initSdkWithUser(csView.getContext(), userProvider);
            startChatWithId(csView, userProvider, departId);
            return true;
        }).onErrorReturnItem(false);
    }

    @Override
    public void startChat(CsView csView, CsUserProvider userProvider) {
        startChatWithId(csView, userProvider, null);
    }

    @Override
    public Observable<Boolean> observeChat(CsView csView, CsUserProvider userProvider) {
        return observeChatWithId(csView, userProvider, null);
    }

    @Override
    public void initSdkWithUser(Context context, CsUserProvider userProvider) {
        ZCSobotApi.initSobotSDK(context, APP_KEY, userProvider.getAssociateId());
        initialized = true;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }
}
