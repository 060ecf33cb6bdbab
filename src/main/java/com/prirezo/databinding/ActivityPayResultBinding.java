/*
 * Binds the activity_pay_result layout, a LinearLayout root with five children: a message
 * TextView, an ImageView, two Buttons and a nested LinearLayout. inflate creates the tree and
 * hands its root to bind, which looks up each child by id and only then calls the private
 * constructor, so all fields are final and non-null. The first absent child ends binding with a
 * NullPointerException naming its id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityMessage;

  @NonNull
  public final ImageView activityPayResultIv;

  @NonNull
  public final Button activityPayResultLeftBtn;

  @NonNull
  public final LinearLayout activityPayResultOrderLl;

  @NonNull
  public final Button activityPayResultRightBtn;

  /**
   * Only bind calls this, after confirming every view exists.
   */
  private ActivityPayResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityMessage, @NonNull ImageView activityPayResultIv,
      @NonNull Button activityPayResultLeftBtn, @NonNull LinearLayout activityPayResultOrderLl,
      @NonNull Button activityPayResultRightBtn) {
    this.rootView = rootView;
    this.activityMessage = activityMessage;
    this.activityPayResultIv = activityPayResultIv;
    this.activityPayResultLeftBtn = activityPayResultLeftBtn;
    this.activityPayResultOrderLl = activityPayResultOrderLl;
    this.activityPayResultRightBtn = activityPayResultRightBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root; the add below attaches it when asked, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // Any failed lookup jumps past the return to the error lines with id left at the absent view's
    // id.
    missingId: {
      id = R.id.activity_message;
      TextView activityMessage = ViewBindings.findChildViewById(rootView, id);
      if (activityMessage == null) {
        break missingId;
      }

      id = R.id.activity_pay_result_iv;
      ImageView activityPayResultIv = ViewBindings.findChildViewById(rootView, id);
      if (activityPayResultIv == null) {
        break missingId;
      }

      id = R.id.activity_pay_result_left_btn;
      Button activityPayResultLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityPayResultLeftBtn == null) {
        break missingId;
      }

      id = R.id.activity_pay_result_order_ll;
      LinearLayout activityPayResultOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (activityPayResultOrderLl == null) {
        break missingId;
      }

      id = R.id.activity_pay_result_right_btn;
      Button activityPayResultRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityPayResultRightBtn == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout.
      return new ActivityPayResultBinding((LinearLayout) rootView, activityMessage,
          activityPayResultIv, activityPayResultLeftBtn, activityPayResultOrderLl,
          activityPayResultRightBtn);
    }
    // Ids are tried alphabetically, so if activity_pay_result_order_ll is the only one missing,
    // three lookups succeed, the fourth breaks out, and the message names that id;
    // activity_pay_result_right_btn is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
