/*
 * Connects the fragment's annotated fields to views in the inflated layout by id, and routes
 * clicks on the confirm button to onViewClicked. unbind reverses this by clearing the fields and
 * the listener, and it may run only once.
 */
package com.prirezo.ui.community;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class ProductsSelectFragment_ViewBinding implements Unbinder {
  private ProductsSelectFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View confirmPublishView;

  @UiThread
  public ProductsSelectFragment_ViewBinding(final ProductsSelectFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has the wrong
    // type.
    target.commonToolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'commonToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_publish, "field 'confirmPublish' and method 'onViewClicked'");
    target.confirmPublish = Utils.castView(view, R.id.confirm_publish, "field 'confirmPublish'", Button.class);
    confirmPublishView = view;
    // The debouncing listener drops rapid repeated clicks, so confirm is not handled twice in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listProducts = Utils.findRequiredViewAsType(source, R.id.list_products, "field 'listProducts'", RecyclerView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductsSelectFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbarTitle = null;

    target.confirmPublish = null;

    target.toolbar = null;

    target.listProducts = null;

    target.emptyText = null;

    // Removing the listener stops later clicks from reaching the released fragment.
    confirmPublishView.setOnClickListener(null);
    confirmPublishView = null;
  }
}
