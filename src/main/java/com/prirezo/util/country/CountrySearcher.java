package com.prirezo.util.country;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Finds countries by what the user typed, and gives the index letter a country is listed under.
 */
public class CountrySearcher {

    /**
     * The countries whose name or dialling code contains the text, or whose sort key (pinyin)
     * starts with it, ignoring case; all of them for an empty text.
     */
    public List<GroupedCountry> search(String text, List<? extends GroupedCountry> countries) {
        ArrayList<GroupedCountry> result = new ArrayList<>();
        if (countries == null) {
            return result;
        }
        String query = text == null ? "" : text.trim().toUpperCase(Locale.ROOT);
        for (GroupedCountry country : countries) {
            if (query.isEmpty() || matches(country, query)) {
                result.add(country);
            }
        }
        return result;
    }

    private static boolean matches(GroupedCountry country, String query) {
        return contains(country.name, query) || contains(country.code, query)
                || (country.sortKey != null && country.sortKey.toUpperCase(Locale.ROOT).startsWith(query));
    }

    private static boolean contains(String value, String query) {
        return value != null && value.toUpperCase(Locale.ROOT).contains(query);
    }

    /** The upper-case first letter when the text starts with a Latin letter, null otherwise. */
    public String getGroupLetter(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        char first = Character.toUpperCase(text.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : null;
    }
}
