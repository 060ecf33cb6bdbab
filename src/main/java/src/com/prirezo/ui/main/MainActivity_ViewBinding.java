/*
 * Finds MainActivity's tab bar, unread marker and pager under a root view and assigns them to its
 * fields. The root defaults to the window decor view, and unbind nulls the fields again. Each
 * lookup is required, so a missing view id fails binding.
 */
package com.prirezo.ui.main;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity activity;

  @UiThread
  public MainActivity_ViewBinding(MainActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity activity, View source) {
    this.activity = activity;

    activity.mTabRg = Utils.findRequiredViewAsType(source, R.id.activity_main_tab_rg, "field 'mTabRg'", RadioGroup.class);
    activity.unRead = Utils.findRequiredView(source, R.id.activity_main_center_unread_v, "field 'unRead'");
    activity.mPage = Utils.findRequiredViewAsType(source, R.id.activity_main_content_pager, "field 'mPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity activity = this.activity;
    // The activity reference is nulled on the first unbind, so a second call throws instead of
    // clearing the fields twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mTabRg = null;
    activity.unRead = null;
    activity.mPage = null;
  }
}
