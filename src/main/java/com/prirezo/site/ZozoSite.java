/*
 * One fixed NewSiteConfigDTO; getHomeUrl is Constants.HTTPS_PREFIX, Constants.ZOZO_HOST and
 * Constants.ZOZO_INDEX joined with no separator added.
 */
package com.prirezo.site;

import valrovik.com.provider.constants.Constants;

/** ZOZOTOWN: site zozo of Constants.SourceSiteId, product kind 129. */
public class ZozoSite extends NewSiteConfigDTO {

    public ZozoSite() {
        super(Constants.SourceSiteId.ZOZO, 129, "zozo", "ZOZOTOWN", Constants.ZOZO_HOST, Constants.ZOZO_SOURCE_HOST,
                Constants.ZOZO_INDEX, Constants.NEW_ZOZO_SEARCH_TEMPLATE);
    }
}
