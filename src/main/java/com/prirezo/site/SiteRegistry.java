/*
 * Keeps an ordered registry of site configurations and answers lookups against it by name, id,
 * host, URL, class, kind or menu id. The static list is built once at class load and fills
 * siteByClass at the same time; the Mercari and Yahoo entries exist only if GrayManager allowed
 * them then. On each call, getSites re-checks both flags and inserts or removes those two entries
 * in the same shared list. Most lookups walk getSites in order and return the first hit, falling
 * back to -1, an empty string, null or an Amazon default.
 */
package com.prirezo.site;

import android.text.TextUtils;
import android.util.Base64;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.util.GrayManager;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.upload.ColorResolver;
import com.wangjie.androidbucket.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SiteRegistry {
    /**
     * Filled from inside the list initializer below, so it must be declared first: static fields
     * initialize in text order, and a later declaration would still be null when put runs.
     */
    private static final Map<Class<? extends NewSiteConfigDTO>, NewSiteConfigDTO> siteByClass
            = new HashMap<>();
    /**
     * Anonymous ArrayList subclass whose instance initializer creates each site once, records it
     * in siteByClass and appends it, so this order is the order lookups search.
     */
    private static final List<NewSiteConfigDTO> sites = new ArrayList<NewSiteConfigDTO>() {
        {
            AmazonSite amazonSite = new AmazonSite();
            siteByClass.put(AmazonSite.class, amazonSite);
            add(amazonSite);
            HuxueSite huxueSite = new HuxueSite();
            siteByClass.put(HuxueSite.class, huxueSite);
            add(huxueSite);
            JapanSiteId japanSiteId = new JapanSiteId();
            siteByClass.put(JapanSiteId.class, japanSiteId);
            add(japanSiteId);
            BookoffSite bookoffSite = new BookoffSite();
            siteByClass.put(BookoffSite.class, bookoffSite);
            add(bookoffSite);
            MelonbooksSite melonbooksSite = new MelonbooksSite();
            siteByClass.put(MelonbooksSite.class, melonbooksSite);
            add(melonbooksSite);
            AnimateSite animateSite = new AnimateSite();
            siteByClass.put(AnimateSite.class, animateSite);
            add(animateSite);
            BoothSite boothSite = new BoothSite();
            siteByClass.put(BoothSite.class, boothSite);
            add(boothSite);
            MovicSite movicSite = new MovicSite();
            siteByClass.put(MovicSite.class, movicSite);
            add(movicSite);
            HorinSite horinSite = new HorinSite();
            siteByClass.put(HorinSite.class, horinSite);
            add(horinSite);
            ComiSite comiSite = new ComiSite();
            siteByClass.put(ComiSite.class, comiSite);
            add(comiSite);
            HmvSite hmvSite = new HmvSite();
            siteByClass.put(HmvSite.class, hmvSite);
            add(hmvSite);
            RakutenSite rakutenSite = new RakutenSite();
            siteByClass.put(RakutenSite.class, rakutenSite);
            add(rakutenSite);
            EhonSite ehonSite = new EhonSite();
            siteByClass.put(EhonSite.class, ehonSite);
            add(ehonSite);
            ZozoSite zozoSite = new ZozoSite();
            siteByClass.put(ZozoSite.class, zozoSite);
            add(zozoSite);
            // Checked only once, at class load; later flag changes are handled by getSites, which
            // never updates siteByClass.
            if (GrayManager.getInstance().canUseYahoo()) {
                YahooSite yahooSite = new YahooSite();
                siteByClass.put(YahooSite.class, yahooSite);
                add(yahooSite);
            }
            if (GrayManager.getInstance().canUseMercari()) {
                MercariSite mercariSite = new MercariSite();
                siteByClass.put(MercariSite.class, mercariSite);
                add(mercariSite);
            }
            AkibaSofmapSite akibaSofmapSite = new AkibaSofmapSite();
            siteByClass.put(AkibaSofmapSite.class, akibaSofmapSite);
            add(akibaSofmapSite);
            JungleSite jungleSite = new JungleSite();
            siteByClass.put(JungleSite.class, jungleSite);
            add(jungleSite);
            LashinbangSite lashinbangSite = new LashinbangSite();
            siteByClass.put(LashinbangSite.class, lashinbangSite);
            add(lashinbangSite);
            AmiamiSite amiamiSite = new AmiamiSite();
            siteByClass.put(AmiamiSite.class, amiamiSite);
            add(amiamiSite);
            TowerSite towerSite = new TowerSite();
            siteByClass.put(TowerSite.class, towerSite);
            add(towerSite);
        }
    };

    /**
     * Set by buildSiteNamePattern to the number of domains it joined, and overwritten on each
     * call.
     */
    public static int count = 0;

    /**
     * Hands the live map, untyped, to callers in this package.
     */
    static Map getSiteByClass() {
        return siteByClass;
    }

    /**
     * Read from fresh instances, so these ids exist whether or not the gray flags let the site
     * into the list.
     */
    public static int mercariSiteId = new MercariSite().getSiteId();

    public static int yahooSiteId = new YahooSite().getSiteId();

    static int jungleSiteId = new JungleSite().getSiteId();

    /**
     * Case-insensitive name comparison; the first site in list order wins, and -1 means no match.
     */
    public static int getIdByName(String name) {
        for (NewSiteConfigDTO newSiteConfigDTO : getSites()) {
            if (newSiteConfigDTO.getName().equalsIgnoreCase(name)) {
                return newSiteConfigDTO.getSiteId();
            }
        }
        return -1;
    }

    /**
     * Joins the non-empty domains with | as an alternation; for example, domains a.jp, empty and
     * b.com give a.jp|b.com with count 2. Domains are appended without regex quoting.
     */
    public static String buildSiteNamePattern() {
        StringBuilder builder = new StringBuilder();
        count = 0;
        for (NewSiteConfigDTO site : getSites()) {
            if (TextUtils.isEmpty(site.getDomain())) {
                continue;
            }
            // The counter, not the builder length, decides the separator, so skipped domains never
            // leave a stray |.
            if (count != 0) {
                builder.append("|");
            }
            builder.append(site.getDomain());
            count++;
        }
        return builder.toString();
    }

    /**
     * Searches SiteConfigHelper's configs, not getSites, and only those with an id of -1 or higher
     * and a non-empty urlRegex; find accepts a match anywhere in the url.
     */
    public static int getIdByPattern(String url) {
        for (NewSiteConfigDTO newSiteConfigDTO : SiteConfigHelper.getSiteConfigs()) {
            if (newSiteConfigDTO.getSiteId() >= -1 && !TextUtils.isEmpty(newSiteConfigDTO.getUrlRegex())
                    && Pattern.compile(newSiteConfigDTO.getUrlRegex()).matcher(url).find()) {
                return newSiteConfigDTO.getSiteId();
            }
        }
        return -1;
    }

    public static int getIdByUrlPattern(String url) {
        for (NewSiteConfigDTO newSiteConfigDTO : SiteConfigHelper.getSiteConfigs()) {
            if (newSiteConfigDTO.getSiteId() < -1 && Pattern.compile(newSiteConfigDTO.getSiteUrl().replaceAll("(\\.jp|\\.net|\\.com|\\.co|\\.io|\\.gi|\\.gg|\\.org|\\.me)", "(\\\\.jp|\\\\.net|\\\\.com|\\\\.co|\\\\.io|\\\\.gi|\\\\.gg|\\\\.org|\\\\.me)")).matcher(url).find()) {
                return newSiteConfigDTO.getSiteId();
            }
        }
        return -1;
    }

    /**
     * A host fits when it contains siteOrigin or fully matches the widened siteUrl (matches, not
     * find). A HuxueSite also accepts a host that fully matches its siteOrigin as a regex.
     */
    public static int getIdByHost(String host) {
        for (NewSiteConfigDTO site : getSites()) {
            // 检查host是否包含站点来源，或host是否匹配站点地址
            if (host.contains(site.getSiteOrigin()) || host.matches(site.getSiteUrl()
                    .replaceAll("(\\.jp|\\.net|\\.com|\\.co|\\.io|\\.gi|\\.gg|\\.org|\\.me)", "(\\\\.jp|\\\\.net|\\\\.com|\\\\.co|\\\\.io|\\\\.gi|\\\\.gg|\\\\.org|\\\\.me)"))) {
                return site.getSiteId();
            }
            if (site instanceof HuxueSite) {
                if (host.matches(site.getSiteOrigin())) {
                    return site.getSiteId();
                }
            }
        }
        return -1;
    }

    /**
     * Despite its name, returns the matching site's label, or an empty string for an unknown id.
     */
    public static String getSearchUrlById(int id) {
        for (NewSiteConfigDTO site : getSites()) {
            if (site.getSiteId() == id) {
                return site.getLabel();
            }
        }
        return "";
    }

    /**
     * Compares fully qualified class names; an unmatched name falls back to AmazonSite's id, not
     * -1.
     */
    public static int getIdByClassName(String clazzName) {
        for (NewSiteConfigDTO site : getSites()) {
            if (TextUtils.equals(site.getClass().getName(), clazzName)) {
                return site.getSiteId();
            }
        }
        return new AmazonSite().getSiteId();
    }

    /**
     * 获取所有站点
     * 需要排除灰度未开启的站点
     */
    public static List<NewSiteConfigDTO> getSites() {
        // These flags record whether the shared list already holds a Mercari or Yahoo instance,
        // found by type rather than by id.
        boolean hasMercari = false;
        boolean hasYahoo = false;
        boolean removeMercari = false;
        boolean removeYahoo = false;
        for (NewSiteConfigDTO site : sites) {
            if (site instanceof MercariSite) {
                hasMercari = true;
            } else if (site instanceof YahooSite) {
                hasYahoo = true;
            }
            if (hasMercari && hasYahoo) {
                break;
            }
        }
        // Missing entries go in at index 0, Mercari first, so if both are added Yahoo sits at 0
        // and Mercari at 1, and every other site moves down by two.
        if (GrayManager.getInstance().canUseMercari() && !hasMercari) {
            sites.add(0, new MercariSite());
        }
        if (GrayManager.getInstance().canUseYahoo() && !hasYahoo) {
            sites.add(0, new YahooSite());
        }
        if (!GrayManager.getInstance().canUseMercari() && hasMercari) {
            removeMercari = true;
        }
        if (!GrayManager.getInstance().canUseYahoo() && hasYahoo) {
            removeYahoo = true;
        }
        // Removal goes through the iterator, so the list can shrink during the walk without a
        // ConcurrentModificationException.
        if (removeMercari || removeYahoo) {
            Iterator<NewSiteConfigDTO> iterator = sites.listIterator();
            while (iterator.hasNext()) {
                NewSiteConfigDTO site = iterator.next();
                if (removeMercari && site instanceof MercariSite) {
                    iterator.remove();
                }
                if (removeYahoo && site instanceof YahooSite) {
                    iterator.remove();
                }
            }
        }
        // Returns the shared list itself, so each call may resize what earlier callers received;
        // instances added here never reach siteByClass.
        return sites;
    }

    /**
     * 根据完整 URL 获取站点 ID
     */
    public static int getIdByFullUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }

        // Unlike getIdByPattern, this searches getSites with no id filter, and the first regex
        // found anywhere in the url decides.
        for (NewSiteConfigDTO site : getSites()) {
            // 检查 URL 是否匹配站点特征
            if (!TextUtils.isEmpty(site.getUrlRegex()) && Pattern.compile(site.getUrlRegex()).matcher(url).find()) {
                return site.getSiteId();
            }
        }

        return -1;
    }

    /**
     * Returns homeUrl, exactly as getHomeUrlById does, not getUrl; an empty string when no id
     * matches.
     */
    public static String getUrlById(int id) {
        for (NewSiteConfigDTO site : getSites()) {
            if (site.getSiteId() == id) {
                return site.getHomeUrl();
            }
        }
        return "";
    }

    public static String getHomeUrlById(int id) {
        for (NewSiteConfigDTO site : getSites()) {
            if (site.getSiteId() == id) {
                return site.getHomeUrl();
            }
        }
        return "";
    }

    public static String getNameById2(int id) {
        for (NewSiteConfigDTO site : getSites()) {
            if (site.getSiteId() == id) {
                return site.getName();
            }
        }
        return "";
    }

    /**
     * Starts from the instance siteByClass recorded at class load, which is null for a class that
     * was never registered.
     */
    public static GuideSiteVO getGuideInfo(Class<? extends NewSiteConfigDTO> clazz) {
        GuideSiteVO guideSiteVO = new GuideSiteVO();
        NewSiteConfigDTO newSiteConfigDTO = siteByClass.get(clazz);
        // Five classes get a fixed title from string resources; any other registered class uses
        // its name, and an unregistered one gets no title.
        if (clazz == AmazonSite.class) {
            guideSiteVO.setTitle(ColorResolver.getString(R.string.amazon_jp));
        } else if (clazz == AnimateSite.class) {
            guideSiteVO.setTitle(ColorResolver.getString(R.string.animate_guide_text));
        } else if (clazz == ZozoSite.class) {
            guideSiteVO.setTitle(ColorResolver.getString(R.string.zozo_guide_text));
        } else if (clazz == HorinSite.class) {
            guideSiteVO.setTitle(ColorResolver.getString(R.string.horin_guide_text));
        } else if (clazz == MovicSite.class) {
            guideSiteVO.setTitle(ColorResolver.getString(R.string.movic_guide_text));
        } else if (clazz == MercariSite.class) {
            guideSiteVO.setTitle(ColorResolver.getString(R.string.mercari));
            // Uses a fresh instance because siteByClass holds MercariSite only if the flag was on
            // at class load.
            newSiteConfigDTO = new MercariSite();
        } else if (newSiteConfigDTO != null) {
            guideSiteVO.setTitle(newSiteConfigDTO.getName());
        }
        guideSiteVO.setSite(newSiteConfigDTO);
        try {
            // Resource names come from the site id: id 3 gives icon_guide_3 and
            // guide_sub_site_des_3. With no site the names are empty, and getIdentifier returns 0,
            // as it does for any name it cannot find.
            String iconResource = newSiteConfigDTO != null ? String.format("icon_guide_%s", newSiteConfigDTO.getSiteId()) : "";
            int iconResourceId = ValrovikApplication.getInstance().getResources().getIdentifier(iconResource, "drawable", ValrovikApplication.getInstance().getPackageName());
            String descriptionResource = newSiteConfigDTO != null ? String.format("guide_sub_site_des_%s", newSiteConfigDTO.getSiteId()) : "";
            int descriptionResourceId = ValrovikApplication.getInstance().getResources().getIdentifier(descriptionResource, "string", ValrovikApplication.getInstance().getPackageName());
            // The icon id is stored before the description lookup, so if getString throws, the
            // result keeps the icon and lacks only the description.
            guideSiteVO.setIconResId(iconResourceId);
            guideSiteVO.setDescription(ColorResolver.getString(descriptionResourceId));
        } catch (Exception e) {
            // 处理异常情况
            Logger.e("guide site error", e.getMessage());
        }
        return guideSiteVO;
    }

    public static String getSiteUrlById(int id) {
        for (NewSiteConfigDTO site : getSites()) {
            if (site.getSiteId() == id) {
                return site.getUrl();
            }
        }
        // Unknown ids fall back to AmazonSite's url, not to an empty string.
        return new AmazonSite().getUrl();
    }

    public static String getSiteDisplayNameById(int id) {
        for (NewSiteConfigDTO site : getSites()) {
            if (site.getSiteId() == id) {
                return site.getDisplayName();
            }
        }
        // Unknown ids fall back to the app's own name string.
        return ValrovikApplication.getInstance().getString(R.string.valrovik);
    }

    /**
     * 替换 URL 中符合站点特征的部分
     */
    public static void replaceSiteUrls(StringBuffer result, String suffix, String url) {
        // Tries only sites with an id of -1 or above and a non-empty regex. Each gets a new
        // Matcher over the whole url, so a second match appends the url prefix again.
        for (NewSiteConfigDTO site : getSites()) {
            if (site.getSiteId() >= -1
                    && !site.getUrlRegex().isEmpty()) {
                Matcher matcher = Pattern.compile(site.getUrlRegex()).matcher(url);
                if (matcher.find()) {
                    // appendReplacement copies the text before the match and then the replacement,
                    // and treats $ and backslash in the replacement as group references and
                    // escapes. Nothing after the match is added: url xxABCyy with regex ABC, site
                    // url U and suffix /s adds xxU/s.
                    matcher.appendReplacement(result, site.getUrl() + suffix);
                }
            }
        }
    }

    /**
     * Reports true only when the extracted part is non-empty and was appended.
     */
    public static boolean appendSiteMatch(NewSiteConfigDTO site, String url, StringBuilder builder) {
        String match = site.extractMatch(url);
        if (!match.isEmpty()) {
            builder.append(match);
            return true;
        }
        return false;
    }

    /**
     * Null gives -1. The comparison uses intValue, so values past the int range wrap: 4294967298
     * becomes 2 and matches a site with id 2.
     */
    public static int getIdByLong(Long id) {
        if (id == null) {
            return -1;
        }

        for (NewSiteConfigDTO site : getSites()) {
            if (id.intValue() == site.getSiteId()) {
                return site.getSiteId();
            }
        }

        return -1;
    }

    /**
     * 首次匹配成功后追加到builder并返回true
     */
    public static boolean appendFirstMatch(String keyword, StringBuilder builder) {
        for (NewSiteConfigDTO site : getSites()) {
            // Sites with ids below -1 append only what extractMatch finds, and the loop moves on
            // when it finds nothing.
            if (site.getSiteId() < -1) {
                if (appendSiteMatch(site, keyword, builder)) return true;
                continue;
            }
            if (TextUtils.isEmpty(site.getUrlRegex())) continue;

            // Accepts the site's own regex or its unquoted domain followed by /?url=; for example,
            // domain x.jp allows x.jp/?url= plus anything after it.
            Pattern pattern = Pattern.compile("(" + site.getUrlRegex() + ")|(" + site.getDomain() + "/\\?url=.*)");
            Matcher matcher = pattern.matcher(keyword);

            if (matcher.find()) {
                // Appends the whole keyword here, not just the matched part.
                builder.append(keyword);
                return true;
            }
        }
        return false;
    }

    /**
     * Rewrites the url for the first site with an id of -1 or above whose regex finds it. A url
     * that already contains that site's url is left alone, and the search continues with later
     * sites.
     */
    public static String wrapWithRedirect(String wishUrl) {
        for (NewSiteConfigDTO site : getSites()) {
            if (site.getSiteId() < -1 || site.getUrlRegex().isEmpty()) {
                continue;
            }
            Pattern pattern = Pattern.compile(site.getUrlRegex());
            Matcher matcher = pattern.matcher(wishUrl);
            if (matcher.find()) {
                if (!wishUrl.contains(site.getUrl())) {
                    String urlWithoutAssociateId = MasaTextUtil.removeAssociateId(wishUrl);
                    // NO_WRAP gives standard Base64 without line breaks, so the value may contain
                    // +, / and =; a cleaned url abc with site url S yields S?url=YWJj.
                    String encodedUrl = Base64.encodeToString(urlWithoutAssociateId.getBytes(), Base64.NO_WRAP);
                    wishUrl = site.getUrl() + "?url=" + encodedUrl;
                    break;
                }
            }
        }
        return wishUrl;
    }

    /** The crawler's index path of the site of that kind, or null. */
    public static String findIndexRoute(int kind) {
        for (NewSiteConfigDTO site : getSites()) {
            if (site.getKind() == kind) {
                return site.getIndexPath();
            }
        }
        return null;
    }

    /** The crawler's search path of the site of that kind, with %s for the keyword, or null. */
    public static String findSearchRoute(int kind) {
        for (NewSiteConfigDTO site : getSites()) {
            if (site.getKind() == kind) {
                // Appends keyword=%s with no separator, so a search path ending in /search? gives
                // /search?keyword=%s, ready for String.format.
                return site.getSearchPath() + "keyword=%s";
            }
        }
        return null;
    }

    /** Position of the site whose entry has that view id, or -1. */
    public static int findTabIndexByMenuId(int menuId) {
        // A position in the live list, so it moves by one for each Mercari or Yahoo entry that
        // getSites inserts at the front.
        List<NewSiteConfigDTO> all = getSites();
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).getMenuId() == menuId) {
                return i;
            }
        }
        return -1;
    }

    /** The id of the registered site with that source site id, or null when none has it. */
    public static Integer getSiteType(int sourceSiteId) {
        for (NewSiteConfigDTO site : getSites()) {
            if (site.getSiteId() == sourceSiteId) {
                // Returns the argument itself when found, so the result only shows whether the id
                // is registered.
                return site.getSiteId();
            }
        }
        return null;
    }
}
