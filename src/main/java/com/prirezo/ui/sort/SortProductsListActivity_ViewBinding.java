/*
 * Binds and releases the refresh layout and recycler view of SortProductsListActivity. The
 * one-argument constructor searches the activity's whole decor view, and the two-argument one
 * searches any given view. Both views are required, and unbind nulls them; calling unbind twice
 * throws.
 */
package com.prirezo.ui.sort;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.RefreshLayout;

public class SortProductsListActivity_ViewBinding implements Unbinder {
    private SortProductsListActivity target;

    @UiThread
    public SortProductsListActivity_ViewBinding(SortProductsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SortProductsListActivity_ViewBinding(SortProductsListActivity target, View source) {
        this.target = target;

        target.mListRl = Utils.findRequiredViewAsType(source, R.id.activity_sort_products_list_rl, "field 'mListRl'", RefreshLayout.class);
        target.mListRv = Utils.findRequiredViewAsType(source, R.id.activity_sort_products_list_rv, "field 'mListRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SortProductsListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListRl = null;
        target.mListRv = null;
    }
}
