/*
 * Binds the fragment's retry label, order list and refresh layout from the inflated view. Retry
 * clicks go to onClickCallbackSample through a debouncing listener, and unbind undoes all of this.
 */
package com.prirezo.ui.gd;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.RefreshLayout;

public class GroupDeliveryDetailListFragment_ViewBinding implements Unbinder {
  private GroupDeliveryDetailListFragment target;

  /**
   * Kept so that unbind can remove the click listener after the fragment's field has been nulled.
   */
  private View viewRetryTv;

  @UiThread
  public GroupDeliveryDetailListFragment_ViewBinding(final GroupDeliveryDetailListFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws when the layout has no view with this id; the string names the field and method in
    // the error message.
    view = Utils.findRequiredView(source, R.id.fragment_group_delivery_detail_list_retry_tv, "field 'mRetryTv' and method 'onClickCallbackSample'");
    target.mRetryTv = Utils.castView(view, R.id.fragment_group_delivery_detail_list_retry_tv, "field 'mRetryTv'", TextView.class);
    viewRetryTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallbackSample(p0);
      }
    });
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.fragment_group_delivery_detail_list_rv, "field 'mListRv'", RecyclerView.class);
    target.mListRl = Utils.findRequiredViewAsType(source, R.id.fragment_group_delivery_detail_list_rl, "field 'mListRl'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDeliveryDetailListFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRetryTv = null;
    target.mListRv = null;
    target.mListRl = null;

    viewRetryTv.setOnClickListener(null);
    viewRetryTv = null;
  }
}
