/*
 * Holds typed references to the views of the activity_push_config layout: a scroll area, row
 * containers, dividers, labels and seven SwitchButton toggles. Both inflate overloads build the
 * view tree from that layout resource and then call bind, which looks up twenty-two children by id
 * and passes them, with the root, to the private constructor. If any child is missing, bind throws
 * instead of returning, so every instance it makes has all its fields set. The binding holds
 * nothing beyond these final references.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.prirezo.R;

public final class ActivityPushConfigBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it is given to LinearLayout and stores it here, so
   * getRoot returns the same object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View customServiceDivide;

  @NonNull
  public final RelativeLayout customServiceRoot;

  @NonNull
  public final TextView helpConfigPushTv;

  @NonNull
  public final View nyaaPlusAuditDivide;

  @NonNull
  public final RelativeLayout nyaaPlusAuditRoot;

  @NonNull
  public final LinearLayout openSetting;

  @NonNull
  public final TextView openSysSwitch;

  @NonNull
  public final LinearLayout orderPushRoot;

  @NonNull
  public final View repairOrderDivide;

  @NonNull
  public final RelativeLayout repairOrderRoot;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * The seven fields from switchCs to switchTransfer are SwitchButton toggles, each bound to the
   * id of the same name in snake case, such as switch_kf5 for switchKf5.
   */
  @NonNull
  public final SwitchButton switchCs;

  @NonNull
  public final SwitchButton switchGd;

  @NonNull
  public final SwitchButton switchKf5;

  @NonNull
  public final SwitchButton switchNotification;

  @NonNull
  public final SwitchButton switchNyaa;

  @NonNull
  public final SwitchButton switchSys;

  @NonNull
  public final SwitchButton switchTransfer;

  @NonNull
  public final TextView sysPushSwitch;

  @NonNull
  public final RelativeLayout systemMsgRoot;

  @NonNull
  public final TextView titleSysSwitch;

  @NonNull
  public final RelativeLayout tradeMsgRoot;

  /**
   * Private, so bind is the only way to build an instance; it stores its arguments unchanged and
   * relies on bind having already rejected every null.
   */
  private ActivityPushConfigBinding(@NonNull LinearLayout rootView,
      @NonNull View customServiceDivide, @NonNull RelativeLayout customServiceRoot,
      @NonNull TextView helpConfigPushTv, @NonNull View nyaaPlusAuditDivide,
      @NonNull RelativeLayout nyaaPlusAuditRoot, @NonNull LinearLayout openSetting,
      @NonNull TextView openSysSwitch, @NonNull LinearLayout orderPushRoot,
      @NonNull View repairOrderDivide, @NonNull RelativeLayout repairOrderRoot,
      @NonNull NestedScrollView scroll, @NonNull SwitchButton switchCs,
      @NonNull SwitchButton switchGd, @NonNull SwitchButton switchKf5,
      @NonNull SwitchButton switchNotification, @NonNull SwitchButton switchNyaa,
      @NonNull SwitchButton switchSys, @NonNull SwitchButton switchTransfer,
      @NonNull TextView sysPushSwitch, @NonNull RelativeLayout systemMsgRoot,
      @NonNull TextView titleSysSwitch, @NonNull RelativeLayout tradeMsgRoot) {
    this.rootView = rootView;
    this.customServiceDivide = customServiceDivide;
    this.customServiceRoot = customServiceRoot;
    this.helpConfigPushTv = helpConfigPushTv;
    this.nyaaPlusAuditDivide = nyaaPlusAuditDivide;
    this.nyaaPlusAuditRoot = nyaaPlusAuditRoot;
    this.openSetting = openSetting;
    this.openSysSwitch = openSysSwitch;
    this.orderPushRoot = orderPushRoot;
    this.repairOrderDivide = repairOrderDivide;
    this.repairOrderRoot = repairOrderRoot;
    this.scroll = scroll;
    this.switchCs = switchCs;
    this.switchGd = switchGd;
    this.switchKf5 = switchKf5;
    this.switchNotification = switchNotification;
    this.switchNyaa = switchNyaa;
    this.switchSys = switchSys;
    this.switchTransfer = switchTransfer;
    this.sysPushSwitch = sysPushSwitch;
    this.systemMsgRoot = systemMsgRoot;
    this.titleSysSwitch = titleSysSwitch;
    this.tradeMsgRoot = tradeMsgRoot;
  }

  /**
   * Overrides the ViewBinding method with the narrower LinearLayout return type, so callers get
   * the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For a layout with no container: passes a null parent and false, so the root is attached
   * nowhere and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityPushConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, even when a parent is given. The parent still lets the inflater
    // build layout params for the root, and any attaching is done below by addView, so the view
    // handed to bind is the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_push_config, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Child lookup and the missing-view check live in bind, which callers holding an already
    // inflated view also use.
    return bind(root);
  }

  @NonNull
  public static ActivityPushConfigBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    // Each step stores the id before the lookup, so after a break id still holds the id that
    // failed. The lookups run in a fixed order from custom_service_divide to trade_msg_root, so
    // when several views are absent only the first is named.
    missingId: {
      id = R.id.custom_service_divide;
      // findChildViewById searches the views under rootView for this id and yields null when none
      // matches; each null check below tests for that.
      View customServiceDivide = ViewBindings.findChildViewById(rootView, id);
      if (customServiceDivide == null) {
        break missingId;
      }

      id = R.id.custom_service_root;
      // The generic result is cast to the variable's type here, so a view with this id but of
      // another class fails with ClassCastException rather than reaching the missing-id path.
      RelativeLayout customServiceRoot = ViewBindings.findChildViewById(rootView, id);
      if (customServiceRoot == null) {
        break missingId;
      }

      id = R.id.help_config_push_tv;
      TextView helpConfigPushTv = ViewBindings.findChildViewById(rootView, id);
      if (helpConfigPushTv == null) {
        break missingId;
      }

      id = R.id.nyaa_plus_audit_divide;
      View nyaaPlusAuditDivide = ViewBindings.findChildViewById(rootView, id);
      if (nyaaPlusAuditDivide == null) {
        break missingId;
      }

      id = R.id.nyaa_plus_audit_root;
      RelativeLayout nyaaPlusAuditRoot = ViewBindings.findChildViewById(rootView, id);
      if (nyaaPlusAuditRoot == null) {
        break missingId;
      }

      id = R.id.open_setting;
      LinearLayout openSetting = ViewBindings.findChildViewById(rootView, id);
      if (openSetting == null) {
        break missingId;
      }

      id = R.id.open_sys_switch;
      TextView openSysSwitch = ViewBindings.findChildViewById(rootView, id);
      if (openSysSwitch == null) {
        break missingId;
      }

      id = R.id.order_push_root;
      LinearLayout orderPushRoot = ViewBindings.findChildViewById(rootView, id);
      if (orderPushRoot == null) {
        break missingId;
      }

      id = R.id.repair_order_divide;
      View repairOrderDivide = ViewBindings.findChildViewById(rootView, id);
      if (repairOrderDivide == null) {
        break missingId;
      }

      id = R.id.repair_order_root;
      RelativeLayout repairOrderRoot = ViewBindings.findChildViewById(rootView, id);
      if (repairOrderRoot == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.switch_cs;
      SwitchButton switchCs = ViewBindings.findChildViewById(rootView, id);
      if (switchCs == null) {
        break missingId;
      }

      id = R.id.switch_gd;
      SwitchButton switchGd = ViewBindings.findChildViewById(rootView, id);
      if (switchGd == null) {
        break missingId;
      }

      id = R.id.switch_kf5;
      SwitchButton switchKf5 = ViewBindings.findChildViewById(rootView, id);
      if (switchKf5 == null) {
        break missingId;
      }

      id = R.id.switch_notification;
      SwitchButton switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.switch_nyaa;
      SwitchButton switchNyaa = ViewBindings.findChildViewById(rootView, id);
      if (switchNyaa == null) {
        break missingId;
      }

      id = R.id.switch_sys;
      SwitchButton switchSys = ViewBindings.findChildViewById(rootView, id);
      if (switchSys == null) {
        break missingId;
      }

      id = R.id.switch_transfer;
      SwitchButton switchTransfer = ViewBindings.findChildViewById(rootView, id);
      if (switchTransfer == null) {
        break missingId;
      }

      id = R.id.sys_push_switch;
      TextView sysPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sysPushSwitch == null) {
        break missingId;
      }

      id = R.id.system_msg_root;
      RelativeLayout systemMsgRoot = ViewBindings.findChildViewById(rootView, id);
      if (systemMsgRoot == null) {
        break missingId;
      }

      id = R.id.title_sys_switch;
      TextView titleSysSwitch = ViewBindings.findChildViewById(rootView, id);
      if (titleSysSwitch == null) {
        break missingId;
      }

      id = R.id.trade_msg_root;
      RelativeLayout tradeMsgRoot = ViewBindings.findChildViewById(rootView, id);
      if (tradeMsgRoot == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed. The cast needs rootView to be a
      // LinearLayout, so a view from another layout whose ids happen to match fails here.
      return new ActivityPushConfigBinding((LinearLayout) rootView, customServiceDivide,
          customServiceRoot, helpConfigPushTv, nyaaPlusAuditDivide, nyaaPlusAuditRoot, openSetting,
          openSysSwitch, orderPushRoot, repairOrderDivide, repairOrderRoot, scroll, switchCs,
          switchGd, switchKf5, switchNotification, switchNyaa, switchSys, switchTransfer,
          sysPushSwitch, systemMsgRoot, titleSysSwitch, tradeMsgRoot);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // switch_sys gives a message ending in id/switch_sys rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
