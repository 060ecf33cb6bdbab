/*
 * Connects ForkGuysDialog's annotated fields and its confirm click handler to views in the
 * dialog's layout. The constructor looks up title, guys, root and the confirm button under a
 * source view, assigns them to the dialog and sends confirm clicks to onViewClicked. unbind nulls
 * those fields and removes the click listener; a second unbind throws IllegalStateException.
 */
package com.prirezo.ui.community;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class ForkGuysDialog_ViewBinding implements Unbinder {
  private ForkGuysDialog target;

  private View confirmView;

  @UiThread
  public ForkGuysDialog_ViewBinding(ForkGuysDialog target) {
    // Searches from the window's decor view, so the dialog's content view must already be set when
    // binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForkGuysDialog_ViewBinding(final ForkGuysDialog target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.guys = Utils.findRequiredViewAsType(source, R.id.guys, "field 'guys'", RecyclerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'root'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    // The debouncing listener drops repeated clicks fired in quick succession, so onViewClicked
    // runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ForkGuysDialog target = this.target;
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind trips the check above instead of touching
    // nulled fields.
    this.target = null;

    target.title = null;
    target.guys = null;
    target.root = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
