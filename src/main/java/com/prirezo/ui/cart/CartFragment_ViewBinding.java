/*
 * Binds the cart screen's views from a layout tree onto a CartFragment's fields and wires four
 * clickable views to its onClickCallbackSample method; unbind undoes both. The constructor does
 * every lookup at once, so the fragment's fields are usable as soon as it returns. unbind must
 * come after it, and only once. The four clickable views are also kept in this object's own
 * fields, because unbind nulls the fragment's copies first but still has to detach the listeners
 * afterwards.
 */
package com.prirezo.ui.cart;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.mall.SelfCartView;

public class CartFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here marks the binding as already
   * released.
   */
  private CartFragment target;

  /**
   * This field and the three below each hold a view that got a click listener, so unbind can
   * remove it later.
   */
  private View checkAllCbView;

  private View editAddBtnView;

  private View editDeleteBtnView;

  private View payBtnView;

  @UiThread
  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // A required lookup throws if the id is absent from source, and the description string names
    // the field and method in that error. The view is cast in a separate step so the same
    // reference can also take a listener.
    view = Utils.findRequiredView(source, R.id.fragment_cart_all_cb, "field 'mCheckAllCb' and method 'onClickCallbackSample'");
    target.mCheckAllCb = Utils.castView(view, R.id.fragment_cart_all_cb, "field 'mCheckAllCb'", CheckBox.class);
    checkAllCbView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches the fragment once. All four listeners pass the
    // clicked view through, so onClickCallbackSample has to tell the buttons apart by the view it
    // gets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    target.mPayRl = Utils.findRequiredViewAsType(source, R.id.fragment_cart_pay_rl, "field 'mPayRl'", RelativeLayout.class);
    target.topTools = Utils.findRequiredViewAsType(source, R.id.top_tools, "field 'topTools'", LinearLayout.class);
    target.mEditRl = Utils.findRequiredViewAsType(source, R.id.fragment_cart_edit_rl, "field 'mEditRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_cart_edit_add_btn, "field 'mEditAddBtn' and method 'onClickCallbackSample'");
    target.mEditAddBtn = Utils.castView(view, R.id.fragment_cart_edit_add_btn, "field 'mEditAddBtn'", Button.class);
    editAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_cart_edit_delete_btn, "field 'mEditDeleteBtn' and method 'onClickCallbackSample'");
    target.mEditDeleteBtn = Utils.castView(view, R.id.fragment_cart_edit_delete_btn, "field 'mEditDeleteBtn'", Button.class);
    editDeleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_cart_pay_btn, "field 'mPayBtn' and method 'onClickCallbackSample'");
    target.mPayBtn = Utils.castView(view, R.id.fragment_cart_pay_btn, "field 'mPayBtn'", Button.class);
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    target.mTotalCountTv = Utils.findRequiredViewAsType(source, R.id.fragment_cart_total_count_tv, "field 'mTotalCountTv'", TextView.class);
    target.mTotalCnCountTv = Utils.findRequiredViewAsType(source, R.id.fragment_cart_total_cn_tv, "field 'mTotalCnCountTv'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_cart_srl, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mCartRv = Utils.findRequiredViewAsType(source, R.id.fragment_cart_rv, "field 'mCartRv'", RecyclerView.class);
    target.overSeaCart = Utils.findRequiredViewAsType(source, R.id.over_sea_cart, "field 'overSeaCart'", LinearLayout.class);
    target.selfCartView = Utils.findRequiredViewAsType(source, R.id.self_cart, "field 'selfCartView'", SelfCartView.class);
    target.topRadio = Utils.findRequiredViewAsType(source, R.id.top_select, "field 'topRadio'", RadioGroup.class);
    target.oversea = Utils.findRequiredViewAsType(source, R.id.oversea, "field 'oversea'", RadioButton.class);
    target.selfMall = Utils.findRequiredViewAsType(source, R.id.self_mall, "field 'selfMall'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFragment target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the check above.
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

    // Listeners are removed through the kept view references rather than the fragment fields
    // nulled above, which is why those references were stored separately.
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
