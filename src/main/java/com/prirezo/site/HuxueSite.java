/*
 * Configures one source site purely through the NewSiteConfigDTO constructor; HuxuesexSite extends
 * it unchanged, so both share this configuration.
 */
package com.prirezo.site;

import valrovik.com.provider.constants.Constants;

/** Toranoana: site huxue of Constants.SourceSiteId, product kind 100. */
public class HuxueSite extends NewSiteConfigDTO {

    public HuxueSite() {
        super(Constants.SourceSiteId.HUXUE, 100, "toranoana", "Toranoana", Constants.HUXUE_HOST, "ec.toranoana.jp",
                Constants.NEW_TORANOANA_INDEX, Constants.NEW_TORANOANA_SEARCH_TEMPLATE);
    }
}
