/*
 * Returns an unmodifiable one-element list holding a non-null object.
 */
package com.prirezo.ui.account;

import java.util.List;

public final class SingletonListUtil {
    public static List of(Object object) {
        return ImmutableListUtil.fromArray(new Object[]{object});
    }
}
