/*
 * Shows one after-sale refund record, looked up by the id the intent carries under "order_no".
 * onCreate binds the views, sets up the toolbar and price unit, hooks up the help row, then asks
 * the presenter to fetch the record. The presenter answers through showDetail or showError.
 * showDetail fills the text fields and product rows, and schedules the status bar 600 ms later,
 * where updateStatusIcon picks an icon from the refund status code. The calls run in that order
 * because initView and bindHelpClick need the bound views, and initData starts the request only
 * after the screen is ready.
 */
package com.prirezo.ui.mall.refundableorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.ui.mall.MallTextUtils;
import com.prirezo.ui.mall.OrderProductDetailsView;
import com.prirezo.ui.slidelib.app.SwipeBackActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.TransitionUtils;
import com.prirezo.util.ViewClickUtils;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.MasaToastUtil;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.response.AfterSaleOrder;
import valrovik.com.provider.http.response.ProductInfo;
import valrovik.com.provider.repository.CountryDataRepository;
import valrovik.com.provider.utlis.ABTimeUtil;

public class RefundableOrderDetailActivity extends SwipeBackActivity<RefundableOrderDetailPresenter> implements RefundableOrderDetailView {
    //页面布局
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.after_sale_top_status_bar_layout)
    ConstraintLayout orderStatusTopBarLayout;
    @BindView(R.id.icon_status)
    ImageView orderStatusIconIv;
    @BindView(R.id.refund_status)
    TextView orderStatusTextView;
    @BindView(R.id.activity_after_sale_products_LinearLayout)
    LinearLayout productsShowLinearLayout;
    @BindView(R.id.after_sale_warning_tip)
    TextView refundInfoTipTv;
    @BindView(R.id.activity_after_sale_order_num_Tv)
    TextView refundOrderNoTv;
    @BindView(R.id.activity_after_sale_createtime_ev)
    EditText orderCreateTimeEv;
    @BindView(R.id.activity_after_sale_reason_ev)
    EditText refundReasonEv;
    @BindView(R.id.activity_after_sale_refund_method_ev)
    EditText refundMethodEv;
    @BindView(R.id.activity_after_sale_refund_price_ev)
    EditText refundPriceEv;
    /**
     * Holds the currency unit shown next to the amount; initView sets it once, so showDetail
     * writes only the number into refundPriceEv.
     */
    @BindView(R.id.activity_after_sale_refund_price_unit)
    EditText priceUnit;
    @BindView(R.id.activity_after_sale_refund_help_tv)
    TextView helpTextView;
    @BindView(R.id.activity_after_sale_refund_help_ly)
    LinearLayout helpViewLy;
    @BindView(R.id.activity_after_content_nscrollview)
    NestedScrollView contentScrollView;

    /**
     * Sends taps on the whole help row, not only its text, to onHelpClick.
     */
    private void bindHelpClick() {
        ViewClickUtils.setOnClickListener(helpViewLy, this::onHelpClick);
    }

    private void onHelpClick(View view) {
        // Opens the refund introduction from Constants.getSelfRefundIntroduction() in the shared
        // web page screen.
        startActivity(WebCommonActivity.newIntent(RefundableOrderDetailActivity.this, Constants.getSelfRefundIntroduction()));
    }

    private void updateStatusBar(AfterSaleOrder orderDetail) {
        // Runs through postStatusBar's delayed post, and the check makes it do nothing once the
        // binding's unbind has set the layout field to null.
        if (orderStatusTopBarLayout != null) {
            TransitionUtils.setVisibility(orderStatusTopBarLayout, true, null);
            orderStatusTextView.setText(orderDetail.getRefundStatusE());
            updateStatusIcon(orderDetail.getRefundStatus());
        }
    }

    /**
     * The id goes in under "order_no", the same key initData reads back, so the two strings must
     * stay equal.
     */
    public static Intent createIntent(Context context, String refundId) {
        Intent intent = new Intent(context, RefundableOrderDetailActivity.class);
        intent.putExtra("order_no", refundId);
        return intent;
    }

    private void postStatusBar(AfterSaleOrder result) {
        // Posting on the bar's own view runs the update on the main thread 600 ms later, after
        // showDetail has filled the other fields.
        orderStatusTopBarLayout.postDelayed(() -> updateStatusBar(result), 600);
    }

    /**
     * Adds one OrderProductDetailsView per ProductInfo without clearing the container first, so
     * each showDetail call appends a full new set of rows.
     */
    private void addProductViews(AfterSaleOrder result) {
        for (ProductInfo info : result.getProductInfoList()) {
            OrderProductDetailsView view = new OrderProductDetailsView(RefundableOrderDetailActivity.this).setTransitionEnabled(true).setPriceHighlight(false);
            view.bindProductInfo(info);
            productsShowLinearLayout.addView(view);
        }
    }

    /**
     * Codes 1000 and 3000 share one icon, and 2000 and 5000 share the failure icon. Any other code
     * leaves the icon from the layout unchanged.
     */
    private void updateStatusIcon(String refundStatus){
        switch (refundStatus){
            case "1000":
                orderStatusIconIv.setImageResource(R.drawable.icon_after_sale_order_status_daituikuan);
                break;
            case "2000":
                //退款失败
                orderStatusIconIv.setImageResource(R.drawable.icon_after_sale_status_tuikuanshibai);
                break;
            case "3000":
                orderStatusIconIv.setImageResource(R.drawable.icon_after_sale_order_status_daituikuan);
                break;
            case "4000":
                //退款成功
                orderStatusIconIv.setImageResource(R.drawable.icon_after_sale_order_status_tuikuanchenggong);
                break;
            // Only this code makes the warning tip visible; initView hides it at startup.
            case "5000":
                orderStatusIconIv.setImageResource(R.drawable.icon_after_sale_status_tuikuanshibai);
                refundInfoTipTv.setVisibility(View.VISIBLE);
                break;
            case "10000":
                //退款关闭
                orderStatusIconIv.setImageResource(R.drawable.icon_after_sale_order_tuikuanguanbi);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, because it assigns every @BindView field that the later steps
        // touch.
        setContentViewWithButterKnife(R.layout.activity_refundable_order_detail);
        initView();
        bindHelpClick();
        initData();
    }

    private void initData() {
        // Passed on unchanged, so this is null when the activity is started without the extra, for
        // example not through createIntent.
        String refundId = getIntent().getStringExtra("order_no");
        presenter.queryDetail(refundId);
    }

    private void initView() {
        setupDefaultToolbar();
        setTitle(R.string.refund_detail);
        // INVISIBLE rather than GONE keeps the tip's space in the layout, so showing it for code
        // 5000 does not shift the fields below.
        refundInfoTipTv.setVisibility(View.INVISIBLE);
        commonToolbar.setNavigationIcon(R.drawable.icon_back_black);
        // The unit comes from the R.string.yuan text, formatted for the user's locale by
        // CountryDataRepository.
        priceUnit.setText(CountryDataRepository.formatPriceUnitByUserLocale(getString(R.string.yuan)));
    }

    @Override
    public void showDetail(AfterSaleOrder result) {
        contentScrollView.setVisibility(View.VISIBLE);
        postStatusBar(result);
        addProductViews(result);
        refundOrderNoTv.setText(result.getRefundNo());
        // getCreateTime is taken as milliseconds and formatted with the year-month-day-hour-minute
        // pattern from resources.
        String createTime = ABTimeUtil.millisToStringDate(result.getCreateTime(),getString(R.string.year_month_day_hour_minute_pattern));
        orderCreateTimeEv.setText(createTime);
        // MallTextUtils builds the reason text from both the reason type code and its ready-made
        // text.
        String refundReasonStr = MallTextUtils.getRefundReasonTypeE(result.getRefundReasonType(), result.getRefundReasonTypeE());
        refundReasonEv.setText(refundReasonStr);
        refundMethodEv.setText(result.getRefundTypeE());
        // Only the formatted number is set here; the unit sits in priceUnit.
        String priceStr = ABTextUtil.formatPrice(result.getRefundAmount());
        refundPriceEv.setText(priceStr);
    }

    @Override
    public void showError(String msg) {
        // Request and network errors both reach the user as a bottom toast.
        showBottomToast(msg);
    }

    @Override
    public void showBottomToast(String content) {
        MasaToastUtil.showBottomToast(content);
    }

    @Override
    public RefundableOrderDetailPresenter createPresenter() {
        return new RefundableOrderDetailPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.refresh();
    }
}
