/*
 * Drives the carriage payment screen: each load method builds a request, hands the subscription to
 * addDisposable, and pushes the result to PayCarriageView. Responses read through getT or
 * getResultList use a RetrofitWrapper built with CommonListConverterFactory, those read through
 * getData use RestfulConverterFactory, and the payment summary uses the default API. The localMode
 * flag makes the address and content loaders show one mock object and makes the logistics loader
 * do nothing, while the other loads still reach the server. The only other state is
 * selectedIdentifier, which setSelectedIdentifier and loadMainIdentifier fill in together.
 */
package com.prirezo.ui.order;

import android.text.TextUtils;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.prirezo.util.MockObjectLoaderKt;
import com.wangjie.androidbucket.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.Nullable;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.converter.RestfulConverterFactory;
import valrovik.com.provider.http.response.CarriageLogisticsResponse;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.ContentDTO;
import valrovik.com.provider.http.response.IdentifierItem;
import valrovik.com.provider.http.response.PayCarriageResponse;
import valrovik.com.provider.http.response.RestfulResponse;
import valrovik.com.provider.model.ConsigneeAddress;

public class PayCarriagePresenter extends BasePresenter<PayCarriageView> {

    private static final String TAG = "PayCarriagePresenter";
    /**
     * The main identifier on screen; it stays null until it is set or until the main-identifier
     * lookup finds one.
     */
    private IdentifierItem selectedIdentifier;
    // When set, mock data is shown instead of loading from the server
    private boolean localMode = false;


    public boolean isLocalMode() {
        return localMode;
    }

    public void setLocalMode(boolean localMode) {
        this.localMode = localMode;
    }

    /**
     * Asks the server for the main identifier. A successful answer with a non-null item whose id
     * is not 0 becomes the selection; id 0 or no item shows no identifier. An unsuccessful
     * response leaves the view untouched.
     */
    private void loadMainIdentifier() {
        addDisposable(new RetrofitWrapper
                .Builder()
                .convertFactory(CommonListConverterFactory.create(IdentifierItem.class))
                .build()
                .getApi()
                .mainIdentifier()
                .subscribe(commonListResponse -> {
                    if (view == null) {
                        return;
                    }
                    if (commonListResponse.isSuccess()) {
                        if (commonListResponse.getT() != null &&
                                0 != commonListResponse.getT().getId()) {
                            setSelectedIdentifier(commonListResponse.getT());
                        } else {
                            view.showMainIdentifier(null);
                        }
                    }
                }, PayCarriagePresenter::ignoreError));
    }

    public IdentifierItem getSelectedIdentifier() {
        return selectedIdentifier;
    }

    /**
     * The value is stored before the view check, so it is kept even with no view attached. Passing
     * null starts loadMainIdentifier, and getSelectedIdentifier returns null until that lookup
     * answers.
     */
    public void setSelectedIdentifier(IdentifierItem selectedIdentifier) {
        this.selectedIdentifier = selectedIdentifier;
        if (view == null) {
            return;
        }
        if (this.selectedIdentifier != null) {
            view.showMainIdentifier(selectedIdentifier);
        } else {
            loadMainIdentifier();
        }
    }

    public void loadAlipayEventMessage() {
        addDisposable(new RetrofitWrapper.Builder()
                .convertFactory(RestfulConverterFactory.create(String.class))
                .build()
                .getApi()
                .getAlipayEventMessage()
                .subscribe(response -> {
                    // The view gets null both for an unsuccessful response and for an error, so
                    // either outcome ends in a callback.
                    if (response.isSuccess()) {
                        view.showAlipayEventMessage(response.getData());
                    } else {
                        view.showAlipayEventMessage(null);
                    }
                }, e -> {
                    view.showAlipayEventMessage(null);
                }));
    }


    /**
     * A non-empty gdInfoId wins, and ids is then not sent. TextUtils.isEmpty treats null and ""
     * alike, so ids=[1, 2] with gdInfoId "" sends only {ids: [1, 2]}. ids may itself be null.
     */
    public void loadPayCarriage(@Nullable List<Long> ids, @Nullable String gdInfoId) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(gdInfoId)) {
            params.put("gdInfoId", gdInfoId);
        } else {
            params.put("ids", ids);
        }
        view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        addDisposable(RetrofitWrapper.getDefaultApi().getCarriagePayResponse(params)
                .subscribe(res -> {
                    // The view may be detached when the response arrives, so both callbacks check
                    // it before dismissing progress.
                    if (view != null) {
                        view.dismissProgress();
                        if (res.isSuccess()) {
                            view.showCarriageVO(res.getCarriageVO());
                        } else {
                            view.showBottomToast(res.getError());
                        }
                    }
                }, e -> {
                    if (view != null) {
                        Logger.e(TAG, e);
                        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
                        view.dismissProgress();
                    }
                }));
    }

    /**
     * requestId is not sent to the server; every result, including the null ones, hands it back
     * unchanged to showCarriageLogistics.
     */
    public void loadCarriageLogistics(@Nullable Long areaId, @Nullable List<Long> ids, @Nullable String gdInfoId, @Nullable Long requestId) {
        if (localMode) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(gdInfoId)) {
            params.put("gdInfoId", gdInfoId);
        } else {
            params.put("ids", ids);
        }
        // areaId is added even when null, while ids and gdInfoId are chosen between as in
        // loadPayCarriage.
        params.put("areaId", areaId);

        addDisposable(new RetrofitWrapper.Builder()
                .convertFactory(RestfulConverterFactory.create(CarriageLogisticsResponse.class))
                .build()
                .getApi()
                .getCarriageLogistics(params)
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        view.showCarriageLogistics(requestId, response.getData());
                    } else {
                        // A failed response clears the logistics and shows the server message; an
                        // error only clears them.
                        view.showCarriageLogistics(requestId, null);
                        view.showMessage(response.getMessage());
                    }
                }, e -> {
                    Logger.e(TAG, e);
                    view.showCarriageLogistics(requestId, null);
                }));
    }

    public void loadConsigneeAddresses() {
        if (localMode) {
            // Local mode wraps one mock ConsigneeAddress in a mutable ArrayList and sends no
            // request.
            view.showConsigneeAddresses(
                    new ArrayList<>(Collections.singletonList(MockObjectLoaderKt
                            .create(
                                    ConsigneeAddress.class, ValrovikApplication.getInstance()))));
            return;
        }

        addDisposable(new RetrofitWrapper.Builder()
                .convertFactory(CommonListConverterFactory.create(ConsigneeAddress.class))
                .build()
                .getApi()
                .getConsigneeAddresses()
                .subscribe(commonListResponse -> {
                    if (commonListResponse.isSuccess()) {
                        view.showConsigneeAddresses(commonListResponse.getResultList());
                    } else {
                        view.showBottomToast(commonListResponse.getError());
                    }
                }, PayCarriagePresenter::logError));

    }

    /**
     * Logs under TAG only, so the view gets no toast when the address request throws.
     */
    private static void logError(Throwable throwable) throws Exception {
        Logger.e(TAG, throwable);
    }

    /**
     * Drops the error, so a failed main-identifier lookup leaves the view as it was.
     */
    private static void ignoreError(Throwable throwable) throws Exception {
    }

    public void loadContentList(boolean localContent) {
        if (localMode) {
            ContentDTO contentDTO = MockObjectLoaderKt.create(ContentDTO.class,
                    ValrovikApplication.getInstance());
            ArrayList<ContentDTO> contentDTOS = new ArrayList<>(Collections.singletonList(
                    contentDTO));
            // In local mode the localContent argument is ignored and false is passed.
            view.showContentList(contentDTOS, false);
            return;
        }
        addDisposable(new RetrofitWrapper.Builder()
                .convertFactory(CommonListConverterFactory.create(ContentDTO.class))
                .build()
                .getApi()
                .getContentList()
                .compose(ResponseHandlers.createLoadingHandlerWithFinally(view))
                .compose(ResponseHandlers.createErrorToastHandler(view))
                .subscribe(commonListResponse -> {
                    if (commonListResponse.isSuccess()) {
                        view.showContentList(commonListResponse.getResultList(), localContent);
                    } else {
                        view.showBottomToast(commonListResponse.getError());
                    }
                    view.dismissProgress();
                }, Throwable::printStackTrace));

    }
}
