/*
 * Finds each view that PushConfigActivity uses by its id and assigns it to the matching activity
 * field, checking its type. Every lookup is required, so a view missing from the layout fails at
 * bind time and not later inside the activity. unbind sets all fourteen fields back to null and
 * detaches from the activity, so views from a destroyed layout are not kept.
 */
package com.prirezo.ui.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.prirezo.R;

public class PushConfigActivity_ViewBinding implements Unbinder {
  private PushConfigActivity target;

  @UiThread
  public PushConfigActivity_ViewBinding(PushConfigActivity target) {
    // The decor view is the lookup root, so the activity must already have set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushConfigActivity_ViewBinding(PushConfigActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong class, naming
    // the field in its message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.sysPushSwitch = Utils.findRequiredViewAsType(source, R.id.sys_push_switch, "field 'sysPushSwitch'", TextView.class);
    target.openSysSwitch = Utils.findRequiredViewAsType(source, R.id.open_sys_switch, "field 'openSysSwitch'", TextView.class);
    target.rootOpenSetting = Utils.findRequiredViewAsType(source, R.id.open_setting, "field 'rootOpenSetting'", LinearLayout.class);
    target.switchSys = Utils.findRequiredViewAsType(source, R.id.switch_sys, "field 'switchSys'", SwitchButton.class);
    target.switchKf5 = Utils.findRequiredViewAsType(source, R.id.switch_kf5, "field 'switchKf5'", SwitchButton.class);
    target.switchCs = Utils.findRequiredViewAsType(source, R.id.switch_cs, "field 'switchCs'", SwitchButton.class);
    target.switchTransfer = Utils.findRequiredViewAsType(source, R.id.switch_transfer, "field 'switchTransfer'", SwitchButton.class);
    target.switchNyaa = Utils.findRequiredViewAsType(source, R.id.switch_nyaa, "field 'switchNyaa'", SwitchButton.class);
    target.switchGd = Utils.findRequiredViewAsType(source, R.id.switch_gd, "field 'switchGd'", SwitchButton.class);
    // The activity later looks up its switches by tag inside this scroll view.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.switchRemindType = Utils.findRequiredViewAsType(source, R.id.switch_notification, "field 'switchRemindType'", SwitchButton.class);
    target.orderPushLl = Utils.findRequiredViewAsType(source, R.id.order_push_root, "field 'orderPushLl'", LinearLayout.class);
    target.helpConfigTv = Utils.findRequiredViewAsType(source, R.id.help_config_push_tv, "field 'helpConfigTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushConfigActivity target = this.target;
    // The target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, activity code must not touch these fields, because every one of them is null.
    target.toolbar = null;
    target.sysPushSwitch = null;
    target.openSysSwitch = null;
    target.rootOpenSetting = null;
    target.switchSys = null;
    target.switchKf5 = null;
    target.switchCs = null;
    target.switchTransfer = null;
    target.switchNyaa = null;
    target.switchGd = null;
    target.scroll = null;
    target.switchRemindType = null;
    target.orderPushLl = null;
    target.helpConfigTv = null;
  }
}
