package com.prirezo.site;

import com.wangjie.androidbucket.log.Logger;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.RestfulConverterFactory;
import valrovik.com.provider.http.response.IndexSlideSiteVOS;
import valrovik.com.provider.http.response.RestfulResponse;

/**
 * The sites the server lists for the site drawers and grids (api/index/slide/site), kept in memory,
 * and the configs of the sites the app knows. The list is fetched when it is empty, when it has
 * expired (unless the cache is in use) and on refresh.
 */
public class SiteConfigHelper {
    private static final String TAG = "SiteConfigHelper";
    private static final List<IndexSlideSiteVOS> slideSites = new ArrayList<>();
    private static boolean expired = true;
    private static boolean useCache = false;
    private static Disposable loading;

    public static List<NewSiteConfigDTO> getSiteConfigs() {
        return SiteRegistry.getSites();
    }

    public static boolean hasSlideSites() {
        return !slideSites.isEmpty();
    }

    public static List<IndexSlideSiteVOS> getSlideSites() {
        SiteListHolder.ensureSiteList();
        return new ArrayList<>(slideSites);
    }

    /** Sites of the recommendation carousel. */
    public static List<IndexSlideSiteVOS> recommendSites() {
        return getSlideSites();
    }

    /** Sites of the grid below the carousel. */
    public static List<IndexSlideSiteVOS> containerSites() {
        return getSlideSites();
    }

    public static void setUseCache(boolean use) {
        useCache = use;
    }

    public static void setExpired(boolean isExpired) {
        expired = isExpired;
        if (isExpired) {
            // a request started before the list went stale may answer with the old list
            if (loading != null) {
                loading.dispose();
            }
            SiteListHolder.ensureSiteList();
        }
    }

    private static synchronized void load() {
        if (loading != null && !loading.isDisposed()) {
            return;
        }
        loading = new RetrofitWrapper.Builder()
                .convertFactory(RestfulConverterFactory.create(ArrayList.class, IndexSlideSiteVOS.class))
                .build()
                .getApi()
                .getSiteList()
                .subscribe(SiteConfigHelper::onSitesLoaded, e -> Logger.e(TAG, e.getMessage()));
    }

    private static void onSitesLoaded(RestfulResponse<ArrayList<IndexSlideSiteVOS>> response) {
        if (response != null && response.isSuccess() && response.getData() != null) {
            synchronized (slideSites) {
                slideSites.clear();
                slideSites.addAll(response.getData());
            }
            expired = false;
        }
    }

    public static class SiteListHolder {

        public static List<SiteConfig> siteConfigs() {
            return new ArrayList<>(SiteRegistry.getSites());
        }

        public static List<IndexSlideSiteVOS> getSites() {
            return getSlideSites();
        }

        public static List<IndexSlideSiteVOS> drawerSites() {
            return getSlideSites();
        }

        public static void ensureSiteList() {
            if (slideSites.isEmpty() || (expired && !useCache)) {
                load();
            }
        }

        public static void refresh() {
            load();
        }
    }
}
