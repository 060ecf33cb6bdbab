/*
 * Null-tolerant list helpers that remove, deduplicate and copy elements, matching them by equals.
 */
package com.prirezo.util;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

public final class ListUtil {
    private ListUtil() {
    }

    public static <T> void removeAll(@Nullable List<T> src, @Nullable List<T> togo) {
        if (src != null && togo != null) {
            for (T aTogo : togo) {
                // List.remove(Object) drops only the first match, so each entry in togo removes
                // one occurrence from src.
                src.remove(aTogo);
            }
        }
    }

    public static <T> List<T> distinct(@Nullable List<T> src) {
        List<T> dest = new ArrayList<>();
        if (src != null) {
            for (T t : src) {
                // Keeps first occurrences in their original order; the contains check makes this
                // quadratic in the list size.
                if (!dest.contains(t)) {
                    dest.add(t);
                }
            }
        }
        return dest;
    }

    /**
     * Copies into a new list, empty for null.
     */
    public static <T> List<T> toList(@Nullable List<T> src) {
        return src == null ? new ArrayList<>() : new ArrayList<>(src);
    }
}
