/*
 * Callbacks that PayCarriagePresenter uses to show payment-screen data; several of them receive
 * null when a request fails.
 */
package com.prirezo.ui.order;

import androidx.annotation.Nullable;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.CarriageLogisticsResponse;
import valrovik.com.provider.http.response.ContentDTO;
import valrovik.com.provider.http.response.IdentifierItem;
import valrovik.com.provider.model.CarriageVO;
import valrovik.com.provider.model.ConsigneeAddress;

public interface PayCarriageView extends BaseView {

    void showContentList(List<ContentDTO> contents, boolean localContent);

    /**
     * null means the server reported no main identifier, either because the item was missing or
     * because its id was 0.
     */
    void showMainIdentifier(IdentifierItem identifier);

    void showConsigneeAddresses(List<ConsigneeAddress> addresses);

    void showCarriageVO(@Nullable CarriageVO carriageVO);

    void showAlipayEventMessage(String eventMessage);

    void clearSelection();

    /**
     * requestId is the value given to loadCarriageLogistics; the response is null on failure or
     * error.
     */
    void showCarriageLogistics(Long requestId, CarriageLogisticsResponse carriageLogisticsResponse);
}
