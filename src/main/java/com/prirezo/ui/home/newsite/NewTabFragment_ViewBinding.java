/*
 * Connects NewTabFragment's mContentRefreshLayout field to the refresh layout view found in the
 * given root and throws if that view is absent. unbind nulls the field and the stored target, so a
 * second unbind throws IllegalStateException.
 */
package com.prirezo.ui.home.newsite;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.RefreshLayout;

public class NewTabFragment_ViewBinding implements Unbinder {
  private NewTabFragment target;

  @UiThread
  public NewTabFragment_ViewBinding(NewTabFragment target, View source) {
    this.target = target;

    target.mContentRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_tab_rakuten_display_rl, "field 'mContentRefreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTabFragment target = this.target;
    // Clearing target first means each binding can be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentRefreshLayout = null;
  }
}
