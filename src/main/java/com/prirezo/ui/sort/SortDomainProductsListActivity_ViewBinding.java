/*
 * Butter Knife binding for SortDomainProductsListActivity. The constructor finds the refresh
 * layout and the RecyclerView inside the source view, which defaults to the window's decor view,
 * and writes them into the activity's fields. The required lookups fail instead of leaving a field
 * null.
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

public class SortDomainProductsListActivity_ViewBinding implements Unbinder {
  private SortDomainProductsListActivity target;

  @UiThread
  public SortDomainProductsListActivity_ViewBinding(SortDomainProductsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SortDomainProductsListActivity_ViewBinding(SortDomainProductsListActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_sort_domain_products_srl, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.activity_sort_domain_products_rv, "field 'mListRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortDomainProductsListActivity target = this.target;
    // unbind nulls both fields and the target; the target check makes a second call throw instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mListRv = null;
  }
}
