package com.prirezo.ui.me;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.AnncVOS;
import valrovik.com.provider.http.response.PushItem;
import valrovik.com.provider.model.SystemMsgListItem;

/**
 * The message centre as NoticePresenter fills it: system messages, announcements and push
 * reminders.
 */
public interface MessageView2 extends BaseView {
    void showSystemMessages(List<SystemMsgListItem> items);

    void showAnnouncements(AnncVOS anncVOS);

    void showPushItems(List<PushItem> pushItems);
}
