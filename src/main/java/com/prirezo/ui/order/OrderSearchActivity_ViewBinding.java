/*
 * Assigns OrderSearchActivity's three view fields and its close-icon click handler by looking up
 * views by id in a source view, and clears them again in unbind. The one-argument constructor uses
 * the window's decor view as the source. The required lookups fail at once if a view is missing or
 * has the wrong type.
 */
package com.prirezo.ui.order;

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

public class OrderSearchActivity_ViewBinding implements Unbinder {
  private OrderSearchActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View viewCloseIv;

  @UiThread
  public OrderSearchActivity_ViewBinding(OrderSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSearchActivity_ViewBinding(final OrderSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.activity_order_search_et, "field 'mSearchEt'", ClearEditText.class);
    target.mSearchRv = Utils.findRequiredViewAsType(source, R.id.activity_order_search_rv, "field 'mSearchRv'", RecyclerView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.activity_order_search_empty_tv, "field 'mEmptyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_order_search_close_iv, "method 'onClickCallbackSample'");
    viewCloseIv = view;
    // The debouncing listener drops rapid repeat taps before passing a click on to
    // onClickCallbackSample.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSearchActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEt = null;
    target.mSearchRv = null;
    target.mEmptyTv = null;

    // Removing the listener drops the view's reference to the activity.
    viewCloseIv.setOnClickListener(null);
    viewCloseIv = null;
  }
}
