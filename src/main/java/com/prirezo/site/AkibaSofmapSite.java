/*
 * Configures one source site purely through the NewSiteConfigDTO constructor; AkibaSofSite extends
 * it unchanged, and each tab lookup builds a new one.
 */
package com.prirezo.site;

import valrovik.com.provider.constants.Constants;

/** Sofmap: site akibasofmap of Constants.SourceSiteId, product kind 133. */
public class AkibaSofmapSite extends NewSiteConfigDTO {

    public AkibaSofmapSite() {
        super(Constants.SourceSiteId.AKIBASOFMAP, 133, "sofmap", "Sofmap", Constants.AKIBASOFMAP_HOST, Constants.AKIBASOFMAP_SOURCE_HOST,
                Constants.AKIBASOFMAP_INDEX, Constants.NEW_AKIBASOFMAP_SEARCH_TEMPLATE);
    }
}
