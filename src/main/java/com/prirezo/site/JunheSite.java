package com.prirezo.site;

/** Suruga-ya under the name the older product screens use. */
public class JunheSite extends JapanSiteId {
}
