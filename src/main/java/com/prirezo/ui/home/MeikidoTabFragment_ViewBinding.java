/*
 * A Butter Knife binder that finds the refresh layout by id in the source view and assigns it to
 * MeikidoTabFragment's field. unbind clears that field and the target reference, so a second call
 * throws IllegalStateException.
 */
package com.prirezo.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.RefreshLayout;

public class MeikidoTabFragment_ViewBinding implements Unbinder {
  private MeikidoTabFragment target;

  @UiThread
  public MeikidoTabFragment_ViewBinding(MeikidoTabFragment target, View source) {
    this.target = target;

    target.mContentRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_tab_meikido_display_rl, "field 'mContentRefreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeikidoTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentRefreshLayout = null;
  }
}
