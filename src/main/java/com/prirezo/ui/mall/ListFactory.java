/*
 * Wraps one item in a one-element array and turns it into a List with ImmutableListUtil.fromArray.
 */
package com.prirezo.ui.mall;

import com.prirezo.ui.account.ImmutableListUtil;

import java.util.List;

public final class ListFactory {
    public static List toList(Object item) {
        return ImmutableListUtil.fromArray(new Object[]{item});
    }
}
