/*
 * Configures one source site purely through the NewSiteConfigDTO constructor, with hosts and paths
 * from Constants.
 */
package com.prirezo.site;

import valrovik.com.provider.constants.Constants;

/** HMV: site hmv of Constants.SourceSiteId, product kind 118. */
public class HmvSite extends NewSiteConfigDTO {

    public HmvSite() {
        super(Constants.SourceSiteId.HMV, 118, "hmv", "HMV", Constants.HMV_HOST, Constants.HMV_SOURCE_HOST,
                Constants.HMV_INDEX, Constants.NEW_HMV_SEARCH_TEMPLATE);
    }
}
