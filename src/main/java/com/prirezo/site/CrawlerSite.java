package com.prirezo.site;

/**
 * A product of a site that only the crawler knows: kind 116, the first kind whose links the detail
 * screen normalizes and still loads the older way.
 */
public class CrawlerSite {
    public static final int KIND = 116;

    public int getKind() {
        return KIND;
    }
}
