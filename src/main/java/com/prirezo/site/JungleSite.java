/*
 * Configures one source site purely through the NewSiteConfigDTO constructor; infoFor gives it a
 * SiteInfo with no tab class.
 */
package com.prirezo.site;

import valrovik.com.provider.constants.Constants;

/** Jungle: site jungle of Constants.SourceSiteId, product kind 132. */
public class JungleSite extends NewSiteConfigDTO {

    public JungleSite() {
        // Both paths are literals under a /jungle prefix.
        super(Constants.SourceSiteId.JUNGLE, 132, "jungle", "Jungle", Constants.JUNGLE_HOST, Constants.JUNGLE_SOURCE_HOST,
                "/jungle/index", "/jungle/search?");
    }
}
