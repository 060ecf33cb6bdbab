/*
 * Turns the order-detail layout into one object whose final fields point at each required view, so
 * callers reach views without doing their own id lookups. The two inflate overloads build the
 * hierarchy from R.layout.activity_order_detail, may add it to a parent, and then pass the root to
 * bind. bind searches the root for every required child by id, in a fixed sequence. It either
 * builds the instance from all of them or throws an exception that names the first absent id. One
 * child is wrapped in its own ViewCopyBinding instead of being stored as a view, and getRoot
 * exposes the inflated root LinearLayout.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the top view
 * through getRoot. The constructor is private, so instances come only from bind, either directly
 * or through inflate. Every instance has therefore passed the full set of null checks.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Backing field for getRoot. bind casts the same rootView to LinearLayout for this slot and for
   * rootContainer, so both fields refer to one object.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout additionalChargeLl;

  @NonNull
  public final TextView additionalChargeTv;

  @NonNull
  public final LinearLayout additionalChargeTvLl;

  @NonNull
  public final LinearLayout behalfGroupLl;

  /**
   * Holds a nested binding instead of a view. bind finds the child with id
   * activity_order_detail_copy_orderinfo_btn and passes it to ViewCopyBinding.bind, so the members
   * of that part are reached through this object.
   */
  @NonNull
  public final ViewCopyBinding copyOrderinfoBinding;

  @NonNull
  public final LinearLayout domesticStatusLl;

  @NonNull
  public final ConstraintLayout domesticStatusRl;

  @NonNull
  public final TextView domesticStatusTv;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final LinearLayout merchantLl;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView orderPriceTv;

  @NonNull
  public final TextView orderTotalTv;

  @NonNull
  public final TextView orderTransfTv;

  @NonNull
  public final LinearLayout ordersLl;

  @NonNull
  public final LinearLayout payTipsLl;

  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final LinearLayout behalfSendFailLl;

  @NonNull
  public final TextView behalfSendFailTitleTv;

  @NonNull
  public final TextView behalfSendFailTv;

  @NonNull
  public final LinearLayout domesticTypeLl;

  @NonNull
  public final TextView domesticTypeTv;

  @NonNull
  public final RelativeLayout internationalInsurenceRoot;

  @NonNull
  public final LinearLayout merchantNameLl;

  @NonNull
  public final TextView merchantNameTitleTv;

  @NonNull
  public final TextView merchantNameTv;

  @NonNull
  public final LinearLayout nyaPlusFailedProducts;

  @NonNull
  public final LinearLayout orderFailLl;

  @NonNull
  public final TextView orderFailTv;

  /**
   * Typed as a plain View, so only View methods apply without a cast. The lookup in bind also asks
   * for a View.
   */
  @NonNull
  public final View orderPriceTotalDivider;

  @NonNull
  public final RelativeLayout orderPriceTotalRoot;

  @NonNull
  public final LinearLayout orderRefundLl;

  @NonNull
  public final LinearLayout orderTimeLl;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final LinearLayout payTypeLl;

  @NonNull
  public final TextView payTypeTv;

  @NonNull
  public final LinearLayout refundIntroductionLl;

  @NonNull
  public final TextView refundIntroductionTv;

  @NonNull
  public final LinearLayout refundMoneyLl;

  @NonNull
  public final TextView refundMoneyTv;

  @NonNull
  public final LinearLayout refundTypeLl;

  @NonNull
  public final TextView refundTypeTv;

  @NonNull
  public final LinearLayout requestNyaaPlusStatusLl;

  @NonNull
  public final RelativeLayout rlCoinDeductionRoot;

  @NonNull
  public final RelativeLayout rlCoinRefundRoot;

  @NonNull
  public final LinearLayout rootOrderDetailNyaaPlus;

  @NonNull
  public final RecyclerView rvCoinDeduction;

  @NonNull
  public final RecyclerView rvCoinRefund;

  @NonNull
  public final AppCompatButton selectRefundTypeBtn;

  @NonNull
  public final LinearLayout sourceSiteLl;

  @NonNull
  public final TextView sourceSiteTv;

  @NonNull
  public final TextView statusRequestNyaaPlus;

  @NonNull
  public final TextView titleRequestNyaaPlusStatus;

  /**
   * Same object as the one getRoot returns. bind casts rootView here instead of looking up a
   * child, so this field has no id of its own and can never be reported as missing.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView tvCoinDeduction;

  @NonNull
  public final TextView tvCoinDeductionMore;

  @NonNull
  public final TextView tvCoinRefund;

  @NonNull
  public final TextView tvCoinRefundMore;

  /**
   * Private and positional: the call at the end of bind must pass its arguments in exactly this
   * order. Many neighbouring parameters share a type, such as LinearLayout or TextView. Swapping
   * two of them still compiles, but each field would then point at the other's view.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout additionalChargeLl, @NonNull TextView additionalChargeTv,
      @NonNull LinearLayout additionalChargeTvLl, @NonNull LinearLayout behalfGroupLl,
      @NonNull ViewCopyBinding copyOrderinfoBinding, @NonNull LinearLayout domesticStatusLl,
      @NonNull ConstraintLayout domesticStatusRl, @NonNull TextView domesticStatusTv,
      @NonNull LinearLayout infoLl, @NonNull LinearLayout merchantLl, @NonNull TextView orderNoTv,
      @NonNull TextView orderPriceTv, @NonNull TextView orderTotalTv,
      @NonNull TextView orderTransfTv, @NonNull LinearLayout ordersLl,
      @NonNull LinearLayout payTipsLl, @NonNull LinearLayout rootLl, @NonNull TextView statusTv,
      @NonNull LinearLayout behalfSendFailLl, @NonNull TextView behalfSendFailTitleTv,
      @NonNull TextView behalfSendFailTv, @NonNull LinearLayout domesticTypeLl,
      @NonNull TextView domesticTypeTv, @NonNull RelativeLayout internationalInsurenceRoot,
      @NonNull LinearLayout merchantNameLl, @NonNull TextView merchantNameTitleTv,
      @NonNull TextView merchantNameTv, @NonNull LinearLayout nyaPlusFailedProducts,
      @NonNull LinearLayout orderFailLl, @NonNull TextView orderFailTv,
      @NonNull View orderPriceTotalDivider, @NonNull RelativeLayout orderPriceTotalRoot,
      @NonNull LinearLayout orderRefundLl, @NonNull LinearLayout orderTimeLl,
      @NonNull TextView orderTimeTv, @NonNull LinearLayout payTypeLl,
      @NonNull TextView payTypeTv, @NonNull LinearLayout refundIntroductionLl,
      @NonNull TextView refundIntroductionTv, @NonNull LinearLayout refundMoneyLl,
      @NonNull TextView refundMoneyTv, @NonNull LinearLayout refundTypeLl,
      @NonNull TextView refundTypeTv, @NonNull LinearLayout requestNyaaPlusStatusLl,
      @NonNull RelativeLayout rlCoinDeductionRoot, @NonNull RelativeLayout rlCoinRefundRoot,
      @NonNull LinearLayout rootOrderDetailNyaaPlus, @NonNull RecyclerView rvCoinDeduction,
      @NonNull RecyclerView rvCoinRefund, @NonNull AppCompatButton selectRefundTypeBtn,
      @NonNull LinearLayout sourceSiteLl, @NonNull TextView sourceSiteTv,
      @NonNull TextView statusRequestNyaaPlus, @NonNull TextView titleRequestNyaaPlusStatus,
      @NonNull LinearLayout rootContainer, @NonNull TextView tvCoinDeduction,
      @NonNull TextView tvCoinDeductionMore, @NonNull TextView tvCoinRefund,
      @NonNull TextView tvCoinRefundMore) {
    // Plain field copies with no checks. Null safety comes from bind, which constructs the object
    // only after every lookup has succeeded.
    this.rootLayout = rootView;
    this.additionalChargeLl = additionalChargeLl;
    this.additionalChargeTv = additionalChargeTv;
    this.additionalChargeTvLl = additionalChargeTvLl;
    this.behalfGroupLl = behalfGroupLl;
    this.copyOrderinfoBinding = copyOrderinfoBinding;
    this.domesticStatusLl = domesticStatusLl;
    this.domesticStatusRl = domesticStatusRl;
    this.domesticStatusTv = domesticStatusTv;
    this.infoLl = infoLl;
    this.merchantLl = merchantLl;
    this.orderNoTv = orderNoTv;
    this.orderPriceTv = orderPriceTv;
    this.orderTotalTv = orderTotalTv;
    this.orderTransfTv = orderTransfTv;
    this.ordersLl = ordersLl;
    this.payTipsLl = payTipsLl;
    this.rootLl = rootLl;
    this.statusTv = statusTv;
    this.behalfSendFailLl = behalfSendFailLl;
    this.behalfSendFailTitleTv = behalfSendFailTitleTv;
    this.behalfSendFailTv = behalfSendFailTv;
    this.domesticTypeLl = domesticTypeLl;
    this.domesticTypeTv = domesticTypeTv;
    this.internationalInsurenceRoot = internationalInsurenceRoot;
    this.merchantNameLl = merchantNameLl;
    this.merchantNameTitleTv = merchantNameTitleTv;
    this.merchantNameTv = merchantNameTv;
    this.nyaPlusFailedProducts = nyaPlusFailedProducts;
    this.orderFailLl = orderFailLl;
    this.orderFailTv = orderFailTv;
    this.orderPriceTotalDivider = orderPriceTotalDivider;
    this.orderPriceTotalRoot = orderPriceTotalRoot;
    this.orderRefundLl = orderRefundLl;
    this.orderTimeLl = orderTimeLl;
    this.orderTimeTv = orderTimeTv;
    this.payTypeLl = payTypeLl;
    this.payTypeTv = payTypeTv;
    this.refundIntroductionLl = refundIntroductionLl;
    this.refundIntroductionTv = refundIntroductionTv;
    this.refundMoneyLl = refundMoneyLl;
    this.refundMoneyTv = refundMoneyTv;
    this.refundTypeLl = refundTypeLl;
    this.refundTypeTv = refundTypeTv;
    this.requestNyaaPlusStatusLl = requestNyaaPlusStatusLl;
    this.rlCoinDeductionRoot = rlCoinDeductionRoot;
    this.rlCoinRefundRoot = rlCoinRefundRoot;
    this.rootOrderDetailNyaaPlus = rootOrderDetailNyaaPlus;
    this.rvCoinDeduction = rvCoinDeduction;
    this.rvCoinRefund = rvCoinRefund;
    this.selectRefundTypeBtn = selectRefundTypeBtn;
    this.sourceSiteLl = sourceSiteLl;
    this.sourceSiteTv = sourceSiteTv;
    this.statusRequestNyaaPlus = statusRequestNyaaPlus;
    this.titleRequestNyaaPlusStatus = titleRequestNyaaPlusStatus;
    this.rootContainer = rootContainer;
    this.tvCoinDeduction = tvCoinDeduction;
    this.tvCoinDeductionMore = tvCoinDeductionMore;
    this.tvCoinRefund = tvCoinRefund;
    this.tvCoinRefundMore = tvCoinRefundMore;
  }

  /**
   * Returns the LinearLayout that the hierarchy was inflated or bound from. The return type is
   * narrowed from ViewBinding's View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater creates no LayoutParams from a container and the
    // root stays unattached. The caller must place getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is then
   * called on it. With false, the parent may be null and is used only during inflation.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate so that the root's layout attributes become LayoutParams
    // suited to that parent. attachToRoot is always false here because, when attaching, inflate
    // returns the parent instead of the inflated view. Attaching separately below keeps root as
    // this layout's own top view.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails, the exception is thrown with the view
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout's structure, not only one built by inflate.
   * Children are searched with ViewBindings.findChildViewById. The first null result ends the
   * search and leads to the exception, so the method never returns a partly filled binding.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labeled block used as a forward jump. Every break leaves with id still holding the id that
    // failed, and the code after the block turns it into a message. The return inside the block is
    // the only way out without an exception. id needs no initial value because it is assigned
    // before any break can run.
    missingId: {
      id = R.id.activity_order_detail_additional_charge_ll;
      // findChildViewById is generic in its return type, so the result is cast to the declared
      // type at this assignment. A view of another class under this id would fail with
      // ClassCastException instead of the missing-view message.
      LinearLayout additionalChargeLl = ViewBindings.findChildViewById(rootView, id);
      if (additionalChargeLl == null) {
        break missingId;
      }

      id = R.id.activity_order_detail_additional_charge_tv;
      TextView additionalChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (additionalChargeTv == null) {
        break missingId;
      }

      id = R.id.activity_order_detail_additional_charge_tv_ll;
      LinearLayout additionalChargeTvLl = ViewBindings.findChildViewById(rootView, id);
      if (additionalChargeTvLl == null) {
        break missingId;
      }

      id = R.id.activity_order_detail_behalf_group_ll;
      LinearLayout behalfGroupLl = ViewBindings.findChildViewById(rootView, id);
      if (behalfGroupLl == null) {
        break missingId;
      }

      id = R.id.activity_order_detail_copy_orderinfo_btn;
      // Looked up as a plain View because it only serves as a root to pass on. The null check
      // comes first, so ViewCopyBinding.bind only ever receives a found view.
      View copyOrderinfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyOrderinfoBtn == null) {
        break missingId;
      }
      // Any exception thrown from ViewCopyBinding.bind passes straight out of this method. It does
      // not go through the missing-id path at the end.
      ViewCopyBinding copyOrderinfoBinding = ViewCopyBinding.bind(copyOrderinfoBtn);

      id = R.id.activity_order_detail_domestic_status_ll;
      LinearLayout domesticStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (domesticStatusLl == null) {
        break missingId;
      }

      id = R.id.activity_order_detail_domestic_status_rl;
      ConstraintLayout domesticStatusRl = ViewBindings.findChildViewById(rootView, id);
      if (domesticStatusRl == null) {
        break missingId;
      }

      id = R.id.activity_order_detail_domestic_status_tv;
      TextView domesticStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (domesticStatusTv == null) {
        break missingId;
      }

      id = R.id.activity_order_detail_info_ll;
      LinearLayout infoLl = ViewBindings.findChildViewById(rootView, id);
      if (infoLl == null) {
        break missingId;
      }

      id = R.id.activity_order_detail_merchant_ll;
      LinearLayout merchantLl = ViewBindings.findChildViewById(rootView, id);
      if (merchantLl == null) {
        break missingId;
      }

      id = R.id.activity_order_detail_order_no_tv;
      TextView orderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.activity_order_detail_order_price_tv;
      TextView orderPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTv == null) {
        break missingId;
      }

      id = R.id.activity_order_detail_order_total_tv;
      TextView orderTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalTv == null) {
        break missingId;
      }

      id = R.id.activity_order_detail_order_transf_tv;
      TextView orderTransfTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTransfTv == null) {
        break missingId;
      }

      id = R.id.activity_order_detail_orders_ll;
      LinearLayout ordersLl = ViewBindings.findChildViewById(rootView, id);
      if (ordersLl == null) {
        break missingId;
      }

      id = R.id.activity_order_detail_pay_tips_ll;
      LinearLayout payTipsLl = ViewBindings.findChildViewById(rootView, id);
      if (payTipsLl == null) {
        break missingId;
      }

      id = R.id.activity_order_detail_root_ll;
      LinearLayout rootLl = ViewBindings.findChildViewById(rootView, id);
      if (rootLl == null) {
        break missingId;
      }

      id = R.id.activity_order_detail_status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // The ids from here on lack the activity_order_detail_ prefix used above, but they are
      // searched the same way, among this root's children. The sequence only decides which id is
      // reported when several are absent.
      id = R.id.behalf_send_fail_ll;
      LinearLayout behalfSendFailLl = ViewBindings.findChildViewById(rootView, id);
      if (behalfSendFailLl == null) {
        break missingId;
      }

      id = R.id.behalf_send_fail_title_tv;
      TextView behalfSendFailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (behalfSendFailTitleTv == null) {
        break missingId;
      }

      id = R.id.behalf_send_fail_tv;
      TextView behalfSendFailTv = ViewBindings.findChildViewById(rootView, id);
      if (behalfSendFailTv == null) {
        break missingId;
      }

      id = R.id.domestic_type_ll;
      LinearLayout domesticTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (domesticTypeLl == null) {
        break missingId;
      }

      id = R.id.domestic_type_tv;
      TextView domesticTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (domesticTypeTv == null) {
        break missingId;
      }

      id = R.id.international_insurence_root;
      RelativeLayout internationalInsurenceRoot = ViewBindings.findChildViewById(rootView, id);
      if (internationalInsurenceRoot == null) {
        break missingId;
      }

      id = R.id.merchant_name_ll;
      LinearLayout merchantNameLl = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameLl == null) {
        break missingId;
      }

      id = R.id.merchant_name_title_tv;
      TextView merchantNameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameTitleTv == null) {
        break missingId;
      }

      id = R.id.merchant_name_tv;
      TextView merchantNameTv = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameTv == null) {
        break missingId;
      }

      id = R.id.nya_plus_failed_products;
      LinearLayout nyaPlusFailedProducts = ViewBindings.findChildViewById(rootView, id);
      if (nyaPlusFailedProducts == null) {
        break missingId;
      }

      id = R.id.order_fail_ll;
      LinearLayout orderFailLl = ViewBindings.findChildViewById(rootView, id);
      if (orderFailLl == null) {
        break missingId;
      }

      // Order matters when more than one view is absent. If both order_fail_tv and pay_type_tv
      // were missing, this lookup runs first and breaks, so the exception names order_fail_tv. The
      // pay_type_tv failure would only surface once order_fail_tv was present.
      id = R.id.order_fail_tv;
      TextView orderFailTv = ViewBindings.findChildViewById(rootView, id);
      if (orderFailTv == null) {
        break missingId;
      }

      id = R.id.order_price_total_divider;
      View orderPriceTotalDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTotalDivider == null) {
        break missingId;
      }

      id = R.id.order_price_total_root;
      RelativeLayout orderPriceTotalRoot = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTotalRoot == null) {
        break missingId;
      }

      id = R.id.order_refund_ll;
      LinearLayout orderRefundLl = ViewBindings.findChildViewById(rootView, id);
      if (orderRefundLl == null) {
        break missingId;
      }

      id = R.id.order_time_ll;
      LinearLayout orderTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeLl == null) {
        break missingId;
      }

      id = R.id.order_time_tv;
      TextView orderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.pay_type_ll;
      LinearLayout payTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (payTypeLl == null) {
        break missingId;
      }

      id = R.id.pay_type_tv;
      TextView payTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTv == null) {
        break missingId;
      }

      id = R.id.refund_introduction_ll;
      LinearLayout refundIntroductionLl = ViewBindings.findChildViewById(rootView, id);
      if (refundIntroductionLl == null) {
        break missingId;
      }

      id = R.id.refund_introduction_tv;
      TextView refundIntroductionTv = ViewBindings.findChildViewById(rootView, id);
      if (refundIntroductionTv == null) {
        break missingId;
      }

      id = R.id.refund_money_ll;
      LinearLayout refundMoneyLl = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyLl == null) {
        break missingId;
      }

      id = R.id.refund_money_tv;
      TextView refundMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyTv == null) {
        break missingId;
      }

      id = R.id.refund_type_ll;
      LinearLayout refundTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (refundTypeLl == null) {
        break missingId;
      }

      id = R.id.refund_type_tv;
      TextView refundTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (refundTypeTv == null) {
        break missingId;
      }

      id = R.id.request_nyaa_plus_status_ll;
      LinearLayout requestNyaaPlusStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (requestNyaaPlusStatusLl == null) {
        break missingId;
      }

      id = R.id.rl_coin_deduction_root;
      RelativeLayout rlCoinDeductionRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlCoinDeductionRoot == null) {
        break missingId;
      }

      id = R.id.rl_coin_refund_root;
      RelativeLayout rlCoinRefundRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlCoinRefundRoot == null) {
        break missingId;
      }

      id = R.id.root_order_detail_nyaa_plus;
      LinearLayout rootOrderDetailNyaaPlus = ViewBindings.findChildViewById(rootView, id);
      if (rootOrderDetailNyaaPlus == null) {
        break missingId;
      }

      id = R.id.rv_coin_deduction;
      RecyclerView rvCoinDeduction = ViewBindings.findChildViewById(rootView, id);
      if (rvCoinDeduction == null) {
        break missingId;
      }

      id = R.id.rv_coin_refund;
      RecyclerView rvCoinRefund = ViewBindings.findChildViewById(rootView, id);
      if (rvCoinRefund == null) {
        break missingId;
      }

      id = R.id.select_refund_type_btn;
      // If a view of another class sits under select_refund_type_btn, this assignment throws
      // ClassCastException. That happens before the null check, so the failure is not reported as
      // a missing view.
      AppCompatButton selectRefundTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectRefundTypeBtn == null) {
        break missingId;
      }

      id = R.id.source_site_ll;
      LinearLayout sourceSiteLl = ViewBindings.findChildViewById(rootView, id);
      if (sourceSiteLl == null) {
        break missingId;
      }

      id = R.id.source_site_tv;
      TextView sourceSiteTv = ViewBindings.findChildViewById(rootView, id);
      if (sourceSiteTv == null) {
        break missingId;
      }

      id = R.id.status_request_nyaa_plus;
      TextView statusRequestNyaaPlus = ViewBindings.findChildViewById(rootView, id);
      if (statusRequestNyaaPlus == null) {
        break missingId;
      }

      id = R.id.title_request_nyaa_plus_status;
      TextView titleRequestNyaaPlusStatus = ViewBindings.findChildViewById(rootView, id);
      if (titleRequestNyaaPlusStatus == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast, and id keeps the previous value because
      // no break follows before the next assignment. A root that is a ViewGroup but not a
      // LinearLayout fails here with ClassCastException, once every earlier lookup has passed.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tv_coin_deduction;
      TextView tvCoinDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinDeduction == null) {
        break missingId;
      }

      id = R.id.tv_coin_deduction_more;
      TextView tvCoinDeductionMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinDeductionMore == null) {
        break missingId;
      }

      id = R.id.tv_coin_refund;
      TextView tvCoinRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinRefund == null) {
        break missingId;
      }

      // The last lookup. Once it passes, every check has succeeded, and construction below cannot
      // meet a null view.
      id = R.id.tv_coin_refund_more;
      TextView tvCoinRefundMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinRefundMore == null) {
        break missingId;
      }

      // Every local is non-null at this point. rootView is cast again for the rootLayout slot,
      // which matches rootContainer. The arguments must follow the constructor's parameter order
      // exactly.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, additionalChargeLl,
          additionalChargeTv, additionalChargeTvLl, behalfGroupLl, copyOrderinfoBinding,
          domesticStatusLl, domesticStatusRl, domesticStatusTv, infoLl, merchantLl, orderNoTv,
          orderPriceTv, orderTotalTv, orderTransfTv, ordersLl, payTipsLl, rootLl, statusTv,
          behalfSendFailLl, behalfSendFailTitleTv, behalfSendFailTv, domesticTypeLl, domesticTypeTv,
          internationalInsurenceRoot, merchantNameLl, merchantNameTitleTv, merchantNameTv,
          nyaPlusFailedProducts, orderFailLl, orderFailTv, orderPriceTotalDivider,
          orderPriceTotalRoot, orderRefundLl, orderTimeLl, orderTimeTv, payTypeLl, payTypeTv,
          refundIntroductionLl, refundIntroductionTv, refundMoneyLl, refundMoneyTv, refundTypeLl,
          refundTypeTv, requestNyaaPlusStatusLl, rlCoinDeductionRoot, rlCoinRefundRoot,
          rootOrderDetailNyaaPlus, rvCoinDeduction, rvCoinRefund, selectRefundTypeBtn, sourceSiteLl,
          sourceSiteTv, statusRequestNyaaPlus, titleRequestNyaaPlusStatus, rootContainer,
          tvCoinDeduction, tvCoinDeductionMore, tvCoinRefund, tvCoinRefundMore);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // "com.prirezo:id/order_time_tv" when order_time_tv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. A missing view is reported as NullPointerException, so callers
    // that catch other exception types will not see it. The message carries the resolved resource
    // name from the line above, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
