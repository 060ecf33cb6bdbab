/*
 * Connects SearchNoteActivity's three annotated fields to views in its layout. It also routes
 * clicks on the clear-text, back and clear-history views to onViewClicked through debouncing
 * listeners. The constructor must run before those fields are used. unbind reverses every step,
 * nulling the fields and removing the listeners, and may run only once.
 */
package com.prirezo.ui.community;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class SearchNoteActivity_ViewBinding implements Unbinder {
  private SearchNoteActivity target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View clearTxtView;

  private View backView;

  private View clearHistoryView;

  @UiThread
  public SearchNoteActivity_ViewBinding(SearchNoteActivity target) {
    // Uses the window's decor view as the root for finding the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchNoteActivity_ViewBinding(final SearchNoteActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when its id is missing from the layout, so a layout change that
    // drops one of these ids breaks binding here.
    target.mainEdit = Utils.findRequiredViewAsType(source, R.id.main_edit, "field 'mainEdit'", EditText.class);
    target.historys = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'historys'", RecyclerView.class);
    // The clear_txt view is both stored in clearText and given a click listener, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.clear_txt, "field 'clearText' and method 'onViewClicked'");
    target.clearText = Utils.castView(view, R.id.clear_txt, "field 'clearText'", ImageView.class);
    clearTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_history, "method 'onViewClicked'");
    clearHistoryView = view;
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
    SearchNoteActivity target = this.target;
    // A second call to unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainEdit = null;
    target.historys = null;
    target.clearText = null;

    clearTxtView.setOnClickListener(null);
    clearTxtView = null;
    backView.setOnClickListener(null);
    backView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
  }
}
