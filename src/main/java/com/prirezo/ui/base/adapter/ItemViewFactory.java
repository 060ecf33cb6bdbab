package com.prirezo.ui.base.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies a view for each view type and a span for each position.
 */
public interface ItemViewFactory<T> {
    int getItemSpan(int position);

    View createItemView(ViewGroup parent, int viewType);
}
