/*
 * Looks up the carriage detail screen's views under a root view and stores them in the activity's
 * fields. It also makes three views (the oversea track button, the domestic track button and the
 * explain-taxes view) call the activity's onClickCallbackSample when clicked. The constructor does
 * all the binding in one pass. unbind later clears every field it set and removes the three
 * listeners. Each lookup is required: a missing id or a view of the wrong class throws at once,
 * with a message that names the field or method involved.
 */
package com.prirezo.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.CopyView;
import com.prirezo.ui.customviews.CustomContentEditViewNew;
import com.prirezo.ui.customviews.LogisticTrackInfoLayout;

public class CarriageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null, and that null is how a second unbind
   * call is detected and rejected.
   */
  private CarriageDetailActivity target;

  /**
   * The three click targets are kept here only so unbind can detach their listeners; the activity
   * itself holds no field for the explain-taxes view.
   */
  private View overseaTrackView;

  private View domesticTrackView;

  private View explainTaxesView;

  @UiThread
  public CarriageDetailActivity_ViewBinding(CarriageDetailActivity activity) {
    // Searches the whole window, so it only works after the activity has set its content view;
    // otherwise the required lookups throw.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CarriageDetailActivity_ViewBinding(final CarriageDetailActivity activity, View source) {
    target = activity;

    // One local is reused for the three clickable views, because each needs both a field cast and
    // a listener.
    View view;
    activity.topRoot = Utils.findRequiredViewAsType(source, R.id.top_carriage_root, "field 'topRoot'", LinearLayout.class);
    activity.mCustomContentEditView = Utils.findRequiredViewAsType(source, R.id.activity_carriage_detail_customcotent_view, "field 'mCustomContentEditView'", CustomContentEditViewNew.class);
    activity.rootStoreFee = Utils.findRequiredViewAsType(source, R.id.root_store_fee, "field 'rootStoreFee'", RelativeLayout.class);
    activity.valueStoreFee = Utils.findRequiredViewAsType(source, R.id.value_store, "field 'valueStoreFee'", TextView.class);
    // The description names both the field and the handler, so a missing id produces an error that
    // points at both uses.
    view = Utils.findRequiredView(source, R.id.activity_carriage_detail_trackSeaOrder_btn, "field 'overseaTrack' and method 'onClickCallbackSample'");
    activity.overseaTrack = Utils.castView(view, R.id.activity_carriage_detail_trackSeaOrder_btn, "field 'overseaTrack'", Button.class);
    overseaTrackView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a fast
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClickCallbackSample(clicked);
      }
    });
    // Both track buttons and the explain-taxes view share one handler, which must tell them apart
    // by the clicked view it receives.
    view = Utils.findRequiredView(source, R.id.activity_carriage_detail_trackLandOrder_btn, "field 'domesticTrack' and method 'onClickCallbackSample'");
    activity.domesticTrack = Utils.castView(view, R.id.activity_carriage_detail_trackLandOrder_btn, "field 'domesticTrack'", Button.class);
    domesticTrackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClickCallbackSample(clicked);
      }
    });
    activity.taxesRoot = Utils.findRequiredViewAsType(source, R.id.taxes_root, "field 'taxesRoot'", LinearLayout.class);
    activity.taxesFee = Utils.findRequiredViewAsType(source, R.id.activity_carriage_detail_ship_taxes_tv, "field 'taxesFee'", TextView.class);
    activity.taxesDiscountFee = Utils.findRequiredViewAsType(source, R.id.activity_carriage_detail_ship_taxes_discount, "field 'taxesDiscountFee'", TextView.class);
    activity.rootTextsDiscount = Utils.findRequiredViewAsType(source, R.id.taxes_discount_fee, "field 'rootTextsDiscount'", RelativeLayout.class);
    activity.carriageDetailButtonRoot = Utils.findRequiredViewAsType(source, R.id.carriage_detail_button_root, "field 'carriageDetailButtonRoot'", LinearLayout.class);
    activity.sendTypeTv = Utils.findRequiredViewAsType(source, R.id.send_method_tv, "field 'sendTypeTv'", TextView.class);
    activity.domesticTypeTv = Utils.findRequiredViewAsType(source, R.id.logistics_method_tv, "field 'domesticTypeTv'", TextView.class);
    activity.domesticNoTv = Utils.findRequiredViewAsType(source, R.id.logistics_tracking_number_tv, "field 'domesticNoTv'", TextView.class);
    activity.copyView = Utils.findRequiredViewAsType(source, R.id.copy_view, "field 'copyView'", CopyView.class);
    activity.domesticNoLl = Utils.findRequiredViewAsType(source, R.id.logistics_tracking_number_ll, "field 'domesticNoLl'", LinearLayout.class);
    activity.logisticTrackInfoLayout = Utils.findRequiredViewAsType(source, R.id.logistic_track_info_layout, "field 'logisticTrackInfoLayout'", LogisticTrackInfoLayout.class);
    // Kept as a plain View because nothing but the view itself is needed, so no cast is made.
    activity.trackDivideView = Utils.findRequiredView(source, R.id.track_divide_view, "field 'trackDivideView'");
    activity.domesticStatusTv = Utils.findRequiredViewAsType(source, R.id.logistic_status_tv, "field 'domesticStatusTv'", TextView.class);
    activity.logisticStatusLl = Utils.findRequiredViewAsType(source, R.id.logistic_status_ll, "field 'logisticStatusLl'", LinearLayout.class);
    activity.tvCoinDeduction = Utils.findRequiredViewAsType(source, R.id.tv_coin_deduction, "field 'tvCoinDeduction'", TextView.class);
    activity.rlCoinDeductionRoot = Utils.findRequiredViewAsType(source, R.id.rl_coin_deduction_root, "field 'rlCoinDeductionRoot'", RelativeLayout.class);
    activity.llAdditionalFee = Utils.findRequiredViewAsType(source, R.id.ll_additional_fee, "field 'llAdditionalFee'", LinearLayout.class);
    activity.tvPriceExpand = Utils.findRequiredViewAsType(source, R.id.tv_price_expand, "field 'tvPriceExpand'", TextView.class);
    // Bound for its click only, so the description names just the method and no activity field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.explain_taxes, "method 'onClickCallbackSample'");
    explainTaxesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClickCallbackSample(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Read into a local and cleared before the work starts; a second call therefore finds null and
    // throws instead of clearing twice.
    CarriageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this runs, activity code that reads these fields gets null, so it must not touch them
    // after unbinding.
    target.topRoot = null;
    target.mCustomContentEditView = null;
    target.rootStoreFee = null;
    target.valueStoreFee = null;
    target.overseaTrack = null;
    target.domesticTrack = null;
    target.taxesRoot = null;
    target.taxesFee = null;
    target.taxesDiscountFee = null;
    target.rootTextsDiscount = null;
    target.carriageDetailButtonRoot = null;
    target.sendTypeTv = null;
    target.domesticTypeTv = null;
    target.domesticNoTv = null;
    target.copyView = null;
    target.domesticNoLl = null;
    target.logisticTrackInfoLayout = null;
    target.trackDivideView = null;
    target.domesticStatusTv = null;
    target.logisticStatusLl = null;
    target.tvCoinDeduction = null;
    target.rlCoinDeductionRoot = null;
    target.llAdditionalFee = null;
    target.tvPriceExpand = null;

    // Removing the listeners drops the anonymous callbacks that hold the activity, then the view
    // references are released.
    overseaTrackView.setOnClickListener(null);
    overseaTrackView = null;
    domesticTrackView.setOnClickListener(null);
    domesticTrackView = null;
    explainTaxesView.setOnClickListener(null);
    explainTaxesView = null;
  }
}
