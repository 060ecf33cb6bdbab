package com.prirezo.ui.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.e;

import com.prirezo.R;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.mall.SelfCartView;

/**
 * One instance serves one CartFragment. It keeps its own references to the four clickable views so
 * unbind can still reach them after the fragment's fields are nulled.
 */
public class CartFragment_ViewBinding implements Unbinder {
  private CartFragment target;

  /**
   * Needed because unbind nulls target.mCheckAllCb before it removes this view's click listener.
   */
  private View checkAllCbView;

  private View editAddBtnView;

  private View editDeleteBtnView;

  private View payBtnView;

  @UiThread
  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = e.b(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // All four clickable views call the same onClickCallbackSample, so that method has to tell
    // them apart by the View it receives.
    view = e.a(source, R.id.fragment_cart_all_cb, "field 'mCheckAllCb' and method 'onClickCallbackSample'");
    target.mCheckAllCb = e.c(view, R.id.fragment_cart_all_cb, "field 'mCheckAllCb'", CheckBox.class);
    checkAllCbView = view;
    // The anonymous handler holds the fragment through the captured target, so it stays alive
    // until unbind clears the listener.
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.onClickCallbackSample(v);
      }
    });
    target.mPayRl = e.b(source, R.id.fragment_cart_pay_rl, "field 'mPayRl'", RelativeLayout.class);
    target.topTools = e.b(source, R.id.top_tools, "field 'topTools'", LinearLayout.class);
    target.mEditRl = e.b(source, R.id.fragment_cart_edit_rl, "field 'mEditRl'", RelativeLayout.class);
    view = e.a(source, R.id.fragment_cart_edit_add_btn, "field 'mEditAddBtn' and method 'onClickCallbackSample'");
    target.mEditAddBtn = e.c(view, R.id.fragment_cart_edit_add_btn, "field 'mEditAddBtn'", Button.class);
    editAddBtnView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = e.a(source, R.id.fragment_cart_edit_delete_btn, "field 'mEditDeleteBtn' and method 'onClickCallbackSample'");
    target.mEditDeleteBtn = e.c(view, R.id.fragment_cart_edit_delete_btn, "field 'mEditDeleteBtn'", Button.class);
    editDeleteBtnView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = e.a(source, R.id.fragment_cart_pay_btn, "field 'mPayBtn' and method 'onClickCallbackSample'");
    target.mPayBtn = e.c(view, R.id.fragment_cart_pay_btn, "field 'mPayBtn'", Button.class);
    payBtnView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.onClickCallbackSample(v);
      }
    });
    target.mTotalCountTv = e.b(source, R.id.fragment_cart_total_count_tv, "field 'mTotalCountTv'", TextView.class);
    target.mTotalCnCountTv = e.b(source, R.id.fragment_cart_total_cn_tv, "field 'mTotalCnCountTv'", TextView.class);
    target.mRefreshLayout = e.b(source, R.id.fragment_cart_srl, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mCartRv = e.b(source, R.id.fragment_cart_rv, "field 'mCartRv'", RecyclerView.class);
    target.overSeaCart = e.b(source, R.id.over_sea_cart, "field 'overSeaCart'", LinearLayout.class);
    target.selfCartView = e.b(source, R.id.self_cart, "field 'selfCartView'", SelfCartView.class);
    target.topRadio = e.b(source, R.id.top_select, "field 'topRadio'", RadioGroup.class);
    target.oversea = e.b(source, R.id.oversea, "field 'oversea'", RadioButton.class);
    target.selfMall = e.b(source, R.id.self_mall, "field 'selfMall'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFragment target = this.target;
    // Calling unbind a second time throws instead of doing nothing. this.target is cleared before
    // the fields so that a repeat call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.mCheckAllCb = null;
    target.mPayRl = null;
    target.topTools = null;
    target.mEditRl = null;
    target.mEditAddBtn = null;
    target.mEditDeleteBtn = null;
    target.mPayBtn = null;
    target.mTotalCountTv = null;
    target.mTotalCnCountTv = null;
    target.mRefreshLayout = null;
    target.mCartRv = null;
    target.overSeaCart = null;
    target.selfCartView = null;
    target.topRadio = null;
    target.oversea = null;
    target.selfMall = null;

    // This runs after the target fields are nulled, so it uses the binding's own view references.
    // Clearing the listener drops the handler that still holds the fragment.
    checkAllCbView.setOnClickListener(null);
    checkAllCbView = null;
    editAddBtnView.setOnClickListener(null);
    editAddBtnView = null;
    editDeleteBtnView.setOnClickListener(null);
    editDeleteBtnView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
  }
}
