/*
 * Declares the Movic site config, with kind 114 and its proxy and original hosts taken from
 * Constants.
 */
package com.prirezo.site;

import valrovik.com.provider.constants.Constants;

/** Movic: site movic of Constants.SourceSiteId, product kind 114. */
public class MovicSite extends NewSiteConfigDTO {

    public MovicSite() {
        // toShareUrl swaps the proxy address for this original host when sharing links.
        super(Constants.SourceSiteId.MOVIC, 114, "movic", "Movic", Constants.MOVIC_HOST, Constants.MOVIC_SOURCE_HOST,
                "/index", "/search?");
    }
}
