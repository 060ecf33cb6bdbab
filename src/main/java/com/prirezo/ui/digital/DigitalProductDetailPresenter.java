/*
 * Each public method starts one request through RetrofitWrapper and registers it with
 * addDisposable, giving a success handler for the typed response and an error handler for thrown
 * failures. The favourite and buy actions call showProgress first, and their handlers dismiss it
 * in both branches; loading the product shows no progress. A response marked unsuccessful sends
 * its error text to the view. A thrown error is logged and turned into a failed-load state or a
 * network message.
 */
package com.prirezo.ui.digital;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.DigitalProductResponse;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.ProductFavoriteResponse;
import valrovik.com.provider.model.DigitalProductSimpleVO;

/**
 * Loads a digital product (GET api/digital/product/{code}), adds it to or removes it from the
 * favourites, and fetches the order form of the chosen product (GET
 * api/digital/order/product/{code}) for buying it; each outcome goes to DigitalProductDetailView.
 */
public class DigitalProductDetailPresenter extends BasePresenter<DigitalProductDetailView> {
    private static final String TAG = "DigitalProductDetailPresenter";
    /** Favourite kind of digital products. */
    private static final int FAVOURITE_TYPE_DIGITAL = 2000;

    /**
     * Builds a fresh RetrofitWrapper instead of using getDefaultApi, and a failure shows the
     * failed-load state instead of a toast.
     */
    public void loadProduct(String productCode) {
        addDisposable(new RetrofitWrapper.Builder().build().getApi()
                .getDigitalProduct(productCode)
                .subscribe(this::onProductResponse, this::onProductError));
    }

    public void addFavorite(String productCode) {
        view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        addDisposable(RetrofitWrapper.getDefaultApi().favouriteDigitalProduct(productCode, FAVOURITE_TYPE_DIGITAL)
                .subscribe(this::onFavoriteResponse, this::onRequestError));
    }

    public void removeFavorite(Long favouriteId) {
        view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        addDisposable(RetrofitWrapper.getDefaultApi().unFavoriteProduct(favouriteId)
                .subscribe(this::onUnfavoriteResponse, this::onRequestError));
    }

    /** Fetches the order form of the product; method is handed to the server as given. */
    public void buyNow(String productCode, int method) {
        view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        addDisposable(RetrofitWrapper.getDefaultApi().getSimpleProduct(productCode, method)
                .subscribe(this::onSimpleProductResponse, this::onRequestError));
    }

    private void onProductResponse(DigitalProductResponse response) {
        // The view can be null when the response arrives; the result is then dropped.
        if (view == null) {
            return;
        }
        if (response.isSuccess()) {
            view.onProductLoaded(response);
        } else {
            view.showError(response.getError());
        }
    }

    private void onProductError(Throwable e) {
        Logger.e(TAG, e);
        if (view != null) {
            view.showLoadFailed();
        }
    }

    private void onFavoriteResponse(ProductFavoriteResponse response) {
        view.dismissProgress();
        if (response.isSuccess()) {
            // The favourite id goes to the view; removeFavorite takes such an id rather than a
            // product code.
            view.onFavoriteIdChanged(response.getFavouriteId());
        } else {
            view.showMessage(response.getError());
        }
    }

    private void onUnfavoriteResponse(HttpBaseResponse response) {
        view.dismissProgress();
        if (response.isSuccess()) {
            view.onFavoriteCleared();
        } else {
            view.showMessage(response.getError());
        }
    }

    private void onSimpleProductResponse(DigitalProductSimpleVO vo) {
        view.dismissProgress();
        // Only a successful form opens the order confirmation; otherwise its error text appears as
        // a bottom toast.
        if (vo.isSuccess()) {
            view.navigateToOrderConfirm(vo);
        } else {
            view.showBottomToast(vo.getError());
        }
    }

    /**
     * Shared by the three actions that show progress, so it dismisses that progress before showing
     * the network message.
     */
    private void onRequestError(Throwable e) {
        Logger.e(TAG, e);
        if (view != null) {
            view.dismissProgress();
            view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
        }
    }
}
