package com.prirezo.ui.me.customerservice;

/**
 * A screen that opens customer-service chat through CsChatManager. Exactly one of the three
 * callbacks answers each request.
 */
public interface CsChatView {
    void onNotLoggedIn();

    void onChatOpened();

    void onChatFailed();
}
