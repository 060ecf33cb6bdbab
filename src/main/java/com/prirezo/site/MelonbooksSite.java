/*
 * Supplies one fixed NewSiteConfigDTO; getLabel and getHomeUrl prefix the proxy host, then append
 * the search or index constant passed here.
 */
package com.prirezo.site;

import valrovik.com.provider.constants.Constants;

/** Melonbooks: site melonbooks of Constants.SourceSiteId, product kind 104. */
public class MelonbooksSite extends NewSiteConfigDTO {

    public MelonbooksSite() {
        super(Constants.SourceSiteId.MELONBOOKS, 104, "melonbooks", "Melonbooks", Constants.MELONBOOKS_HOST, Constants.MELONBOOKS_SOURCE_HOST,
                Constants.NEW_MELONBOOK_INDEX, Constants.NEW_MELONBOOKS_SEARCH_TEMPLATE);
    }
}
