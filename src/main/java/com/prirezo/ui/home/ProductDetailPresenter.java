/*
 * Drives the older product detail screen through ProductDetailView. Each request is registered
 * with addDisposable, and its result goes back to the view. sourceUrl is the state the calls
 * share: loadDetail and loadNewSiteDetail set it, and the captcha, cart and blocked-product paths
 * read it, so a load or setSourceUrl must come before them. A failed detail response is sorted by
 * its action into a block, a captcha, or a retryable error. A solved captcha is verified for the
 * site of sourceUrl, and the detail is then loaded again along the path that the view's kind
 * selects.
 */
package com.prirezo.ui.home;

import android.text.TextUtils;

import com.prirezo.site.SiteRegistry;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.ErrorUtil.ErrorMessageUtil;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.TextLinkHelper;

import java.util.Map;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.HeadVOResponse;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.ProductAddCartResponse;
import valrovik.com.provider.http.response.ProductDetailInfoResponse;
import valrovik.com.provider.http.response.ProductFavoriteResponse;
import valrovik.com.provider.model.NewSiteCrawlerResponse;

/**
 * The older product detail: kinds up to 116 are read from their site's own host
 * (article/get.json), later kinds from the crawler (api/data). Also the cart count, adding to the
 * cart, favourites and the site captcha.
 */
public class ProductDetailPresenter extends BasePresenter<ProductDetailView> {
    /**
     * These are action values from the server. forbid must match exactly and blocks the product,
     * while confirm is compared ignoring case and asks the user before an add to cart.
     */
    private static final String ACTION_FORBID = "forbid";
    private static final String ACTION_CONFIRM = "confirm";
    private String sourceUrl;

    /**
     * Lets the screen supply the link without a load, so the cart, captcha and blocked-product
     * paths still have one.
     */
    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    /** Host of the site that serves the details of that kind. */
    private static String hostOf(int kind) {
        // Only the listed kinds have a host of their own; any other kind, e.g. 103, gets the
        // default branch's host.
        switch (kind) {
            case 100:
                return Constants.HUXUE_URL;
            case 101:
                return Constants.CQUEEN_URL;
            case 102:
                return Constants.JUNHE_URL;
            case 104:
                return Constants.MELONBOOKS_URL;
            case 113:
                return Constants.BOOTH_URL;
            case 114:
                return Constants.MOVIC_URL;
            case 115:
                return Constants.HORINLOVEBOOKS_URL;
            case 136:
                return Constants.ANIMATE_URL;
            default:
                return Constants.AMAZON_URL;
        }
    }

    /**
     * Stores url before the request, so a later captcha, cart or favourite-related call uses this
     * product's link even if this load fails.
     */
    public void loadDetail(String url, int kind) {
        sourceUrl = url;
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(hostOf(kind))
                .timeout(1L)
                .build()
                .getApi()
                .getProductDetailInfo(url)
                .subscribe(this::onDetail, this::onLoadError));
    }

    private void onDetail(ProductDetailInfoResponse response) {
        // A success goes straight to the view; any other response is judged by its action in
        // onFailedResponse.
        if (response.isSuccess()) {
            view.showDetail(response);
        } else {
            onFailedResponse(response);
        }
    }

    public void loadNewSiteDetail(String url) {
        sourceUrl = url;
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(valrovik.com.provider.constants.Constants.CRAWLER_URL)
                .timeout(1L)
                .build()
                .getApi()
                .newCrawlerApi(url)
                .subscribe(this::onCrawlerDetail, this::onLoadError));
    }

    private void onCrawlerDetail(NewSiteCrawlerResponse response) {
        // A successful crawler response whose index type is "error" is still handled as a failure.
        if (response.isSuccess() && !TextUtils.equals("error", response.getIndexTypeValue())) {
            view.showCrawlerResult(response);
        } else {
            onFailedResponse(response);
        }
    }

    /** A blocked product leaves the screen, a captcha asks for one, anything else may be retried. */
    private void onFailedResponse(HttpBaseResponse response) {
        if (ACTION_FORBID.equals(response.getAction())) {
            view.showR18Error(sourceUrl, response.getError());
        } else if (MasaTextUtil.isSlideCaptchaKey(response.getAction())) {
            view.refreshCaptcha();
        } else {
            view.showError(response.getError());
            view.showLoadFailed();
        }
    }

    /**
     * A thrown error from any request here, including the captcha check, ends in the same
     * retryable state as a failed response with no special action.
     */
    private void onLoadError(Throwable e) {
        view.showError(ErrorMessageUtil.getErrorMessage(e));
        view.showLoadFailed();
    }

    /** Sends the solved captcha for the product's site, then loads the product again. */
    public void submitCaptcha(String token) {
        // The site id is derived from sourceUrl, so sourceUrl must already hold the product's
        // link.
        int siteId = SiteRegistry.getIdByFullUrl(sourceUrl);
        addDisposable(RetrofitWrapper.getDefaultApi()
                .getSiteVertify(siteId, token)
                .subscribe(response -> {
                    // A rejected token brings up a new captcha instead of reloading.
                    if (response.isSuccess()) {
                        reload();
                    } else {
                        view.refreshCaptcha();
                    }
                }, this::onLoadError));
    }

    private void reload() {
        // The path comes from the view's current kind, not from the load that failed: kind 116
        // reloads through loadDetail, and kind 117 through loadNewSiteDetail.
        int kind = view.getProductKind();
        if (kind <= 116) {
            loadDetail(sourceUrl, kind);
        } else {
            loadNewSiteDetail(sourceUrl);
        }
    }

    public void loadCartCount() {
        // A failed request is ignored, so the badge keeps its last value.
        addDisposable(RetrofitWrapper.getDefaultApi()
                .getHeadVO()
                .subscribe(this::onHead, e -> { }));
    }

    private void onHead(HeadVOResponse response) {
        // A successful response without a count also leaves the view untouched.
        if (response.isSuccess() && response.getCartCount() != null) {
            view.setCartCount(response.getCartCount());
        }
    }

    public void addToCart(Map<String, Object> params) {
        // The cart key is built from sourceUrl, and params are sent exactly as the screen gave
        // them.
        addDisposable(RetrofitWrapper.getDefaultApi()
                .addToCart(TextLinkHelper.buildAddCartKey(sourceUrl), params)
                .subscribe(this::onAddCart, this::onAddCartError));
    }

    /**
     * Uses the new cart endpoint with the same key, and shares onAddCart and onAddCartError with
     * addToCart.
     */
    public void addNewSiteToCart(Map<String, Object> params) {
        addDisposable(RetrofitWrapper.getDefaultApi()
                .addToCartNew(TextLinkHelper.buildAddCartKey(sourceUrl), params)
                .subscribe(this::onAddCart, this::onAddCartError));
    }

    /** The server may ask the user to confirm first; the screen then sends the same request again. */
    private void onAddCart(ProductAddCartResponse response) {
        if (response.isSuccess()) {
            view.onAddCartSuccess(response.getCount());
        } else if (ACTION_CONFIRM.equalsIgnoreCase(response.getAction())) {
            view.showConfirm(response.getError());
        } else {
            // Any other action counts as a failure: the screen is told first, then the server's
            // message is shown.
            view.onAddCartFailed();
            view.showError(response.getError());
        }
    }

    private void onAddCartError(Throwable e) {
        view.onAddCartFailed();
        view.showError(ErrorMessageUtil.getErrorMessage(e));
    }

    public void addFavourite(ProductDetailInfoResponse detailInfo) {
        // The request body is whatever getFavouriteParams returns at the moment of the call.
        addDisposable(RetrofitWrapper.getDefaultApi()
                .favoriteProduct(view.getFavouriteParams())
                .subscribe(this::onFavourite, e -> view.showError(ErrorMessageUtil.getErrorMessage(e))));
    }

    public void addNewSiteFavourite() {
        addDisposable(RetrofitWrapper.getDefaultApi()
                .favoriteProductNew(view.getFavouriteParams())
                .subscribe(this::onFavourite, e -> view.showError(ErrorMessageUtil.getErrorMessage(e))));
    }

    private void onFavourite(ProductFavoriteResponse response) {
        // A success without a favourite id is treated as a failure and shows the server's message.
        if (response.isSuccess() && response.getFavouriteId() != null) {
            view.setFavouriteId(response.getFavouriteId());
        } else {
            view.showError(response.getError());
        }
    }

    public void removeFavourite(Long favouriteId) {
        addDisposable(RetrofitWrapper.getDefaultApi()
                .unFavoriteProduct(favouriteId)
                .subscribe(this::onUnfavourite, e -> view.showError(ErrorMessageUtil.getErrorMessage(e))));
    }

    public void removeNewSiteFavourite(Long favouriteId) {
        addDisposable(RetrofitWrapper.getDefaultApi()
                .unFavoriteProductNew(favouriteId)
                .subscribe(this::onUnfavourite, e -> view.showError(ErrorMessageUtil.getErrorMessage(e))));
    }

    private void onUnfavourite(HttpBaseResponse response) {
        // Only a successful response clears the favourite mark; otherwise the mark stays and the
        // message is shown.
        if (response.isSuccess()) {
            view.clearFavourite();
        } else {
            view.showError(response.getError());
        }
    }

    /** The favourite state of a crawler product, by its spec id and its site's sort id. */
    public void loadFavouriteState(String spid, String sortId) {
        // A failed response and a thrown error both leave the favourite mark as it is; on success,
        // the response's id is passed on unchanged.
        addDisposable(RetrofitWrapper.getDefaultApi()
                .checkCollectStatus(spid, sortId)
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        view.setFavourite(response.getFavouriteId());
                    }
                }, e -> { }));
    }
}
