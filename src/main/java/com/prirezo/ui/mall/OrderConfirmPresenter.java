/*
 * Backs the order-confirmation screen and reports each step to a CheckoutView. It finds the
 * default consignee address, loads custom content, logistics options, identity certificates, fees
 * and user details, and submits payment. The caller's order parameter map is filled with address,
 * freight and coupon values by applyCouponInfos inside loadFee or loadLogistics. That map is kept
 * as orderParams, can gain a userCertId through applyCertToParams, and is finally sent by
 * submitPay. Selected logistics and certificate are set from outside and read by loadCerts,
 * getLogisticsType and applyCertToParams. areaId and loaded record the address lookup, and
 * customContents is cached after its first successful load.
 */
package com.prirezo.ui.mall;

import android.text.TextUtils;

import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.prirezo.util.upload.ColorResolver;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.SetUtil;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.BalancePayResponse;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.IdentifierItem;
import valrovik.com.provider.http.response.LogisticsTypeNew;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.http.response.OrderFee;
import valrovik.com.provider.http.response.ProductCouponInfo;
import valrovik.com.provider.http.response.UserDetailResponse;
import valrovik.com.provider.http.response.WarnClearCustomsLineResponse;
import valrovik.com.provider.model.CustomContentDTO;
import valrovik.com.provider.model.SelfConsigneeAddress;

import io.reactivex.annotations.Nullable;

public class OrderConfirmPresenter extends BasePresenter<CheckoutView> {

    /**
     * Null until setRemark; getRemark turns null into an empty string.
     */
    private String remark;
    /**
     * Set by loadDefaultAddress's callbacks (the response only when a view is present) and by the
     * loadAddresses error callback.
     */
    private boolean loaded = false;
    /**
     * Non-null once a default address with an area is found, or once set from outside.
     * loadAddresses then skips its request.
     */
    private String areaId = null;
    /**
     * Built once in the constructor and subscribed by both loadAddresses and loadDefaultAddress.
     */
    private Observable<CommonListResponse<SelfConsigneeAddress>> selfAddresses;
    /**
     * Cached by a successful custom-content response and reused without a new request.
     */
    private List<CustomContentDTO> customContents = null;
    /**
     * Refers to the same map the caller passed to loadFee or loadLogistics, so later writes change
     * the caller's map too.
     */
    private Map<String, Object> orderParams;
    private LogisticsTypeNew selectedLogistics;
    private IdentifierItem selectedCert;
    /**
     * Null until a successful logistics response stores the list.
     */
    private List<LogisticsTypeNew> logisticsTypes;

    public OrderConfirmPresenter() {
        selfAddresses = new RetrofitWrapper.Builder()
                .convertFactory(CommonListConverterFactory.create(SelfConsigneeAddress.class))
                .baseUrl(Constants.MALL_URL)
                .build()
                .getApi()
                .getAllSelfAddress();
    }

    public void loadAddresses() {
        // With an area already known, the view shows the retry state at once and no request is
        // made.
        if (areaId != null) {
            view.showRetry();
            return;
        }
        view.showProgress(ColorResolver.getString(R.string.loading));
        addDisposable(selfAddresses
                .subscribe(this::onCheckAddressesResponse, this::onCheckAddressesError)
        );
    }

    private void onCheckAddressesResponse(CommonListResponse commonListResponse) throws Exception {
        if (view == null) return;
        // A success with no addresses hides loading, and a non-empty list shows retry. A failure
        // dismisses progress and shows a network toast.
        if (commonListResponse.isSuccess()) {
            if (SetUtil.isEmpty(commonListResponse.getResultList())) {
                view.hideLoading();
            } else view.showRetry();
        } else {
            view.dismissProgress();
            view.showToastResId(R.string.common_network_exception);
        }
    }

    private void onCheckAddressesError(Throwable throwable) throws Exception {
        loaded = true;
        view.dismissProgress();
        Logger.e(className, throwable.getMessage());
    }

    public void loadDefaultAddress() {
        addDisposable(selfAddresses
                .compose(ResponseHandlers.createCompletionHandler(view))
                .subscribe(this::onDefaultAddressResponse, this::onDefaultAddressError)
        );
    }

    private void onDefaultAddressResponse(CommonListResponse commonListResponse) throws Exception {
        if (view == null) return;
        // Marked loaded before the success check, so a failed lookup still counts as loaded.
        loaded = true;
        if (commonListResponse.isSuccess()) {
            // A null list clears areaId and shows no address.
            if (commonListResponse.getResultList() == null) {
                areaId = null;
                view.showConsigneeAddress(null);
                return;
            }
            SelfConsigneeAddress defaultAddress = null;
            // There is no break, so the last flagged address wins. For example, flags false, true,
            // true select the third address.
            for (SelfConsigneeAddress address : (List<SelfConsigneeAddress>) commonListResponse.getResultList()) {
                if (address.isDefaultFlag())
                    defaultAddress = address;
            }
            // If nothing is flagged, the first address is used. An empty list leaves it null, so
            // areaId becomes null and the view gets null.
            if (defaultAddress == null
                    && commonListResponse.getResultList().size() != 0) {
                defaultAddress = (SelfConsigneeAddress) commonListResponse.getResultList().get(0);
            }
            // For example, an area whose id is 310 stores "310"; a missing address or area stores
            // null.
            areaId = defaultAddress == null || defaultAddress.getArea() == null ? null : String.valueOf(defaultAddress.getArea().getId());
            view.showConsigneeAddress(defaultAddress);
        } else {
            view.showToastResId(R.string.common_network_exception);
        }
    }

    private void onDefaultAddressError(Throwable throwable) throws Exception {
        loaded = true;
        Logger.e(className, throwable.getMessage());
    }

    @Nullable
    public String getAreaId() {
        return areaId;
    }

    // Writes address/freight ids and the chosen coupon of each entry into the order params
    private Map<String, Object> applyCouponInfos(final String addressId, final String freightTemplateId, ProductCouponInfo[] couponInfos, boolean isOrderCoupon, Map<String, Object> param) {
        // Null or empty ids still put the key, with a null value, rather than leaving it out.
        // Non-numeric text throws NumberFormatException.
        if (!TextUtils.isEmpty(addressId))
            param.put("addressId", Integer.valueOf(addressId));
        else
            param.put("addressId", null);
        if (!TextUtils.isEmpty(freightTemplateId))
        param.put("freightTemplateId", Integer.valueOf(TextUtils.isEmpty(freightTemplateId) ? "0" : freightTemplateId));
        else
            param.put("freightTemplateId", null);
        // The flag selects which array of DTO maps gets coupons: orderCouponDTOs or
        // settleParamPDTOs.
        if (isOrderCoupon) {
            Object[] orderCouponDTOs = (Object[]) param.get("orderCouponDTOs");
            // A missing or empty array returns the map with only the ids written.
            if (orderCouponDTOs == null || orderCouponDTOs.length == 0)
                return param;
            // A null couponInfos leaves any existing userCouponId values untouched.
            if (couponInfos != null) {
                int index = 0;
                for (Object orderCouponDTO : orderCouponDTOs) {
                    // couponInfos is matched by position and needs at least as many entries as the
                    // array, or an ArrayIndexOutOfBoundsException follows. For example, [A, null]
                    // against two DTOs gives the first A's userCouponId and removes the key from
                    // the second.
                    ProductCouponInfo couponInfo = couponInfos[index];
                    if (couponInfo != null)
                        ((Map) orderCouponDTO).put("userCouponId", couponInfo.getUserCouponId());
                    else
                        ((Map) orderCouponDTO).remove("userCouponId");
                    index++;
                }
            }
        } else {
            Object[] settleParamPDTOs = (Object[]) param.get("settleParamPDTOs");
            if (settleParamPDTOs == null || settleParamPDTOs.length == 0)
                return param;
            if (couponInfos != null) {
                int index = 0;
                for (Object settleParamPDTO : settleParamPDTOs) {
                    // Same position rule as the order-coupon branch.
                    ProductCouponInfo couponInfo = couponInfos[index];
                    if (couponInfo != null)
                        ((Map) settleParamPDTO).put("userCouponId", couponInfo.getUserCouponId());
                    else
                        ((Map) settleParamPDTO).remove("userCouponId");
                    index++;
                }
            }
        }
        return param;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public List<CustomContentDTO> getCustomContents() {
        return customContents;
    }

    public void loadCustomContents(List<String> productQuantities) {
        // An empty list sends nothing; a null list throws NullPointerException here.
        if (productQuantities.size() == 0) return;
        // The cache is filled only on success, so after a failure the next call requests again.
        if (customContents != null) {
            view.showCustomContents(customContents);
            return;
        }
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(CustomContentDTO.class))
                .build()
                .getApi()
                .getCustomContent(productQuantities)
                .compose(ResponseHandlers.createErrorToastHandler(view))
                .subscribe(this::onCustomContentsResponse, OrderConfirmPresenter::ignoreError));
    }

    private void onCustomContentsResponse(CommonListResponse commonListResponse) throws Exception {
        if (commonListResponse.isSuccess()) {
            customContents = commonListResponse.getResultList();
            view.showCustomContents(commonListResponse.getResultList());
        } else view.showError(commonListResponse.getError());
    }

    private static void ignoreError(Throwable throwable) throws Exception {

    }

    public void loadFee(String addressId, String freightTemplateId, ProductCouponInfo[] couponInfos,
                        boolean isOrderCoupon, Map<String, Object> param) {
        // Stores the caller's own map after writing ids and coupons into it; applyCertToParams and
        // submitPay use it later.
        orderParams = applyCouponInfos(addressId, freightTemplateId, couponInfos, isOrderCoupon, param);
        // Progress is dismissed before the fee request starts, not when it returns.
        if (view != null)
            view.dismissProgress();
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .build()
                .getApi()
                .getFee(orderParams)
                .subscribe(this::onFeeResponse, this::onFeeError));
    }

    private void onFeeError(Throwable throwable) throws Exception {
        // Network failure switches the view to loading and shows the error message as a bottom
        // toast.
        view.showLoading();
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(className, throwable.getMessage());
    }

    public void loadLogistics(boolean isFirst, String addressId, ProductCouponInfo[] couponInfos,
                              boolean isOrderCoupon, Map<String, Object> param) {
        // Passing null for the freight template writes a null freightTemplateId, replacing any
        // value loadFee put in the same map.
        orderParams = applyCouponInfos(addressId, null, couponInfos, isOrderCoupon, param);
        addDisposable(new RetrofitWrapper.Builder()
                .convertFactory(CommonListConverterFactory.create(LogisticsTypeNew.class))
                .baseUrl(Constants.MALL_URL)
                .build()
                .getApi()
                .getLogisticsTypeNew(orderParams)
                .subscribe(commonListResponse -> onLogisticsResponse(isFirst, commonListResponse), this::onLogisticsError));
    }

    private void onLogisticsError(Throwable throwable) throws Exception {
        Logger.e(className, throwable.getMessage());
        if (view == null) return;
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        // Clearing the selection makes getLogisticsType fall back to 1.
        selectedLogistics = null;
        view.showEmpty();
    }

    public void loadDefaultCerts() {
        // A non-first load does not try to reselect the previously chosen certificate.
        loadCerts(false);
    }

    /**
     * selectedLogistics must be set first, because its happo flag is read when the request is
     * built.
     */
    public void loadCerts(boolean isFirst) {
        addDisposable(RetrofitWrapper
                .getDefaultApi()
                .listIdentifieries(0, 20, true, selectedLogistics.isHappoFlag())
                .compose(ResponseHandlers.createToastHandler(view))
                .subscribe(model -> onCertsResponse(isFirst, model), this::onCertsError)
        );
    }

    private void onCertsError(Throwable throwable) throws Exception {
        view.showIdentifier(null);
        throwable.printStackTrace();
    }

    private void onCertsResponse(boolean isFirst, MultiPagerModel<IdentifierItem> model) throws Exception {
        IdentifierItem selected = null;
        if (model.isSuccess() && model.getContent().size() > 0) {
            // On a first load with a certificate already chosen, the item with the same id is
            // looked for; otherwise the view gets the item flagged as default.
            if (isFirst && selectedCert != null)
                selected = SetUtil.filterItem(model.getContent(), item -> isSameCert(item));
            view.showIdentifier(selected == null ?
                    SetUtil.filterItem(model.getContent(), IdentifierItem::isDefaultCert)
                    : selected);
        } else view.showIdentifier(null);
    }

    private boolean isSameCert(IdentifierItem item) throws Exception {
        return item.getId() == selectedCert.getId();
    }

    private void onLogisticsResponse(boolean isFirst, CommonListResponse<LogisticsTypeNew> response) throws Exception {
        if(view == null) return;
        if (response.isSuccess()) {
            // The list is kept for getLogisticsTypes and hasHappoLogistics.
            logisticsTypes = response.getResultList();
            view.showLogisticsTypes(response.getResultList(), isFirst);
            view.showEmpty();
            // Any option whose local type is 10 (the same value isLocalLogistic tests) triggers
            // the customs warning request.
            if (SetUtil.hasItem(response.getResultList()
                    , type -> isLocalLogisticType(type))) {
                warnClearCustoms();
            }
        } else {
            view.showMessage(response.getError());
            // On failure the selection is cleared, as in onLogisticsError.
            selectedLogistics = null;
            view.showEmpty();
        }
    }

    private static boolean isLocalLogisticType(LogisticsTypeNew type) throws Exception {
        return type.getLocalLogisticType() == 10;
    }

    private void onFeeResponse(OrderFee orderFee) throws Exception {
        if (orderFee.isSuccess())
            view.showOrderFee(orderFee);
        else {
            // Failure shows loading and then the server error, mirroring onFeeError.
            view.showLoading();
            view.showError(orderFee.getError());
        }
    }

    public IdentifierItem getSelectedCert() {
        return selectedCert;
    }

    public int getLogisticsType() {
        // With nothing selected this returns 1, so isLocalLogistic and isOverseasLogistic are both
        // false.
        if (selectedLogistics == null) return 1;
        return selectedLogistics.getLocalLogisticType();
    }

    public LogisticsTypeNew getLogistics() {
        return selectedLogistics;
    }

    public List<LogisticsTypeNew> getLogisticsTypes() {
        return logisticsTypes;
    }

    public void loadUserDetail() {
        addDisposable(RetrofitWrapper
                .getDefaultApi()
                .getUserDetail()
                .subscribe(this::onUserDetailResponse, this::onUserDetailError)
        );
    }

    private void onUserDetailResponse(UserDetailResponse userDetailResponse) throws Exception {
        if (userDetailResponse.isSuccess()) {
            view.showUserDetail(userDetailResponse);
        } else {
            view.showBottomToast(userDetailResponse.getError());
        }
    }

    private void onUserDetailError(Throwable throwable) throws Exception {
        Logger.e(className, throwable);
    }

    public void warnClearCustoms() {
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(WarnClearCustomsLineResponse.class))
                .build()
                .getApi()
                .warnClearCustomsLine()
                .compose(ResponseHandlers.createErrorToastHandler(view))
                .subscribe(this::onWarnClearCustomsResponse, OrderConfirmPresenter::ignoreWarnError)
        );
    }

    private void onWarnClearCustomsResponse(CommonListResponse<WarnClearCustomsLineResponse> response) throws Exception {
        if(response.isSuccess())
            view.showClearCustomsWarnings(response.getResultList());
    }

    private static void ignoreWarnError(Throwable throwable) throws Exception {

    }

    public boolean hasHappoLogistics() {
        // Requires a prior successful loadLogistics; with logisticsTypes still null the loop
        // throws NullPointerException.
        for (LogisticsTypeNew type : logisticsTypes)
            if (type.isHappoFlag()) return true;
        return false;
    }

    public void applyCertToParams(LogisticsTypeNew logistics) {
        // Does nothing until loadFee or loadLogistics has set orderParams and a certificate is
        // chosen.
        if(orderParams == null || selectedCert == null) return;
        // Adds or removes userCertId depending on whether the given logistics needs a certificate,
        // writing into the caller's shared map.
        if (logistics.isNeedUserCert()) {
            orderParams.put("userCertId", selectedCert.getId());
        } else {
            orderParams.remove("userCertId");
        }
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isLocalLogistic() {
        return getLogisticsType() == 10;
    }

    public boolean isOverseasLogistic() {
        return getLogisticsType() == 20;
    }

    public void setSelectedLogistics(LogisticsTypeNew logistics) {
        selectedLogistics = logistics;
    }

    public void setSelectedCert(IdentifierItem item) {
        selectedCert = item;
    }

    public void submitPay() {
        // Without order params no request is made; only the progress is dismissed.
        if(orderParams == null) {
            if(view == null) return;
            view.dismissProgress();
            return;
        }
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .build()
                .getApi()
                .paySelf(orderParams)
                .compose(ResponseHandlers.createLoadingHandlerWithFinally(view))
                .subscribe(this::onPayResponse, this::onPayError));
    }

    private void onPayResponse(BalancePayResponse balancePayResponse) throws Exception {
        if(view == null) return;
        // On success the trade number and query string go to the view.
        if(balancePayResponse.isSuccess())
            view.showNameAndCode(balancePayResponse.getOutTradeNo(), balancePayResponse.getQueryString());
        else view.showError(balancePayResponse.getError());
    }

    private void onPayError(Throwable throwable) throws Exception {
        Logger.e(className, throwable.getMessage());
    }
}
