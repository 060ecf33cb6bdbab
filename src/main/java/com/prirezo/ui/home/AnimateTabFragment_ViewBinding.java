/*
 * Assigns the fragment's refresh layout from the inflated view on construction and clears it again
 * when unbind runs.
 */
package com.prirezo.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.RefreshLayout;

public class AnimateTabFragment_ViewBinding implements Unbinder {
  private AnimateTabFragment target;

  @UiThread
  public AnimateTabFragment_ViewBinding(AnimateTabFragment target, View source) {
    this.target = target;

    // Throws if no view with this id exists under source or it is not a RefreshLayout.
    target.mContentRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_tab_animate_display_rl, "field 'mContentRefreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimateTabFragment target = this.target;
    // A second unbind fails here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentRefreshLayout = null;
  }
}
