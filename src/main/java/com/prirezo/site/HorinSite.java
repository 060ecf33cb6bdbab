/*
 * Configures one source site purely through the NewSiteConfigDTO constructor.
 */
package com.prirezo.site;

import valrovik.com.provider.constants.Constants;

/** HorinLoveBooks: site horinlovebooks of Constants.SourceSiteId, product kind 115. */
public class HorinSite extends NewSiteConfigDTO {

    public HorinSite() {
        // The second host and both paths are literal strings rather than Constants values.
        super(Constants.SourceSiteId.HORINLOVEBOOKS, 115, "horinlovebooks", "HorinLoveBooks", Constants.HORINLOVEBOOKS_HOST, "horinlovebooks.com",
                "/index", "/search?");
    }
}
