package com.prirezo.site;

/** Yahoo auctions bought through the Buyee screens: the Yahoo site under the name those screens use. */
public class YahooBuyeeSite extends YahooSite {
}
