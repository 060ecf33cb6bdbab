/*
 * Configures one source site purely through the NewSiteConfigDTO constructor.
 */
package com.prirezo.site;

import valrovik.com.provider.constants.Constants;

/** AmiAmi: site amiami of Constants.SourceSiteId, product kind 137. */
public class AmiamiSite extends NewSiteConfigDTO {

    public AmiamiSite() {
        // The last two arguments are literal paths under an /amiami prefix rather than Constants
        // values.
        super(Constants.SourceSiteId.AMIAMI, 137, "amiami", "AmiAmi", Constants.AMIAMI_HOST, Constants.AMIAMI_SOURCE_HOST,
                "/amiami/index", "/amiami/search?");
    }
}
