/*
 * Configures the site that infoFor uses for SourceSiteId.JUNHEWU; JunheSite extends it unchanged,
 * so both share this configuration.
 */
package com.prirezo.site;

import valrovik.com.provider.constants.Constants;

/** Suruga-ya: site junhewu of Constants.SourceSiteId, product kind 102. */
public class JapanSiteId extends NewSiteConfigDTO {

    public JapanSiteId() {
        super(Constants.SourceSiteId.JUNHEWU, 102, "surugaya", "Suruga-ya", Constants.JUNHE_HOST, Constants.JUNHE_SOURCE_HOST,
                Constants.NEW_SURUGARA_INDEX, Constants.NEW_SURUGARA_SEARCH_TEMPLATE);
    }
}
