/*
 * Adapts PayCarriageView's show callbacks to the screen's own methods. Each default method passes
 * its arguments unchanged to one abstract method. An implementer therefore writes only those
 * abstract methods plus startPay and onClickCallbackSample. No default method adds logic of its
 * own.
 */
package com.prirezo.ui.order;

import android.view.View;

import androidx.annotation.Nullable;

import java.util.List;

import valrovik.com.provider.http.response.CarriageLogisticsResponse;
import valrovik.com.provider.http.response.ContentDTO;
import valrovik.com.provider.http.response.IdentifierItem;
import valrovik.com.provider.model.CarriageVO;
import valrovik.com.provider.model.ConsigneeAddress;

/**
 * The carriage payment screen as PayCarriageActivity names its parts. What PayCarriagePresenter
 * shows through PayCarriageView reaches them.
 */
public interface PayCarriageViewer extends PayCarriageView {

    /**
     * Receives the identifier from showMainIdentifier, possibly null.
     */
    void identifierComplete(@Nullable IdentifierItem identifier);

    void onGetCarriageContent(@Nullable CarriageVO carriageVO);

    /**
     * Receives showCarriageLogistics' arguments unchanged; the request id may be null.
     */
    void onGetCarriageLogistics(@Nullable Long requestId, @Nullable CarriageLogisticsResponse response);

    void onGetAlipayEventMessage(@Nullable String message);

    /**
     * Receives showContentList's localContent flag as showTips.
     */
    void onGetCustomCSelection(@Nullable List<ContentDTO> contentList, boolean showTips);

    void onGetConsignessAddresses(@Nullable List<ConsigneeAddress> addresses);

    void startPay();

    void onClickCallbackSample(View view);

    @Override
    default void showContentList(List<ContentDTO> contents, boolean localContent) {
        onGetCustomCSelection(contents, localContent);
    }

    @Override
    default void showMainIdentifier(IdentifierItem identifier) {
        identifierComplete(identifier);
    }

    @Override
    default void showConsigneeAddresses(List<ConsigneeAddress> addresses) {
        onGetConsignessAddresses(addresses);
    }

    @Override
    default void showCarriageVO(@Nullable CarriageVO carriageVO) {
        onGetCarriageContent(carriageVO);
    }

    @Override
    default void showAlipayEventMessage(String eventMessage) {
        onGetAlipayEventMessage(eventMessage);
    }

    @Override
    default void showCarriageLogistics(Long requestId, CarriageLogisticsResponse carriageLogisticsResponse) {
        onGetCarriageLogistics(requestId, carriageLogisticsResponse);
    }

    /** The screen keeps no selection of its own that the presenter would clear. */
    @Override
    default void clearSelection() {
    }
}
