/*
 * Callbacks the private-message presenter uses to report loaded, sent and deleted messages and to
 * show load and send errors separately.
 */
package com.prirezo.ui.usermsg;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.model.PrivateMsgItem;

public interface PrivateMsgView extends BaseView {
    void onMsgSent(PrivateMsgItem privateMsgItem);

    void showUserMsgs(List<PrivateMsgItem> newMsgs, boolean refresh);

    void showError(String errorMsg);

    void showSendError(String errorMsg);

    void onMsgsDeleted();

    void onMsgDeleted(PrivateMsgItem msgItem);
}
