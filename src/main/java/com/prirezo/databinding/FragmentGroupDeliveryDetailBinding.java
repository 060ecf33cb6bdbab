/*
 * Binds the views of the fragment_group_delivery_detail layout, whose top view is a RefreshLayout,
 * so callers read and fill them through final fields. inflate builds the tree and passes its root
 * to bind. bind looks up 25 required children by id in a fixed order and stops at the first absent
 * one with a NullPointerException naming that id. One field, fragmentGroupDeliveryDetailRl, is not
 * looked up: bind takes it straight from the root, so that field and getRoot return the same
 * object.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.CircleImageView;
import com.prirezo.ui.customviews.RefreshLayout;

public final class FragmentGroupDeliveryDetailBinding implements ViewBinding {
  /**
   * This holds the same object as fragmentGroupDeliveryDetailRl. bind casts the incoming root to
   * RefreshLayout, so a tree topped by any other class fails with a ClassCastException before any
   * binding is built.
   */
  @NonNull
  private final RefreshLayout rootView;

  @NonNull
  public final TextView contactGdLeader;

  @NonNull
  public final LinearLayout fragmentGroupDeliveryDetailInfoRootLl;

  /**
   * This view is never searched for by id. It is the root itself, which findChildViewById does not
   * return, because that call only searches the views beneath the one it is given.
   */
  @NonNull
  public final RefreshLayout fragmentGroupDeliveryDetailRl;

  @NonNull
  public final TextView fragmentGroupDeliveryDetailRemarkTv;

  @NonNull
  public final ProgressBar fragmentGroupDeliveryDetailWeightPb;

  @NonNull
  public final TextView fragmentGroupDeliveryDetailWeightTv;

  @NonNull
  public final TextView gdLeaderMail;

  @NonNull
  public final TextView gdLeaderPhone;

  @NonNull
  public final TextView gdName;

  @NonNull
  public final TextView gdNoTitle;

  @NonNull
  public final TextView gdStatus;

  @NonNull
  public final TextView gdTimes;

  /**
   * This field is typed as CircleImageView, so the view with id head must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException instead of reporting a
   * missing view.
   */
  @NonNull
  public final CircleImageView head;

  @NonNull
  public final ImageView identifierFlag;

  @NonNull
  public final TextView leaderName;

  @NonNull
  public final TextView leaderTitle;

  @NonNull
  public final TextView pm;

  /**
   * Despite its name, this is a child RelativeLayout found by id, not the binding's root; the root
   * is rootView.
   */
  @NonNull
  public final RelativeLayout rootGdUserMsg;

  /**
   * Like rootGdUserMsg, this is a child found by id under the root, not the root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout rootRlnh;

  @NonNull
  public final TextView sendTypeTitle;

  @NonNull
  public final TextView titleGdLocate;

  @NonNull
  public final TextView titleLogisticType;

  @NonNull
  public final TextView valueGdLocate;

  @NonNull
  public final TextView valueGdNo;

  @NonNull
  public final TextView valueLogisticType;

  @NonNull
  public final TextView valueSendType;

  /**
   * Only bind calls this constructor, with arguments in field order and each already found. The
   * root arrives twice, as rootView and as fragmentGroupDeliveryDetailRl, so both fields always
   * hold one object and none is null.
   */
  private FragmentGroupDeliveryDetailBinding(@NonNull RefreshLayout rootView,
      @NonNull TextView contactGdLeader, @NonNull LinearLayout fragmentGroupDeliveryDetailInfoRootLl,
      @NonNull RefreshLayout fragmentGroupDeliveryDetailRl,
      @NonNull TextView fragmentGroupDeliveryDetailRemarkTv,
      @NonNull ProgressBar fragmentGroupDeliveryDetailWeightPb,
      @NonNull TextView fragmentGroupDeliveryDetailWeightTv, @NonNull TextView gdLeaderMail,
      @NonNull TextView gdLeaderPhone, @NonNull TextView gdName, @NonNull TextView gdNoTitle,
      @NonNull TextView gdStatus, @NonNull TextView gdTimes, @NonNull CircleImageView head,
      @NonNull ImageView identifierFlag, @NonNull TextView leaderName,
      @NonNull TextView leaderTitle, @NonNull TextView pm,
      @NonNull RelativeLayout rootGdUserMsg, @NonNull LinearLayout rootRlnh,
      @NonNull TextView sendTypeTitle, @NonNull TextView titleGdLocate,
      @NonNull TextView titleLogisticType, @NonNull TextView valueGdLocate,
      @NonNull TextView valueGdNo, @NonNull TextView valueLogisticType,
      @NonNull TextView valueSendType) {
    this.rootView = rootView;
    this.contactGdLeader = contactGdLeader;
    this.fragmentGroupDeliveryDetailInfoRootLl = fragmentGroupDeliveryDetailInfoRootLl;
    this.fragmentGroupDeliveryDetailRl = fragmentGroupDeliveryDetailRl;
    this.fragmentGroupDeliveryDetailRemarkTv = fragmentGroupDeliveryDetailRemarkTv;
    this.fragmentGroupDeliveryDetailWeightPb = fragmentGroupDeliveryDetailWeightPb;
    this.fragmentGroupDeliveryDetailWeightTv = fragmentGroupDeliveryDetailWeightTv;
    this.gdLeaderMail = gdLeaderMail;
    this.gdLeaderPhone = gdLeaderPhone;
    this.gdName = gdName;
    this.gdNoTitle = gdNoTitle;
    this.gdStatus = gdStatus;
    this.gdTimes = gdTimes;
    this.head = head;
    this.identifierFlag = identifierFlag;
    this.leaderName = leaderName;
    this.leaderTitle = leaderTitle;
    this.pm = pm;
    this.rootGdUserMsg = rootGdUserMsg;
    this.rootRlnh = rootRlnh;
    this.sendTypeTitle = sendTypeTitle;
    this.titleGdLocate = titleGdLocate;
    this.titleLogisticType = titleLogisticType;
    this.valueGdLocate = valueGdLocate;
    this.valueGdNo = valueGdNo;
    this.valueLogisticType = valueLogisticType;
    this.valueSendType = valueSendType;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    // The return is typed as RefreshLayout, so callers can use refresh features on the root
    // without casting it.
    return rootView;
  }

  @NonNull
  public static FragmentGroupDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params; the add
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_group_delivery_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupDeliveryDetailBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out and is reported by its id.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed, and no
    // later view is checked.
    missingId: {
      id = R.id.contact_gd_leader;
      TextView contactGdLeader = ViewBindings.findChildViewById(rootView, id);
      if (contactGdLeader == null) {
        break missingId;
      }

      id = R.id.fragment_group_delivery_detail_info_root_ll;
      LinearLayout fragmentGroupDeliveryDetailInfoRootLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupDeliveryDetailInfoRootLl == null) {
        break missingId;
      }

      // No id is assigned for this step, so it can never be the one reported. If the root is not a
      // RefreshLayout, this cast throws ClassCastException rather than the missing-view exception.
      RefreshLayout fragmentGroupDeliveryDetailRl = (RefreshLayout) rootView;

      id = R.id.fragment_group_delivery_detail_remark_tv;
      TextView fragmentGroupDeliveryDetailRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupDeliveryDetailRemarkTv == null) {
        break missingId;
      }

      id = R.id.fragment_group_delivery_detail_weight_pb;
      // This is the only ProgressBar here. Like every lookup, a view with this id but of another
      // class throws ClassCastException at this assignment.
      ProgressBar fragmentGroupDeliveryDetailWeightPb = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupDeliveryDetailWeightPb == null) {
        break missingId;
      }

      id = R.id.fragment_group_delivery_detail_weight_tv;
      TextView fragmentGroupDeliveryDetailWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupDeliveryDetailWeightTv == null) {
        break missingId;
      }

      id = R.id.gd_leader_mail;
      TextView gdLeaderMail = ViewBindings.findChildViewById(rootView, id);
      if (gdLeaderMail == null) {
        break missingId;
      }

      id = R.id.gd_leader_phone;
      TextView gdLeaderPhone = ViewBindings.findChildViewById(rootView, id);
      if (gdLeaderPhone == null) {
        break missingId;
      }

      id = R.id.gd_name;
      TextView gdName = ViewBindings.findChildViewById(rootView, id);
      if (gdName == null) {
        break missingId;
      }

      id = R.id.gd_no_title;
      TextView gdNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (gdNoTitle == null) {
        break missingId;
      }

      id = R.id.gd_status;
      TextView gdStatus = ViewBindings.findChildViewById(rootView, id);
      if (gdStatus == null) {
        break missingId;
      }

      id = R.id.gd_times;
      TextView gdTimes = ViewBindings.findChildViewById(rootView, id);
      if (gdTimes == null) {
        break missingId;
      }

      id = R.id.head;
      CircleImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.identifier_flag;
      ImageView identifierFlag = ViewBindings.findChildViewById(rootView, id);
      if (identifierFlag == null) {
        break missingId;
      }

      id = R.id.leader_name;
      TextView leaderName = ViewBindings.findChildViewById(rootView, id);
      if (leaderName == null) {
        break missingId;
      }

      id = R.id.leader_title;
      TextView leaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (leaderTitle == null) {
        break missingId;
      }

      id = R.id.pm;
      TextView pm = ViewBindings.findChildViewById(rootView, id);
      if (pm == null) {
        break missingId;
      }

      // Views from here to the end are searched for after the profile views above, so a missing
      // one is reported only if everything before it was found.
      id = R.id.root_gd_user_msg;
      RelativeLayout rootGdUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (rootGdUserMsg == null) {
        break missingId;
      }

      id = R.id.root_rlnh;
      LinearLayout rootRlnh = ViewBindings.findChildViewById(rootView, id);
      if (rootRlnh == null) {
        break missingId;
      }

      id = R.id.send_type_title;
      TextView sendTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendTypeTitle == null) {
        break missingId;
      }

      id = R.id.title_gd_locate;
      TextView titleGdLocate = ViewBindings.findChildViewById(rootView, id);
      if (titleGdLocate == null) {
        break missingId;
      }

      id = R.id.title_logistic_type;
      TextView titleLogisticType = ViewBindings.findChildViewById(rootView, id);
      if (titleLogisticType == null) {
        break missingId;
      }

      id = R.id.value_gd_locate;
      TextView valueGdLocate = ViewBindings.findChildViewById(rootView, id);
      if (valueGdLocate == null) {
        break missingId;
      }

      id = R.id.value_gd_no;
      TextView valueGdNo = ViewBindings.findChildViewById(rootView, id);
      if (valueGdNo == null) {
        break missingId;
      }

      id = R.id.value_logistic_type;
      TextView valueLogisticType = ViewBindings.findChildViewById(rootView, id);
      if (valueLogisticType == null) {
        break missingId;
      }

      id = R.id.value_send_type;
      TextView valueSendType = ViewBindings.findChildViewById(rootView, id);
      if (valueSendType == null) {
        break missingId;
      }

      // The root is passed both as rootView and as fragmentGroupDeliveryDetailRl, each cast to
      // RefreshLayout.
      return new FragmentGroupDeliveryDetailBinding((RefreshLayout) rootView, contactGdLeader,
          fragmentGroupDeliveryDetailInfoRootLl, fragmentGroupDeliveryDetailRl,
          fragmentGroupDeliveryDetailRemarkTv, fragmentGroupDeliveryDetailWeightPb,
          fragmentGroupDeliveryDetailWeightTv, gdLeaderMail, gdLeaderPhone, gdName, gdNoTitle,
          gdStatus, gdTimes, head, identifierFlag, leaderName, leaderTitle, pm, rootGdUserMsg,
          rootRlnh, sendTypeTitle, titleGdLocate, titleLogisticType, valueGdLocate, valueGdNo,
          valueLogisticType, valueSendType);
    }
    // Worked case: if contact_gd_leader and the info root are found but the remark view is absent,
    // id holds R.id.fragment_group_delivery_detail_remark_tv. The message names that view, and the
    // 22 later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
