/*
 * Declares the callbacks a community seminar screen receives from its presenter: loading start and
 * end, seminar data, the user's permission, header data, and topic and note-tag lists that each
 * come with an isAll flag.
 */
package com.prirezo.ui.community;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.CommunityTag;
import valrovik.com.provider.http.response.CommunityTopicInfo;
import valrovik.com.provider.http.response.HeadVOResponse;
import valrovik.com.provider.http.response.SeminarsResponse;
import valrovik.com.provider.http.response.UserPermission;

public interface CommunitySeminalView extends BaseView {

    void showLoading();

    void showSeminars(SeminarsResponse response);

    void showPermission(UserPermission permission);

    void showHead(HeadVOResponse headVOResponse);

    void hideLoading();

    void showTopics(List<CommunityTopicInfo> topicInfos, boolean isAll);

    void showNoteTags(List<CommunityTag> noteTags, boolean isAll);
}
