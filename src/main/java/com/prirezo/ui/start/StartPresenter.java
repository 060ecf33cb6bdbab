/*
 * Drives the launch screen for a StartView: it picks a start ad from a cached list, refreshes that
 * cache from the mall server, and runs the version, server status, push tag and fraud detection
 * requests. Ad data lives in the "app_store" MMKV store under "ads_str" as a JSON list.
 * showStartAd reads it, pickWeightedAd chooses one ad by weight, and loadStartAds rewrites the
 * cache on every call. Each request is registered with addDisposable, and its callbacks turn
 * results into view calls or log lines.
 */
package com.prirezo.ui.start;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.push.PushGroupManager;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.tencent.mmkv.MMKV;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.MMKVManager;

import java.util.List;
import java.util.Random;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.FraudDetectionResponse;
import valrovik.com.provider.http.response.ServerStatusResponse;
import valrovik.com.provider.http.response.VersionModelResponse;
import valrovik.com.provider.model.StartAdModel;

public class StartPresenter extends BasePresenter<StartView> {

    private static final String TAG = "StartPresenter";

    /**
     * A still-valid cached ad is shown at once, and the network load only refreshes the cache, so
     * new ads appear on a later launch. With no cache, an empty or unparsable cache, or no ad left
     * after pruning expired ones, the network result itself is shown.
     */
    public void showStartAd() {
        // 判断当前有无广告缓存
        MMKV mmkv = MMKVManager.getInstance(ValrovikApplication.getInstance()).mmkv("app_store");
        String cacheAds = mmkv.getString("ads_str", "");
        Gson gson = new Gson();
        if (TextUtils.isEmpty(cacheAds)) {
            // 尝试去网络拿数据;缓存起来
            loadStartAds(mmkv, gson, true);
        } else {
            // 判断广告开放时间; 是否权重值; 显示指定广告;
            //      满足: 显示指定广告;
            //      不满足: 默认启动图
            try {
                List<StartAdModel> startAdModels = gson.fromJson(cacheAds, new TypeToken<List<StartAdModel>>() {}.getType());
                if (!ABTextUtil.isEmpty(startAdModels)) {
                    StartAdModel startAdModel = pickWeightedAd(startAdModels);
                    // showAd is true only when nothing came from the cache, so the view is not
                    // handed a second ad on the same launch.
                    loadStartAds(mmkv, gson, startAdModel == null);
                    if (startAdModel != null) {
                        view.showStartAd(startAdModel);
                    }
                } else {
                    loadStartAds(mmkv, gson, true);
                }
            } catch (Exception ignore) {

                // A cache that cannot be parsed is treated like no cache: the fresh list is both
                // stored and shown.
                loadStartAds(mmkv, gson, true);
            }

        }
    }

    public void checkVersion() {

        addDisposable(RetrofitWrapper.getDefaultApi().getVersionModel("ANDROID")
                .compose(ResponseHandlers.createVersionHandler())
                .subscribe(this::onVersionResponse, this::onVersionError));
    }

    /**
     * A response that reports failure and a transport error end the same way, with a toast and
     * onVersionFailed; transport errors are also logged and get their text from
     * getNetworkErrorMessage.
     */
    private void onVersionResponse(VersionModelResponse versionModelResponse) throws Exception {
        if (versionModelResponse.isSuccess()) {
            view.showVersion(versionModelResponse);
        } else {

            view.showBottomToast(versionModelResponse.getError());
            view.onVersionFailed();
        }
    }

    private void onVersionError(Throwable throwable) throws Exception {
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        view.onVersionFailed();
        Logger.e(TAG, throwable);
    }

    /**
     * Runs only for a logged-in user: it fetches the push tag and saves it through the savePushTag
     * transformer, then ignores the final result and any error.
     */
    public void registerPush() {

        if (UserPreference.isLogin()) {
            addDisposable(PushGroupManager.getTag()
                            .compose(PushGroupManager.savePushTag())
                    .subscribe(
                            StartPresenter::ignorePushTagResponse,
                            StartPresenter::ignoreError
            ));

        }
    }

    public void checkServerStatus() {
        addDisposable(
                RetrofitWrapper.getDefaultApi().checkServerStatus()
                        .subscribe(this::onServerStatus, this::onServerStatusError));
    }

    /**
     * Success hands the whole response to showServerStatus; a failed response or a network error
     * shows a toast and ends loading with dismissLoading.
     */
    private void onServerStatus(ServerStatusResponse statusResponse) throws Exception {
        if (statusResponse.isSuccess()) {
            view.showServerStatus(statusResponse);
        } else {

            view.showBottomToast(statusResponse.getError());
            view.dismissLoading();
        }
    }

    private void onServerStatusError(Throwable throwable) throws Exception {

        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        view.dismissLoading();
        Logger.e(TAG, throwable);
    }


    /**
     * The fraud detection result is only written to the log, at error level for success as well as
     * failure.
     */
    public void checkFraudDetection() {

        addDisposable(
                RetrofitWrapper.getDefaultApi().fraudDetection()
                        .subscribe(StartPresenter::logFraudDetection, StartPresenter::logFraudDetectionError));
    }

    private static void logFraudDetection(FraudDetectionResponse response) throws Exception {

        Logger.e(TAG, response.isSuccess() ? "success" : "fail");
    }

    private static void logFraudDetectionError(Throwable throwable) throws Exception {
        Logger.e(TAG, throwable);
    }

    private static void ignorePushTagResponse(CommonListResponse response) throws Exception {
    }

    /**
     * Uses its own Retrofit instance on Constants.MALL_URL with a converter that parses the body
     * as a CommonListResponse of StartAdModel. A successful list is cached whether or not showAd
     * asks for it to be displayed.
     */
    private void loadStartAds(MMKV mmkv, Gson gson, boolean showAd) {

        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(StartAdModel.class))
                .build().getApi().loadStartAds()
                .subscribe(startAdModelCommonListResponse -> cacheAndShowAds(mmkv, gson, showAd, startAdModelCommonListResponse)
                        , throwable -> onAdsLoadError(showAd, throwable)));
    }

    /**
     * Returns without caching when no view is attached. The list is cached before pickWeightedAd
     * prunes it, so the stored list still holds expired entries, which are dropped again at pick
     * time. When no ad is left, showStartAd receives null.
     */
    private void cacheAndShowAds(MMKV mmkv, Gson gson, boolean showAd, CommonListResponse<StartAdModel> startAdModelCommonListResponse) throws Exception {
        if (view == null) {
            return;
        }
        if (startAdModelCommonListResponse.isSuccess()) {
            mmkv.putString("ads_str", gson.toJson(startAdModelCommonListResponse.getResultList()));
            if (showAd) {
                view.showStartAd(pickWeightedAd(startAdModelCommonListResponse.getResultList()));
            }
        } else if (showAd) {
            view.showNoAd();
        }
    }

    /**
     * Errors are not logged; only a load that was meant to be shown falls back to showNoAd.
     */
    private void onAdsLoadError(boolean showAd, Throwable throwable) throws Exception {
        if (showAd) {
            if (view == null) {
                return;
            }
            view.showNoAd();
        }
    }

    /**
     * Removes from the caller's list every ad whose end time is earlier than the current time in
     * milliseconds, then picks one ad with a chance proportional to its weight. Example: weights
     * 3, 0 and 2 give a total of 5. nextInt(5) values 0 to 2 fall in [0,3) and pick the first ad,
     * and values 3 and 4 fall in [3,5) and pick the third. The zero-weight ad has an empty range
     * and is never picked. Returns null for an empty or fully expired list.
     */
    private StartAdModel pickWeightedAd(List<StartAdModel> models) {
        if (ABTextUtil.isEmpty(models)) {
            return null;
        }
        int totalWeightCnt = 0;

        long nowTime = System.currentTimeMillis();
        for (int i = 0; i < models.size(); i++) {
            StartAdModel startAdModel = models.get(i);
            if (nowTime > startAdModel.getEndTime()) {
                // Stepping the index back makes sure the element that shifted into slot i is
                // checked as well.
                models.remove(i);
                i--;
            }
        }
        if (ABTextUtil.isEmpty(models)) {
            return null;
        }
        for (StartAdModel startAdModel : models) {
            totalWeightCnt += startAdModel.getWeightValue();
        }
        // nextInt rejects a bound of zero or less, so a zero or negative total returns the first
        // remaining ad instead.
        if (totalWeightCnt <= 0) {
            return models.get(0);
        }
        Integer randomPos = new Random().nextInt(totalWeightCnt);
        Integer offset = 0;
        for (StartAdModel startAdModel : models) {
            if (offset <= randomPos && randomPos < offset + startAdModel.getWeightValue()) {
                return startAdModel;
            }
            offset += startAdModel.getWeightValue();
        }

        return models.get(0);
    }

    private static void ignoreError(Throwable throwable) throws Exception {

    }
}
