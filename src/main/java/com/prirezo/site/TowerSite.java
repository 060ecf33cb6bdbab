package com.prirezo.site;

import valrovik.com.provider.constants.Constants;

/** Tower Records: site tower of Constants.SourceSiteId, product kind 135. */
public class TowerSite extends NewSiteConfigDTO {

    public TowerSite() {
        super(Constants.SourceSiteId.TOWER, 135, "tower", "Tower Records", Constants.TOWER_HOST, "tower.jp",
                "/tower/index", "/tower/search?");
    }
}
