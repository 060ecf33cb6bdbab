/*
 * Operations an item view offers: showing and returning its item, clearing selection, refreshing,
 * giving its info number.
 */
package com.prirezo.ui.gd;

import valrovik.com.provider.model.GroupDeliveryItem;

public interface GroupDeliveryItemView2 {
    void showItem(GroupDeliveryItem item);
    void clearSelection();
    void refreshList();
    String getInfoNo();
    GroupDeliveryItem getItem();
}
