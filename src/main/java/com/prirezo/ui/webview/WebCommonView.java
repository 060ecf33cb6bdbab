/*
 * Callbacks a topic page screen implements to show a loaded topic list or an empty state.
 */
package com.prirezo.ui.webview;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.model.HuxueTopicPageModel;

public interface WebCommonView extends BaseView {
    void showTopics(List<HuxueTopicPageModel> topics);

    void showEmpty(String topic);
}
