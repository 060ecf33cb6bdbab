package com.prirezo.site;

import com.prirezo.R;

/**
 * A shopping site as the site grids show it: its id, and the item layout and view id its entry uses.
 */
public abstract class SiteConfig {

    public abstract int getSiteId();

    public int getItemLayoutRes() {
        return R.layout.item_site_container_grid;
    }

    public int getMenuId() {
        return R.id.item_site_image;
    }
}
