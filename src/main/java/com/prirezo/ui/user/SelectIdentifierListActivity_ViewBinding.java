/*
 * Connects SelectIdentifierListActivity's annotated view fields to views found under a root view,
 * and sends clicks on the add button to onViewClicked through a debouncing listener. Every lookup
 * is required, so construction must follow setting the content view; unbind then clears the fields
 * and the click listener and may be called only once.
 */
package com.prirezo.ui.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.mall.EmptyView;

public class SelectIdentifierListActivity_ViewBinding implements Unbinder {
  private SelectIdentifierListActivity target;

  private View viewAdd;

  @UiThread
  public SelectIdentifierListActivity_ViewBinding(SelectIdentifierListActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectIdentifierListActivity_ViewBinding(final SelectIdentifierListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the quoted field if the id is missing or the
    // view has another type.
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    target.identifierList = Utils.findRequiredViewAsType(source, R.id.identifier_list, "field 'identifierList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", AppCompatButton.class);
    // Kept only so unbind can detach its click listener.
    viewAdd = view;
    // The debouncing listener drops a click that follows another too closely, in addition to the
    // activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTipTv = Utils.findRequiredViewAsType(source, R.id.select_identifier_top_tip_tv, "field 'topTipTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectIdentifierListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.refresh = null;
    target.identifierList = null;
    target.emptyView = null;
    target.add = null;
    target.topTipTv = null;

    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
