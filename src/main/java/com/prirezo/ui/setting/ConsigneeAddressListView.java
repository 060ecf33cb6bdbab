/*
 * Display contract for the address list. The ordinary list arrives as the full response, the self
 * list arrives as a plain List, and onAddressRemoved reports a removal.
 */
package com.prirezo.ui.setting;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.model.ConsigneeAddress;
import valrovik.com.provider.model.SelfConsigneeAddress;

public interface ConsigneeAddressListView extends BaseView {
    void showConsigneeAddresses(CommonListResponse<ConsigneeAddress> response);

    void onAddressRemoved();

    void showSelfAddresses(List<SelfConsigneeAddress> selfConsigneeAddresses);
}
