/*
 * Binds DigitalOrderSearchActivity's views by id. The search field, the result list and the
 * empty-state text are assigned into the activity, and the close icon's clicks go to
 * onClickCallbackSample through a debouncing listener. unbind nulls those fields and detaches the
 * listener, and a second unbind throws IllegalStateException.
 */
package com.prirezo.ui.digital;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.ClearEditText;

public class DigitalOrderSearchActivity_ViewBinding implements Unbinder {
  private DigitalOrderSearchActivity target;

  private View closeView;

  @UiThread
  public DigitalOrderSearchActivity_ViewBinding(DigitalOrderSearchActivity target) {
    // Searches the activity's window decor view, so the layout must already be set when binding
    // runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DigitalOrderSearchActivity_ViewBinding(final DigitalOrderSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.activity_digital_order_search_et, "field 'mSearchEt'", ClearEditText.class);
    target.mSearchRv = Utils.findRequiredViewAsType(source, R.id.activity_digital_order_search_rv, "field 'mSearchRv'", RecyclerView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.activity_digital_order_search_empty_tv, "field 'mEmptyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_digital_order_search_close_iv, "method 'onClickCallbackSample'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along so the activity's switch on its id can pick the action.
        target.onClickCallbackSample(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DigitalOrderSearchActivity target = this.target;
    // Because target is cleared first, a repeated unbind fails instead of nulling fields on an
    // activity that is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEt = null;
    target.mSearchRv = null;
    target.mEmptyTv = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
