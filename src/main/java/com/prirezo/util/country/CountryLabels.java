/*
 * Holds three text labels for a country, each starting as an empty string rather than null.
 */
package com.prirezo.util.country;

public class CountryLabels
{
    public String pinyin = "";
    public String initial = "";
    public String searchKey = "";
}
