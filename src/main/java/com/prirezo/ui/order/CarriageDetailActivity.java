/*
 * Shows the details of one carriage whose id arrives in the launching intent. onCreate checks the
 * id and asks the presenter to load it, and the presenter answers through showCarriageDetail,
 * which fills the consignee, order ids, shipping method, products, weights and fees, additional
 * charges, custom content and tracking buttons in a fixed order. Paying an additional charge takes
 * three steps: the item's pay button asks the presenter for the balance, showAccountBalance asks
 * for confirmation, and AdditionalBalancePay then runs and reports back so the item is marked
 * paid. The logistics code and both tracking links are kept in fields, so the copy helper and the
 * track buttons read them after loading.
 */
package com.prirezo.ui.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.payment.account.AdditionalBalancePay;
import com.prirezo.ui.customviews.AdditionalChargeItemView;
import com.prirezo.ui.customviews.CopyView;
import com.prirezo.ui.customviews.CustomContentEditViewNew;
import com.prirezo.ui.customviews.LogisticTrackInfoLayout;
import com.prirezo.ui.customviews.OrderProductItemView;
import com.prirezo.ui.customviews.WarningView;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;
import com.wangjie.androidbucket.utils.SetUtil;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.response.AdditionPayResponse;
import valrovik.com.provider.http.response.CarriageCustomContentResponse;
import valrovik.com.provider.http.response.CarriageDetailResponse;
import valrovik.com.provider.http.response.ContentDTO;
import valrovik.com.provider.model.AdditionalCharge;
import valrovik.com.provider.model.CarriageVO;
import valrovik.com.provider.model.ConsigneeAddress;
import valrovik.com.provider.model.Order;
import valrovik.com.provider.model.OrderStatus;
import valrovik.com.provider.utlis.ABTimeUtil;

public class CarriageDetailActivity extends SwipeBackBaseActivity<CarriageDetailPresenter> implements CarriageDetailView {
    private static final String TAG = "CarriageDetailActivity";
    /**
     * Intent extra key, written by newIntent and read back in onCreate.
     */
    private static final String EXTRA_CARRIAGE_ID = "carriage_id";

    @BindView(R.id.logistic_status_tv)
    TextView domesticStatusTv;
    @BindView(R.id.logistic_status_ll)
    LinearLayout logisticStatusLl;
    @BindView(R.id.logistic_track_info_layout)
    LogisticTrackInfoLayout logisticTrackInfoLayout;
    @BindView(R.id.logistics_method_tv)
    TextView domesticTypeTv;
    @BindView(R.id.send_method_tv)
    TextView sendTypeTv;
    @BindView(R.id.logistics_tracking_number_tv)
    TextView domesticNoTv;
    @BindView(R.id.logistics_tracking_number_ll)
    LinearLayout domesticNoLl;
    @BindView(R.id.copy_view)
    CopyView copyView;
    @BindView(R.id.activity_carriage_detail_trackLandOrder_btn)
    Button domesticTrack;
    @BindView(R.id.activity_carriage_detail_trackSeaOrder_btn)
    Button overseaTrack;
    @BindView(R.id.activity_carriage_detail_customcotent_view)
    CustomContentEditViewNew mCustomContentEditView;
    @BindView(R.id.root_store_fee)
    RelativeLayout rootStoreFee;
    @BindView(R.id.taxes_root)
    LinearLayout taxesRoot;
    @BindView(R.id.taxes_discount_fee)
    RelativeLayout rootTextsDiscount;
    @BindView(R.id.activity_carriage_detail_ship_taxes_discount)
    TextView taxesDiscountFee;
    @BindView(R.id.value_store)
    TextView valueStoreFee;
    @BindView(R.id.carriage_detail_button_root)
    LinearLayout carriageDetailButtonRoot;
    @BindView(R.id.top_carriage_root)
    LinearLayout topRoot;
    @BindView(R.id.rl_coin_deduction_root)
    RelativeLayout rlCoinDeductionRoot;
    @BindView(R.id.tv_coin_deduction)
    TextView tvCoinDeduction;
    @BindView(R.id.tv_price_expand)
    TextView tvPriceExpand;
    @BindView(R.id.ll_additional_fee)
    LinearLayout llAdditionalFee;
    @BindView(R.id.activity_carriage_detail_ship_taxes_tv)
    TextView taxesFee;
    @BindView(R.id.track_divide_view)
    View trackDivideView;

    /**
     * Set in showShippingMethod and read lazily by the copy helper through getLogisticsCode.
     */
    private String logisticsCode;

    /**
     * Both links are replaced in showCarriageDetail. An empty link hides its button and makes a
     * click on it do nothing.
     */
    private String foreignTrackingLink = "";
    private String domesticTrackingLink = "";
    /**
     * Holds the argument for the next updatePriceExpandView call made by a click, not whether the
     * rows are currently visible. It is first set in updatePriceExpandState.
     */
    private boolean priceExpanded = false;

    /**
     * The meaning is inverted: true collapses the extra fee rows and shows the "look all" label
     * with an expand arrow, while false shows the rows with the "close up" label and a collapse
     * arrow.
     */
    private void updatePriceExpandView(boolean show) {
        if (show) {
            llAdditionalFee.setVisibility(View.GONE);
            tvPriceExpand.setText(getString(R.string.look_all));
            tvPriceExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_expand), null);
        } else {
            llAdditionalFee.setVisibility(View.VISIBLE);
            tvPriceExpand.setText(getString(R.string.close_up));
            tvPriceExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_collapse), null);
        }
    }

    /**
     * For these six type ids, a carriage without a logistics code still shows the tracking-number
     * row, with a "to be updated" text, in showCarriageDetail.
     */
    private boolean isPendingLogisticsType(long logisticsTypeId) {
        return logisticsTypeId == 1000L
                || logisticsTypeId == 1100L
                || logisticsTypeId == 1200L
                || logisticsTypeId == 1500L
                || logisticsTypeId == 1600L
                || logisticsTypeId == 1700L;
    }

    private String getLogisticsCode() {
        return logisticsCode;
    }

    /**
     * Success callback of AdditionalBalancePay. The charge status is set to 2000 locally before
     * the date is parsed, but the item view is refreshed only if the date string matches "yy-MM-dd
     * HH:mm". On a ParseException the error is only logged.
     */
    private void onAdditionalChargePaid(AdditionalCharge additionalCharge, AdditionalChargeItemView additionalChargeItemView, AdditionPayResponse additionPayResponse) {
        showBottomToast(getString(R.string.pay_success));
        additionalCharge.setChargeStatus(2000);
        additionalCharge.setChargeStatusE(additionPayResponse.getChargeStatusE());
        // The charge date is turned into a string first, so its string form must fit the parse
        // pattern.
        String timeStr = String.valueOf(additionPayResponse.getChargeDate());
        DateFormat format = ABTimeUtil.getDateFormat("yy-MM-dd HH:mm");
        try {
            Date date = format.parse(timeStr);
            additionalCharge.setChargeTime(date.getTime());
            additionalChargeItemView.updatePayStatus(additionalCharge);
        } catch (ParseException e) {
            Logger.e(TAG, e);
            e.printStackTrace();
        }
    }

    private void payAdditionalCharge(AdditionalCharge additionalCharge, String payType, AdditionalChargeItemView additionalChargeItemView, View view) {
        // payType must be a numeric string, because Integer.parseInt throws NumberFormatException
        // otherwise. The activity is passed inside a WeakReference. The charge's modify time is
        // sent along with its amount and id.
        new AdditionalBalancePay(new WeakReference<>(this), additionalCharge.getAmount(), Integer.parseInt(payType), additionalCharge.getId(), additionalCharge.getModifyTime(),
                additionPayResponse -> onAdditionalChargePaid(additionalCharge, additionalChargeItemView, additionPayResponse)).startPay();
    }

    /**
     * First step of paying a charge. The presenter loads the balance and replies through
     * showAccountBalance, carrying the same item view and charge.
     */
    private void requestAdditionalChargePay(AdditionalChargeItemView additionalChargeItemView, AdditionalCharge additionalCharge, View view) {
        presenter.loadAccountBalance(additionalChargeItemView, additionalCharge);
    }

    private void openDomesticOrder(Order domesticVO, View view) {
        // Opens the order detail screen for the domestic order number shown on the tapped row.
        startActivity(OrderDetailActivity.newIntent(this, domesticVO.getDomesticOrderNo()));
    }

    /**
     * Applies the stored state and then flips it. For example, after updatePriceExpandState leaves
     * it false, the first click calls updatePriceExpandView(false), which shows the rows, and the
     * field becomes true, so the next click collapses them again.
     */
    private void onPriceExpandClick(View view) {
        updatePriceExpandView(priceExpanded);
        priceExpanded = !priceExpanded;
    }

    /**
     * onCreate finishes the screen for a carriageId of zero or less, so callers must pass a
     * positive id.
     */
    public static Intent newIntent(Context context, long carriageId) {
        Intent intent = new Intent(context, CarriageDetailActivity.class);
        intent.putExtra(EXTRA_CARRIAGE_ID, carriageId);
        return intent;
    }

    /**
     * Adds a white rounded card with a header and one item view per charge to the root layout. A
     * null or empty list adds nothing.
     */
    private void showAdditionalCharges(List<AdditionalCharge> additionalCharges) {
        LinearLayout rootll = findViewById(R.id.activity_carriage_detail_root_ll);
        if (!ABTextUtil.isEmpty(additionalCharges)) {
            LinearLayout additionalChargeRoot = new LinearLayout(this);
            additionalChargeRoot.setOrientation(LinearLayout.VERTICAL);
            additionalChargeRoot.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_bg_white_6_all));

            TextView paymentHintTv = new TextView(this);
            // The 15dp padding is converted to pixels and left off the right edge.
            int padding = DisPlayUtils.dip2px(15);
            paymentHintTv.setPadding(padding, padding, 0, padding);
            paymentHintTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0F);
            paymentHintTv.setTextColor(ContextCompat.getColor(this, R.color._999999));
            paymentHintTv.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            paymentHintTv.setText(getString(R.string.addition_payment));
            additionalChargeRoot.addView(paymentHintTv);

            for (AdditionalCharge additionalCharge : additionalCharges) {
                AdditionalChargeItemView additionalChargeItemView = new AdditionalChargeItemView(this);
                additionalChargeItemView.setCharge(additionalCharge);
                // Each lambda captures its own item view and charge, so a tap pays exactly the
                // charge on that row.
                additionalChargeItemView.setOnPayBtnClickListener(view -> requestAdditionalChargePay(additionalChargeItemView, additionalCharge, view));
                additionalChargeRoot.addView(additionalChargeItemView);
            }

            rootll.addView(additionalChargeRoot);
        }
    }

    /**
     * Fills weight and fee rows and decides which optional fee rows are visible.
     * updatePriceExpandState depends on these visibilities, so it must run after this method.
     */
    private void showWeightAndFees(CarriageVO carriageVO) {
        TextView tvWeight = findViewById(R.id.activity_carriage_detail_carriage_weight_tv);
        TextView tvPackWeight = findViewById(R.id.activity_carriage_detail_carriage_pkgweight_tv);
        TextView tvTotalWeight = findViewById(R.id.activity_carriage_detail_carriage_totalweight_tv);
        TextView tvShipping = findViewById(R.id.activity_carriage_detail_ship_charge_tv);
        TextView tvIntLfee = findViewById(R.id.activity_carriage_detail_ship_directtype_charge_tv);
        TextView tvIntTotal = findViewById(R.id.activity_carriage_detail_ship_total_charge_tv);

        int weight = carriageVO.getProductWeight();
        int packWeight = carriageVO.getPackageWeight();
        // Example: product weight 800 and package weight 200 give a total of 1000, shown in red
        // followed by "g".
        int totalWeight = weight + packWeight;
        tvWeight.setText(Html.fromHtml("<font color='#333333'>" + weight + "</font>g"));
        tvPackWeight.setText(Html.fromHtml("<font color='#333333'>" + packWeight + "</font>g"));
        tvTotalWeight.setText(Html.fromHtml("<font color='#FF6868'>" + totalWeight + "</font>g"));

        int shippingfee = carriageVO.getShipCharge();
        int logisticfee = carriageVO.getForeignLogisticsFee();
        tvShipping.setText(String.format(getString(R.string.content_yen_unit), String.valueOf(shippingfee)));
        tvIntLfee.setText(String.format(getString(R.string.content_yen_unit), String.valueOf(logisticfee)));
        // The tax row shows only for a non-null, non-zero tax fee. The discount row also needs a
        // non-null, non-zero discount and is always hidden when the tax row is hidden.
        if (carriageVO.getTaxFee() != null && carriageVO.getTaxFee() != 0) {
            taxesRoot.setVisibility(View.VISIBLE);
            taxesFee.setText(String.format(getString(R.string.content_yen_unit), String.valueOf(carriageVO.getTaxFee())));
            if (carriageVO.getTaxDiscountFee() != null && carriageVO.getTaxDiscountFee() != 0) {
                rootTextsDiscount.setVisibility(View.VISIBLE);
                taxesDiscountFee.setText(String.format(getString(R.string.content_yen_unit), String.valueOf(carriageVO.getTaxDiscountFee())));
            } else {
                rootTextsDiscount.setVisibility(View.GONE);
            }

        } else {
            taxesRoot.setVisibility(View.GONE);
            rootTextsDiscount.setVisibility(View.GONE);
        }
        // The stock fee is a string, and it is hidden both when empty and when exactly "0".
        if (TextUtils.isEmpty(carriageVO.getStockFee()) || TextUtils.equals("0", carriageVO.getStockFee())) {
            rootStoreFee.setVisibility(View.GONE);
        } else {
            rootStoreFee.setVisibility(View.VISIBLE);
            valueStoreFee.setText(String.format(getString(R.string.content_yen_unit), carriageVO.getStockFee()));
        }
        // Worked example: ship 1000, logistics 500, stock "200", tax 100, tax discount 50 and coin
        // deduction 30 give 1000+500+200+100+50-30 = 1820. Null tax, discount and coin values
        // count as 0. The tax discount is added as it stands.
        int feeTotal = shippingfee + logisticfee + ABTextUtil.formatInt(carriageVO.getStockFee()) + (carriageVO.getTaxFee() == null ? 0 : carriageVO.getTaxFee())
                + (carriageVO.getTaxDiscountFee() == null ? 0 : carriageVO.getTaxDiscountFee()) - (carriageVO.getCoinDeduction() == null ? 0 : carriageVO.getCoinDeduction());
        tvIntTotal.setText(Html.fromHtml(String.format(getString(R.string.html_format_red_jpy_with_int), feeTotal)));
    }


    /**
     * Fills receiver name through the consignee format string, along with phone and detailed
     * address.
     */
    private void showConsignee(ConsigneeAddress consigneeAddress) {
        TextView receiverTv = findViewById(R.id.activity_carriage_detail_receiver_tv);
        TextView tvPhone = findViewById(R.id.activity_carriage_detail_phone_tv);
        TextView tvAddress = findViewById(R.id.activity_carriage_detail_address_tv);
        receiverTv.setText(String.format(getContext().getString(R.string.consignee_format), consigneeAddress.getConsignee()));
        tvPhone.setText(consigneeAddress.getMobilePhone());
        tvAddress.setText(consigneeAddress.getDetailAddress());
    }

    /**
     * The custom content view is shown when the carriage has content entries, unless the logistics
     * type id is one of 11000, 10000, 4000, 4100 or 4200. It is always shown read-only with no
     * help tip.
     */
    private void showCustomContentEdit(CarriageVO carriageVO) {
        OrderStatus carriageStatus = carriageVO.getCarriageStatus();
        OrderStatus logisticsType = carriageVO.getLogisticsType();
        if (logisticsType != null) {
            logisticsType.getId();
        }
        List<ContentDTO> contentDTOS = carriageVO.getContentDTOS();
        if (contentDTOS != null && !carriageVO.getContentDTOS().isEmpty()) {
            boolean hide = carriageVO.getLogisticsType().getId() == 11000 || carriageVO.getLogisticsType().getId() == 10000 ||
                    carriageVO.getLogisticsType().getId() == 4000 || carriageVO.getLogisticsType().getId() == 4100 || carriageVO.getLogisticsType().getId() == 4200;
            mCustomContentEditView.setVisibility(hide ? View.GONE : View.VISIBLE);
            mCustomContentEditView.setContentFromContentDtos(carriageVO.getContentDTOS());
            mCustomContentEditView.setIsEditHide(true);
            mCustomContentEditView.setHelpTipVisible(false);
            // Editing is switched off when pay status id is 3000 and carriage status id is 4000.
            // Otherwise the view's editing state is left unchanged.
            if (carriageVO.getPayStatus().getId() == 3000 && carriageStatus.getId() == 4000) {
                mCustomContentEditView.setEditing(false);
            }
        } else {
            mCustomContentEditView.setVisibility(View.GONE);
        }
    }

    private void showShippingMethod(CarriageVO carriageVO) {
        // Ship type equal to DIRECT_SHIP_TYPE shows "direct send", and any other value shows
        // "group send".
        sendTypeTv.setText(getString(carriageVO.getShipType() == Constants.DIRECT_SHIP_TYPE ? R.string.direct_send : R.string.group_send));
        domesticTypeTv.setText(carriageVO.getLogisticsType().getText());
        domesticStatusTv.setText(carriageVO.getCarriageStatus().getText());
        logisticsCode = carriageVO.getLogisticsCode();
        // The tracking-number row is only shown here, never hidden. showCarriageDetail later sets
        // its final visibility in every branch.
        if (!TextUtils.isEmpty(logisticsCode)) {
            domesticNoLl.setVisibility(View.VISIBLE);
            domesticNoTv.setText(logisticsCode);
        }
    }

    /**
     * The header, the id list and its root share one rule: visible only for a non-null, non-empty
     * list.
     */
    private void showDomesticOrderIds(List<Order> domesticVOs) {
        LinearLayout orderIdRootLl = findViewById(R.id.activity_carriage_detail_orders_id_root_ll);
        LinearLayout gidLl = findViewById(R.id.activity_carriage_detail_gidList_ll);
        View titleMergeView = findViewById(R.id.title_merge);
        if (titleMergeView != null) {
            titleMergeView.setVisibility(domesticVOs == null || domesticVOs.size() == 0 ? View.GONE : View.VISIBLE);
        }

        // Old rows are cleared first so a repeated load does not duplicate the ids.
        gidLl.removeAllViews();
        gidLl.setVisibility(domesticVOs == null || domesticVOs.size() == 0 ? View.GONE : View.VISIBLE);
        orderIdRootLl.setVisibility(domesticVOs == null || domesticVOs.size() == 0 ? View.GONE : View.VISIBLE);


        if (!ABTextUtil.isEmpty(domesticVOs)) {
            for (Order domesticVO : domesticVOs) {
                TextView tvGid = new TextView(this);
                tvGid.setClickable(true);
                tvGid.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0F);
                int padding = DisPlayUtils.dip2px(10);
                tvGid.setPadding(0, padding, 0, 0);
                tvGid.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                tvGid.setTextColor(getResources().getColor(R.color.selector_blue_lightblue));
                // Each row captures its own order and opens that order's detail screen.
                tvGid.setOnClickListener(view -> openDomesticOrder(domesticVO, view));
                tvGid.setText(domesticVO.getDomesticOrderNo());
                gidLl.addView(tvGid);
            }
        }
    }

    private void showOrderProducts(CarriageVO carriageVO) {
        LinearLayout ordersRootLl = findViewById(R.id.activity_carriage_detail_orders_root_ll);
        LinearLayout ordersLl = findViewById(R.id.activity_carriage_detail_orders_ll);
        List<Order> domesticVOs = carriageVO.getDomesticVOs();
        View titleOrdersList = findViewById(R.id.title_order_list);
        // The root's visibility is updated only when the title view exists in the layout.
        if (titleOrdersList != null) {
            titleOrdersList.setVisibility(domesticVOs == null || domesticVOs.size() == 0 ? View.GONE : View.VISIBLE);
            ordersRootLl.setVisibility(domesticVOs == null || domesticVOs.size() == 0 ? View.GONE : View.VISIBLE);
        }


        if (!ABTextUtil.isEmpty(domesticVOs)) {
            // Items are cleared only for a non-empty list, so an empty reload leaves earlier items
            // in place under the hidden root.
            ordersLl.removeAllViews();
            // One params object is shared by every item.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            for (Order domesticVO : domesticVOs) {
                OrderProductItemView orderProductItemView = new OrderProductItemView(this);
                orderProductItemView.bindOrder(domesticVO);
                orderProductItemView.setLayoutParams(params);
                ordersLl.addView(orderProductItemView);
            }
        }
    }

    /**
     * The expand toggle appears only when the stock fee or tax row is visible, and then starts
     * collapsed. With neither row visible, the additional fee rows are shown permanently and the
     * toggle is hidden.
     */
    private void updatePriceExpandState() {
        if (rootStoreFee.getVisibility() == View.VISIBLE || taxesRoot.getVisibility() == View.VISIBLE) {
            tvPriceExpand.setVisibility(View.VISIBLE);
            updatePriceExpandView(true);
            priceExpanded = false;
        } else {
            tvPriceExpand.setVisibility(View.GONE);
            updatePriceExpandView(false);
            priceExpanded = true;
        }
        // The listener is reset on each load, and it flips the state set just above.
        tvPriceExpand.setOnClickListener(v -> onPriceExpandClick(v));
    }

    @Override
    public void showErrorMessage(String msg) {

    }

    @Override
    public void showCarriageDetail(CarriageDetailResponse carriageDetailResponse) {

        if (carriageDetailResponse == null) {
            return;
        }

        // The warning is attached only once, because a view with the warning id already in topRoot
        // prevents a second copy on reload.
        if (carriageDetailResponse.getWarningVO() != null && topRoot.findViewById(R.id.warning_root_warning) == null) {
            WarningView warningView = new WarningView(this);
            warningView.attachWarning(topRoot, carriageDetailResponse.getWarningVO());
        }

        CarriageVO carriageVO = carriageDetailResponse.getCarriageVO();
        showConsignee(carriageVO.getAddress());
        showDomesticOrderIds(carriageVO.getDomesticVOs());

        showShippingMethod(carriageVO);
        showOrderProducts(carriageVO);
        showWeightAndFees(carriageVO);
        showAdditionalCharges(carriageDetailResponse.getAdditionalCharges());
        showCustomContentEdit(carriageVO);

        // The track list is passed with false as the second argument, and the divider is always
        // hidden.
        logisticTrackInfoLayout.setTrackList(carriageDetailResponse.getLogisticsTrackList(), false);
        trackDivideView.setVisibility(View.GONE);

        //初始化按钮以及初始化链接
        foreignTrackingLink = carriageVO.getForeignTrackingLink();
        domesticTrackingLink = carriageVO.getDomesticTrackingLink();
        // With a logistics code, the button row, tracking-number row and copy view are shown, and
        // each track button appears only if its link is non-empty. The domestic button's text
        // depends on the logistics type id when a type is present.
        if (!TextUtils.isEmpty(carriageVO.getLogisticsCode())) {
            carriageDetailButtonRoot.setVisibility(View.VISIBLE);
            domesticNoLl.setVisibility(View.VISIBLE);
            copyView.setVisibility(View.VISIBLE);
            if (carriageVO.getLogisticsType() != null) {
                long logisticsTypeId = carriageVO.getLogisticsType().getId();
                domesticTrack.setText(OrderTextUtil.getDomesticTrackText(logisticsTypeId));
            }
            overseaTrack.setText(OrderTextUtil.getOverseaTrackText());
            overseaTrack.setVisibility(TextUtils.isEmpty(foreignTrackingLink) ? View.GONE : View.VISIBLE);
            domesticTrack.setVisibility(TextUtils.isEmpty(domesticTrackingLink) ? View.GONE : View.VISIBLE);
        } else {
            //待追跡 展示待追跡以及海外追跡
            if (isPendingLogisticsType(carriageVO.getLogisticsType().getId())) {
                //待追跡隐藏按钮
                boolean showFlColumn = !TextUtils.isEmpty(foreignTrackingLink);
                // For pending types the button row appears only when a foreign link exists, and
                // only the overseas button can show.
                carriageDetailButtonRoot.setVisibility(showFlColumn ? View.VISIBLE : View.GONE);
                overseaTrack.setVisibility(showFlColumn ? View.VISIBLE : View.GONE);
                domesticTrack.setVisibility(View.GONE);
                copyView.setVisibility(View.GONE);
                domesticNoLl.setVisibility(View.VISIBLE);
                domesticNoTv.setText(getString(R.string.to_be_updated));
            } else {
                // Without a code and a pending type, the tracking section is hidden entirely.
                carriageDetailButtonRoot.setVisibility(View.GONE);
                domesticNoLl.setVisibility(View.GONE);
                copyView.setVisibility(View.GONE);
                overseaTrack.setVisibility(View.GONE);
                domesticTrack.setVisibility(View.GONE);
            }
        }

        // When neither buttons nor track entries are shown, the status row gets 15dp of vertical
        // padding.
        if (carriageDetailButtonRoot.getVisibility() != View.VISIBLE && SetUtil.isEmpty(carriageDetailResponse.getLogisticsTrackList())) {
            logisticStatusLl.setPadding(0, DisPlayUtils.dip2px(15), 0, DisPlayUtils.dip2px(15));
        }


        // The coin-deduction row appears only for a non-empty deduction text.
        if (!TextUtils.isEmpty(carriageVO.getCoinDeductionStr())) {
            tvCoinDeduction.setText(carriageVO.getCoinDeductionStr());
            rlCoinDeductionRoot.setVisibility(View.VISIBLE);
        } else {
            rlCoinDeductionRoot.setVisibility(View.GONE);
        }
        updatePriceExpandState();

    }

    /**
     * Handles the two track buttons and the tax explanation link.
     */
    @OnClick({R.id.activity_carriage_detail_trackLandOrder_btn, R.id.activity_carriage_detail_trackSeaOrder_btn, R.id.explain_taxes})
    @Override
    public void onClickCallbackSample(View view) {
        switch (view.getId()) {
            case R.id.activity_carriage_detail_trackSeaOrder_btn:
                // Opens the foreign link as-is in whichever app handles ACTION_VIEW.
                if (!TextUtils.isEmpty(foreignTrackingLink)) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(foreignTrackingLink);
                    intent.setData(content_url);
                    startActivity(intent);
                }

                break;
            case R.id.activity_carriage_detail_trackLandOrder_btn:
                if (!TextUtils.isEmpty(domesticTrackingLink)) {
                    //跳转网页
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // The domestic link passes through carriageUrlTransfer before parsing, unlike
                    // the foreign link.
                    Uri content_url = Uri.parse(ABTextUtil.carriageUrlTransfer(domesticTrackingLink));
                    intent.setData(content_url);
                    startActivity(intent);
                }
                break;
            case R.id.explain_taxes:
                // Opens the tax explanation page inside the app's web screen.
                startActivity(WebCommonActivity.newIntent(this, Constants.payCarriageNyaaExpPlusTaxesExplain));
                break;
            default:
                break;
        }

    }

    @Override
    public void onCustomContentSaved(CarriageCustomContentResponse response) {

    }

    @Override
    public void showAccountBalance(AdditionalChargeItemView additionalChargeItemView, AdditionalCharge additionalCharge, String payType) {
        new MaterialDialog(this)
                .setTitle(getString(R.string.hint))
                .setMessage(R.string.additional_price_pay_tips)
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.confirm), view -> payAdditionalCharge(additionalCharge, payType, additionalChargeItemView, view))
                .show();
    }

    @Override
    public void showCarriageCustomContent(CarriageCustomContentResponse response) {

    }

    @Override
    public CarriageDetailPresenter createPresenter() {
        return new CarriageDetailPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_carriage_detail);
        setupToolbarWithTitle(getString(R.string.logistics_details));
        // A missing extra reads as -1, so both a missing id and a non-positive id close the screen
        // before anything loads.
        carriageId = getIntent().getLongExtra(EXTRA_CARRIAGE_ID, -1);
        if (carriageId <= 0) {
            finish();
            return;
        }
        presenter.loadCarriageDetail(carriageId);
        // The lambda reads the field on each copy, so it returns the code set after the detail
        // arrives rather than the null present at this point.
        copyView.setCopyHelper(() -> getLogisticsCode());
    }

    /**
     * Set once in onCreate from the intent extra and used only to request the detail.
     */
    private long carriageId;
}
