package com.prirezo.site;

/** Akihabara Sofmap under the name its tab uses. */
public class AkibaSofSite extends AkibaSofmapSite {
}
