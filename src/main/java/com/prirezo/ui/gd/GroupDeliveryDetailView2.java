/*
 * View contract receiving a loaded group-delivery item or notice that loading failed.
 */
package com.prirezo.ui.gd;

import valrovik.com.provider.model.GroupDeliveryItem;

import com.prirezo.ui.base.BaseView;

public interface GroupDeliveryDetailView2 extends BaseView {

    void showDetailError();
    void showDetail(GroupDeliveryItem item);
}
