/*
 * Binds the cart screen's views from a root view onto fields of a CartActivity, routes clicks on
 * four controls to its onClickCallbackSample method, and undoes all of it on unbind. The
 * constructor looks up each id with Butter Knife's Utils helpers, which throw if a view is missing
 * or has the wrong type. It keeps the four clickable views so their listeners can be removed
 * later. unbind must be called once, after binding; it nulls the activity fields and clears the
 * listeners, and a second call throws.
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

public class CartActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which is also how a repeated unbind
   * is detected.
   */
  private CartActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the other three View fields serve
   * the same purpose for their buttons.
   */
  private View checkAllCbView;

  private View editAddBtnView;

  private View editDeleteBtnView;

  private View payBtnView;

  @UiThread
  public CartActivity_ViewBinding(CartActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartActivity_ViewBinding(final CartActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The description string goes into the exception message when the id is not found, naming both
    // the field and the click method bound to it.
    view = Utils.findRequiredView(source, R.id.fragment_cart_all_cb, "field 'mCheckAllCb' and method 'onClickCallbackSample'");
    target.mCheckAllCb = Utils.castView(view, R.id.fragment_cart_all_cb, "field 'mCheckAllCb'", CheckBox.class);
    checkAllCbView = view;
    // The debouncing listener ignores a click that comes before its re-enable post has run, so a
    // rapid double tap on any of these controls triggers one callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four listeners call the same method with the clicked view, so the activity has to
        // tell the controls apart by that view, for example by its id.
        target.onClickCallbackSample(clickedView);
      }
    });
    target.mPayRl = Utils.findRequiredViewAsType(source, R.id.fragment_cart_pay_rl, "field 'mPayRl'", RelativeLayout.class);
    target.mEditRl = Utils.findRequiredViewAsType(source, R.id.fragment_cart_edit_rl, "field 'mEditRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_cart_edit_add_btn, "field 'mEditAddBtn' and method 'onClickCallbackSample'");
    target.mEditAddBtn = Utils.castView(view, R.id.fragment_cart_edit_add_btn, "field 'mEditAddBtn'", Button.class);
    editAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCallbackSample(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_cart_edit_delete_btn, "field 'mEditDeleteBtn' and method 'onClickCallbackSample'");
    target.mEditDeleteBtn = Utils.castView(view, R.id.fragment_cart_edit_delete_btn, "field 'mEditDeleteBtn'", Button.class);
    editDeleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCallbackSample(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_cart_pay_btn, "field 'mPayBtn' and method 'onClickCallbackSample'");
    target.mPayBtn = Utils.castView(view, R.id.fragment_cart_pay_btn, "field 'mPayBtn'", Button.class);
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCallbackSample(clickedView);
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
    CartActivity target = this.target;
    // A second unbind fails fast here instead of calling setOnClickListener on view fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.mCheckAllCb = null;
    target.mPayRl = null;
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

    // Removing the listeners drops the anonymous listener objects that hold the activity, so views
    // that outlive it do not keep it reachable.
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
