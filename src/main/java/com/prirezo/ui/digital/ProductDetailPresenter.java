/*
 * Drives the digital product detail screen: loading the full product, loading a simple product,
 * and adding or removing a favourite. Each public call subscribes at once, registers the
 * subscription with addDisposable, and sends the outcome to the view through a private handler
 * pair. The three calls other than loadProduct show a loading progress first, and each of their
 * handlers dismisses it on both success and failure, so progress does not stay up after a reply or
 * a network error.
 */
package com.prirezo.ui.digital;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import io.reactivex.disposables.Disposable;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.DigitalProductResponse;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.ProductFavoriteResponse;
import valrovik.com.provider.model.DigitalProductSimpleVO;

public class ProductDetailPresenter extends BasePresenter<ProductDetailView> {
    private static final String TAG = "ProductDetailPresenter";

    /**
     * Shows no progress; success goes to showProduct, and both server and network failures go to
     * showError.
     */
    public void loadProduct(String productId) {
        Disposable d = new RetrofitWrapper.Builder().build().getApi()
                .getDigitalProduct(productId)
                .subscribe(
                        this::handleProductResponse,
                        this::handleProductError
                );

        addDisposable(d);
    }

    public void unfavoriteProduct(Long favouriteId) {
        // Progress is shown before subscribing and is dismissed in whichever handler fires.
        view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        Disposable d = RetrofitWrapper.getDefaultApi().unFavoriteProduct(favouriteId)
                .subscribe(
                        this::handleUnfavoriteResponse,
                        this::handleUnfavoriteError
                );

        addDisposable(d);
    }

    public void favouriteProduct(String itemId) {
        view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        Disposable d = RetrofitWrapper.getDefaultApi().favouriteDigitalProduct(itemId, 2000)
                .subscribe(
                        this::handleFavoriteResponse,
                        this::handleFavoriteError
                );

        addDisposable(d);
    }

    /**
     * Package-private, unlike the other loads; method is forwarded unchanged to getSimpleProduct.
     */
    void loadSimpleProduct(String productId, Integer method) {
        view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        Disposable d = RetrofitWrapper.getDefaultApi().getSimpleProduct(productId, method)
                .subscribe(
                        this::handleSimpleProductResponse,
                        this::handleSimpleProductError
                );

        addDisposable(d);
    }

    private void handleProductResponse(DigitalProductResponse response) throws Exception {
        if (response.isSuccess()) {
            view.showProduct(response);
        } else {
            view.showError(response.getError());
        }
    }

    private void handleProductError(Throwable e) throws Exception {
        Logger.e(TAG, e);
        view.showError(ResponseHandlers.getNetworkErrorMessage(e));
    }

    /**
     * A response with isSuccess false is not a stream error: its text is logged and shown with
     * showMessage, while transport failures use a bottom toast instead.
     */
    private void handleUnfavoriteResponse(HttpBaseResponse response) throws Exception {
        view.dismissProgress();
        if (response.isSuccess()) {
            view.onUnfavourited();
        } else {
            String msg = response.getError();
            Logger.e(TAG, msg);
            view.showMessage(msg);
        }
    }

    private void handleUnfavoriteError(Throwable e) throws Exception {
        Logger.e(TAG, e);
        view.dismissProgress();
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
    }

    private void handleFavoriteResponse(ProductFavoriteResponse response) throws Exception {
        view.dismissProgress();
        if (response.isSuccess()) {
            // Passes on the id the server returned, which has the same Long type that
            // unfavoriteProduct takes.
            view.onFavourited(response.getFavouriteId());
        } else {
            String msg = response.getError();
            Logger.e(TAG, msg);
            view.showMessage(msg);
        }
    }

    private void handleFavoriteError(Throwable e) throws Exception {
        Logger.e(TAG, e);
        view.dismissProgress();
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
    }

    /**
     * Unlike the favourite handlers, a server failure here goes to the bottom toast, the same
     * channel as a network failure, and is not logged.
     */
    private void handleSimpleProductResponse(DigitalProductSimpleVO vo) throws Exception {
        view.dismissProgress();
        if (vo.isSuccess()) {
            view.showSimpleProduct(vo);
        } else {
            view.showBottomToast(vo.getError());
        }
    }

    /**
     * Progress is dismissed before the toast and the log, as in the other progress-paired
     * handlers.
     */
    private void handleSimpleProductError(Throwable e) throws Exception {
        view.dismissProgress();
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
        Logger.e(TAG, e);
    }
}
