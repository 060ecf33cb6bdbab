package com.prirezo.ui.decoration;

import android.content.Context;

import com.prirezo.ui.divider.DividerItemDecoration;

/**
 * A one-pixel divider between the rows (orientation 1) or columns (0) of a list.
 */
public class ListDividerDecoration extends DividerItemDecoration {

    public ListDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
