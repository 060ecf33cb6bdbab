package com.prirezo.site;

/** Toranoana's adult shop: the Toranoana site, searched the same way. */
public class HuxuesexSite extends HuxueSite {
}
