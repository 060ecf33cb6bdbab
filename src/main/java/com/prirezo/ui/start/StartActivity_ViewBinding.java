/*
 * Binds StartActivity's annotated view fields. The constructors look up each view by id under a
 * root view and assign it. unbind clears them again, after which the activity's null checks on
 * skip and mRootFl take effect.
 */
package com.prirezo.ui.start;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartActivity_ViewBinding(StartActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws, and the message
    // names the field.
    target.mRootFl = Utils.findRequiredViewAsType(source, R.id.activity_start_root_fl, "field 'mRootFl'", FrameLayout.class);
    target.mCoverIv = Utils.findRequiredViewAsType(source, R.id.activity_start_cover_iv, "field 'mCoverIv'", ImageView.class);
    target.skip = Utils.findRequiredViewAsType(source, R.id.skip, "field 'skip'", TextView.class);
    target.adBg = Utils.findRequiredViewAsType(source, R.id.ad_bg, "field 'adBg'", ImageView.class);
    target.adRoot = Utils.findRequiredViewAsType(source, R.id.ad_root, "field 'adRoot'", LinearLayout.class);
    target.coverBg = Utils.findRequiredViewAsType(source, R.id.cover_bg, "field 'coverBg'", FrameLayout.class);
    target.adLabel = Utils.findRequiredViewAsType(source, R.id.ad_label, "field 'adLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootFl = null;
    target.mCoverIv = null;
    target.skip = null;
    target.adBg = null;
    target.adRoot = null;
    target.coverBg = null;
    target.adLabel = null;
  }
}
