/*
 * Wraps a view tree inflated from layout activity_mercari_balance and exposes the root plus 20
 * descendant views as public final fields, so callers reach them without their own findViewById
 * calls. Callers either go through inflate, which builds the tree and passes it to bind, or call
 * bind on a tree they already hold. bind looks up every id in a fixed order. It then either passes
 * all the views to the private constructor or throws at the first one that is absent, so a
 * returned instance never has a null field.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.pay.PayTypeView;

public final class ActivityMercariBalanceBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind stores the same object here and in
   * rootContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton payCarriageButton;

  @NonNull
  public final TextView payCarriageTotalFeeText;

  @NonNull
  public final TextView alreadyReduceServeFeeText;

  @NonNull
  public final LinearLayout directPayRoot;

  @NonNull
  public final LinearLayout directPayTipRoot;

  @NonNull
  public final View diveLine;

  @NonNull
  public final TextView forbidTipsText;

  @NonNull
  public final LinearLayout mercariBalanceBottomRoot;

  @NonNull
  public final TextView mercariBalanceBottomTipText;

  @NonNull
  public final AppCompatCheckBox needToKnowCheckBox;

  @NonNull
  public final TextView needToKnowContentText;

  @NonNull
  public final LinearLayout needToKnowLayout;

  @NonNull
  public final TextView needToKnowTitleText;

  /**
   * Not a separate child view: bind assigns the root itself here, so this field is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final TextView mercariOrderStatusText;

  @NonNull
  public final TextView payInRmbTipsText;

  @NonNull
  public final PayTypeView payTypeView;

  @NonNull
  public final TextView totalPriceTipText;

  @NonNull
  public final TextView totalDeductionText;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * when it is stored.
   */
  private ActivityMercariBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton payCarriageButton, @NonNull TextView payCarriageTotalFeeText,
      @NonNull TextView alreadyReduceServeFeeText, @NonNull LinearLayout directPayRoot,
      @NonNull LinearLayout directPayTipRoot, @NonNull View diveLine,
      @NonNull TextView forbidTipsText, @NonNull LinearLayout mercariBalanceBottomRoot,
      @NonNull TextView mercariBalanceBottomTipText, @NonNull AppCompatCheckBox needToKnowCheckBox,
      @NonNull TextView needToKnowContentText, @NonNull LinearLayout needToKnowLayout,
      @NonNull TextView needToKnowTitleText, @NonNull LinearLayout rootContainer,
      @NonNull NestedScrollView scrollRoot, @NonNull TextView mercariOrderStatusText,
      @NonNull TextView payInRmbTipsText, @NonNull PayTypeView payTypeView,
      @NonNull TextView totalPriceTipText, @NonNull TextView totalDeductionText,
      @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.payCarriageButton = payCarriageButton;
    this.payCarriageTotalFeeText = payCarriageTotalFeeText;
    this.alreadyReduceServeFeeText = alreadyReduceServeFeeText;
    this.directPayRoot = directPayRoot;
    this.directPayTipRoot = directPayTipRoot;
    this.diveLine = diveLine;
    this.forbidTipsText = forbidTipsText;
    this.mercariBalanceBottomRoot = mercariBalanceBottomRoot;
    this.mercariBalanceBottomTipText = mercariBalanceBottomTipText;
    this.needToKnowCheckBox = needToKnowCheckBox;
    this.needToKnowContentText = needToKnowContentText;
    this.needToKnowLayout = needToKnowLayout;
    this.needToKnowTitleText = needToKnowTitleText;
    this.rootContainer = rootContainer;
    this.scrollRoot = scrollRoot;
    this.mercariOrderStatusText = mercariOrderStatusText;
    this.payInRmbTipsText = payInRmbTipsText;
    this.payTypeView = payTypeView;
    this.totalPriceTipText = totalPriceTipText;
    this.totalDeductionText = totalDeductionText;
    this.webContainer = webContainer;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout; this holds because bind casts the root
   * to LinearLayout before constructing.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, the root element's layout_* attributes produce no
   * layout params, and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static ActivityMercariBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMercariBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so the parent is used only to build
    // layout params from the root element's XML. The inflater then returns the layout's own root
    // rather than the parent, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_mercari_balance, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly; a
    // null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout. The lookups run in the order below and stop at the
   * first one that comes back null, so at most one missing view is reported per call.
   */
  @NonNull
  public static ActivityMercariBalanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_pay_carriage_pay_btn;
      // findChildViewById returns null when no view carries the id. If a view has the id but a
      // different class, the implicit cast on this assignment throws ClassCastException rather
      // than breaking out.
      AppCompatButton payCarriageButton = ViewBindings.findChildViewById(rootView, id);
      if (payCarriageButton == null) {
        break missingId;
      }

      id = R.id.activity_pay_carriage_total_fee_tv;
      TextView payCarriageTotalFeeText = ViewBindings.findChildViewById(rootView, id);
      if (payCarriageTotalFeeText == null) {
        break missingId;
      }

      id = R.id.already_reduce_serve_fee;
      TextView alreadyReduceServeFeeText = ViewBindings.findChildViewById(rootView, id);
      if (alreadyReduceServeFeeText == null) {
        break missingId;
      }

      id = R.id.direct_pay_root;
      LinearLayout directPayRoot = ViewBindings.findChildViewById(rootView, id);
      if (directPayRoot == null) {
        break missingId;
      }

      id = R.id.direct_pay_tip_root;
      LinearLayout directPayTipRoot = ViewBindings.findChildViewById(rootView, id);
      if (directPayTipRoot == null) {
        break missingId;
      }

      id = R.id.dive_line;
      View diveLine = ViewBindings.findChildViewById(rootView, id);
      if (diveLine == null) {
        break missingId;
      }

      id = R.id.forbid_tips;
      TextView forbidTipsText = ViewBindings.findChildViewById(rootView, id);
      if (forbidTipsText == null) {
        break missingId;
      }

      id = R.id.mercari_balance_bottom_root;
      LinearLayout mercariBalanceBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (mercariBalanceBottomRoot == null) {
        break missingId;
      }

      id = R.id.mercari_balance_bottom_tip;
      TextView mercariBalanceBottomTipText = ViewBindings.findChildViewById(rootView, id);
      if (mercariBalanceBottomTipText == null) {
        break missingId;
      }

      id = R.id.mercari_balance_need_to_know_check_cb;
      AppCompatCheckBox needToKnowCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (needToKnowCheckBox == null) {
        break missingId;
      }

      id = R.id.mercari_balance_need_to_know_content_tv;
      TextView needToKnowContentText = ViewBindings.findChildViewById(rootView, id);
      if (needToKnowContentText == null) {
        break missingId;
      }

      id = R.id.mercari_balance_need_to_know_ll;
      LinearLayout needToKnowLayout = ViewBindings.findChildViewById(rootView, id);
      if (needToKnowLayout == null) {
        break missingId;
      }

      id = R.id.mercari_balance_need_to_know_title_tv;
      TextView needToKnowTitleText = ViewBindings.findChildViewById(rootView, id);
      if (needToKnowTitleText == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never take the missing-id path. It does throw
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.mercari_balance_scroll_root;
      NestedScrollView scrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollRoot == null) {
        break missingId;
      }

      id = R.id.mercari_order_status_tv;
      TextView mercariOrderStatusText = ViewBindings.findChildViewById(rootView, id);
      if (mercariOrderStatusText == null) {
        break missingId;
      }

      id = R.id.pay_in_rmb_tips;
      TextView payInRmbTipsText = ViewBindings.findChildViewById(rootView, id);
      if (payInRmbTipsText == null) {
        break missingId;
      }

      id = R.id.pay_type_view;
      PayTypeView payTypeView = ViewBindings.findChildViewById(rootView, id);
      if (payTypeView == null) {
        break missingId;
      }

      id = R.id.total_price_tip;
      TextView totalPriceTipText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTipText == null) {
        break missingId;
      }

      id = R.id.tv_total_deduction;
      TextView totalDeductionText = ViewBindings.findChildViewById(rootView, id);
      if (totalDeductionText == null) {
        break missingId;
      }

      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeeded; the root is passed twice, once as rootView and
      // once as rootContainer.
      return new ActivityMercariBalanceBinding((LinearLayout) rootView, payCarriageButton,
          payCarriageTotalFeeText, alreadyReduceServeFeeText, directPayRoot, directPayTipRoot,
          diveLine, forbidTipsText, mercariBalanceBottomRoot, mercariBalanceBottomTipText,
          needToKnowCheckBox, needToKnowContentText, needToKnowLayout, needToKnowTitleText,
          rootContainer, scrollRoot, mercariOrderStatusText, payInRmbTipsText, payTypeView,
          totalPriceTipText, totalDeductionText, webContainer);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps bind's @NonNull contract for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
