/*
 * Holds one guide entry as plain mutable fields with no checks; until they are set, the strings
 * and the site are null and the icon resource is 0.
 */
package com.prirezo.site;

/** One site of the buying guide: its title, icon, description and the site it opens. */
public class GuideSiteVO {
    private String title;
    private NewSiteConfigDTO site;
    private int iconResId;
    private String description;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the value stored by setSite; the getter and the setter differ in name but share one
     * field.
     */
    public NewSiteConfigDTO getSiteConfig() {
        return site;
    }

    public void setSite(NewSiteConfigDTO site) {
        this.site = site;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
