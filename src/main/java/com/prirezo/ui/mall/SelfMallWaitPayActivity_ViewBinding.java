/*
 * Binds SelfMallWaitPayActivity's toolbar title field to the view with id common_toolbar_title in
 * its layout, and clears that field on a single allowed unbind.
 */
package com.prirezo.ui.mall;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class SelfMallWaitPayActivity_ViewBinding implements Unbinder {
  private SelfMallWaitPayActivity target;

  @UiThread
  public SelfMallWaitPayActivity_ViewBinding(SelfMallWaitPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfMallWaitPayActivity_ViewBinding(SelfMallWaitPayActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not a TextView.
    target.commonToolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'commonToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfMallWaitPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbarTitle = null;
  }
}
