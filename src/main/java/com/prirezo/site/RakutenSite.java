/*
 * One fixed NewSiteConfigDTO whose getUrl is Constants.HTTPS_PREFIX plus Constants.RAKUTEN_HOST,
 * and whose paths come from Rakuten constants.
 */
package com.prirezo.site;

import valrovik.com.provider.constants.Constants;

/** Rakuten Books: site rakuten of Constants.SourceSiteId, product kind 119. */
public class RakutenSite extends NewSiteConfigDTO {

    public RakutenSite() {
        super(Constants.SourceSiteId.RAKUTEN, 119, "rakuten", "Rakuten Books", Constants.RAKUTEN_HOST, Constants.RAKUTEN_SOURCE_HOST,
                Constants.RAKUTEN_INDEX, Constants.NEW_RAKUTEN_SEARCH_TEMPLATE);
    }
}
