/*
 * Binds the activity's toolbar and the toolbar's title text from the window's views into the
 * activity's fields, with no click handling. unbind clears both and throws if it runs twice.
 */
package com.prirezo.ui.mercari;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.prirezo.R;

public final class MercariWaitPayActivity_ViewBinding implements Unbinder {
  private MercariWaitPayActivity target;

  @UiThread
  public MercariWaitPayActivity_ViewBinding(MercariWaitPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MercariWaitPayActivity_ViewBinding(MercariWaitPayActivity target, View source) {
    this.target = target;

    // Throws at bind time if either id is missing or its view is not of the stated class.
    target.commonToolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'commonToolbarTitle'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MercariWaitPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail.
    this.target = null;

    target.commonToolbarTitle = null;
    target.commonToolbar = null;
  }
}
