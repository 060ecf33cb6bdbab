/*
 * Each load method fires its requests at once and independently, keeping each through
 * addDisposable, so the panels fill in whatever order the answers arrive. The requests go to
 * several hosts: the main host through mainApi, the mall host through mallApi, and the community,
 * group-delivery and tenso clients, which are built in place without the useCache flag. When the
 * server refuses a request, some callbacks are skipped and others receive null or 0, so the view
 * must accept both. loadCatCounts and showCatCounts share the source type to route three list
 * answers.
 */
package com.prirezo.ui.me;

import android.text.TextUtils;

import com.prirezo.ui.base.BasePresenter;
import com.wangjie.androidbucket.log.Logger;

import java.util.Locale;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.constants.Constants.ProductSourceType;
import valrovik.com.provider.dal.preferences.AppPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.converter.RestfulConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.MercariMsgUnReadCountResponse;
import valrovik.com.provider.http.response.SelfOrderCount;
import valrovik.com.provider.model.TensoOrderSumDTO;
import valrovik.com.provider.service.Api;

/**
 * Loads the panels of the "me" tab. Each request reports to its own view callback; a failed
 * request is logged and leaves its panel as it was. With useCache the requests of the main host
 * may be answered from the HTTP cache (see RestrainController).
 */
public class MePresenter extends BasePresenter<MeView> {
    private static final String TAG = "MePresenter";
    /**
     * Seconds a cached answer of the main host stays valid.
     */
    private static final long CACHE_TIME = 60L;

    /**
     * Builds a fresh client on each call and passes useCache and CACHE_TIME to the builder.
     */
    private static Api mainApi(boolean useCache) {
        return new RetrofitWrapper.Builder().setUseCache(useCache).customCacheTime(CACHE_TIME).build().getApi();
    }

    /**
     * Mall requests are built without the cache flag, whatever useCache the caller passed.
     */
    private static Api mallApi() {
        return new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL).build().getApi();
    }

    /**
     * This shared handler only logs, so the panel keeps its last values and no toast is shown.
     */
    private static void onError(Throwable throwable) {
        Logger.e(TAG, throwable);
    }

    /**
     * Head, balances, points, coins, community notices and the tenso and Buy Plus counters. The
     * secret id of the community is fetched only when none is stored yet.
     */
    public void loadMeInfo(boolean useCache) {
        // One main-host client serves the head, the JPY balance, points, coins and the Buy Plus
        // count.
        Api api = mainApi(useCache);
        addDisposable(api.getHeadVO().subscribe(response -> {
            if (response.isSuccess()) {
                view.showHead(response);
            }
            // The loading indicator ends with the head answer alone, on success, refusal or error.
            // The other panels may still be loading.
            view.hideLoading();
        }, throwable -> {
            onError(throwable);
            view.hideLoading();
        }));
        addDisposable(api.getAccountBalance().subscribe(response -> {
            if (response.isSuccess()) {
                // An empty JPY balance is shown as "0". Otherwise the text is passed on unchanged.
                view.showJpyBalance(TextUtils.isEmpty(response.getJpyBalance()) ? "0" : response.getJpyBalance());
            }
        }, MePresenter::onError));
        Api mall = mallApi();
        addDisposable(mall.getAccountBalanceRmb().subscribe(response -> {
            if (response.isSuccess()) {
                // Locale.US keeps the dot as the decimal separator on every device. For example,
                // 12.5 becomes "12.50".
                view.showRmbBalance(String.format(Locale.US, "%.2f", response.getBalance()));
            }
        }, MePresenter::onError));
        addDisposable(mall.getPointsAccount().subscribe(response -> {
            if (response.isSuccess()) {
                view.showPointsAccount(response);
            }
        }, MePresenter::onError));
        // Unlike the balance callbacks, points and coins receive null when the server refuses,
        // rather than being skipped.
        addDisposable(api.getUserPoint().subscribe(response -> view.showPoints(response.isSuccess() ? response : null), MePresenter::onError));
        addDisposable(api.getUserCoin().subscribe(response -> view.showCoin(response.isSuccess() ? response : null), MePresenter::onError));
        if (TextUtils.isEmpty(AppPreference.getSecretId())) {
            addDisposable(new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL).build().getApi().getSecretId()
                    .subscribe(response -> {
                        // A success without an id is ignored, just like a refusal.
                        if (response.isSuccess() && !TextUtils.isEmpty(response.getSecretId())) {
                            view.showSecretId(response);
                        }
                    }, MePresenter::onError));
        }
        addDisposable(new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL).build().getApi().getInformCount()
                .subscribe(response -> view.showInform(response.isSuccess() ? response : null), MePresenter::onError));
        // The tenso sum comes in a restful envelope. Only its data part reaches the view, or null
        // on refusal.
        addDisposable(new RetrofitWrapper.Builder().convertFactory(RestfulConverterFactory.create(TensoOrderSumDTO.class)).build().getApi()
                .getTensoOrderSum()
                .subscribe(response -> view.showSelfOrderSum(response.isSuccess() ? response.getData() : null), MePresenter::onError));
        addDisposable(api.getUnHandleBuyPlusCount().subscribe(response -> {
            if (response.isSuccess()) {
                view.showBuyPlusCount(response);
            }
        }, MePresenter::onError));
    }

    /**
     * The unread count of system messages; the private-message count follows from the view when
     * this one is zero.
     */
    public void loadSystemMsgCount(boolean useCache) {
        // Only the system count is asked for here, and it honours useCache.
        addDisposable(mainApi(useCache).getSystemMsgUnReadCount()
                .subscribe(response -> view.showSystemMsgCount(response.isSuccess() ? response : null), MePresenter::onError));
    }

    public void loadUnreadMsgCount() {
        addDisposable(RetrofitWrapper.getDefaultApi().getUnReadMsgCount()
                .subscribe(response -> view.showUnreadMsgCount(response.isSuccess() ? response : null), MePresenter::onError));
    }

    /**
     * The order badges: proxy orders, the mall's categories 1000, 3000 and 4000, lottery and
     * digital orders waiting for payment, and the group-delivery orders waiting for the leader.
     */
    public void loadOrderCounts(boolean useCache) {
        Api api = mainApi(useCache);
        addDisposable(api.getUnProcessOrders().subscribe(response -> view.showWaitCount(response.isSuccess() ? response : null), MePresenter::onError));
        // There is one call per source type, and showCatCounts routes each answer.
        loadCatCounts(ProductSourceType.SELF_MALL);
        loadCatCounts(ProductSourceType.TP_MALL);
        loadCatCounts(ProductSourceType.LOTTERY);
        addDisposable(mallApi().getLuckyDrawWaitPayCount().subscribe(response -> {
            if (response.isSuccess()) {
                view.showLuckyDrawWaitPay(response.getBlindBoxRecordProductWaitPayCount());
            }
        }, MePresenter::onError));
        addDisposable(api.waitPayCount().subscribe(response -> {
            if (response.isSuccess()) {
                view.showDigitalWaitPay(response);
            }
        }, MePresenter::onError));
        // This answer is passed on without a success check, and its count goes to showUnreadCount.
        addDisposable(new RetrofitWrapper.Builder().baseUrl(Constants.GD_URL).build().getApi().unHandleGD()
                .subscribe(response -> view.showUnreadCount(response.getCount()), MePresenter::onError));
    }

    private void loadCatCounts(String sourceType) {
        // Each call builds a mall client with a list converter, so the body is read as a
        // CommonListResponse of SelfOrderCount.
        addDisposable(new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(SelfOrderCount.class)).build().getApi()
                .getCatCounts(sourceType)
                .subscribe(response -> showCatCounts(sourceType, response), MePresenter::onError));
    }

    private void showCatCounts(String sourceType, CommonListResponse<SelfOrderCount> response) {
        if (!response.isSuccess()) {
            return;
        }
        // Any type other than SELF_MALL and TP_MALL falls to the default branch, so LOTTERY
        // answers reach showCatCounts4000.
        switch (sourceType) {
            case ProductSourceType.SELF_MALL:
                view.showCatCounts1000(response.getResultList());
                break;
            case ProductSourceType.TP_MALL:
                view.showCatCounts3000(response.getResultList());
                break;
            default:
                view.showCatCounts4000(response.getResultList());
                break;
        }
    }

    public void loadMercariUnreadCount(boolean useCache) {
        addDisposable(new RetrofitWrapper.Builder().setUseCache(useCache).customCacheTime(CACHE_TIME)
                .convertFactory(RestfulConverterFactory.create(MercariMsgUnReadCountResponse.class)).build().getApi()
                .getMercariUnreadCount()
                .subscribe(response -> {
                    MercariMsgUnReadCountResponse data = response.isSuccess() ? response.getData() : null;
                    // A refusal, a missing data part and a missing count all show 0.
                    view.showMercariConsult(data == null || data.getCount() == null ? 0 : data.getCount());
                }, MePresenter::onError));
    }

    /**
     * status is the mall category whose after-sale orders are counted ("1000" or "3000"); it is
     * handed back with the count.
     */
    public void loadWaitAfterSaleCount(boolean useCache, String status) {
        // A missing num is shown as 0, and no success check is made. status goes back unchanged to
        // tell the view which category the count belongs to.
        addDisposable(mallApi().queryWaitAfterSaleOrderNum(status)
                .subscribe(response -> view.showWaitAfterSale(response.getNum() == null ? 0 : response.getNum(), status),
                        MePresenter::onError));
    }
}
