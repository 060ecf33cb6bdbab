/*
 * Configures one source site purely through the NewSiteConfigDTO constructor.
 */
package com.prirezo.site;

import valrovik.com.provider.constants.Constants;

/** Amazon: site amazon of Constants.SourceSiteId, product kind 103. */
public class AmazonSite extends NewSiteConfigDTO {

    public AmazonSite() {
        // The last two arguments are literal paths, where several other sites pass Constants
        // values.
        super(Constants.SourceSiteId.AMAZON, 103, "amazon", "Amazon", Constants.AMAZON_HOST, Constants.AMAZON_SOURCE_HOST,
                "/index", "/search?");
    }
}
