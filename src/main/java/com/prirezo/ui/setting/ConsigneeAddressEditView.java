/*
 * Callbacks ConsigneeAddressEditPresenter fires after a successful modify, delete or add.
 */
package com.prirezo.ui.setting;

import com.prirezo.ui.base.BaseView;

public interface ConsigneeAddressEditView extends BaseView {

    void onModifySuccess();

    void onDeleteSuccess();

    void onAddSuccess();
}
