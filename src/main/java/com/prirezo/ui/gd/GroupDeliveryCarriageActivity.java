/*
 * Screen that shows the logistics details of one group delivery: consignee address, ship method
 * and status, tracking buttons, and weights and fees. It also has a custom-content section and a
 * form-file view that are used only for a group leader. The GroupDeliveryItem arrives as the
 * serializable "gdDetail" extra built by createIntent and is read in onCreate. Loading goes
 * through GdCarriagePresenter: onRefresh asks it for the carriage by info number, and results
 * arrive in showCarriage or showCarriageError. For leaders, showCarriage also requests custom
 * content, which is delivered to showCustomContent. Every bind method writes into the @BindView
 * fields, so all of them depend on the layout set in onCreate.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.ui.customviews.CreateFormFileView;
import com.prirezo.ui.customviews.CustomContentEditViewNew;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.order.CarriageDetailActivity;
import com.prirezo.ui.order.OrderTextUtil;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.ActivityEXFKt;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.response.ContentDTO;
import valrovik.com.provider.model.ConsigneeAddress;
import valrovik.com.provider.model.GdCarriageVO;
import valrovik.com.provider.model.GroupDeliveryItem;
import valrovik.com.provider.utlis.ABTimeUtil;

public class GroupDeliveryCarriageActivity extends SwipeBackBaseActivity<GdCarriagePresenter> implements GdCarriageView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Read from the intent in onCreate; when it is null, onRefresh loads nothing.
     */
    private GroupDeliveryItem groupDeliveryItem;
    @BindView(R.id.common_toolbar_new)
    Toolbar toolbar;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    @BindView(R.id.root_express_no)
    LinearLayout rootExpressNo;

    @BindView(R.id.address_name)
    TextView addressName;
    @BindView(R.id.address_phone)
    TextView addressPhone;
    @BindView(R.id.detail_address)
    TextView detailAddress;

    @BindView(R.id.value_send_type)
    TextView valueSendType;
    @BindView(R.id.value_express_type)
    TextView valueExpressType;
    @BindView(R.id.value_express_status)
    TextView valueExpressStatus;
    @BindView(R.id.value_send_date)
    TextView valueSendDate;

    @BindView(R.id.value_express_no)
    TextView valueExpressNo;
    @BindView(R.id.tracking_oversea)
    AppCompatButton trackingOversea;
    @BindView(R.id.tracking_domestic)
    AppCompatButton trackingDomestic;

    @BindView(R.id.content_product_msg)
    CustomContentEditViewNew contentProductMsg;
    @BindView(R.id.create_form_file_view)
    CreateFormFileView createFormFileView;

    @BindView(R.id.value_weight_product)
    TextView valueWeightProduct;
    @BindView(R.id.value_weight_product_pack)
    TextView valueWeightProductPack;
    @BindView(R.id.value_total_weight)
    TextView valueTotalWeight;
    @BindView(R.id.value_carriage_domestic)
    TextView valueCarriageDomestic;
    @BindView(R.id.value_carriage_oversea)
    TextView valueCarriageOversea;
    @BindView(R.id.value_total_carriage)
    TextView valueTotalCarriage;
    @BindView(R.id.root_stock_fee)
    RelativeLayout rootStockFee;
    @BindView(R.id.value_stock_fee)
    TextView valueStockFee;

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Opens the carriage detail screen for this carriage id; it serves as the custom-content
     * section's special button action.
     */
    private void onLookClick(GdCarriageVO gdCarriageVO, View view) {
        getContext().startActivity(CarriageDetailActivity.newIntent(getContext(), gdCarriageVO.getId()));
    }

    /**
     * The tag holds the tracking link built in bindExpress, which is opened through
     * goBrowserClient.
     */
    private void onOverseaTrackingClick(View view) {
        ActivityEXFKt.goBrowserClient(this, String.valueOf(view.getTag()));
    }

    private void onDomesticTrackingClick(View view) {
        ActivityEXFKt.goBrowserClient(this, String.valueOf(view.getTag()));
    }

    /**
     * Callers use this so the item is stored under the same "gdDetail" key that onCreate reads.
     */
    public static Intent createIntent(Context context, GroupDeliveryItem groupDeliveryItem) {
        Intent intent = new Intent(context, GroupDeliveryCarriageActivity.class);
        intent.putExtra("gdDetail", groupDeliveryItem);
        return intent;
    }

    private void bindContentList(GdCarriageVO gdCarriageVO, List<ContentDTO> contents) {
        if (contents == null || contents.isEmpty()) {
            contentProductMsg.setVisibility(View.GONE);
            return;
        }
        // Even when there is content, the section is hidden for logistics type ids 11000 and
        // 10000. It is shown for any other type or when the type is null.
        contentProductMsg.setVisibility(gdCarriageVO.getLogisticsType() != null && (gdCarriageVO.getLogisticsType().getId() == 11000L || gdCarriageVO.getLogisticsType().getId() == 10000L) ? View.GONE : View.VISIBLE);
        contentProductMsg.setIsEditHide(true);
        contentProductMsg.setContentFromContentDtos(contents);
        // Edit controls are hidden, and a look button opens CarriageDetailActivity for this
        // carriage.
        contentProductMsg.setSpecialButton(true, getString(R.string.look), view -> onLookClick(gdCarriageVO, view));
    }

    private void bindAddress(ConsigneeAddress consigneeAddress) {
        if (consigneeAddress == null) {
            return;
        }
        addressName.setText(consigneeAddress.getConsignee());
        addressPhone.setText(consigneeAddress.getMobilePhone());
        detailAddress.setText(consigneeAddress.getDetailAddress());
    }

    private void bindExpress(GdCarriageVO gdCarriageVO) {
        // Shows direct send only when shipType equals Constants.DIRECT_SHIP_TYPE; any other value
        // shows group send.
        valueSendType.setText(
                getString(gdCarriageVO.getShipType() == Constants.DIRECT_SHIP_TYPE ? R.string.direct_send : R.string.group_send)
        );
        valueExpressType.setText(gdCarriageVO.getLogisticsType() != null ? gdCarriageVO.getLogisticsType().getText() : getString(R.string.none_yet));
        valueExpressStatus.setText(
                gdCarriageVO.getCarriageStatus() != null ? gdCarriageVO.getCarriageStatus().getText() : getString(R.string.none_yet)
        );
        Long shipDate = gdCarriageVO.getShipDate();
        valueSendDate.setText(shipDate == null ? getString(R.string.unknown) : ABTimeUtil.millisToSimpleStringDate(shipDate));
        // Leaders always see the express-number row; other members see it unless their show
        // options ask to hide logistics.
        if (!groupDeliveryItem.isGdLeader()) {
            rootExpressNo.setVisibility(groupDeliveryItem.getShowOptions().isHideLogistics() ? View.GONE : View.VISIBLE);
        } else {
            rootExpressNo.setVisibility(View.VISIBLE);
        }

        valueExpressNo.setText(
                !TextUtils.isEmpty(gdCarriageVO.getLogisticsCode()) ? gdCarriageVO.getLogisticsCode() : getString(R.string.ninen)
        );
        // Tracking links come from templates in which "{0}" is replaced by the logistics code;
        // e.g. code AB12 turns a template ending in {0} into one ending in AB12. With no code,
        // both links are empty strings, so both buttons hide. When there is no logistics type or
        // no tracking link, this block is skipped and the buttons keep their previous state.
        if (gdCarriageVO.getLogisticsType() != null && gdCarriageVO.getLogisticsType().getTrackingLink() != null) {
            String overseaTracking = TextUtils.isEmpty(gdCarriageVO.getLogisticsCode()) ? "" :
                    gdCarriageVO.getLogisticsType().getTrackingLink().getForeign().replace("{0}",
                            TextUtils.isEmpty(gdCarriageVO.getLogisticsCode()) ? "" : gdCarriageVO.getLogisticsCode());
            String domesticTracking = TextUtils.isEmpty(gdCarriageVO.getLogisticsCode()) ? "" :
                    gdCarriageVO.getLogisticsType().getTrackingLink().getDomestic().replace("{0}", gdCarriageVO.getLogisticsCode());
            trackingOversea.setTag(overseaTracking);
            trackingDomestic.setTag(domesticTracking);
            trackingOversea.setVisibility(TextUtils.isEmpty(overseaTracking) ? View.GONE : View.VISIBLE);
            trackingDomestic.setVisibility(TextUtils.isEmpty(domesticTracking) ? View.GONE : View.VISIBLE);
            long id = gdCarriageVO.getLogisticsType().getId();
            trackingDomestic.setText(OrderTextUtil.getDomesticTrackText(id));
            trackingOversea.setText(OrderTextUtil.getOverseaTrackText());
        }
        trackingOversea.setOnClickListener(this::onOverseaTrackingClick);
        trackingDomestic.setOnClickListener(this::onDomesticTrackingClick);
    }

    private void bindWeightAndFee(GdCarriageVO gdCarriageVO) {
        valueWeightProduct.setText(String.format("%sg", gdCarriageVO.getProductWeight()));
        valueWeightProductPack.setText(String.format("%sg", gdCarriageVO.getPackageWeight()));
        valueTotalWeight.setText(String.format("%sg", gdCarriageVO.getTotalWeight()));
        // The stock-fee row hides when the fee converted by ABTextUtil.formatInt is 0, though its
        // text is still set.
        rootStockFee.setVisibility(ABTextUtil.formatInt(gdCarriageVO.getStockFee()) == 0 ? View.GONE : View.VISIBLE);
        valueStockFee.setText(String.format(
                getString(R.string.jp_unit_template),
                ABTextUtil.formatInt(gdCarriageVO.getStockFee())
        ));
        int feeDomestic = gdCarriageVO.getShipCharge();
        int feeOversea = gdCarriageVO.getForeignLogisticsFee();
        valueCarriageDomestic.setText(
                String.format(getString(R.string.jp_unit_template), feeDomestic)
        );
        valueCarriageOversea.setText(
                String.format(getString(R.string.jp_unit_template), feeOversea)
        );
        // The total sums the domestic, overseas, stock, tax and tax discount fees, with a null tax
        // value counted as 0. E.g. 500 + 1200 + 0 + null + null formats the template with 1700.
        valueTotalCarriage.setText(
                String.format(getString(R.string.jp_unit_template),
                        feeDomestic + feeOversea + ABTextUtil.formatInt(gdCarriageVO.getStockFee())
                                + (gdCarriageVO.getTaxFee() == null ? 0 : gdCarriageVO.getTaxFee())
                                + (gdCarriageVO.getTaxDiscountFee() == null ? 0 : gdCarriageVO.getTaxDiscountFee()))
        );
    }


    @Override
    public void showCustomContent(GdCarriageVO gdCarriageVO, List<ContentDTO> contents) {
        bindContentList(gdCarriageVO, contents);
    }

    @Override
    public void showCarriage(GdCarriageVO gdCarriageVO) {
        // Ends the refresh with false before binding the new data; showCarriageError does the same
        // on failure.
        refresh.finishRefresh(false);
        bindAddress(gdCarriageVO.getAddress());
        bindExpress(gdCarriageVO);
        // Custom content is requested only for leaders, and the answer arrives in
        // showCustomContent. For other members that section keeps its layout state.
        if (groupDeliveryItem != null && groupDeliveryItem.isGdLeader()) {
            presenter.loadCustomContent(gdCarriageVO.getId(), 0, gdCarriageVO);
        }
        bindWeightAndFee(gdCarriageVO);
        // The form-file view gets the user's email and this carriage id as a string; onCreate
        // shows it only for leaders.
        if (groupDeliveryItem.getUser() != null) {
            createFormFileView.setEmailAndCarriageId(groupDeliveryItem.getUser().getEmail(), String.valueOf(gdCarriageVO.getId()));
        }
    }

    /**
     * Passes true to finishRefresh, unlike the success and error paths; called once from onCreate.
     */
    public void showRefreshing() {
        if (refresh != null) {
            refresh.finishRefresh(true);
        }
    }

    @Override
    public void showCarriageError() {
        if (refresh != null) {
            refresh.finishRefresh(false);
        }
    }

    @Override
    public GdCarriagePresenter createPresenter() {
        return new GdCarriagePresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the layout is set, because every bind method and onRefresh depend on this
        // item.
        groupDeliveryItem = (GroupDeliveryItem) getIntent().getSerializableExtra("gdDetail");
        // The @BindView fields are used right after this line, so it must come before any of them.
        setContentViewWithButterKnife(R.layout.activity_group_delivery_detail_carriage);
        setupDefaultToolbar();
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(this::onBackClick);
        setTitle(getString(R.string.gd_logistic_information));
        refresh.setOnRefreshListener(this);
        showRefreshing();
        // The form-file view shows only for a leader; a missing item counts as not a leader.
        if (groupDeliveryItem != null && groupDeliveryItem.isGdLeader()) {
            createFormFileView.setVisibility(View.VISIBLE);
        } else {
            createFormFileView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        if (groupDeliveryItem == null) {
            return;
        }
        // Asks the presenter to load the carriage for the item's info number.
        presenter.loadCarriage(groupDeliveryItem.getInfoNo());
    }
}
