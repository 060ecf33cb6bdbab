/*
 * Supplies one fixed NewSiteConfigDTO with literal paths, so getHomeUrl ends in /index and
 * getLabel in /search?.
 */
package com.prirezo.site;

import valrovik.com.provider.constants.Constants;

/** Mercari: site mercari of Constants.SourceSiteId, product kind 126. */
public class MercariSite extends NewSiteConfigDTO {

    public MercariSite() {
        super(Constants.SourceSiteId.MERCARI, 126, "mercari", "Mercari", Constants.MERCARI_HOST, Constants.MERCARI_SOURCE_HOST,
                "/index", "/search?");
    }
}
