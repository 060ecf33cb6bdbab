/*
 * Connects SearchGdActivity to its layout by looking up the edit field and history list by id and
 * assigning them to the activity's fields. It also wires the cancel and clear-history views to the
 * activity's onViewClicked, keeping those views so unbind can detach the listeners and null every
 * reference.
 */
package com.prirezo.ui.gd;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class SearchGdActivity_ViewBinding implements Unbinder {
  private SearchGdActivity target;

  private View cancelView;

  private View clearHistoryView;

  @UiThread
  public SearchGdActivity_ViewBinding(SearchGdActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGdActivity_ViewBinding(final SearchGdActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw when the id is absent or the view has the wrong type, so a
    // changed layout fails at bind time.
    target.mainEdit = Utils.findRequiredViewAsType(source, R.id.main_edit, "field 'mainEdit'", EditText.class);
    target.historys = Utils.findRequiredViewAsType(source, R.id.historys, "field 'historys'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
    // The debouncing listener drops a click that follows another too closely, which stops double
    // taps from running onViewClicked twice.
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
    SearchGdActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainEdit = null;
    target.historys = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
  }
}
