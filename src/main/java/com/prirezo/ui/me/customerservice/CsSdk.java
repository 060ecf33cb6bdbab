/*
 * Contract for a chat SDK backend. CsServiceManager calls the start methods once isInitialized is
 * true and the observe variants otherwise, and treats a false emission or an error from those as a
 * failure.
 */
package com.prirezo.ui.me.customerservice;

import android.content.Context;

import io.reactivex.Observable;

public interface CsSdk {
    void init(Context context);

    void stop(Context context);

    String getSdkVersion();

    void startChatWithId(CsView csView, CsUserProvider userProvider, Integer departId);

    Observable<Boolean> observeChatWithId(CsView csView, CsUserProvider userProvider, Integer departId);

    void startChat(CsView csView, CsUserProvider userProvider);

    Observable<Boolean> observeChat(CsView csView, CsUserProvider userProvider);

    void initSdkWithUser(Context context, CsUserProvider userProvider);

    boolean isInitialized();
}
