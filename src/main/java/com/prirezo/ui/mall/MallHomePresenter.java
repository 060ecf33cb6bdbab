/*
 * Loads the mall home page's banners, specials and self-run products from the mall service and
 * pushes each list to the SelfMallView. The request observables are built through RetrofitWrapper
 * and fetched one after another. A KeyedCompletionObserver tracks the specials and products
 * sections. Any of those that never received a non-empty successful list is shown as null once the
 * stream ends. refresh clears some cached sources so the next load builds those requests again.
 */
package com.prirezo.ui.mall;

import android.text.TextUtils;

import com.prirezo.ui.base.BasePresenter;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.SetUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.HomePageResponse;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.SelfMallBanner;
import valrovik.com.provider.http.response.SelfProduct;
import valrovik.com.provider.http.response.SpecialResponse;

class MallHomePresenter extends BasePresenter<SelfMallView> {
    /**
     * Cached request observables; obtainSpecials and obtainSelfProducts store what they build
     * here, while obtainBanners only reads bannerSource.
     */
    private Observable<HomePageResponse> homePageSource;
    private Observable<CommonListResponse<SpecialResponse>> specialSource;
    private Observable<CommonListResponse<SelfProduct>> selfProductsSource;
    private Observable<CommonListResponse<SelfMallBanner>> bannerSource;

    /**
     * Builds the product request once, with a converter for SelfProduct lists, and reuses it until
     * refresh clears it.
     */
    private Observable<CommonListResponse<SelfProduct>> obtainSelfProducts() {
        if (selfProductsSource == null) {
            selfProductsSource = new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL)
                    .convertFactory(CommonListConverterFactory.create(SelfProduct.class))
                    .build().getApi()
                    .getSelfMallIndexProducts();
        }
        return selfProductsSource;
    }

    /**
     * The 1000 argument is passed as is to getSpecialBar; this observable stays cached because
     * refresh does not clear specialSource.
     */
    private Observable<CommonListResponse<SpecialResponse>> obtainSpecials() {
        if (specialSource == null) {
            specialSource = new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL).convertFactory(CommonListConverterFactory.create(SpecialResponse.class))
                    .build().getApi()
                    .getSpecialBar(1000);
        }
        return specialSource;
    }

    @Override
    public void refresh() {
        // The base refresh runs first, then the cached home and product sources are cleared so the
        // next loadMallHome rebuilds them.
        super.refresh();
        if (homePageSource != null) {
            homePageSource = null;
        }
        if (selfProductsSource != null) {
            selfProductsSource = null;
        }
    }

    public void loadMallHome() {
        // concatArrayDelayError subscribes banners, then specials, then products, and holds back
        // any error until all three have finished. A failed banner request still lets the other
        // sections load, and onError then fires once in place of onComplete.
        Observable.concatArrayDelayError(obtainBanners(), obtainSpecials(), obtainSelfProducts())
                .subscribe(new KeyedCompletionObserver<HttpBaseResponse>(SpecialResponse.class.getName(), SelfProduct.class.getName()) {
                    @Override
                    void onKey(String key) {
                        if (TextUtils.equals(key, SpecialResponse.class.getName())) {
                            view.showSpecials(null);
                        } else if (TextUtils.equals(key, SelfProduct.class.getName())) {
                            view.showSelfProducts(null);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpBaseResponse httpBaseResponse) {
                        if (httpBaseResponse.isSuccess()) {
                            Logger.e(className, "success");
                            if (httpBaseResponse instanceof CommonListResponse) {
                                List resultList = ((CommonListResponse) httpBaseResponse).getResultList();
                                if (!SetUtil.isEmpty(resultList)) {
                                    // The section is identified by the runtime class of the first
                                    // element, e.g. a list whose first item is a SpecialResponse
                                    // yields SpecialResponse's class name. A null first element
                                    // yields an empty string, which matches no key and no branch.
                                    String name = resultList.get(0) != null ? resultList.get(0).getClass().getName() : "";
                                    // Marking before display keeps this section out of the null
                                    // fallback at the end; an empty list is never marked, so that
                                    // section later gets null.
                                    markDone(name);
                                    if (TextUtils.equals(name, SelfMallBanner.class.getName())) {
                                        view.showBanners(((CommonListResponse) httpBaseResponse).getResultList());

                                    } else if (TextUtils.equals(name, SpecialResponse.class.getName())) {
                                        view.showSpecials(((CommonListResponse) httpBaseResponse).getResultList());
                                    } else if (TextUtils.equals(name, SelfProduct.class.getName())) {
                                        view.showSelfProducts(((CommonListResponse) httpBaseResponse).getResultList());

                                    }
                                }
                            }
                        } else {
                            // A failed response only shows the error toast and leaves its section
                            // pending.
                            view.showBottomToast(httpBaseResponse.getError());
                            Logger.e(className, "not success");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super runs first so pending sections are set to null before the empty
                        // state is shown.
                        super.onError(t);
                        Logger.e(className, "throwable: " + t);
                        if (view != null) {
                            view.showEmptyState();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // As in onError, leftover sections are nulled first; showEmptyState then
                        // runs on every completion, whatever was shown.
                        super.onComplete();
                        Logger.e(className, "complete");
                        if (view != null) {
                            view.showEmptyState();
                        }
                    }
                });
    }

    /**
     * When bannerSource is null this returns a newly built banner request without storing it.
     */
    public Observable<CommonListResponse<SelfMallBanner>> obtainBanners() {
        if (bannerSource == null) {
            return new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL)
                    .convertFactory(CommonListConverterFactory.create(SelfMallBanner.class))
                    .build().getApi()
                    .getSelfMallBanner();
        }
        return bannerSource;
    }
}
