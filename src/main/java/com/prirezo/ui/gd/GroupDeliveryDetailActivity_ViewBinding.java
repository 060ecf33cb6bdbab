/*
 * Binds and releases the view fields of GroupDeliveryDetailActivity under ButterKnife's Unbinder
 * contract. The constructors find each view by id under a source view, check it against its
 * expected class, and write it into the activity's field. unbind clears the same fields in the
 * same order. The fields and ids here must stay in step with the activity's annotations and its
 * layout.
 */
package com.prirezo.ui.gd;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;

public class GroupDeliveryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as released.
   */
  private GroupDeliveryDetailActivity target;

  /**
   * Searches from the window's decor view, so the content view has to be set before this
   * constructor runs.
   */
  @UiThread
  public GroupDeliveryDetailActivity_ViewBinding(GroupDeliveryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDeliveryDetailActivity_ViewBinding(GroupDeliveryDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required and typed: an absent id or a view of another class makes
    // findRequiredViewAsType throw, with the quoted field text in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.mContentVp = Utils.findRequiredViewAsType(source, R.id.activity_gd_content_vp, "field 'mContentVp'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_gd_title_tablayout, "field 'mTabLayout'", TabLayout.class);
    // Both oldFunction and newFunction are required, so the layout must hold both ids with these
    // container classes.
    target.oldFunction = Utils.findRequiredViewAsType(source, R.id.old_function, "field 'oldFunction'", RelativeLayout.class);
    target.newFunction = Utils.findRequiredViewAsType(source, R.id.new_function, "field 'newFunction'", LinearLayout.class);
    target.mOperateTv1 = Utils.findRequiredViewAsType(source, R.id.activity_group_delivery_detail_oprate_tv_1, "field 'mOperateTv1'", TextView.class);
    target.mOperateTv2 = Utils.findRequiredViewAsType(source, R.id.activity_group_delivery_detail_oprate_tv_2, "field 'mOperateTv2'", TextView.class);
    target.mOperateBtn = Utils.findRequiredViewAsType(source, R.id.activity_group_delivery_detail_oprate_btn, "field 'mOperateBtn'", Button.class);
    target.mOperateClosedTv = Utils.findRequiredViewAsType(source, R.id.activity_group_delivery_detail_oprate_master_closed_tv, "field 'mOperateClosedTv'", TextView.class);
    target.bottomRoot = Utils.findRequiredViewAsType(source, R.id.activity_group_delivery_detail_oprate_fl, "field 'bottomRoot'", FrameLayout.class);
    target.allCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'allCheck'", CheckBox.class);
    target.canNotSend = Utils.findRequiredViewAsType(source, R.id.can_not_send, "field 'canNotSend'", AppCompatButton.class);
    target.faceSend = Utils.findRequiredViewAsType(source, R.id.face_send, "field 'faceSend'", AppCompatButton.class);
    target.expressSend = Utils.findRequiredViewAsType(source, R.id.express_send, "field 'expressSend'", AppCompatButton.class);
    target.leftEditCountsTv = Utils.findRequiredViewAsType(source, R.id.group_delivery_left_counts_tv, "field 'leftEditCountsTv'", TextView.class);
    target.deleteGroupDeliveryBtn = Utils.findRequiredViewAsType(source, R.id.delete_group_delivery_btn, "field 'deleteGroupDeliveryBtn'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDeliveryDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clears every bound field so the activity keeps no view references after unbinding.
    target.toolbar = null;
    target.mContentVp = null;
    target.mTabLayout = null;
    target.oldFunction = null;
    target.newFunction = null;
    target.mOperateTv1 = null;
    target.mOperateTv2 = null;
    target.mOperateBtn = null;
    target.mOperateClosedTv = null;
    target.bottomRoot = null;
    target.allCheck = null;
    target.canNotSend = null;
    target.faceSend = null;
    target.expressSend = null;
    target.leftEditCountsTv = null;
    target.deleteGroupDeliveryBtn = null;
  }
}
