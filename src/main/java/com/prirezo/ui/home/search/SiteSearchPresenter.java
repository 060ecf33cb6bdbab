package com.prirezo.ui.home.search;

import com.prirezo.site.HuxuesexSite;
import com.prirezo.site.JunheSite;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.ErrorUtil.ErrorMessageUtil;

import io.reactivex.Observable;
import valrovik.com.provider.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.ProductSearchResponse;
import valrovik.com.provider.service.Api;

/**
 * Search of the older sites (Amazon, Toranoana's adult shop, Suruga-ya) on the site's own host:
 * a product kind and a keyword, then the next pages' links.
 */
public class SiteSearchPresenter extends BasePresenter<SiteSearchView> {
    private int siteKind;

    public void setSiteKind(int siteKind) {
        this.siteKind = siteKind;
    }

    private String host() {
        if (siteKind == new JunheSite().getKind()) {
            return Constants.JUNHE_URL;
        } else if (siteKind == new HuxuesexSite().getKind()) {
            return Constants.HUXUE_URL;
        }
        return Constants.AMAZON_URL;
    }

    private Api api() {
        return new RetrofitWrapper.Builder().baseUrl(host()).timeout(1).build().getApi();
    }

    /** Searches the keyword among the products of that kind. */
    public void applyFilter(String itemKind, String keyword) {
        Observable<ProductSearchResponse> request;
        if (siteKind == new JunheSite().getKind()) {
            request = api().getJunheSearchResult(keyword, itemKind);
        } else if (siteKind == new HuxuesexSite().getKind()) {
            request = api().getHuxueSearchResult(null, keyword, itemKind, 1);
        } else {
            request = api().getAmazonSearchResult(keyword, itemKind);
        }
        addDisposable(request.subscribe(response -> onResponse(response, false), this::onError));
    }

    /** Loads the next page from the previous page's link. */
    public void clearFilter(String nextPageParams) {
        addDisposable(api().loadMainDescInfo(nextPageParams).subscribe(response -> onResponse(response, true), this::onError));
    }

    /** Loads the results page the site sent after its captcha was passed. */
    public void openUrl(String url) {
        addDisposable(api().loadMainDescInfo(url).subscribe(response -> {
            view.dismissCaptcha();
            onResponse(response, false);
        }, this::onError));
    }

    public void reset() {
        clearDisposables();
    }

    private void onResponse(ProductSearchResponse response, boolean isLoadMore) {
        if (response.isSuccess()) {
            view.onSearchSuccess(response, isLoadMore);
        } else {
            view.onSearchError(response.getError());
        }
    }

    private void onError(Throwable e) {
        view.onSearchError(ErrorMessageUtil.getErrorMessage(e));
    }
}
