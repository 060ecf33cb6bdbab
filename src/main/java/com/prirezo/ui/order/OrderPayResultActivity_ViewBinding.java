/*
 * Binds OrderPayResultActivity's result views and routes clicks on both buttons to
 * onClickCallbackSample. unbind undoes all of it. The two button views are also kept in fields of
 * their own so unbind can remove their listeners.
 */
package com.prirezo.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class OrderPayResultActivity_ViewBinding implements Unbinder {
  private OrderPayResultActivity target;

  /**
   * Kept only so unbind can detach this button's click listener.
   */
  private View leftButtonView;

  private View rightButtonView;

  @UiThread
  public OrderPayResultActivity_ViewBinding(OrderPayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayResultActivity_ViewBinding(final OrderPayResultActivity target, View source) {
    this.target = target;

    target.mResultIv = Utils.findRequiredViewAsType(source, R.id.activity_pay_result_iv, "field 'mResultIv'", ImageView.class);
    target.mOrdersInfoLl = Utils.findRequiredViewAsType(source, R.id.activity_pay_result_order_ll, "field 'mOrdersInfoLl'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.activity_pay_result_left_btn, "field 'mLeftBtn' and method 'onClickCallbackSample'");
    target.mLeftBtn = Utils.castView(view, R.id.activity_pay_result_left_btn, "field 'mLeftBtn'", Button.class);
    leftButtonView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // after the first click has run, so a quick double tap reaches onClickCallbackSample once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_pay_result_right_btn, "field 'mRightBtn' and method 'onClickCallbackSample'");
    target.mRightBtn = Utils.castView(view, R.id.activity_pay_result_right_btn, "field 'mRightBtn'", Button.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    target.mActivityMessageTv = Utils.findRequiredViewAsType(source, R.id.activity_message, "field 'mActivityMessageTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayResultActivity target = this.target;
    // Throws on a second call, so unbind must run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResultIv = null;
    target.mOrdersInfoLl = null;
    target.mLeftBtn = null;
    target.mRightBtn = null;
    target.mActivityMessageTv = null;

    // Removing the listeners also drops the anonymous listeners' reference to the activity.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
