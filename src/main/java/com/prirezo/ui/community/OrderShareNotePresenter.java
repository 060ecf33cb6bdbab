package com.prirezo.ui.community;

import com.prirezo.ui.base.BasePresenter;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.DgNoteOrderListResponse;
import valrovik.com.provider.http.response.SelfMallNoteOrderListResponse;
import valrovik.com.provider.service.Api;

/**
 * Loads the products of one order that can be shared in a note: mall orders from the mall host,
 * domestic (buyee) and Buy Plus orders from the main host.
 */
public class OrderShareNotePresenter extends BasePresenter<OrderShareNoteViewer> {

    /**
     * Products of a mall order, by order number.
     */
    public void loadMallNotes(String orderNo) {
        Api api = new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL).build().getApi();
        addDisposable(api.loadSelfMallProductNote(orderNo)
                .subscribe(this::onMallNotes, this::onError));
    }

    /**
     * Products of a domestic (buyee) order, by domestic number.
     */
    public void loadDgNotes(String domesticNo) {
        addDisposable(RetrofitWrapper.getDefaultApi().loadBuyEEProductNote(domesticNo)
                .subscribe(this::onDgNotes, this::onError));
    }

    /**
     * Products of a Buy Plus order, by domestic number.
     */
    public void loadPlusNotes(String domesticNo) {
        addDisposable(RetrofitWrapper.getDefaultApi().loadPlusProductNote(domesticNo)
                .subscribe(this::onPlusNotes, this::onError));
    }

    private void onMallNotes(SelfMallNoteOrderListResponse response) {
        if (view == null) return;
        if (response.isSuccess()) {
            view.renderSelfMall(response.getContent());
        } else {
            view.showNetworkError(response.getError());
        }
    }

    private void onDgNotes(DgNoteOrderListResponse response) {
        if (view == null) return;
        if (response.isSuccess()) {
            view.renderBuyEE(response.getData());
        } else {
            view.showNetworkError(response.getMessage());
        }
    }

    private void onPlusNotes(DgNoteOrderListResponse response) {
        if (view == null) return;
        if (response.isSuccess()) {
            view.renderBuyPlus(response.getData());
        } else {
            view.showNetworkError(response.getMessage());
        }
    }

    private void onError(Throwable throwable) {
        if (view != null) {
            view.showNetworkError(throwable.getMessage());
        }
    }
}
