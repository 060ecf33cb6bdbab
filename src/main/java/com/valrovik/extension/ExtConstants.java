/*
 * Declares two site address constants, one plain and one secure; interface fields are implicitly
 * public static final.
 */
package com.valrovik.extension;

public interface ExtConstants {
    String CQUEUE_SITE = "http://www.shop.example";
    String CQUEUE_SITE_HTTPS = "https://www.shop.example";

}
