/*
 * Wraps one object in a single-element list built by ImmutableListUtil.fromArray.
 */
package com.prirezo.ui.order;

import com.prirezo.ui.account.ImmutableListUtil;

import java.util.List;

public final class ListHelper {
    public static List wrapInList(Object o){
        return ImmutableListUtil.fromArray(new Object[]{o});
    }

}
