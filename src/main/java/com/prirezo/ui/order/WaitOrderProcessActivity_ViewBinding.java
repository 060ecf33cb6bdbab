/*
 * Binds a WaitOrderProcessActivity to its layout: the list, its refresh container, a select-all
 * checkbox, a count label, a bottom bar and a pay button. The checkbox and the pay button both
 * send clicks to the activity's shared onClickCallbackSample, which must tell them apart by the
 * view it receives. Every lookup is required, so a missing id throws in the constructor. unbind
 * may be called only once.
 */
package com.prirezo.ui.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WaitOrderProcessActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null once unbind has run.
   */
  private WaitOrderProcessActivity target;

  /**
   * Both click sources are kept here because unbind needs them to remove the listeners; the pay
   * button has no activity field of its own.
   */
  private View allCbView;

  private View payBtnView;

  @UiThread
  public WaitOrderProcessActivity_ViewBinding(WaitOrderProcessActivity target) {
    // Searches from the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitOrderProcessActivity_ViewBinding(final WaitOrderProcessActivity target, View source) {
    this.target = target;

    View view;
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.activity_wait_order_process_rv, "field 'mListRv'", RecyclerView.class);
    target.mListRl = Utils.findRequiredViewAsType(source, R.id.activity_wait_order_process_rl, "field 'mListRl'", SmartRefreshLayout.class);
    // The select-all checkbox gets a click listener rather than a checked-change listener, so the
    // handler runs only on user taps, and the checkbox has already toggled by the time it runs.
    view = Utils.findRequiredView(source, R.id.activity_wait_order_process_all_cb, "field 'mAllCb' and method 'onClickCallbackSample'");
    target.mAllCb = Utils.castView(view, R.id.activity_wait_order_process_all_cb, "field 'mAllCb'", CheckBox.class);
    allCbView = view;
    // The debouncing listener drops taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    target.countTv = Utils.findRequiredViewAsType(source, R.id.activity_wait_order_process_count_tv, "field 'countTv'", TextView.class);
    target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.activity_wait_order_process_bottom_ll, "field 'mBottomLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_wait_order_process_pay_btn, "method 'onClickCallbackSample'");
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
  }

  /**
   * Because of CallSuper, any subclass override must call this method so the fields and listeners
   * are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    WaitOrderProcessActivity target = this.target;
    // A second unbind finds the target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListRv = null;
    target.mListRl = null;
    target.mAllCb = null;
    target.countTv = null;
    target.mBottomLl = null;

    // Removing the listeners releases each anonymous listener's capture of the activity.
    allCbView.setOnClickListener(null);
    allCbView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
  }
}
