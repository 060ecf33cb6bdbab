/*
 * Callbacks for replacing or appending pages of system messages, reporting that all were read, and
 * showing errors.
 */
package com.prirezo.ui.usermsg;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.model.SystemMsgListItem;

public interface SystemMsgListView extends BaseView {
    void showError(String errorMsg);

    void appendSystemMsgs(List<SystemMsgListItem> systemMsgs);

    void onAllRead();

    void showSystemMsgs(List<SystemMsgListItem> systemMsgs);
}
