/*
 * Connects SettingActivity's annotated fields to the views in its layout and routes clicks on the
 * birthday, gender and avatar rows to `onClickCallbackSample`. The constructor looks up each view,
 * failing if one is missing or has the wrong type. `unbind` reverses all of this, and it can run
 * only once.
 */
package com.prirezo.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131362246;

  private View view2131362248;

  private View view2131362251;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so the binding needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.mUsernameTv = Utils.findRequiredViewAsType(source, R.id.activity_setting_username_tv, "field 'mUsernameTv'", TextView.class);
    target.mBirthTv = Utils.findRequiredViewAsType(source, R.id.activity_setting_birth_tv, "field 'mBirthTv'", TextView.class);
    target.mGenderTv = Utils.findRequiredViewAsType(source, R.id.activity_setting_gender_tv, "field 'mGenderTv'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.activity_setting_av_iv, "field 'avatar'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.activity_setting_birth_rl, "method 'onClickCallbackSample'");
    view2131362246 = view;
    // `DebouncingOnClickListener` drops a second click that arrives too soon after the first; all
    // three rows share the same target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallbackSample(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_gender_rl, "method 'onClickCallbackSample'");
    view2131362248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallbackSample(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_root_avatar, "method 'onClickCallbackSample'");
    view2131362251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallbackSample(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call fails here because `target` was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUsernameTv = null;
    target.mBirthTv = null;
    target.mGenderTv = null;
    target.avatar = null;
    target.toolbar = null;

    // The listeners are removed so the clicked views no longer hold references to the activity.
    view2131362246.setOnClickListener(null);
    view2131362246 = null;
    view2131362248.setOnClickListener(null);
    view2131362248 = null;
    view2131362251.setOnClickListener(null);
    view2131362251 = null;
  }
}
