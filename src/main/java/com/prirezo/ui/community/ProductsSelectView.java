package com.prirezo.ui.community;

import com.prirezo.ui.base.BaseView;

import java.util.List;
import java.util.Map;

import valrovik.com.provider.model.CollectionItem;

/**
 * The product picker of the note publish screen.
 */
public interface ProductsSelectView extends BaseView {

    void clearState();

    /**
     * Shows the products to pick from; the map's keys (spid or product code) are shown disabled.
     */
    void showCollectionItems(List<CollectionItem> products, Map<String, Object> statisticCollection);

    /**
     * The publish presenter that receives the picked products.
     */
    void setPresenter(NotePublishPresenter presenter);
}
