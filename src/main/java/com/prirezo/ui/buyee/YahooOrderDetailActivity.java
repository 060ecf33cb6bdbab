/*
 * Shows the details of one order, identified by the auctionNo extra that createIntent puts into
 * the launch intent. onCreate binds the views, then initView reads the extra, covers the content
 * with a skeleton placeholder and starts an automatic refresh, whose listener asks the presenter
 * to load the order. showOrderDetail fills the order, price, return and tracking sections from the
 * loaded detail. showOrderNo ends the refresh and shows an error toast. Both paths call
 * finishRefresh so the refresh indicator stops.
 */
package com.prirezo.ui.buyee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.imageview.ShapeableImageView;
import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.MasaTextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.utils.SetUtil;

import java.text.MessageFormat;

import valrovik.com.provider.http.response.YahooOrderDetail;
import valrovik.com.provider.http.response.YahooOrderVO;
import valrovik.com.provider.utlis.ABTimeUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class YahooOrderDetailActivity extends SwipeBackBaseActivity<YahooOrderDetailPresenter> implements YahooOrderDetailView {

    @BindView(R.id.common_toolbar_new)
    Toolbar toolbar;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.root_content)
    LinearLayout rootContent;
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.value_orer_time)
    TextView valueOrerTime;
    @BindView(R.id.value_auction_no)
    TextView valueAuctionNo;
    @BindView(R.id.preview_product)
    ShapeableImageView previewProduct;
    @BindView(R.id.value_product_name)
    TextView valueProductName;
    @BindView(R.id.value_buy_type)
    TextView valueBuyType;
    @BindView(R.id.product_price)
    TextView productPrice;
    @BindView(R.id.title_product_price)
    TextView titleProductPrice;
    @BindView(R.id.include_taxes)
    TextView includeTaxes;
    @BindView(R.id.handle_fee)
    TextView handleFee;
    @BindView(R.id.timeout_fee)
    TextView timeoutFee;
    @BindView(R.id.total_price)
    TextView totalPrice;
    @BindView(R.id.hint_carriage)
    TextView hintCarriage;
    @BindView(R.id.value_pay_type)
    TextView valuePayType;
    @BindView(R.id.return_price)
    TextView returnPrice;
    @BindView(R.id.return_channel)
    TextView returnChannel;
    @BindView(R.id.return_time)
    TextView returnTime;
    @BindView(R.id.root_return)
    LinearLayout rootReturn;
    @BindView(R.id.root_order_track)
    LinearLayout rootOrderTrack;
    @BindView(R.id.root_product)
    RelativeLayout rootProduct;
    @BindView(R.id.value_delivery_tendency)
    TextView deliveryTendencyTv;


    /**
     * Read from the intent in initView. It is used both as the load key and as the text copied to
     * the clipboard.
     */
    private String auctionNo;
    /**
     * Placeholder shown over rootContent until the first detail arrives.
     */
    private SkeletonScreen skeletonLoader;

    /**
     * Depends on the bound views, so it must run after setContentViewWithButterKnife. The refresh
     * listener is set before autoRefresh so the first load goes through onRefresh.
     */
    private void initView() {
        setupDefaultToolbar();
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        setTitle(getString(R.string.details_order));
        // The key must match the one written in createIntent.
        auctionNo = getIntent().getStringExtra("auctionNo");
        skeletonLoader = Skeleton.bind(rootContent)
                .shimmer(false)
                .load(R.layout.sketlon_index)
                .show();
        refresh.setOnRefreshListener(this::onRefresh);
        refresh.autoRefresh();
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    /**
     * Each refresh, manual or automatic, shows a progress message and reloads the same auctionNo.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        showProgress(getString(R.string.loading));
        presenter.loadOrderDetail(auctionNo);
    }

    private void onCopyClick(View v) {
        MasaTextUtil.copyTextToClipboard(auctionNo, this);
    }

    /**
     * The order is taken from the view tag set in showOrderDetail. The click listener is only
     * attached there, and a null tag does nothing.
     */
    private void onProductClick(View v) {
        YahooOrderVO yahooOrderVO = (YahooOrderVO) v.getTag();
        if (yahooOrderVO != null) {
            startActivity(YahooDetailsActivity.createIntent(this, yahooOrderVO.getAuctionUrl(), yahooOrderVO.getAuctionImg()));
        }
    }

    public static Intent createIntent(Context context, String orderNo) {
        Intent intent = new Intent(context, YahooOrderDetailActivity.class);
        intent.putExtra("auctionNo", orderNo);
        return intent;
    }

    /**
     * Despite its name, this shows an error. A null or empty message falls back to the generic
     * network-exception string.
     */
    @Override
    public void showOrderNo(String error) {
        refresh.finishRefresh();
        showBottomToast(TextUtils.isEmpty(error)?getString(R.string.common_network_exception):error);
    }

    @Override
    public YahooOrderDetailPresenter createPresenter() {
        return new YahooOrderDetailPresenter();
    }

    /**
     * Views must be bound before initView touches toolbar or refresh.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_yahoo_order_details);
        initView();
    }

    /**
     * detail itself is dereferenced without a check, so it must be non-null. The order, return and
     * tracking parts are each handled when they are null or empty.
     */
    @Override
    public void showOrderDetail(YahooOrderDetail detail) {
        refresh.finishRefresh();
        if (skeletonLoader != null) {
            skeletonLoader.hide();
        }
        if (detail.getYahooOrderVO() != null) {
            YahooOrderVO orderVO = detail.getYahooOrderVO();
            orderNo.setText(orderVO.getAuctionOrderNo());
            copy.setOnClickListener(this::onCopyClick);
            orderStatus.setText(orderVO.getTrackStatusE());
            valueOrerTime.setText(ABTimeUtil.millisToStringDate(orderVO.getCreateTime(), "yyyy-MM-dd HH:mm"));
            valueAuctionNo.setText(orderVO.getAuctionCode());
            valueProductName.setText(orderVO.getAuctionName());
            AppGlide.createContextGlide(this, orderVO.getAuctionImg())
                    .placeholder(R.drawable.place_holder)
                    .error(R.drawable.place_holder)
                    .into(previewProduct);
            // The transition name is built from a format string with the auction URL, so each
            // product image gets a distinct name.
            previewProduct.setTransitionName(String.format(getString(R.string.yahoo_banner_transation_name), orderVO.getAuctionUrl()));
            String jpStr = getString(R.string.caps_jp);
            valueBuyType.setText(orderVO.getAuctionTypeE());
            // Auction type 1000 chooses a different price label. The same value 1000 also triggers
            // the carriage hint below.
            titleProductPrice.setText(1000 == orderVO.getAuctionType() ? R.string.product_price_dot : R.string.mine_auction_auction_price);
            // The product price is shown without tax. For bid 11000 and tax 1000, MessageFormat
            // prints "10,000" in an English locale, followed by the currency suffix.
            productPrice.setText(MessageFormat.format("{0}{1}", (orderVO.getBidPrice() - orderVO.getBidPriceTax()), jpStr));
            ((ViewGroup) includeTaxes.getParent()).setVisibility(orderVO.isExcise() ? View.VISIBLE : View.GONE);
            // The tax row is shown only for excise orders, and only then is its text filled in.
            if (orderVO.isExcise()) {
                includeTaxes.setText(MessageFormat.format("{0}{1}", orderVO.getBidPriceTax(), jpStr));
            }
            //0 则不显示此项
            ((ViewGroup) handleFee.getParent()).setVisibility(0 != orderVO.getHandlingPrice() ? View.VISIBLE : View.GONE);
            // The text is set even when the row is hidden, so a stale value never remains in a row
            // that later becomes visible.
            handleFee.setText(MessageFormat.format("{0}{1}", orderVO.getHandlingPrice(), jpStr));
            //若0 则也不显示；
            ((ViewGroup) timeoutFee.getParent()).setVisibility(0 != orderVO.getBreachPrice() ? View.VISIBLE : View.GONE);
            timeoutFee.setText(MessageFormat.format("{0}{1}", orderVO.getBreachPrice(), jpStr));
            // The total adds handling and breach fees to the full bid, which already includes tax.
            // For example, 11000 + 500 + 0 = 11500, shown as "11,500".
            totalPrice.setText(MessageFormat.format("{0}{1}", (orderVO.getBidPrice() + orderVO.getHandlingPrice() + orderVO.getBreachPrice()), jpStr));
            valuePayType.setText(orderVO.getAuctionPayTypeE());

            // Stored so onProductClick can open the product without another lookup.
            rootProduct.setTag(orderVO);
            rootProduct.setOnClickListener(this::onProductClick);
            //配送偏好
            if (orderVO.isTrackLogistic() == null) {
                ((ViewGroup) deliveryTendencyTv.getParent()).setVisibility(View.GONE);
            } else {
                ((ViewGroup) deliveryTendencyTv.getParent()).setVisibility(View.VISIBLE);
                deliveryTendencyTv.setText(orderVO.getTrackLogisticE());
            }
            // The hint is replaced only for type 1000 or a track status of 3100 or higher.
            // Otherwise the layout's text stays as it is.
            if(orderVO.getAuctionType()==1000||orderVO.getTrackStatus()>= 3100){
                hintCarriage.setText(getString(R.string.pay_carriage_will_pay_later));
            }
        }

        // The whole return block is hidden when there is no return record.
        rootReturn.setVisibility(detail.getYahooOrderReturnVO() != null ? View.VISIBLE : View.GONE);
        if (detail.getYahooOrderReturnVO() != null) {
            // Any pay type other than 5000 or PAY_TYPE_ALIPAY uses the JP currency string. Those
            // two use the RMB string.
            String currency = detail.getYahooOrderReturnVO().getAuctionPayType() != 5000 && detail.getYahooOrderReturnVO().getAuctionPayType() != BalanceSelectDialog.PAY_TYPE_ALIPAY ?
                    getString(R.string.caps_jp) : getString(R.string.caps_rmb_2);
            //0 则不显示此项
            returnPrice.setVisibility(0 != detail.getYahooOrderReturnVO().getReturnFee() ? View.VISIBLE : View.GONE);
            returnPrice.setText(MessageFormat.format("{0}{1}", detail.getYahooOrderReturnVO().getReturnFee(), currency));
            returnChannel.setVisibility(!TextUtils.isEmpty(detail.getYahooOrderReturnVO().getAuctionPayTypeE()) ? View.VISIBLE : View.GONE);
            returnChannel.setText(detail.getYahooOrderReturnVO().getAuctionPayTypeE());
            // A create time of 0 hides the return time but still formats it into the hidden view.
            returnTime.setVisibility(0 != detail.getYahooOrderReturnVO().getCreateTime() ? View.VISIBLE : View.GONE);
            returnTime.setText(ABTimeUtil.millisToStringDate(detail.getYahooOrderReturnVO().getCreateTime(), "yyyy-MM-dd HH:mm"));
        }

        // Clearing first keeps repeated refreshes from appending duplicate tracking rows.
        rootOrderTrack.removeAllViews();
        if (!SetUtil.isEmpty(detail.getYahooOrderTrackVOS())) {
            for (int i = 0; i < detail.getYahooOrderTrackVOS().size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_yahoo_order_track, rootOrderTrack, false);
                ((TextView) view.findViewById(R.id.track_time)).setText(ABTimeUtil.millisToStringDate(detail.getYahooOrderTrackVOS().get(i).getLogTime(), "yyyy-MM-dd HH:mm"));
                TextView status = view.findViewById(R.id.track_status);
                status.setText(detail.getYahooOrderTrackVOS().get(i).getTrackStatusE());
                // Only the last entry in the list gets the highlight colour. The others use the
                // default text colour.
                status.setTextColor(getResources().getColor(i == detail.getYahooOrderTrackVOS().size() - 1 ? R.color._ff6868 : R.color._333333));
                rootOrderTrack.addView(view);
            }
        }

    }
}
