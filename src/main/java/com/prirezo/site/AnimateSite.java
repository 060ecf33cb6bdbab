/*
 * Configures one source site purely through the NewSiteConfigDTO constructor.
 */
package com.prirezo.site;

import valrovik.com.provider.constants.Constants;

/** Animate: site animate of Constants.SourceSiteId, product kind 136. */
public class AnimateSite extends NewSiteConfigDTO {

    public AnimateSite() {
        // One host comes from Constants and the other is a literal string; both paths are
        // literals.
        super(Constants.SourceSiteId.ANIMATE, 136, "animate", "Animate", Constants.ANIMATE_HOST, "www.animate-onlineshop.jp",
                "/index", "/search?");
    }
}
