/*
 * Drives the auction detail screen. loadAuctionDetail fetches the auction from the crawler
 * service, caches its exchange rate and detail, and on success starts the top-price and
 * collect-status requests. The cached detail feeds later calls: createTopPriceRequest reads its
 * spid, confirmBidPrice reuses a successfully loaded top price, and toggleFavorite builds the
 * favourite payload from it. The bid-confirmation and permission handlers close the progress
 * indicator before they show a result or an error.
 */
package com.prirezo.ui.buyee;

import android.text.TextUtils;
import android.util.Base64;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.SetUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.ProductFavoriteResponse;
import valrovik.com.provider.http.response.YahooTopPrice;
import valrovik.com.provider.model.NewSiteCrawlerResponse;
import valrovik.com.provider.model.YahooDetail;

class YahooDetailPresenter extends BasePresenter<YahooDetailView> {
    /**
     * Stays 0 and yahooDetail stays null until a crawler response arrives; topPrice is set only by
     * a successful top-price response.
     */
    private double exchangeRate;
    private YahooDetail yahooDetail;
    private YahooTopPrice topPrice;

    public void loadAuctionDetail(String auctionId) {
        // Built separately so that it points at the crawler base URL with its own timeout.
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.CRAWLER_URL)
                .timeout(1)
                .build()
                .getApi()
                .newCrawlerApi(auctionId)
                .subscribe(this :: onCrawlerResult,this :: onCrawlerError));
    }

    private void onCrawlerResult(NewSiteCrawlerResponse newSiteCrawlerResponse) throws Exception {
        // The cache is filled before the view check, so getExchangeRate and getYahooDetail return
        // the response's values even when the view has gone.
        this.exchangeRate = newSiteCrawlerResponse.getExchangeRate();
        this.yahooDetail = newSiteCrawlerResponse.getAuctionDetail();
        if(view == null) {
            return;
        }
        // A crawler failure is reported as indexTypeValue "error" together with a message; in that
        // case no further requests are started.
        if(TextUtils.equals("error",newSiteCrawlerResponse.getIndexTypeValue())) {
            view.showCrawlerError(newSiteCrawlerResponse.getMessage());
        } else {
            // This runs even when the detail is null, in which case createTopPriceRequest sends an
            // empty spid.
            loadTopPrice();
            if(newSiteCrawlerResponse.getAuctionDetail() != null) {
                view.showAuctionDetail(newSiteCrawlerResponse.getAuctionDetail());
                checkCollectStatus(newSiteCrawlerResponse.getAuctionDetail().getSpid());
            }
        }
    }

    private void onCrawlerError(Throwable throwable) throws Exception {
        if(view == null) {
            return;
        }
        view.showCrawlerError(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    private void checkCollectStatus(String spid) {
        addDisposable(RetrofitWrapper.getDefaultApi()
                .checkYahooCollectStatus(spid)
                .subscribe(this :: onCollectStatusResult,this :: onCollectStatusError));

    }

    private void onCollectStatusResult(ProductFavoriteResponse productFavoriteResponse) throws Exception {
        if(view == null) {
            return;
        }
        // Only a successful response that carries an id counts as favourited; a failed response
        // also puts the view in the unfavourited state.
        if(productFavoriteResponse.isSuccess() && productFavoriteResponse.getFavouriteId() != null) {
            view.onFavoriteSuccess(productFavoriteResponse.getFavouriteId());
        } else {
            view.onUnfavoriteSuccess();
        }
    }

    private void onCollectStatusError(Throwable throwable) throws Exception {

    }

    private void loadTopPrice() {
        addDisposable(createTopPriceRequest()
                .subscribe(this :: onTopPriceLoaded,this :: ignoreError));

    }

    private void onTopPriceLoaded(YahooTopPrice yahooTopPrice) throws Exception {
        if(yahooTopPrice.isSuccess()) {
            // Only successful prices are cached, which is why the cached path in confirmBidPrice
            // always succeeds.
            topPrice = yahooTopPrice;
            view.showTopPrice(yahooTopPrice);
        }
    }

    private void ignoreError(Throwable throwable) throws Exception { }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public YahooDetail getYahooDetail() {
        return yahooDetail;
    }

    private Observable<YahooTopPrice> createTopPriceRequest() {
        return RetrofitWrapper.getDefaultApi().checkYahooTopPrice(getYahooDetail() != null? ((getYahooDetail()).getSpid()) : "");
    }

    // reuses the cached top price when it is already known
    public void confirmBidPrice(int buyType) {
        // A cached price is always a successful one, so that path always ends in showPriceConfirm.
        // buyType is passed through unchanged.
        Observable<YahooTopPrice> confirm = topPrice  != null? Observable.just(topPrice) : createTopPriceRequest();
        addDisposable(confirm.subscribe(yahooTopPrice -> onPriceConfirmed(buyType,yahooTopPrice),this :: onPriceError));
    }

    private void onPriceConfirmed(int buyType, YahooTopPrice yahooTopPrice) throws Exception {
        if(view == null) {
            return;
        }
        // The progress indicator is closed before either the error or the confirmation is shown.
        view.dismissProgress();
        if(!yahooTopPrice.isSuccess()) {
            view.showPriceError(yahooTopPrice.getError());
        } else {
            view.showPriceConfirm(buyType,yahooTopPrice);
        }
    }

    private void onPriceError(Throwable throwable) throws Exception {
        if(view == null) {
            return;
        }
        view.dismissProgress();
        view.showPriceError(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    /**
     * buyType is not used by the request; it is only passed on to onPermissionGranted once the
     * permission check succeeds.
     */
    public void checkPermission(int buyType) {
        addDisposable(RetrofitWrapper.getDefaultApi()
                .checkYahooPermission()
                .subscribe(httpBaseResponse -> onPermissionChecked(buyType,httpBaseResponse),this :: onPermissionError));
    }

    private void onPermissionChecked(int buyType, HttpBaseResponse httpBaseResponse) throws Exception {
        if(view == null) {
            return;
        }
        view.dismissProgress();
        if(!httpBaseResponse.isSuccess()) {
            view.showPermissionError(httpBaseResponse.getError());
        } else {
            view.onPermissionGranted(buyType);
        }
    }

    private void onPermissionError(Throwable throwable) throws Exception {
        if(view == null) {
            return;
        }
        view.dismissProgress();
        view.showPermissionError(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    /**
     * A non-null id unfavourites that id. A null id favourites the cached auction. The call does
     * nothing until a detail has loaded.
     */
    public void toggleFavorite(Long favouriteId) {
        if (yahooDetail == null) {
            return;
        }
        if (favouriteId != null) {
            addDisposable(RetrofitWrapper.getDefaultApi()
                    .unFavoriteProductYahoo(favouriteId)
                    .subscribe(this ::onUnfavoriteResult,this :: onUnfavoriteError));

        } else {
            Map<String,Object> params = new HashMap<>();
            if(!SetUtil.isEmpty(yahooDetail.getDetailImgList())) {
                // Only the first image is sent, and only when the list is non-empty. The text
                // fields are Base64 of the string's default-charset bytes, and NO_WRAP keeps line
                // breaks out; for example, a title of "ab" becomes "YWI=".
                params.put("auctionImg", Base64.encodeToString(yahooDetail.getDetailImgList().get(0).getImageUrl().getBytes(),Base64.NO_WRAP));
            }
            params.put("auctionName",Base64.encodeToString(yahooDetail.getTitle().getBytes(),Base64.NO_WRAP));
            params.put("auctionUrl",Base64.encodeToString(yahooDetail.getJumpUrl().getBytes(),Base64.NO_WRAP));
            params.put("bidSum",yahooDetail.getBidSum());
            params.put("endSellTime",yahooDetail.getEndSellTime());
            // fixedPrice and newPrice are included only when their price model is present.
            if(yahooDetail.getFixedPriceModal() != null) {
                params.put("fixedPrice",yahooDetail.getFixedPriceModal().getPrice().getJapanPrice());
            }
            if(yahooDetail.getArticlePriceModal() != null) {
                params.put("newPrice",yahooDetail.getArticlePriceModal().getPrice().getJapanPrice());
            }
            params.put("isExcise",yahooDetail.isExcise());
            params.put("startSellTime",yahooDetail.getStartSellTime());
            // The same type value that loadCollects sends.
            params.put("type",1000);
            addDisposable(RetrofitWrapper.getDefaultApi()
                    .favoriteProductYahoo(params)
                    .subscribe(this :: onFavoriteResult,this :: onFavoriteError));
        }
    }

    private void onFavoriteError(Throwable throwable) throws Exception {
        Logger.e(className,throwable);
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    private void onFavoriteResult(ProductFavoriteResponse productFavoriteResponse) throws Exception {
        if(productFavoriteResponse.isSuccess()) {
            // Passes the id that a later toggleFavorite call needs in order to unfavourite this
            // item.
            view.onFavoriteSuccess(productFavoriteResponse.getFavouriteId());
        } else {
            String error = productFavoriteResponse.getError();
            Logger.e(className,error);
            view.showMessage(error);
        }
    }

    private void onUnfavoriteError(Throwable throwable) throws Exception {
        Logger.e(className,throwable);
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    private void onUnfavoriteResult(HttpBaseResponse httpBaseResponse) throws Exception {
        if(view == null) {
            return;
        }
        // A failed response leaves the view unchanged.
        if(httpBaseResponse.isSuccess()) {
            view.onUnfavoriteSuccess();
        }
    }
}
