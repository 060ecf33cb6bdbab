/*
 * Copies an array into an unmodifiable list, throwing NullPointerException at the first null
 * element.
 */
package com.prirezo.ui.account;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ImmutableListUtil {
    public static List fromArray(Object[] objects) {
        List list = new ArrayList(objects.length);
        for (Object obj : objects) {
            // A null element aborts the copy before any list exists.
            Objects.requireNonNull(obj);
            list.add(obj);
        }
        return Collections.unmodifiableList(list);
    }
}
