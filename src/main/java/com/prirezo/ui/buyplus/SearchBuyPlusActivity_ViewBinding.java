/*
 * Binds SearchBuyPlusActivity to its layout for ButterKnife: it looks up each bound view in the
 * source tree (the window's decor view by default) and assigns it into the activity's fields. Five
 * click views are also wired to onViewClicked through DebouncingOnClickListener, which ignores
 * rapid repeat taps. Those click views are kept in fields so unbind can detach their listeners.
 * unbind nulls every field and listener, and a second call throws.
 */
package com.prirezo.ui.buyplus;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.DgSitesContainer;
import com.prirezo.ui.mall.EmptyView;

public class SearchBuyPlusActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a null target marks the binding as already cleared.
   */
  private SearchBuyPlusActivity target;

  /**
   * The click views are kept only so unbind can remove their listeners, including back_iv,
   * delete_all and complete, which have no activity field.
   */
  private View viewClearHistory;

  private View viewBackIv;

  private View viewDeleteAll;

  private View viewComplete;

  private View viewClearTxt;

  @UiThread
  public SearchBuyPlusActivity_ViewBinding(SearchBuyPlusActivity target) {
    // Binds against the whole window, so every id must exist somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchBuyPlusActivity_ViewBinding(final SearchBuyPlusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // has another type, so a layout change that drops one of these ids breaks onCreate.
    target.mainEdit = Utils.findRequiredViewAsType(source, R.id.main_edit, "field 'mainEdit'", EditText.class);
    target.historys = Utils.findRequiredViewAsType(source, R.id.historys, "field 'historys'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyView'", EmptyView.class);
    target.rootEdit = Utils.findRequiredViewAsType(source, R.id.root_edit, "field 'rootEdit'", LinearLayout.class);
    // clear_history is both a field and a click target, so the view is found once, cast for the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.clear_history, "field 'clearHistory' and method 'onViewClicked'");
    target.clearHistory = Utils.castView(view, R.id.clear_history, "field 'clearHistory'", ImageView.class);
    viewClearHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootCopy = Utils.findRequiredViewAsType(source, R.id.root_copy_board, "field 'rootCopy'", LinearLayout.class);
    target.txtCopy = Utils.findRequiredViewAsType(source, R.id.txt_copy, "field 'txtCopy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_txt, "field 'clearTxt' and method 'onViewClicked'");
    target.clearTxt = Utils.castView(view, R.id.clear_txt, "field 'clearTxt'", ImageView.class);
    viewClearTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.containerOv = Utils.findRequiredViewAsType(source, R.id.container_ov, "field 'containerOv'", RelativeLayout.class);
    target.containerYahoo = Utils.findRequiredViewAsType(source, R.id.container_yahoo, "field 'containerYahoo'", RelativeLayout.class);
    target.popularYahoo = Utils.findRequiredViewAsType(source, R.id.popular_yahoo, "field 'popularYahoo'", RecyclerView.class);
    target.dgSitesContainer = Utils.findRequiredViewAsType(source, R.id.dg_site_container, "field 'dgSitesContainer'", DgSitesContainer.class);
    // back_iv, delete_all and complete are only click targets, so no activity field is assigned
    // for them.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    viewBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_all, "method 'onViewClicked'");
    viewDeleteAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete, "method 'onViewClicked'");
    viewComplete = view;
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
    SearchBuyPlusActivity target = this.target;
    // Guards against a double unbind, which would otherwise dereference the cleared click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainEdit = null;
    target.historys = null;
    target.emptyView = null;
    target.rootEdit = null;
    target.clearHistory = null;
    target.rootCopy = null;
    target.txtCopy = null;
    target.clearTxt = null;
    target.containerOv = null;
    target.containerYahoo = null;
    target.popularYahoo = null;
    target.dgSitesContainer = null;

    // Removes the listeners before dropping the references, so the views stop holding callbacks
    // into the activity.
    viewClearHistory.setOnClickListener(null);
    viewClearHistory = null;
    viewClearTxt.setOnClickListener(null);
    viewClearTxt = null;
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewDeleteAll.setOnClickListener(null);
    viewDeleteAll = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;
  }
}
