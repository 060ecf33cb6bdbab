package com.prirezo.site;

import android.text.TextUtils;

import com.prirezo.R;

import io.reactivex.Observable;
import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.model.JungleCategory;

/** Lookups between site classes, product kinds, site ids, names and icons. */
public class SiteUtil {

    /** Site ids of the tabs of the site screen, by tab index (ChildDomainTabActivityNew.TAB_*). */
    private static final int[] TAB_SITE_IDS = {
            Constants.SourceSiteId.AMAZON, Constants.SourceSiteId.HUXUE, Constants.SourceSiteId.JUNHEWU,
            Constants.SourceSiteId.MELONBOOKS, Constants.SourceSiteId.ANIMATE, Constants.SourceSiteId.BOOTH,
            Constants.SourceSiteId.MOVIC, Constants.SourceSiteId.HORINLOVEBOOKS, Constants.SourceSiteId.COMICOMI,
            Constants.SourceSiteId.HMV, Constants.SourceSiteId.RAKUTEN, -1, Constants.SourceSiteId.BOOKOFF,
            Constants.SourceSiteId.EHON, Constants.SourceSiteId.ZOZO};

    private static NewSiteConfigDTO findByKind(int kind) {
        for (NewSiteConfigDTO site : SiteRegistry.getSites()) {
            if (site.getKind() == kind) {
                return site;
            }
        }
        return null;
    }

    /** Kind of the site class of that name, or -1. */
    public static int getSiteKindByName(String className) {
        try {
            Object site = Class.forName(className).newInstance();
            if (site instanceof NewSiteConfigDTO) {
                return ((NewSiteConfigDTO) site).getKind();
            }
        } catch (Exception ignored) {
        }
        return -1;
    }

    /** Name of the site of that kind, or "" when no site has it. */
    public static String getSiteName(int kind) {
        NewSiteConfigDTO site = findByKind(kind);
        return site == null ? "" : site.getName();
    }

    /** Site id of a tab of the site screen, or -1. */
    public static int resolveSiteId(int tabType) {
        return tabType >= 0 && tabType < TAB_SITE_IDS.length ? TAB_SITE_IDS[tabType] : -1;
    }

    /** The link to share for a product: its address on the original site instead of the proxy's. */
    public static String toShareUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        for (NewSiteConfigDTO site : SiteRegistry.getSites()) {
            if (url.startsWith(site.getUrl())) {
                return Constants.HTTPS_PREFIX + site.getSiteOrigin() + url.substring(site.getUrl().length());
            }
        }
        return url;
    }

    /**
     * Product kind of the site a product's sub-domain names (its key or the first label of its
     * host), or -1 when the app has no such site.
     */
    public static int getSiteId(String subDomain) {
        if (TextUtils.isEmpty(subDomain)) {
            return -1;
        }
        for (NewSiteConfigDTO site : SiteRegistry.getSites()) {
            if (subDomain.equalsIgnoreCase(site.getKey()) || site.getDomain().startsWith(subDomain + ".")) {
                return site.getKind();
            }
        }
        return -1;
    }

    /** Title icon of the site of that kind, 0 when it has none. */
    public static int getSiteIconRes(int kind) {
        switch (kind) {
            case 100:
                return R.drawable.fragment_home_huxue;
            case 102:
                return R.drawable.fragment_home_junhewu;
            case 103:
                return R.drawable.fragment_home_amazon;
            case 113:
                return R.drawable.fragment_home_booth;
            case 114:
                return R.drawable.fragment_home_movic;
            case 115:
                return R.drawable.fragment_home_horin;
            case 117:
                return R.drawable.fragment_home_comicomi;
            case 118:
                return R.drawable.fragment_home_hmv;
            case 119:
                return R.drawable.fragment_home_rakuten;
            case 120:
                return R.drawable.fragment_home_gamers;
            case 121:
                return R.drawable.fragment_home_bookoff;
            case 128:
                return R.drawable.fragment_home_ehon;
            case 129:
                return R.drawable.fragment_home_zozo;
            case 136:
                return R.drawable.fragment_home_animate;
            default:
                return 0;
        }
    }

    public static int getImageResByKind(int kind) {
        return getSiteIconRes(kind);
    }

    /** The category list of the site of that kind where the server has one (Jungle), else null. */
    public static Observable<CommonListResponse<JungleCategory>> getCategorySingle(int kind) {
        if (kind != new JungleSite().getKind()) {
            return null;
        }
        return new RetrofitWrapper.Builder()
                .convertFactory(CommonListConverterFactory.create(JungleCategory.class))
                .build()
                .getApi()
                .getJungleCategory();
    }
}
