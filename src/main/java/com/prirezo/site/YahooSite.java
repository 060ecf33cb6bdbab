package com.prirezo.site;

import valrovik.com.provider.constants.Constants;

/** Yahoo! Auctions: site yahoo of Constants.SourceSiteId, product kind 130. */
public class YahooSite extends NewSiteConfigDTO {

    public YahooSite() {
        super(Constants.SourceSiteId.YAHOO, 130, "yahoo", "Yahoo! Auctions", Constants.YAHOO_HOST, Constants.YAHOO_SOURCE_HOST,
                "/index", "/search?");
    }

    /** The proxy's host for the site. */
    public String getPrimaryHost() {
        return Constants.YAHOO_HOST;
    }

    /** The original site's host. */
    public String getSecondaryHost() {
        return Constants.YAHOO_SOURCE_HOST;
    }
}
