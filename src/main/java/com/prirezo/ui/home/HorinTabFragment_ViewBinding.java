/*
 * Ties HorinTabFragment's one ButterKnife field to its view at bind time and nulls it again on
 * unbind.
 */
package com.prirezo.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.RefreshLayout;

public class HorinTabFragment_ViewBinding implements Unbinder {
  private HorinTabFragment target;

  @UiThread
  public HorinTabFragment_ViewBinding(HorinTabFragment target, View source) {
    this.target = target;

    // Looks up the view by id, checks its type, and throws if the view is missing.
    target.mContentRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_tab_horin_display_rl, "field 'mContentRefreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorinTabFragment target = this.target;
    // A second unbind call fails here, because the target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentRefreshLayout = null;
  }
}
