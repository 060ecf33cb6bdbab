/*
 * Connects each @BindView field of GroupDeliveryDetailFragment to its view by resource id. The
 * constructor looks up every view in the source view, casts it to the field's type and assigns it
 * to the fragment. unbind sets all the same fields back to null. The fragment's fields must
 * therefore be non-private and in this package.
 */
package com.prirezo.ui.gd;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.CircleImageView;
import com.prirezo.ui.customviews.RefreshLayout;

/**
 * ButterKnife.bind finds this class by its name suffix and calls the constructor.
 */
public class GroupDeliveryDetailFragment_ViewBinding implements Unbinder {
  private GroupDeliveryDetailFragment target;

  @UiThread
  public GroupDeliveryDetailFragment_ViewBinding(GroupDeliveryDetailFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has the wrong type; the quoted field name
    // appears in that failure message.
    target.mRootll = Utils.findRequiredViewAsType(source, R.id.fragment_group_delivery_detail_info_root_ll, "field 'mRootll'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_group_delivery_detail_info_root_rl, "field 'mRefreshLayout'", RefreshLayout.class);
    target.rootRlnh = Utils.findRequiredViewAsType(source, R.id.root_rlnh, "field 'rootRlnh'", LinearLayout.class);
    target.gdName = Utils.findRequiredViewAsType(source, R.id.gd_name, "field 'gdName'", TextView.class);
    target.gdStatus = Utils.findRequiredViewAsType(source, R.id.gd_status, "field 'gdStatus'", TextView.class);
    target.gdTimes = Utils.findRequiredViewAsType(source, R.id.gd_times, "field 'gdTimes'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CircleImageView.class);
    target.leaderName = Utils.findRequiredViewAsType(source, R.id.leader_name, "field 'leaderName'", TextView.class);
    target.pm = Utils.findRequiredViewAsType(source, R.id.pm, "field 'pm'", TextView.class);
    target.valueGdNo = Utils.findRequiredViewAsType(source, R.id.value_gd_no, "field 'valueGdNo'", TextView.class);
    target.valueSendType = Utils.findRequiredViewAsType(source, R.id.value_send_type, "field 'valueSendType'", TextView.class);
    target.valueLogisticType = Utils.findRequiredViewAsType(source, R.id.value_logistic_type, "field 'valueLogisticType'", TextView.class);
    target.valueGdLocate = Utils.findRequiredViewAsType(source, R.id.value_gd_locate, "field 'valueGdLocate'", TextView.class);
    target.gdLeaderMail = Utils.findRequiredViewAsType(source, R.id.gd_leader_mail, "field 'gdLeaderMail'", TextView.class);
    target.gdLeaderPhone = Utils.findRequiredViewAsType(source, R.id.gd_leader_phone, "field 'gdLeaderPhone'", TextView.class);
    target.rootUserMsg = Utils.findRequiredViewAsType(source, R.id.root_gd_user_msg, "field 'rootUserMsg'", RelativeLayout.class);
    target.identifierFlag = Utils.findRequiredViewAsType(source, R.id.identifier_flag,"field 'identifierFlag'", ImageView.class);
  }

  /**
   * Nulls every bound field so the fragment holds no views after its layout is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    GroupDeliveryDetailFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootll = null;
    target.mRefreshLayout = null;
    target.rootRlnh = null;
    target.gdName = null;
    target.gdStatus = null;
    target.gdTimes = null;
    target.head = null;
    target.leaderName = null;
    target.pm = null;
    target.valueGdNo = null;
    target.valueSendType = null;
    target.valueLogisticType = null;
    target.valueGdLocate = null;
    target.gdLeaderMail = null;
    target.gdLeaderPhone = null;
    target.rootUserMsg = null;
    target.identifierFlag = null;
  }
}
