/*
 * Sends add, update and delete requests for shipping addresses and reports each outcome to
 * ConsigneeAddressEditView. Every public method chooses a backend by isSelfAddress. Self addresses
 * go to Constants.MALL_URL with a SelfConsigneeAddress converter, while ordinary ones use the
 * default RetrofitWrapper builder. Each request is composed with the loading handler built from
 * view, registered through addDisposable, and its reply is handed to a private pair of handlers. A
 * reply whose isSuccess is false shows its error text as a bottom toast, and a thrown error shows
 * the network error message.
 */
package com.prirezo.ui.setting;

import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.rxevent.TextEvent;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.model.ConsigneeAddress;
import valrovik.com.provider.model.SelfConsigneeAddress;

public class ConsigneeAddressEditPresenter extends BasePresenter<ConsigneeAddressEditView> {

    private static final String TAG = "ConsigneeAddressEditPresenter";

    /**
     * When isSelfAddress is true, address must be a SelfConsigneeAddress because it is cast before
     * the parameters are built. Any other subtype throws ClassCastException here, before a request
     * starts.
     */
    public void addAddress(ConsigneeAddress address, boolean isSelfAddress){
        if (isSelfAddress){
            // The self body is built with withId true, so it carries the address id even on an
            // add.
            addDisposable(new RetrofitWrapper.Builder()
                    .convertFactory(CommonListConverterFactory.create(SelfConsigneeAddress.class))
                    .baseUrl(Constants.MALL_URL)
                    .build().getApi().addSelfAddress(buildSelfAddressParams((SelfConsigneeAddress) address,true))
                    .compose(ResponseHandlers.createLoadingHandlerWithFinally(view))
                    .subscribe(response -> handleAddSelfResponse(response), e -> handleAddSelfError(e)));
        } else {
            // Ordinary addresses are added without an id key. The server reply reaches
            // handleAddConsigneeResponse, and failures reach handleAddConsigneeError.
            addDisposable(new RetrofitWrapper.Builder().build().getApi().addConsineeAddress(buildConsigneeParams(address,false))
                    .compose(ResponseHandlers.createLoadingHandlerWithFinally(view))
                    .subscribe(response -> handleAddConsigneeResponse(response), e -> handleAddConsigneeError(e)));
        }
    }

    /**
     * Only a successful reply triggers onAddSuccess. A failed reply leaves the screen as it is and
     * toasts the server's error text.
     */
    private void handleAddSelfResponse(HttpBaseResponse response) throws Exception {
        if (!response.isSuccess()){
            view.showBottomToast(response.getError());
            return;
        }
        view.onAddSuccess();
    }

    /**
     * Shows the toast only when view is present. This handler neither logs nor posts an RxBus
     * event.
     */
    private void handleAddSelfError(Throwable e) throws Exception {
        if (view != null) {
            view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
        }
    }


    /**
     * Routed the same way as addAddress, with the same cast on the self branch. The ordinary body
     * is built with withId true so the server receives the id of the record to change.
     */
    public void updateAddress(ConsigneeAddress address, boolean isSelfAddress){
        if (isSelfAddress){
            addDisposable(new RetrofitWrapper.Builder()
                    .convertFactory(CommonListConverterFactory.create(SelfConsigneeAddress.class))
                    .baseUrl(Constants.MALL_URL)
                    .build().getApi().modifySelfAddress(buildSelfAddressParams((SelfConsigneeAddress) address,true))
                    .compose(ResponseHandlers.createLoadingHandlerWithFinally(view))
                    .subscribe(response -> handleModifySelfResponse(response), e -> handleModifySelfError(e)));
        } else {
            addDisposable(new RetrofitWrapper.Builder().build().getApi().updateConsineeAddress(buildConsigneeParams(address, true))
                    .compose(ResponseHandlers.createLoadingHandlerWithFinally(view))
                    .subscribe(response -> handleModifyConsigneeResponse(response), e -> handleModifyConsigneeError(e)));
        }
    }

    /**
     * Calls onModifySuccess only when the reply reports success. Otherwise the error text is
     * toasted.
     */
    private void handleModifyConsigneeResponse(HttpBaseResponse response) throws Exception {
        if (!response.isSuccess()){
            view.showBottomToast(response.getError());
            return;
        }
        view.onModifySuccess();
    }

    /**
     * Posts a TextEvent carrying the string PayPwdEditActivity on the RxBus before toasting and
     * logging. Each ordinary-address error handler here does the same.
     */
    private void handleModifyConsigneeError(Throwable e) throws Exception {
        RxBus.getInstance().post(new TextEvent("PayPwdEditActivity"));
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
        Logger.e(TAG,e);
    }

    /**
     * Flattens the address into the request map. The area is sent only as its id under areaId, so
     * getArea() must not return null or this throws NullPointerException. withId adds the id key,
     * which update sets and ordinary add leaves out.
     */
    private Map<String, Object> buildConsigneeParams(ConsigneeAddress consigneeAddress, boolean withId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("consignee",consigneeAddress.getConsignee());
        paramsMap.put("areaId",consigneeAddress.getArea().getId());
        paramsMap.put("detailAddress",consigneeAddress.getDetailAddress());
        paramsMap.put("postalCode",consigneeAddress.getPostalCode());
        paramsMap.put("phone",consigneeAddress.getPhone());
        paramsMap.put("mobilePhone",consigneeAddress.getMobilePhone());
        // The default flag goes out under defaultAddress, whereas the self map names it
        // defaultFlag.
        paramsMap.put("defaultAddress",consigneeAddress.isDefaultAddressFlag());
        if (withId){
            paramsMap.put("id",consigneeAddress.getId());
        }
        return paramsMap;
    }
    /**
     * Unlike buildConsigneeParams, the whole area value goes under area rather than an id, and an
     * extra name key is added.
     */
    private Map<String, Object> buildSelfAddressParams(SelfConsigneeAddress consigneeAddress, boolean withId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("area",consigneeAddress.getArea());
        paramsMap.put("consignee",consigneeAddress.getConsignee());
        paramsMap.put("defaultFlag",consigneeAddress.isDefaultFlag());
        paramsMap.put("detailAddress",consigneeAddress.getDetailAddress());
        paramsMap.put("mobilePhone",consigneeAddress.getMobilePhone());
        paramsMap.put("name",consigneeAddress.getName());
        paramsMap.put("phone",consigneeAddress.getPhone());
        paramsMap.put("postalCode",consigneeAddress.getPostalCode());
        if (withId){
            paramsMap.put("id",consigneeAddress.getId());
        }
        return paramsMap;
    }

    private void handleModifySelfResponse(HttpBaseResponse response) throws Exception {
        if (!response.isSuccess()){
            view.showBottomToast(response.getError());
            return;
        }
        view.onModifySuccess();
    }

    /**
     * Toasts the network message and logs the throwable, but only when view is present.
     */
    private void handleModifySelfError(Throwable e) throws Exception {
        if (view != null) {
            view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
            Logger.e(TAG,e);
        }
    }

    /**
     * The self call sends the id as its decimal string, so 42 becomes "42". The ordinary call
     * passes the long itself and uses a ConsigneeAddress converter.
     */
    public void deleteAddress(long id,boolean isSelfAddress){
        if (isSelfAddress){
            addDisposable(new RetrofitWrapper.Builder()
                    .convertFactory(CommonListConverterFactory.create(SelfConsigneeAddress.class))
                    .baseUrl(Constants.MALL_URL)
                    .build().getApi().deleteSelfAddress(String.valueOf(id))
                    .compose(ResponseHandlers.createLoadingHandlerWithFinally(view))
                    .subscribe(response -> handleDeleteSelfResponse(response), e -> handleDeleteSelfError(e)));
        } else {
            addDisposable(new RetrofitWrapper.Builder()
                    .convertFactory(CommonListConverterFactory.create(ConsigneeAddress.class))
                    .build().getApi().deleteConsineeAddress(id)
                    .compose(ResponseHandlers.createLoadingHandlerWithFinally(view))
                    .subscribe(response -> handleDeleteConsigneeResponse(response), e -> handleDeleteConsigneeError(e)));
        }
    }

    /**
     * Success calls onDeleteSuccess. Otherwise the server error is toasted and nothing is removed
     * on screen.
     */
    private void handleDeleteConsigneeResponse(HttpBaseResponse response) throws Exception {
        if (response.isSuccess()){
            view.onDeleteSuccess();
        } else {
            view.showBottomToast(response.getError());
        }
    }

    /**
     * Runs the same event post, toast and log sequence as the other ordinary-address error
     * handlers.
     */
    private void handleDeleteConsigneeError(Throwable e) throws Exception {
        RxBus.getInstance().post(new TextEvent("PayPwdEditActivity"));
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
        Logger.e(TAG,e);
    }

    private void handleDeleteSelfResponse(HttpBaseResponse response) throws Exception {
        if (response.isSuccess()){
            view.onDeleteSuccess();
        } else {
            view.showBottomToast(response.getError());
        }
    }

    /**
     * Only when view is present does this toast and log. No event is posted.
     */
    private void handleDeleteSelfError(Throwable e) throws Exception {
        if (view != null) {
            view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
            Logger.e(TAG,e);
        }
    }

    /**
     * Mirrors handleAddSelfResponse for ordinary addresses.
     */
    private void handleAddConsigneeResponse(HttpBaseResponse response) throws Exception {
        if (!response.isSuccess()){
            view.showBottomToast(response.getError());
            return;
        }
        view.onAddSuccess();
    }

    private void handleAddConsigneeError(Throwable e) throws Exception {
        RxBus.getInstance().post(new TextEvent("PayPwdEditActivity"));
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
        Logger.e(TAG,e);
    }
}
