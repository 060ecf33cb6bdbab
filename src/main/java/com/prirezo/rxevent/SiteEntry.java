/*
 * Plain record of one site entry's id, title, url, icon and description, all set by the
 * constructor and changeable by setters.
 */
package com.prirezo.rxevent;

public class SiteEntry {
    /**
     * Boxed Long, so the id may be null.
     */
    private Long id;
    private String icon;
    private String title;
    private String url;
    private String description;

    /**
     * Parameters come as title, url, icon, which is not the field declaration order, so positional
     * callers must follow this order.
     */
    public SiteEntry(Long id, String title, String url, String icon, String description) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.icon = icon;
        this.description = description;
    }

    public Long getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
