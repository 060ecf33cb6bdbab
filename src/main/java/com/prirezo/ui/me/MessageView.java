/*
 * Callbacks through which MessagePresenter pushes system and private message lists, conversation
 * detail, deletion results and errors to the screen.
 */
package com.prirezo.ui.me;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.model.PrivateMsgItem;
import valrovik.com.provider.model.PrivateMsgListItem;
import valrovik.com.provider.model.SystemMsgListItem;

public interface MessageView extends BaseView {
    void showPrivateMsgs(List<PrivateMsgListItem> privateMsgListItems);
    void appendPrivateMsgs(List<PrivateMsgListItem> privateMsgListItems);
    /**
     * index is the same value the caller passed to deleteAllPrivateMsgs.
     */
    void onMsgsDeleted(int index);
    void showUserMsgs(List<PrivateMsgItem> userMsgs);
    void showSystemMsgs(List<SystemMsgListItem> systemMsgListItems);
    void showError(String error);
    void showTip(String tip, String userCambiumId);
}
