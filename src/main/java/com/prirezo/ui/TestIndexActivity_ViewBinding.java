/*
 * Binds the two view fields of TestIndexActivity from a view tree and clears them again on unbind.
 */
package com.prirezo.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prirezo.R;
import com.prirezo.ui.customviews.PerfectArcView;

public class TestIndexActivity_ViewBinding implements Unbinder {
  private TestIndexActivity target;

  @UiThread
  public TestIndexActivity_ViewBinding(TestIndexActivity target) {
    // With no explicit source, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestIndexActivity_ViewBinding(TestIndexActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the string is only
    // used as the field name in that error.
    target.bgArc = Utils.findRequiredViewAsType(source, R.id.bg_arc, "", PerfectArcView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestIndexActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgArc = null;
    target.appBar = null;
  }
}
