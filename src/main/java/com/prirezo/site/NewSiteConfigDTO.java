package com.prirezo.site;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import valrovik.com.provider.constants.Constants;

/**
 * A supported shopping site: its id (Constants.SourceSiteId), its product kind, its key, its name,
 * the host of this app's proxy for it (domain, url) and the host of the original site (origin).
 * urlRegex finds the original site's scheme and host in a link.
 */
public abstract class NewSiteConfigDTO extends SiteConfig {
    private final int siteId;
    private final int kind;
    private final String key;
    private final String name;
    private final String domain;
    private final String siteOrigin;
    private final String indexPath;
    private final String searchPath;

    protected NewSiteConfigDTO(int siteId, int kind, String key, String name, String domain, String siteOrigin,
                               String indexPath, String searchPath) {
        this.siteId = siteId;
        this.kind = kind;
        this.key = key;
        this.name = name;
        this.domain = domain;
        this.siteOrigin = siteOrigin;
        this.indexPath = indexPath;
        this.searchPath = searchPath;
    }

    @Override
    public int getSiteId() {
        return siteId;
    }

    public int getSiteCode() {
        return siteId;
    }

    public int getSite() {
        return siteId;
    }

    public int getKind() {
        return kind;
    }

    public int getSiteKind() {
        return kind;
    }

    public int getSiteType() {
        return kind;
    }

    public String getKey() {
        return key;
    }

    public String getSiteKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    /** The proxy's host for this site. */
    public String getDomain() {
        return domain;
    }

    /** The proxy's address for this site. */
    public String getUrl() {
        return Constants.HTTPS_PREFIX + domain;
    }

    /** The address of the site's product list: keyword and filters are appended to it. */
    public String getLabel() {
        return getUrl() + searchPath;
    }

    /** The address of the site's index page. */
    public String getHomeUrl() {
        return getUrl() + indexPath;
    }

    /** The crawler's path of the site's index page. */
    public String getIndexPath() {
        return indexPath;
    }

    /** The crawler's path of the site's search; the query is appended to it. */
    public String getSearchPath() {
        return searchPath;
    }

    /** The original site's host. */
    public String getSiteOrigin() {
        return siteOrigin;
    }

    public String getSiteUrl() {
        return siteOrigin;
    }

    /** Scheme and host of a link to the original site, any subdomain included. */
    public String getUrlRegex() {
        String host = siteOrigin.startsWith("www.") ? siteOrigin.substring(4) : siteOrigin;
        return "http[s]?://([\\w-]+\\.)*" + host.replace(".", "\\.");
    }

    /** The part of url that getUrlRegex finds, or "" when it finds none. */
    public String extractMatch(String url) {
        if (url == null) {
            return "";
        }
        Matcher matcher = Pattern.compile(getUrlRegex()).matcher(url);
        return matcher.find() ? matcher.group() : "";
    }
}
