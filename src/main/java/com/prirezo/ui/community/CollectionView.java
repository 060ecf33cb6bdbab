/*
 * Screen contract for collection items: show a first batch, show an empty state, append a batch,
 * or replace the whole list; show and append also pass a more flag.
 */
package com.prirezo.ui.community;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.model.CollectionItem;

public interface CollectionView extends BaseView {

    void showCollectionItems(List<CollectionItem> collectionItemList, boolean more);

    void showEmptyCollection();

    void appendCollectionItems(List<CollectionItem> collectionItemList, boolean more);

    void setCollectionItems(List<CollectionItem> collectionItemList);
}
