/*
 * Contract the publish presenter uses to drive the screen. It reads title and content back from
 * the view and pushes products, images, tags, upload progress, drafts, user info and the publish
 * outcome into it.
 */
package com.prirezo.ui.community;

import android.net.Uri;

import com.prirezo.ui.base.BaseView;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.response.CommunityInfoDetail;
import valrovik.com.provider.http.response.CommunityTag;
import valrovik.com.provider.http.response.HeadVOResponse;
import valrovik.com.provider.model.CollectionItem;

public interface NotePublishView extends BaseView {

    /**
     * The message is null for network failures and rejections without a server error.
     */
    void showPublishError(String message);

    /**
     * 删除了tag后
     *
     * @param tag 移除的tag
     */
    void onTagRemoved(CommunityTag tag);

    void setNoteTitle(String title);

    void setContent(String content);

    void showImages(List<Uri> model);

    /**
     * Receives a percentage string such as "42%".
     */
    void showUploadProgress(String progress);

    void showUserInfo(HeadVOResponse response);

    String getNoteTitle();

    String getContent();

    void showProducts(List<? extends CollectionItem> productItems);

    /**
     * The draft is built but not stored by the presenter; persisting it is left to the view.
     */
    void showDraft(PostDraft postDraft);

    void showDraftSaveError();

    void showSelectedTags(ArrayList<CommunityTag> sel);

    void showImagesRefreshed();

    void onPublishSuccess(CommunityInfoDetail response);

    void showNoImagesError();
}
