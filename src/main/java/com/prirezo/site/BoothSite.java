package com.prirezo.site;

import valrovik.com.provider.constants.Constants;

/** Booth: site booth of Constants.SourceSiteId, product kind 113. */
public class BoothSite extends NewSiteConfigDTO {

    public BoothSite() {
        super(Constants.SourceSiteId.BOOTH, 113, "booth", "Booth", Constants.BOOTH_HOST, "booth.pm",
                "/index", "/search?");
    }
}
