/*
 * Configures one source site purely through the NewSiteConfigDTO constructor, with every host and
 * path taken from Constants.
 */
package com.prirezo.site;

import valrovik.com.provider.constants.Constants;

/** e-hon: site ehon of Constants.SourceSiteId, product kind 128. */
public class EhonSite extends NewSiteConfigDTO {

    public EhonSite() {
        super(Constants.SourceSiteId.EHON, 128, "ehon", "e-hon", Constants.EHON_HOST, Constants.EHON_SOURCE_HOST,
                Constants.EHON_INDEX, Constants.NEW_EHON_SEARCH_TEMPLATE);
    }
}
