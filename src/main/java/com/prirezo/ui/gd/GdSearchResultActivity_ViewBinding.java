/*
 * Connects GdSearchResultActivity to its layout. The constructor looks up each required view by id
 * under the source view and stores it in the matching activity field. For user_head, back and
 * area_search it also installs a debouncing click listener that forwards to onViewClicked, and the
 * one-argument constructor uses the window's decor view as the source. unbind reverses this by
 * clearing the fields and listeners, and it may run only once.
 */
package com.prirezo.ui.gd;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.CircleImageView;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GdSearchResultActivity_ViewBinding implements Unbinder {
  private GdSearchResultActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the activity
   * fields are cleared.
   */
  private View userHeadView;

  private View backView;

  private View areaSearchView;

  @UiThread
  public GdSearchResultActivity_ViewBinding(GdSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GdSearchResultActivity_ViewBinding(final GdSearchResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is absent or the view has another type,
    // and names the field in its message.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.mainEdit = Utils.findRequiredViewAsType(source, R.id.main_edit, "field 'mainEdit'", TextView.class);
    target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", RelativeLayout.class);
    // user_head is both a field and a click target, so it is found once as a plain view and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.user_head, "field 'userHead' and method 'onViewClicked'");
    target.userHead = Utils.castView(view, R.id.user_head, "field 'userHead'", CircleImageView.class);
    userHeadView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a
    // double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_search, "method 'onViewClicked'");
    areaSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GdSearchResultActivity target = this.target;
    // A second unbind throws here instead of failing on the views that were already set to null.
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.list = null;
    target.refreshLayout = null;
    target.emptyView = null;
    target.mainEdit = null;
    target.searchHeader = null;
    target.userHead = null;

    userHeadView.setOnClickListener(null);
    userHeadView = null;
    backView.setOnClickListener(null);
    backView = null;
    areaSearchView.setOnClickListener(null);
    areaSearchView = null;

  }
}
