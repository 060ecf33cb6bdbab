package com.prirezo.ui.community;

import valrovik.com.provider.model.CollectionItem;

/**
 * Draft text of a new note about one product, for CommunityPublishActivity.newDraftIntent.
 */
public class CommunityDraft {
    public static String fromCollectionItem(CollectionItem item) {
        return AnalyticsManager.createDraft(item);
    }
}
