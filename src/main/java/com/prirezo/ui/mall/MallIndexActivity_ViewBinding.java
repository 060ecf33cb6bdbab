/*
 * Connects MallIndexActivity's view fields to views found by id under a root view, and sends
 * clicks on five views to the activity's onViewClick. The constructor looks up each required view,
 * assigns it to the activity, and attaches a debouncing click listener where one is needed. Each
 * clickable view is also kept in a field of this object so that unbind can detach its listener.
 * unbind clears every field it set on the activity and may run only once, because a second call
 * throws.
 */
package com.prirezo.ui.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallIndexActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks this binding as already cleared.
   */
  private MallIndexActivity target;

  /**
   * This and the four View fields below are kept only so unbind can remove their click listeners.
   */
  private View viewSearchEdit;

  private View viewBackArrow;

  private View viewSearchContent;

  private View viewMoreSearch;

  private View viewMallNav;

  @UiThread
  public MallIndexActivity_ViewBinding(MallIndexActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallIndexActivity_ViewBinding(final MallIndexActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the id is missing under
    // source or the view is not of the requested class.
    target.contextName = Utils.findRequiredViewAsType(source, R.id.context_name, "field 'contextName'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ViewPager.class);
    target.topOptions = Utils.findRequiredViewAsType(source, R.id.top_options, "field 'topOptions'", RecyclerView.class);
    target.listRecommendProduct = Utils.findRequiredViewAsType(source, R.id.list_recommend_product, "field 'listRecommendProduct'", RecyclerView.class);
    // search_edit is both a field and a click target, so it is found once as a plain View and then
    // cast to EditText.
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'searchEdit' and method 'onViewClick'");
    target.searchEdit = Utils.castView(view, R.id.search_edit, "field 'searchEdit'", EditText.class);
    viewSearchEdit = view;
    // Repeated rapid clicks are filtered before they reach onViewClick. That method gets the
    // clicked view, so it can branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rEmpty = Utils.findRequiredViewAsType(source, R.id.r_empty, "field 'rEmpty'", EmptyView.class);
    target.initialRoot = Utils.findRequiredViewAsType(source, R.id.initial_root, "field 'initialRoot'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    // back_arrow, search_content, more_search and mall_nav are bound only for clicks and set no
    // field on the activity.
    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onViewClick'");
    viewBackArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_content, "method 'onViewClick'");
    viewSearchContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_search, "method 'onViewClick'");
    viewMoreSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_nav, "method 'onViewClick'");
    viewMallNav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallIndexActivity target = this.target;
    // The target is read into a local variable and then nulled, so a second unbind sees null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding views after unbinding.
    target.contextName = null;
    target.banner = null;
    target.topOptions = null;
    target.listRecommendProduct = null;
    target.searchEdit = null;
    target.rEmpty = null;
    target.initialRoot = null;
    target.refreshLayout = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    viewSearchEdit.setOnClickListener(null);
    viewSearchEdit = null;
    viewBackArrow.setOnClickListener(null);
    viewBackArrow = null;
    viewSearchContent.setOnClickListener(null);
    viewSearchContent = null;
    viewMoreSearch.setOnClickListener(null);
    viewMoreSearch = null;
    viewMallNav.setOnClickListener(null);
    viewMallNav = null;
  }
}
