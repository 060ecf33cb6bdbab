/*
 * Entry points for customer service: SDK setup and teardown, subscription disposal, SDK init gated
 * on login, and starting a chat, optionally with a department id.
 */
package com.prirezo.ui.me.customerservice;

import android.content.Context;

public interface CsService {
    void init(Context context);

    void close(Context context);

    void dispose();

    void initSdkIfLoggedIn(Context context);

    void startChat(Context context, CsView csView);

    void startChatWithId(Context context, CsView csView, Integer departId);
}
