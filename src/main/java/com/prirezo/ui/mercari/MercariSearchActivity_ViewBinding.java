/*
 * Ties the search activity's layout to its fields and routes five clickable views to the
 * activity's onViewClicked, using the same find, cast and debounced-listener steps as the other
 * bindings. The constructor sets ten fields. unbind clears them, then detaches and drops the five
 * listener views, and throws if called again.
 */
package com.prirezo.ui.mercari;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;

public final class MercariSearchActivity_ViewBinding implements Unbinder {
  private MercariSearchActivity target;

  /**
   * clear_history and clear_txt are kept here as untyped views as well as in the activity's
   * fields, while cancel, delete_all and complete exist only here.
   */
  private View clearHistoryView;

  private View clearTxtView;

  private View cancelView;

  private View deleteAllView;

  private View completeView;

  @UiThread
  public MercariSearchActivity_ViewBinding(MercariSearchActivity target) {
    // With the decor view as root the lookups cover the whole window, so call this only after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MercariSearchActivity_ViewBinding(final MercariSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mainEdit = Utils.findRequiredViewAsType(source, R.id.main_edit, "field 'mainEdit'", EditText.class);
    target.historys = Utils.findRequiredViewAsType(source, R.id.historys, "field 'historys'", RecyclerView.class);
    // emptyView is bound from the id empty and must be the project's EmptyView, or binding fails
    // with a cast error naming the field.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyView'", EmptyView.class);
    target.rootEdit = Utils.findRequiredViewAsType(source, R.id.root_edit, "field 'rootEdit'", LinearLayout.class);
    // Unlike the other screens, clicks here go to onViewClicked, so the activity has to keep a
    // method of that name that takes a View.
    view = Utils.findRequiredView(source, R.id.clear_history, "field 'clearHistory' and method 'onViewClicked'");
    target.clearHistory = Utils.castView(view, R.id.clear_history, "field 'clearHistory'", ImageView.class);
    clearHistoryView = view;
    // The debounced listener swallows further debounced clicks until the main thread re-enables
    // them, so a double tap on clear_history triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.rootCopy = Utils.findRequiredViewAsType(source, R.id.root_copy_board, "field 'rootCopy'", LinearLayout.class);
    target.txtCopy = Utils.findRequiredViewAsType(source, R.id.txt_copy, "field 'txtCopy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_txt, "field 'clearTxt' and method 'onViewClicked'");
    target.clearTxt = Utils.castView(view, R.id.clear_txt, "field 'clearTxt'", ImageView.class);
    clearTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.containerYahoo = Utils.findRequiredViewAsType(source, R.id.container_yahoo, "field 'containerYahoo'", RelativeLayout.class);
    target.popularYahoo = Utils.findRequiredViewAsType(source, R.id.popular_yahoo, "field 'popularYahoo'", RecyclerView.class);
    // cancel, delete_all and complete take clicks only, with no cast and no activity field.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_all, "method 'onViewClicked'");
    deleteAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete, "method 'onViewClicked'");
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled before the activity's fields are cleared.
    MercariSearchActivity target = this.target;
    // A second unbind throws here, since the first one already set target to null.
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
    target.containerYahoo = null;
    target.popularYahoo = null;

    // Each anonymous listener holds target, so it is removed before the view reference is dropped.
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
    clearTxtView.setOnClickListener(null);
    clearTxtView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    deleteAllView.setOnClickListener(null);
    deleteAllView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
