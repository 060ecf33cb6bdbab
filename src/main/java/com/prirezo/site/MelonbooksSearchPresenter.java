/*
 * Turns the server's site list, read from SiteConfigHelper, into the tabs of the site screen.
 * infoFor maps each site id to a SiteInfo or to null, and a null drops the site, so getSlideSites
 * and getSiteInfos form parallel lists in server order. Nothing is cached: every public call reads
 * and filters the list again, and the special positions are searched in that filtered list.
 */
package com.prirezo.site;

import com.prirezo.R;
import com.prirezo.ui.home.AmazonTabFragment;
import com.prirezo.ui.home.AnimateTabFragment;
import com.prirezo.ui.home.BoothTabFragment;
import com.prirezo.ui.home.HorinTabFragment;
import com.prirezo.ui.home.HuxueTabFragment;
import com.prirezo.ui.home.JunheTabFragment;
import com.prirezo.ui.home.MelonbooksTabFragment;
import com.prirezo.ui.home.MovicTabFragment;
import com.prirezo.ui.home.newsite.AkibaSofMapTabFragment;
import com.prirezo.ui.home.newsite.AmiamiTabFragment;
import com.prirezo.ui.home.newsite.BookoffTabFragment;
import com.prirezo.ui.home.newsite.COMICOMITabFragment;
import com.prirezo.ui.home.newsite.EHONTabFragment;
import com.prirezo.ui.home.newsite.HMVTabFragment;
import com.prirezo.ui.home.newsite.LashinbangTabFragment;
import com.prirezo.ui.home.newsite.RakutenTabFragment;
import com.prirezo.ui.home.newsite.ZOZOTabFragment;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.constants.Constants.SourceSiteId;
import valrovik.com.provider.http.response.IndexSlideSiteVOS;

/**
 * The tabs of the site screen, built from the server's site list: one SiteInfo for each listed site
 * the app has a tab for, in the list's order. Yahoo, Mercari and Jungle open their own screens; they
 * keep their place in the list with no tab class, and their positions are the special positions.
 */
public class MelonbooksSearchPresenter {

    /**
     * Null and unknown ids give null, which is the only signal getSlideSites uses to drop a site.
     * Each call builds a new site configuration object.
     */
    private static SiteInfo infoFor(Integer siteId) {
        if (siteId == null) {
            return null;
        }
        switch (siteId) {
            case SourceSiteId.AMAZON:
                return tab(siteId, new AmazonSite(), AmazonTabFragment.class, R.drawable.fragment_home_amazon);
            case SourceSiteId.HUXUE:
                return tab(siteId, new HuxueSite(), HuxueTabFragment.class, R.drawable.fragment_home_huxue);
            case SourceSiteId.JUNHEWU:
                return tab(siteId, new JapanSiteId(), JunheTabFragment.class, R.drawable.fragment_home_junhewu);
            case SourceSiteId.BOOKOFF:
                return tab(siteId, new BookoffSite(), BookoffTabFragment.class, R.drawable.fragment_home_bookoff);
            case SourceSiteId.MELONBOOKS:
                return tab(siteId, new MelonbooksSite(), MelonbooksTabFragment.class, 0);
            case SourceSiteId.ANIMATE:
                // Animate keeps its place in the list, but through a SiteInfo built with no
                // arguments, so none of the id, kind, key, tab class or icon that tab() fills in
                // is set here.
                return new SiteInfo();
            case SourceSiteId.BOOTH:
                return tab(siteId, new BoothSite(), BoothTabFragment.class, R.drawable.fragment_home_booth);
            case SourceSiteId.MOVIC:
                return tab(siteId, new MovicSite(), MovicTabFragment.class, R.drawable.fragment_home_movic);
            case SourceSiteId.HORINLOVEBOOKS:
                return tab(siteId, new HorinSite(), HorinTabFragment.class, R.drawable.fragment_home_horin);
            case SourceSiteId.COMICOMI:
                return tab(siteId, new ComiSite(), COMICOMITabFragment.class, R.drawable.fragment_home_comicomi);
            case SourceSiteId.HMV:
                return tab(siteId, new HmvSite(), HMVTabFragment.class, R.drawable.fragment_home_hmv);
            case SourceSiteId.RAKUTEN:
                return tab(siteId, new RakutenSite(), RakutenTabFragment.class, R.drawable.fragment_home_rakuten);
            case SourceSiteId.EHON:
                return tab(siteId, new EhonSite(), EHONTabFragment.class, R.drawable.fragment_home_ehon);
            case SourceSiteId.ZOZO:
                return tab(siteId, new ZozoSite(), ZOZOTabFragment.class, R.drawable.fragment_home_zozo);
            case SourceSiteId.LASHINBANG:
                // Lashinbang, Sofmap, AmiAmi and Melonbooks pass 0 in place of a drawable
                // resource.
                return tab(siteId, new LashinbangSite(), LashinbangTabFragment.class, 0);
            case SourceSiteId.AKIBASOFMAP:
                return tab(siteId, new AkibaSofmapSite(), AkibaSofMapTabFragment.class, 0);
            case SourceSiteId.AMIAMI:
                return tab(siteId, new AmiamiSite(), AmiamiTabFragment.class, 0);
            // Yahoo, Mercari and Jungle get a SiteInfo with a null tab class, so they still count
            // for positions; the three special-position getters search for exactly these ids.
            case SourceSiteId.YAHOO:
                return tab(siteId, new YahooSite(), null, 0);
            case SourceSiteId.MERCARI:
                return tab(siteId, new MercariSite(), null, 0);
            case SourceSiteId.JUNGLE:
                return tab(siteId, new JungleSite(), null, 0);
            default:
                return null;
        }
    }

    /**
     * The configuration object is built only to read its kind and key; the id comes from the
     * caller rather than from the object.
     */
    private static SiteInfo tab(int siteId, NewSiteConfigDTO site, Class<?> tabClass, int iconRes) {
        return new SiteInfo(siteId, site.getKind(), site.getKey(), tabClass, iconRes);
    }

    /** The server's sites that have a place among the tabs. */
    public static List<IndexSlideSiteVOS> getSlideSites() {
        // Keeps the server's order: with sites [AMAZON, an unknown id, YAHOO], the unknown one is
        // dropped and the result is [AMAZON, YAHOO].
        List<IndexSlideSiteVOS> result = new ArrayList<>();
        for (IndexSlideSiteVOS vos : SiteConfigHelper.getSlideSites()) {
            if (infoFor(vos.getSiteId()) != null) {
                result.add(vos);
            }
        }
        return result;
    }

    /** The SiteInfo of each of getSlideSites(), at the same positions. */
    public static List<SiteInfo> getSiteInfos() {
        // Index i here matches index i of getSlideSites because both pass the same ids through
        // infoFor, but each reads SiteConfigHelper separately, so they line up only if that list
        // does not change in between.
        List<SiteInfo> result = new ArrayList<>();
        for (IndexSlideSiteVOS vos : getSlideSites()) {
            result.add(infoFor(vos.getSiteId()));
        }
        return result;
    }

    /**
     * Returns the index in the filtered list, not in the server's raw list, or -1 when the id is
     * absent. Example: raw [AMAZON, an unknown id, YAHOO, MERCARI] filters to three sites, giving
     * Yahoo 1, Mercari 2 and Jungle -1.
     */
    private static int positionOf(int siteId) {
        List<IndexSlideSiteVOS> sites = getSlideSites();
        for (int i = 0; i < sites.size(); i++) {
            Integer id = sites.get(i).getSiteId();
            // The null check comes first because comparing an Integer with an int unboxes it,
            // which would throw on null.
            if (id != null && id == siteId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Each special position is -1 when the server's list lacks that site, so -1 is not a usable
     * tab index.
     */
    public static int getFirstSpecialPosition() {
        return positionOf(SourceSiteId.YAHOO);
    }

    public static int getSecondSpecialPosition() {
        return positionOf(SourceSiteId.MERCARI);
    }

    public static int getThirdSpecialPosition() {
        return positionOf(SourceSiteId.JUNGLE);
    }
}
