/*
 * Attaches the layout's refresh view to MovicTabFragment.mContentRefreshLayout and clears it again
 * on unbind.
 */
package com.prirezo.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.RefreshLayout;

public class MovicTabFragment_ViewBinding implements Unbinder {
  private MovicTabFragment target;

  @UiThread
  public MovicTabFragment_ViewBinding(MovicTabFragment target, View source) {
    this.target = target;

    // ButterKnife throws if the id is missing or the view is not a RefreshLayout; the quoted field
    // name appears in that error.
    target.mContentRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_tab_movic_display_rl, "field 'mContentRefreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovicTabFragment target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentRefreshLayout = null;
  }
}
