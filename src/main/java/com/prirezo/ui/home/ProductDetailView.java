package com.prirezo.ui.home;

import com.prirezo.ui.base.BaseView;

import java.util.Map;

import valrovik.com.provider.http.response.ProductDetailInfoResponse;
import valrovik.com.provider.model.NewSiteCrawlerResponse;

/** The older product detail screen as ProductDetailPresenter's view. */
public interface ProductDetailView extends BaseView {
    int getProductKind();

    /**
     * The favourite request's parameters for the product shown (not getParams, which Context
     * declares since API 31).
     */
    Map<String, Object> getFavouriteParams();

    void showDetail(ProductDetailInfoResponse response);

    void showCrawlerResult(NewSiteCrawlerResponse response);

    void showLoadFailed();

    void showError(String errorMsg);

    void showR18Error(String inhibitSiteUrl, String errorMsg);

    void refreshCaptcha();

    void setCartCount(Integer count);

    void setFavourite(Long id);

    void setFavouriteId(Long favouriteId);

    void clearFavourite();

    void onAddCartSuccess(int count);

    void onAddCartFailed();

    void showConfirm(String message);

    void showNotice(String message);

    /** Shows the bundled sample product, for the buying guide. */
    void loadMockData();

    void showMessage(String message);
}
