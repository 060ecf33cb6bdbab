/*
 * Configures one source site purely through the NewSiteConfigDTO constructor; every host and path
 * argument comes from Constants.
 */
package com.prirezo.site;

import valrovik.com.provider.constants.Constants;

/** BOOKOFF: site bookoff of Constants.SourceSiteId, product kind 121. */
public class BookoffSite extends NewSiteConfigDTO {

    public BookoffSite() {
        super(Constants.SourceSiteId.BOOKOFF, 121, "bookoff", "BOOKOFF", Constants.BOOKOFF_HOST, Constants.BOOKOFF_SOURCE_HOST,
                Constants.BOOKOFF_INDEX, Constants.NEW_BOOKOFF_SEARCH_TEMPLATE);
    }
}
