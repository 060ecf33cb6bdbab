/*
 * Binds BoothTabFragment's refresh layout by view ID and releases it again. The constructor finds
 * the required RefreshLayout under the source view and assigns it to the fragment's field. unbind
 * nulls that field and the stored target, so a second unbind throws IllegalStateException.
 */
package com.prirezo.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.RefreshLayout;

public class BoothTabFragment_ViewBinding implements Unbinder {
  private BoothTabFragment target;

  @UiThread
  public BoothTabFragment_ViewBinding(BoothTabFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the ID is absent or the view is not a RefreshLayout,
    // instead of leaving the field null.
    target.mContentRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_tab_animate_display_rl, "field 'mContentRefreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoothTabFragment target = this.target;
    // The target is cleared on the first call, which makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentRefreshLayout = null;
  }
}
