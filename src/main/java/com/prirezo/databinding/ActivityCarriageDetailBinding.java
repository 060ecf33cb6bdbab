/*
 * Gives typed access to the views of the activity_carriage_detail layout, so callers need not look
 * each one up by id. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up every child view by id in a fixed order, then passes them and the root to the private
 * constructor. If any lookup comes back null, bind stops there and throws a NullPointerException
 * that names the missing id, so a binding only exists with every field set. The root must be a
 * LinearLayout, and it is exposed through both getRoot and the rootLayout field.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.CopyView;
import com.prirezo.ui.customviews.CustomContentEditViewNew;
import com.prirezo.ui.customviews.LogisticTrackInfoLayout;

/**
 * The constructor is private, so instances come only from bind, and every field is final and set
 * once.
 */
public final class ActivityCarriageDetailBinding implements ViewBinding {
  /**
   * Holds the root that bind received and that getRoot returns; it is the same object as
   * rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityCarriageDetailAddressTv;

  @NonNull
  public final TextView activityCarriageDetailCarriagePkgweightTv;

  @NonNull
  public final TextView activityCarriageDetailCarriageTotalweightTv;

  @NonNull
  public final TextView activityCarriageDetailCarriageWeightTv;

  /**
   * Declared as CustomContentEditViewNew, so the view carrying this id must be that class or a
   * subclass. Otherwise bind fails with a ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final CustomContentEditViewNew activityCarriageDetailCustomcotentView;

  @NonNull
  public final LinearLayout activityCarriageDetailGidListLl;

  @NonNull
  public final LinearLayout activityCarriageDetailOrdersIdRootLl;

  @NonNull
  public final LinearLayout activityCarriageDetailOrdersLl;

  @NonNull
  public final LinearLayout activityCarriageDetailOrdersRootLl;

  @NonNull
  public final TextView activityCarriageDetailPhoneTv;

  @NonNull
  public final TextView activityCarriageDetailReceiverTv;

  /**
   * Found by id among the root's descendants, so it is a separate view from rootView and
   * rootLayout, even though its name suggests a root.
   */
  @NonNull
  public final LinearLayout activityCarriageDetailRootLl;

  @NonNull
  public final TextView activityCarriageDetailShipChargeTv;

  @NonNull
  public final TextView activityCarriageDetailShipDirecttypeChargeTv;

  @NonNull
  public final TextView activityCarriageDetailShipTaxesDiscount;

  @NonNull
  public final TextView activityCarriageDetailShipTaxesTv;

  @NonNull
  public final TextView activityCarriageDetailShipTotalChargeTv;

  @NonNull
  public final Button activityCarriageDetailTrackLandOrderBtn;

  @NonNull
  public final Button activityCarriageDetailTrackSeaOrderBtn;

  @NonNull
  public final LinearLayout carriageDetailButtonRoot;

  /**
   * A custom view type, resolved by the same id lookup as the platform widgets. A view of another
   * class under this id fails on the cast, not on the null check.
   */
  @NonNull
  public final CopyView copyView;

  @NonNull
  public final ImageView explainTaxes;

  @NonNull
  public final LinearLayout llAdditionalFee;

  @NonNull
  public final LinearLayout logisticStatusLl;

  @NonNull
  public final TextView logisticStatusTv;

  @NonNull
  public final LogisticTrackInfoLayout logisticTrackInfoLayout;

  @NonNull
  public final TextView logisticsMethodTv;

  @NonNull
  public final LinearLayout logisticsTrackingNumberLl;

  @NonNull
  public final TextView logisticsTrackingNumberTv;

  @NonNull
  public final RelativeLayout rlCoinDeductionRoot;

  @NonNull
  public final RelativeLayout rootStoreFee;

  @NonNull
  public final TextView sendMethodTv;

  @NonNull
  public final RelativeLayout taxesDiscountFee;

  @NonNull
  public final RelativeLayout taxesFee;

  @NonNull
  public final LinearLayout taxesRoot;

  @NonNull
  public final TextView titleMerge;

  @NonNull
  public final TextView titleOrderList;

  @NonNull
  public final TextView titleTaxesExample;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it and getRoot always refer to
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Typed as plain View, so any view class may carry this id without breaking the binding.
   */
  @NonNull
  public final View trackDivideView;

  @NonNull
  public final TextView tvCoinDeduction;

  @NonNull
  public final TextView tvPriceExpand;

  @NonNull
  public final TextView valueStore;

  /**
   * Only bind calls this, after every lookup has succeeded. The argument order must match bind's
   * call exactly, because many neighbouring parameters share a type, and a swap would compile but
   * wire the wrong view to a field.
   */
  private ActivityCarriageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityCarriageDetailAddressTv,
      @NonNull TextView activityCarriageDetailCarriagePkgweightTv,
      @NonNull TextView activityCarriageDetailCarriageTotalweightTv,
      @NonNull TextView activityCarriageDetailCarriageWeightTv,
      @NonNull CustomContentEditViewNew activityCarriageDetailCustomcotentView,
      @NonNull LinearLayout activityCarriageDetailGidListLl,
      @NonNull LinearLayout activityCarriageDetailOrdersIdRootLl,
      @NonNull LinearLayout activityCarriageDetailOrdersLl,
      @NonNull LinearLayout activityCarriageDetailOrdersRootLl,
      @NonNull TextView activityCarriageDetailPhoneTv,
      @NonNull TextView activityCarriageDetailReceiverTv,
      @NonNull LinearLayout activityCarriageDetailRootLl,
      @NonNull TextView activityCarriageDetailShipChargeTv,
      @NonNull TextView activityCarriageDetailShipDirecttypeChargeTv,
      @NonNull TextView activityCarriageDetailShipTaxesDiscount,
      @NonNull TextView activityCarriageDetailShipTaxesTv,
      @NonNull TextView activityCarriageDetailShipTotalChargeTv,
      @NonNull Button activityCarriageDetailTrackLandOrderBtn,
      @NonNull Button activityCarriageDetailTrackSeaOrderBtn,
      @NonNull LinearLayout carriageDetailButtonRoot, @NonNull CopyView copyView,
      @NonNull ImageView explainTaxes, @NonNull LinearLayout llAdditionalFee,
      @NonNull LinearLayout logisticStatusLl, @NonNull TextView logisticStatusTv,
      @NonNull LogisticTrackInfoLayout logisticTrackInfoLayout,
      @NonNull TextView logisticsMethodTv, @NonNull LinearLayout logisticsTrackingNumberLl,
      @NonNull TextView logisticsTrackingNumberTv,
      @NonNull RelativeLayout rlCoinDeductionRoot, @NonNull RelativeLayout rootStoreFee,
      @NonNull TextView sendMethodTv, @NonNull RelativeLayout taxesDiscountFee,
      @NonNull RelativeLayout taxesFee, @NonNull LinearLayout taxesRoot,
      @NonNull TextView titleMerge, @NonNull TextView titleOrderList,
      @NonNull TextView titleTaxesExample, @NonNull LinearLayout rootLayout,
      @NonNull View trackDivideView, @NonNull TextView tvCoinDeduction,
      @NonNull TextView tvPriceExpand, @NonNull TextView valueStore) {
    // These are plain assignments with no checks. The non-null guarantee comes from bind, which
    // has already rejected every null lookup before calling.
    this.rootView = rootView;
    this.activityCarriageDetailAddressTv = activityCarriageDetailAddressTv;
    this.activityCarriageDetailCarriagePkgweightTv = activityCarriageDetailCarriagePkgweightTv;
    this.activityCarriageDetailCarriageTotalweightTv = activityCarriageDetailCarriageTotalweightTv;
    this.activityCarriageDetailCarriageWeightTv = activityCarriageDetailCarriageWeightTv;
    this.activityCarriageDetailCustomcotentView = activityCarriageDetailCustomcotentView;
    this.activityCarriageDetailGidListLl = activityCarriageDetailGidListLl;
    this.activityCarriageDetailOrdersIdRootLl = activityCarriageDetailOrdersIdRootLl;
    this.activityCarriageDetailOrdersLl = activityCarriageDetailOrdersLl;
    this.activityCarriageDetailOrdersRootLl = activityCarriageDetailOrdersRootLl;
    this.activityCarriageDetailPhoneTv = activityCarriageDetailPhoneTv;
    this.activityCarriageDetailReceiverTv = activityCarriageDetailReceiverTv;
    this.activityCarriageDetailRootLl = activityCarriageDetailRootLl;
    this.activityCarriageDetailShipChargeTv = activityCarriageDetailShipChargeTv;
    this.activityCarriageDetailShipDirecttypeChargeTv = activityCarriageDetailShipDirecttypeChargeTv;
    this.activityCarriageDetailShipTaxesDiscount = activityCarriageDetailShipTaxesDiscount;
    this.activityCarriageDetailShipTaxesTv = activityCarriageDetailShipTaxesTv;
    this.activityCarriageDetailShipTotalChargeTv = activityCarriageDetailShipTotalChargeTv;
    this.activityCarriageDetailTrackLandOrderBtn = activityCarriageDetailTrackLandOrderBtn;
    this.activityCarriageDetailTrackSeaOrderBtn = activityCarriageDetailTrackSeaOrderBtn;
    this.carriageDetailButtonRoot = carriageDetailButtonRoot;
    this.copyView = copyView;
    this.explainTaxes = explainTaxes;
    this.llAdditionalFee = llAdditionalFee;
    this.logisticStatusLl = logisticStatusLl;
    this.logisticStatusTv = logisticStatusTv;
    this.logisticTrackInfoLayout = logisticTrackInfoLayout;
    this.logisticsMethodTv = logisticsMethodTv;
    this.logisticsTrackingNumberLl = logisticsTrackingNumberLl;
    this.logisticsTrackingNumberTv = logisticsTrackingNumberTv;
    this.rlCoinDeductionRoot = rlCoinDeductionRoot;
    this.rootStoreFee = rootStoreFee;
    this.sendMethodTv = sendMethodTv;
    this.taxesDiscountFee = taxesDiscountFee;
    this.taxesFee = taxesFee;
    this.taxesRoot = taxesRoot;
    this.titleMerge = titleMerge;
    this.titleOrderList = titleOrderList;
    this.titleTaxesExample = titleTaxesExample;
    this.rootLayout = rootLayout;
    this.trackDivideView = trackDivideView;
    this.tvCoinDeduction = tvCoinDeduction;
    this.tvPriceExpand = tvPriceExpand;
    this.valueStore = valueStore;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarriageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarriageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, even when attachToParent is true.
    // Passing parent still lets the root's layout params be built for that container. With attach
    // false, inflate returns the layout's own root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.activity_carriage_detail, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown when the root
    // is already added to the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout holding views with all the
   * expected ids; it inflates nothing itself.
   */
  @NonNull
  public static ActivityCarriageDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // This is a labeled block: a failed lookup breaks out to the throw below with id still holding
    // the failing id. Control never falls out of the block normally, because it ends in a return.
    missingId: {
      id = R.id.activity_carriage_detail_address_tv;
      // ViewBindings.findChildViewById searches beneath rootView, skipping the root itself, and
      // returns null when no view has the id. Its generic result is cast to the declared type, so
      // a view of another class under this id fails with a ClassCastException.
      TextView activityCarriageDetailAddressTv = ViewBindings.findChildViewById(rootView, id);
      // The lookups run in this fixed order, so when several views are missing, only the first one
      // in this sequence is reported.
      if (activityCarriageDetailAddressTv == null) {
        break missingId;
      }

      id = R.id.activity_carriage_detail_carriage_pkgweight_tv;
      TextView activityCarriageDetailCarriagePkgweightTv = ViewBindings.findChildViewById(rootView, id);
      if (activityCarriageDetailCarriagePkgweightTv == null) {
        break missingId;
      }

      id = R.id.activity_carriage_detail_carriage_totalweight_tv;
      TextView activityCarriageDetailCarriageTotalweightTv = ViewBindings.findChildViewById(rootView, id);
      if (activityCarriageDetailCarriageTotalweightTv == null) {
        break missingId;
      }

      id = R.id.activity_carriage_detail_carriage_weight_tv;
      TextView activityCarriageDetailCarriageWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (activityCarriageDetailCarriageWeightTv == null) {
        break missingId;
      }

      id = R.id.activity_carriage_detail_customcotent_view;
      CustomContentEditViewNew activityCarriageDetailCustomcotentView = ViewBindings.findChildViewById(rootView, id);
      if (activityCarriageDetailCustomcotentView == null) {
        break missingId;
      }

      id = R.id.activity_carriage_detail_gidList_ll;
      LinearLayout activityCarriageDetailGidListLl = ViewBindings.findChildViewById(rootView, id);
      if (activityCarriageDetailGidListLl == null) {
        break missingId;
      }

      id = R.id.activity_carriage_detail_orders_id_root_ll;
      LinearLayout activityCarriageDetailOrdersIdRootLl = ViewBindings.findChildViewById(rootView, id);
      if (activityCarriageDetailOrdersIdRootLl == null) {
        break missingId;
      }

      id = R.id.activity_carriage_detail_orders_ll;
      LinearLayout activityCarriageDetailOrdersLl = ViewBindings.findChildViewById(rootView, id);
      if (activityCarriageDetailOrdersLl == null) {
        break missingId;
      }

      id = R.id.activity_carriage_detail_orders_root_ll;
      LinearLayout activityCarriageDetailOrdersRootLl = ViewBindings.findChildViewById(rootView, id);
      if (activityCarriageDetailOrdersRootLl == null) {
        break missingId;
      }

      id = R.id.activity_carriage_detail_phone_tv;
      TextView activityCarriageDetailPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (activityCarriageDetailPhoneTv == null) {
        break missingId;
      }

      id = R.id.activity_carriage_detail_receiver_tv;
      TextView activityCarriageDetailReceiverTv = ViewBindings.findChildViewById(rootView, id);
      if (activityCarriageDetailReceiverTv == null) {
        break missingId;
      }

      id = R.id.activity_carriage_detail_root_ll;
      LinearLayout activityCarriageDetailRootLl = ViewBindings.findChildViewById(rootView, id);
      if (activityCarriageDetailRootLl == null) {
        break missingId;
      }

      id = R.id.activity_carriage_detail_ship_charge_tv;
      TextView activityCarriageDetailShipChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (activityCarriageDetailShipChargeTv == null) {
        break missingId;
      }

      id = R.id.activity_carriage_detail_ship_directtype_charge_tv;
      TextView activityCarriageDetailShipDirecttypeChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (activityCarriageDetailShipDirecttypeChargeTv == null) {
        break missingId;
      }

      id = R.id.activity_carriage_detail_ship_taxes_discount;
      TextView activityCarriageDetailShipTaxesDiscount = ViewBindings.findChildViewById(rootView, id);
      if (activityCarriageDetailShipTaxesDiscount == null) {
        break missingId;
      }

      id = R.id.activity_carriage_detail_ship_taxes_tv;
      TextView activityCarriageDetailShipTaxesTv = ViewBindings.findChildViewById(rootView, id);
      if (activityCarriageDetailShipTaxesTv == null) {
        break missingId;
      }

      id = R.id.activity_carriage_detail_ship_total_charge_tv;
      TextView activityCarriageDetailShipTotalChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (activityCarriageDetailShipTotalChargeTv == null) {
        break missingId;
      }

      id = R.id.activity_carriage_detail_trackLandOrder_btn;
      Button activityCarriageDetailTrackLandOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityCarriageDetailTrackLandOrderBtn == null) {
        break missingId;
      }

      id = R.id.activity_carriage_detail_trackSeaOrder_btn;
      Button activityCarriageDetailTrackSeaOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityCarriageDetailTrackSeaOrderBtn == null) {
        break missingId;
      }

      id = R.id.carriage_detail_button_root;
      LinearLayout carriageDetailButtonRoot = ViewBindings.findChildViewById(rootView, id);
      if (carriageDetailButtonRoot == null) {
        break missingId;
      }

      id = R.id.copy_view;
      CopyView copyView = ViewBindings.findChildViewById(rootView, id);
      if (copyView == null) {
        break missingId;
      }

      id = R.id.explain_taxes;
      ImageView explainTaxes = ViewBindings.findChildViewById(rootView, id);
      if (explainTaxes == null) {
        break missingId;
      }

      id = R.id.ll_additional_fee;
      LinearLayout llAdditionalFee = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalFee == null) {
        break missingId;
      }

      id = R.id.logistic_status_ll;
      LinearLayout logisticStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (logisticStatusLl == null) {
        break missingId;
      }

      id = R.id.logistic_status_tv;
      TextView logisticStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (logisticStatusTv == null) {
        break missingId;
      }

      id = R.id.logistic_track_info_layout;
      LogisticTrackInfoLayout logisticTrackInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logisticTrackInfoLayout == null) {
        break missingId;
      }

      id = R.id.logistics_method_tv;
      TextView logisticsMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (logisticsMethodTv == null) {
        break missingId;
      }

      id = R.id.logistics_tracking_number_ll;
      LinearLayout logisticsTrackingNumberLl = ViewBindings.findChildViewById(rootView, id);
      if (logisticsTrackingNumberLl == null) {
        break missingId;
      }

      id = R.id.logistics_tracking_number_tv;
      TextView logisticsTrackingNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (logisticsTrackingNumberTv == null) {
        break missingId;
      }

      id = R.id.rl_coin_deduction_root;
      RelativeLayout rlCoinDeductionRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlCoinDeductionRoot == null) {
        break missingId;
      }

      id = R.id.root_store_fee;
      RelativeLayout rootStoreFee = ViewBindings.findChildViewById(rootView, id);
      if (rootStoreFee == null) {
        break missingId;
      }

      id = R.id.send_method_tv;
      TextView sendMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (sendMethodTv == null) {
        break missingId;
      }

      id = R.id.taxes_discount_fee;
      RelativeLayout taxesDiscountFee = ViewBindings.findChildViewById(rootView, id);
      if (taxesDiscountFee == null) {
        break missingId;
      }

      id = R.id.taxes_fee;
      RelativeLayout taxesFee = ViewBindings.findChildViewById(rootView, id);
      if (taxesFee == null) {
        break missingId;
      }

      id = R.id.taxes_root;
      LinearLayout taxesRoot = ViewBindings.findChildViewById(rootView, id);
      if (taxesRoot == null) {
        break missingId;
      }

      id = R.id.title_merge;
      TextView titleMerge = ViewBindings.findChildViewById(rootView, id);
      if (titleMerge == null) {
        break missingId;
      }

      id = R.id.title_order_list;
      TextView titleOrderList = ViewBindings.findChildViewById(rootView, id);
      if (titleOrderList == null) {
        break missingId;
      }

      id = R.id.title_taxes_example;
      TextView titleTaxesExample = ViewBindings.findChildViewById(rootView, id);
      if (titleTaxesExample == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout fails here with a
      // ClassCastException. Because the cast sits in the middle of the sequence, a missing view
      // looked up before it is reported first. Views after it are never checked on such a root.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.track_divide_view;
      // Bound as a plain View, so this lookup can fail only when the id is absent, never on type.
      View trackDivideView = ViewBindings.findChildViewById(rootView, id);
      if (trackDivideView == null) {
        break missingId;
      }

      id = R.id.tv_coin_deduction;
      TextView tvCoinDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinDeduction == null) {
        break missingId;
      }

      id = R.id.tv_price_expand;
      TextView tvPriceExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceExpand == null) {
        break missingId;
      }

      id = R.id.value_store;
      TextView valueStore = ViewBindings.findChildViewById(rootView, id);
      if (valueStore == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast to LinearLayout again here;
      // it is the same object already held as rootLayout.
      return new ActivityCarriageDetailBinding((LinearLayout) rootView,
          activityCarriageDetailAddressTv, activityCarriageDetailCarriagePkgweightTv,
          activityCarriageDetailCarriageTotalweightTv, activityCarriageDetailCarriageWeightTv,
          activityCarriageDetailCustomcotentView, activityCarriageDetailGidListLl,
          activityCarriageDetailOrdersIdRootLl, activityCarriageDetailOrdersLl,
          activityCarriageDetailOrdersRootLl, activityCarriageDetailPhoneTv,
          activityCarriageDetailReceiverTv, activityCarriageDetailRootLl,
          activityCarriageDetailShipChargeTv, activityCarriageDetailShipDirecttypeChargeTv,
          activityCarriageDetailShipTaxesDiscount, activityCarriageDetailShipTaxesTv,
          activityCarriageDetailShipTotalChargeTv, activityCarriageDetailTrackLandOrderBtn,
          activityCarriageDetailTrackSeaOrderBtn, carriageDetailButtonRoot, copyView, explainTaxes,
          llAdditionalFee, logisticStatusLl, logisticStatusTv, logisticTrackInfoLayout,
          logisticsMethodTv, logisticsTrackingNumberLl, logisticsTrackingNumberTv,
          rlCoinDeductionRoot, rootStoreFee, sendMethodTv, taxesDiscountFee, taxesFee, taxesRoot,
          titleMerge, titleOrderList, titleTaxesExample, rootLayout, trackDivideView,
          tvCoinDeduction, tvPriceExpand, valueStore);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping the non-null contract of bind and of both inflate
    // overloads, which return its result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
