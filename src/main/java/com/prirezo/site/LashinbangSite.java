/*
 * Configures one source site purely through the NewSiteConfigDTO constructor.
 */
package com.prirezo.site;

import valrovik.com.provider.constants.Constants;

/** Lashinbang: site lashinbang of Constants.SourceSiteId, product kind 131. */
public class LashinbangSite extends NewSiteConfigDTO {

    public LashinbangSite() {
        // The index path is a literal, while the search template comes from Constants.
        super(Constants.SourceSiteId.LASHINBANG, 131, "lashinbang", "Lashinbang", Constants.LASHINBANG_HOST, Constants.LASHINBANG_SOURCE_HOST,
                "/lashinbang/index", Constants.NEW_LASHINBANG_SEARCH_TEMPLATE);
    }
}
