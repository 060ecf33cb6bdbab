/*
 * Maps list positions to view types and builds the view for each type.
 */
package com.prirezo.ui.base.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface MultiItemViewProvider<T> {
    View createItemView(ViewGroup parent, int viewType);

    int resolveViewType(int position);
}
