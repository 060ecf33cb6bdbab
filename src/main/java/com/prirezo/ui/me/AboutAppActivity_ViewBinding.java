/*
 * Connects AboutAppActivity to its layout for ButterKnife. The constructor looks up each required
 * view by id under the given root and assigns the activity's view fields. It also puts a
 * DebouncingOnClickListener on ten views, each of which calls onClickCallbackSample with the
 * tapped view. The clickable views are kept in fields so that unbind can later remove their
 * listeners. unbind also nulls the activity fields and may be called only once.
 */
package com.prirezo.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class AboutAppActivity_ViewBinding implements Unbinder {
  private AboutAppActivity target;

  private View viewAbout;

  private View viewNotLook;

  private View viewLogout;

  private View viewPayPass;

  private View viewCache;

  private View viewShield;

  private View viewPerson;

  private View viewPushConfig;

  private View viewAddress;

  private View viewShare;

  @UiThread
  public AboutAppActivity_ViewBinding(AboutAppActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutAppActivity_ViewBinding(final AboutAppActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, makes the lookup throw; the quoted text names the
    // field in that error message.
    target.mCacheSizeTv = Utils.findRequiredViewAsType(source, R.id.activity_about_app_cache_tv, "field 'mCacheSizeTv'", TextView.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName'", TextView.class);
    target.personAvatar = Utils.findRequiredViewAsType(source, R.id.avatar_person, "field 'personAvatar'", ImageView.class);
    target.personName = Utils.findRequiredViewAsType(source, R.id.name_person, "field 'personName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    // This id is both a field and a click target, so the view is found once, cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.root_push_msg_config, "field 'rootPushConfig' and method 'onClickCallbackSample'");
    target.rootPushConfig = Utils.castView(view, R.id.root_push_msg_config, "field 'rootPushConfig'", RelativeLayout.class);
    viewPushConfig = view;
    // DebouncingOnClickListener ignores clicks on any bound view until a re-enable task posted to
    // the main thread runs, so a fast double tap triggers one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallbackSample(p0);
      }
    });
    // The remaining views are needed only for clicks, so no activity field is assigned for them.
    view = Utils.findRequiredView(source, R.id.activity_about_app_about_rl, "method 'onClickCallbackSample'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallbackSample(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_about_app_logout_tv, "method 'onClickCallbackSample'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallbackSample(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_about_app_cache_rl, "method 'onClickCallbackSample'");
    viewCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallbackSample(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_about_app_not_look_rl, "method 'onClickCallbackSample'");
    viewNotLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallbackSample(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_about_app_shield_rl, "method 'onClickCallbackSample'");
    viewShield = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallbackSample(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_root, "method 'onClickCallbackSample'");
    viewPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallbackSample(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_root, "method 'onClickCallbackSample'");
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallbackSample(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_about_app_share_rl, "method 'onClickCallbackSample'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallbackSample(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_pass_root, "method 'onClickCallbackSample'");
    viewPayPass = view;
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
    AboutAppActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be collected. showUserDetail checks two of them
    // for null for this reason.
    target.mCacheSizeTv = null;
    target.versionName = null;
    target.personAvatar = null;
    target.personName = null;
    target.toolbar = null;
    target.rootPushConfig = null;

    // Removing each listener drops its reference to target before the view reference itself is
    // dropped.
    viewPushConfig.setOnClickListener(null);
    viewPushConfig = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewCache.setOnClickListener(null);
    viewCache = null;
    viewNotLook.setOnClickListener(null);
    viewNotLook = null;
    viewShield.setOnClickListener(null);
    viewShield = null;
    viewPerson.setOnClickListener(null);
    viewPerson = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewPayPass.setOnClickListener(null);
    viewPayPass = null;
  }
}
