/*
 * Connects MallIndexFragment to its inflated layout. The constructor looks up each required view
 * by id and stores it in the fragment's fields. Clicks on search_blank, classify and
 * classify_toolbar are routed to onViewClick through debouncing listeners. The three clickable
 * views are also kept here so that unbind can detach their listeners after clearing the fragment's
 * fields. unbind works once; a second call finds target null and throws.
 */
package com.prirezo.ui.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prirezo.R;
import com.prirezo.ui.customviews.PerfectArcView;
import com.prirezo.ui.customviews.RoundCornerTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallIndexFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null state is how a repeated unbind is detected.
   */
  private MallIndexFragment target;

  private View searchBlankView;

  private View classifyView;

  private View classifyToolbarView;

  @UiThread
  public MallIndexFragment_ViewBinding(MallIndexFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.search_blank, "field 'searchContent' and method 'onViewClick'");
    target.searchContent = Utils.castView(view, R.id.search_blank, "field 'searchContent'", RoundCornerTextView.class);
    searchBlankView = view;
    // The debouncing listener drops a click that follows another before the main thread has
    // re-enabled clicks, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.rootCoordi = Utils.findRequiredViewAsType(source, R.id.root_coordi, "field 'rootCoordi'", CoordinatorLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.indexList = Utils.findRequiredViewAsType(source, R.id.list_index, "field 'indexList'", RecyclerView.class);
    target.perfectArcView = Utils.findRequiredViewAsType(source, R.id.bg_arc, "field 'perfectArcView'", PerfectArcView.class);
    target.colsBar = Utils.findRequiredViewAsType(source, R.id.coll_bar, "field 'colsBar'", CollapsingToolbarLayout.class);
    target.moveFunction = Utils.findRequiredViewAsType(source, R.id.move_function, "field 'moveFunction'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.classify, "field 'classifyGuide' and method 'onViewClick'");
    target.classifyGuide = view;
    classifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.toolbarMasaIconIv = Utils.findRequiredViewAsType(source, R.id.toolbar_masa_index_icon_iv, "field 'toolbarMasaIconIv'", ImageView.class);
    target.masaIconIv = Utils.findRequiredViewAsType(source, R.id.masa_index_icon_iv, "field 'masaIconIv'", ImageView.class);
    // classify_toolbar has no field on the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.classify_toolbar, "method 'onViewClick'");
    classifyToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be nulled before the fields are cleared.
    MallIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchContent = null;
    target.appBarLayout = null;
    target.rootCoordi = null;
    target.refreshLayout = null;
    target.indexList = null;
    target.perfectArcView = null;
    target.colsBar = null;
    target.moveFunction = null;
    target.classifyGuide = null;
    target.toolbarMasaIconIv = null;
    target.masaIconIv = null;

    // Listeners are removed so these views no longer hold the listener objects that reference the
    // fragment.
    searchBlankView.setOnClickListener(null);
    searchBlankView = null;
    classifyView.setOnClickListener(null);
    classifyView = null;
    classifyToolbarView.setOnClickListener(null);
    classifyToolbarView = null;
  }
}
