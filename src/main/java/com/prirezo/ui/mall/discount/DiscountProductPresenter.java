/*
 * Pages through discounted products for one category and filter, calling the promotion or the
 * coupon product endpoint depending on the promotion flag. Sorting, the only-available toggle and
 * reload reset paging to page 0, fetch again and clear the view's list. Each successful page goes
 * to the view and advances pageIndex, so the next loadPage fetches the following page. setFilter
 * and reset only change state; they take effect on the next reload or loadPage.
 */
package com.prirezo.ui.mall.discount;

import android.text.TextUtils;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.mall.MallTextUtils;
import com.prirezo.util.httperror.ResponseHandlers;

import kotlin.Pair;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.CouponProductResponse;
import valrovik.com.provider.http.response.PromotionProductResponse;
import valrovik.com.provider.service.Api;

public class DiscountProductPresenter extends BasePresenter<DiscountProductView> {

    private final Api api;
    private String sortField = "";
    /**
     * Zero-based page to request next; it grows only after a non-null page has been shown.
     */
    private long pageIndex = 0;
    private final int pageSize = 8;
    private String category = "";
    private boolean promotion = false;
    private boolean onlyAvailable = false;
    private String filterValue;

    DiscountProductPresenter() {
        api = new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .build().getApi();
    }

    public void loadPage() {
        if (null == api) {
            return;
        }
        if (promotion) {
            requestPromotionProducts();
        } else {
            requestCouponProducts();
        }
    }

    private void requestCouponProducts() {
        // The MallTextUtils pair fills two query arguments derived from the onlyAvailable flag.
        Pair<String, Boolean> displayedAllParams = MallTextUtils.getDisplayedAllParams(onlyAvailable);
        addDisposable(api.getCouponProduct(pageIndex, pageSize, sortField, null, category, null, displayedAllParams.getFirst(), filterValue, displayedAllParams.getSecond())
                .subscribe(this::handleCouponProducts, this::handleCouponProductsError, this::onCouponProductsComplete));
    }

    private void requestPromotionProducts() {
        Pair<String, Boolean> displayedAllParams = MallTextUtils.getDisplayedAllParams(onlyAvailable);
        addDisposable(api.getPromotionProduct(pageIndex, pageSize, sortField, null, category, null, displayedAllParams.getFirst(), filterValue, displayedAllParams.getSecond())
                .subscribe(this::handlePromotionProducts, this::handlePromotionProductsError, this::onPromotionProductsComplete));
    }

    private void handleCouponProducts(CouponProductResponse rsp) throws Exception {
        if (rsp.isSuccess()) {
            if (view != null) {
                // A success with no page returns without advancing pageIndex. A last page triggers
                // onLastPage before its items are shown.
                if (null == rsp.getRootProductDTOPage()) return;
                if (rsp.getRootProductDTOPage().isLast()) {
                    view.onLastPage();
                }
                view.showCouponProducts(rsp);
                pageIndex++;
            }
        } else {
            if (view != null) {
                view.showError(rsp.getError());
            }
        }
    }

    /**
     * Loading is hidden here because RxJava does not call onComplete after onError.
     */
    private void handleCouponProductsError(Throwable t) throws Exception {
        if (view != null) {
            view.hideLoading();
            view.showError(ResponseHandlers.getNetworkErrorMessage(t));
        }
    }

    private void onCouponProductsComplete() throws Exception {
        view.hideLoading();
    }

    /**
     * Same handling as coupon products, for the promotion endpoint.
     */
    private void handlePromotionProducts(PromotionProductResponse rsp) throws Exception {
        if (rsp.isSuccess()) {
            if (view != null) {
                if (null == rsp.getRootProductDTOPage()) return;
                if (rsp.getRootProductDTOPage().isLast()) {
                    view.onLastPage();
                }
                view.showPromotionProducts(rsp);
                pageIndex++;
            }
        } else {
            if (view != null) {
                view.showError(rsp.getError());
            }
        }
    }

    private void handlePromotionProductsError(Throwable t) throws Exception {
        if (view != null) {
            view.hideLoading();
            view.showError(ResponseHandlers.getNetworkErrorMessage(t));
        }
    }

    private void onPromotionProductsComplete() throws Exception {
        view.hideLoading();
    }

    public void setFilter(String category, boolean promotion, String filter) {
        this.category = category;
        this.promotion = promotion;
        this.filterValue = filter;
    }

    /**
     * Choosing the price sort string twice in a row switches to descending: "" → price →
     * price,desc. A third choice finds price,desc unequal to price and returns to ascending. Other
     * fields are stored as given.
     */
    public void sortBy(String field) {
        if (TextUtils.equals(ValrovikApplication.getInstance().getString(R.string.sort_price), field)) {
            if (TextUtils.equals(field, sortField)) {
                sortField = field + ",desc";
            } else {
                sortField = field;
            }
        } else {
            sortField = field;
        }
        reload();
    }

    public void toggleOnlyAvailable() {
        onlyAvailable = !onlyAvailable;
        reload();
    }

    /**
     * pageIndex is reset before loading, so the request fetches page 0.
     */
    public void reload() {
        pageIndex = 0;
        loadPage();
        view.clearList();
    }

    /**
     * Leaves category, promotion and filter unchanged and does not fetch.
     */
    public void reset() {
        onlyAvailable = false;
        sortField = "";
    }
}
