/*
 * Configures the COMICOMI site purely through the NewSiteConfigDTO constructor, with every host
 * and path taken from Constants.
 */
package com.prirezo.site;

import valrovik.com.provider.constants.Constants;

/** COMICOMI: site comicomi of Constants.SourceSiteId, product kind 117. */
public class ComiSite extends NewSiteConfigDTO {

    public ComiSite() {
        super(Constants.SourceSiteId.COMICOMI, 117, "comicomi", "COMICOMI", Constants.COMICOMI_HOST, Constants.COMICOMI_SOURCE_HOST,
                Constants.COMICOMI_INDEX, Constants.NEW_COMICOMI_SEARCH_TEMPLATE);
    }
}
