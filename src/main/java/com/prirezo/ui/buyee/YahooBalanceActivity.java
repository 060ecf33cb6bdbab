/*
 * Confirms and pays for a Yahoo item in one of four modes picked by the "buy_type" extra: direct
 * buy, placing an auction bid, paying an auction order, or settling an order balance. initData
 * reads the product from the intent, or loads it by order number and resumes in showOrderDetail;
 * checkOrderState then calls bindCommonViews, which lays out the sections for the mode and calls
 * refreshPayView. refreshPayView runs one of four update methods, each of which computes a total,
 * stores it in auctionVO as totalAccount and commission, and sets canPay. Presenter callbacks
 * (showRemainingTime, updateCountdown, showSpare, showDataError, showBalance) write new values
 * into auctionVO and redraw. The pay button goes through clearView, which checks credit, pays an
 * existing order, starts a balance payment or creates an order; showAlert then finishes the flow
 * with the created order number.
 */
package com.prirezo.ui.buyee;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrovik.extension.glide.AppGlide;
import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.event.Message2;
import com.prirezo.payment.OrderPayInfo;
import com.prirezo.pay.base.OrderBalancePayPresenter;
import com.prirezo.util.StatusBarHelper;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.ui.user.UserIdentifierActivityNew;
import com.prirezo.util.StatusBarUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.AccountBalanceResponse;
import valrovik.com.provider.http.response.PayResultResponse;
import valrovik.com.provider.http.response.YahooOrderDetail;
import valrovik.com.provider.http.response.YahooPayInfoResponse;
import valrovik.com.provider.http.response.YahooSpare;
import valrovik.com.provider.model.CreditStatus;

/**
 * 确认下单-Yahoo
 */
public class YahooBalanceActivity extends SwipeBackBaseActivity<YahooOrderPresenter> implements YahooPaymentView  {
    /**
     * Buy modes read from the "buy_type" extra; initData falls back to BUY_TYPE_DIRECT when the
     * extra is absent. The mode picks the title, the visible sections, the price method
     * refreshPayView runs and the branch clearView takes.
     */
    public static final int BUY_TYPE_AUCTION        =   0;
    public static final int BUY_TYPE_DIRECT       =   1;
    public static final int BUY_TYPE_ORDER_AUCTION      =   2;
    public static final int BUY_TYPE_ORDER_BALANCE      =   3;
    @BindView(R.id.common_toolbar_new)
    Toolbar toolBar;
    @BindView(R.id.product_banner)
    ImageView productBanner;
    @BindView(R.id.product_title)
    TextView  productTitle;
    @BindView(R.id.buy_type)
    TextView  buyTypeValue;
    @BindView(R.id.select_pay_type)
    TextView selectPayType;
    @BindView(R.id.auction_type)
    TextView auctionType;
    @BindView(R.id.value_now_price)
    TextView valueNowPrice;

    @BindView(R.id.mine_auction_price)
    TextView mineAuctionPrice;
    @BindView(R.id.value_mine_price)
    TextView minePriceValue;
    @BindView(R.id.root_auction)
    LinearLayout rootAuction;
    @BindView(R.id.root_direct_buy)
    LinearLayout rootDirectBuy;

    @BindView(R.id.taxes_direct_jp)
    TextView taxesDirect;

    @BindView(R.id.price_product)
    TextView priceProduct;
    @BindView(R.id.seckill_product)
    TextView seckillProduct;

    @BindView(R.id.total_price)
    TextView totalPrice;

    @BindView(R.id.pay)
    AppCompatButton pay;

    @BindView(R.id.title_pay_type)
    TextView titlePayType;

    @BindView(R.id.order_pay_actual_bid_taxes)
    TextView orderPayActualBidTaxes;

    @BindView(R.id.order_pay_actual_bid_fee)
    TextView orderPayActualBidFee;

    @BindView(R.id.seckill_commision)
    TextView seckillCommision;

    @BindView(R.id.order_pay_time_out_fee)
    TextView orderPayTimeOutFee;

    @BindView(R.id.order_pay_title_bottom_pay_type)
    TextView orderPayBottomPayTypeTitle;
    @BindView(R.id.order_pay_bottom_pay_type)
    TextView orderPayBottomPayType;
    @BindView(R.id.order_pay_bottom_pay_type_root)
    RelativeLayout orderPayBottomPayTypeRoot;
    @BindView(R.id.order_pay_my_auction_bid)
    TextView         orderPayMyAuctionBid;
    @BindView(R.id.order_pay_taxes_jp)
    TextView         orderPayTaxesJp;
    @BindView(R.id.order_pay_seckill_product)
    TextView        orderPaySeckillProduct;
    @BindView(R.id.order_pay_returned_fee)
    TextView         orderPayReturnedFee;
    @BindView(R.id.order_pay_wait_pay_title_credit_acution)
    LinearLayout orderPayWaitPayTitleCreditAcution;
    @BindView(R.id.order_pay_wait_pay_title_balance_acution)
    LinearLayout orderPayWaitPayTitleBalanceAcution;
    @BindView(R.id.root_order_pay_auction_pay_type)
    RelativeLayout rootOrderAuctionPayType;
    @BindView(R.id.root_order_pay)
    LinearLayout                  rootOrderPay;
    @BindView(R.id.title_yahoo_auction_price)
    TextView                    titleAuctionTitlePay;

    @BindView(R.id.order_pay_auction_type)
    TextView orderPayAuctionType;
    @BindView(R.id.taxes_auction_jp)
    TextView taxesAuction;
    @BindView(R.id.check_box)
    CheckBox                      checkBox;
    @BindView(R.id.check_root)
    RelativeLayout                checkRoot;
    @BindView(R.id.hint_pay_type)
    TextView                      hintPayType;
    // Bound by YahooBalanceActivity_ViewBinding.
    AppCompatTextView alipayEventTipTv;
    TextView titleJapanDeliveryTendency;
    TextView needToKnowContentTv;
    TextView japanDeliveryTendencyTv;
    View japanDeliveryDivide;
    TextView japanDeliverySecondTitle;
    TextView orderWaitPayTip;
    LinearLayout payTypeRoot;


    //竞价弹窗
    private BidInputDialog                      priceDialog;
    //支付方式选择弹窗
    private BalanceSelectDialog                 creditDialog;
    /**
     * Credit status from the latest showCreditDialog call. The dialog listener is created only
     * once, so onOpenCredit reads this field to get the current status instead of the one present
     * when the dialog was built.
     */
    private CreditStatus                        latestCreditStatus;
    //拍卖信息
    private YahooAuctionVO                      auctionVO;
    /**
     * One of the BUY_TYPE_* values, set once in initData.
     */
    private int buyType;
    /**
     * Last balance payment started by startBalancePay. It is kept so that showAlert can call
     * payOrder on it with the new order number, and so that a new start first dismisses the old
     * dialog.
     */
    OrderBalancePayPresenter payTask;
    /**
     * Set by each update method: only updateAuctionPrices can make it false, when the total is 0.
     * The checkbox listener combines it with agreementRequired.
     */
    private boolean canPay = false; // true可以支付，false不可以支付
    /**
     * True for auction bids, and for order-auction payments whose auction type is not 1000. It is
     * recomputed in bindCommonViews and updateHint, controls whether checkRoot is visible, and is
     * passed to BalanceSelectDialog when that dialog is first built.
     */
    private boolean agreementRequired = false; // 为true时需勾选同意框才能支付


    /**
     * Runs after a new bid: if credit is chosen and the presenter reports the credit limit
     * exceeded, the pay type switches to balance. The credit flag itself is left as it is.
     */
    private void applyCreditPrice() {
        if (auctionVO.isCredit()) {
            if (presenter.isCreditLimitExceeded()) {
                auctionVO.setAuctionPayType(BalanceSelectDialog.PAY_TYPE_BALANCE);
            }
        }
    }

    /**
     * Builds a balance payment for the current commission against the given yen balance, with both
     * values truncated to int (1234.9 becomes 1234). No pay info or query function is passed, so
     * the overridden payWithPassword carries out the order step itself.
     */
    private void startBalancePay(double yen) {
        if (payTask != null) {
            payTask.dismissDialog();
        }
        payTask = new OrderBalancePayPresenter(new WeakReference<>(this), (int) auctionVO.getCommission(), (int) yen, null, null) {
            @Override
            protected void payWithPassword(String psw) {
                // The password dialog is closed and a progress indicator shown before the order
                // request is sent.
                dialog.dismiss();
                showProgress(getString(R.string.load_payment_infomation));
                // When the presenter already holds an order id, it is copied into auctionVO so
                // that the order parameters refer to that order.
                if (!TextUtils.isEmpty(presenter.getOrderId())) {
                    List<String> ids = new ArrayList<>();
                    ids.add(presenter.getOrderId());
                    auctionVO.setOrderNo(presenter.getOrderId());

                }
                // The password is stored on auctionVO first, because the order parameters are then
                // built from auctionVO's current state.
                auctionVO.setMsk(psw);
                presenter.createOrder(auctionVO.buildParamsAsync());
            }

            @Override
            protected void showErrorMessage(String message) {
                super.showErrorMessage(message);
            }

            @Override
            protected void onPaySuccess(PayResultResponse data) {
                // After a successful payment, the success screen opens for the presenter's order
                // id and this screen closes.
                dialog.dismiss();
                startActivity(YahooAuctionSuccessActivity.getStartIntent(YahooBalanceActivity.this, presenter.getOrderId()));
                finish();
            }
        };

        // Starts the flow that leads to payWithPassword.
        payTask.startPayment();
    }

    private void initData() {
        // The intent carries either a product under "product" or only an order number under
        // "orderNo"; the two newIntent factories below set one or the other.
        String orderId = getIntent().getStringExtra("orderNo");
        auctionVO = getIntent().getParcelableExtra("product");
        buyType = getIntent().getIntExtra("buy_type", BUY_TYPE_DIRECT);
        initCommonToolbar();
        StatusBarHelper.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.setStatusBarDarkIcons(this, true);

        // Title rules: direct buy shows price_balance, auction shows give_price_auction, order
        // balance shows pay. An order auction shows price_balance when its auction type is 1000;
        // otherwise it keeps the default.
        int titleResId = R.string.give_price_auction;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolBar.setBackgroundColor(Color.WHITE);
        }
        toolBar.setNavigationIcon(R.drawable.icon_back_black);
        toolBar.setNavigationOnClickListener(this::onBackClick);
        if (BUY_TYPE_DIRECT == buyType) {
            titleResId = R.string.price_balance;
        }
        else if (BUY_TYPE_AUCTION == buyType) {
            titleResId = R.string.give_price_auction;
        }
        else if (BUY_TYPE_ORDER_BALANCE == buyType) {
            titleResId = R.string.pay;
        }
        else if (1000 == auctionVO.getAuctionType()) {
            titleResId = R.string.price_balance;
        }
        setTitle(titleResId);
        // With no product but an order number, loadOrderDetails is called and its result reaches
        // showOrderDetail, which builds auctionVO and calls checkOrderState. With neither, the
        // screen closes.
        if (null == auctionVO) {
            if (!TextUtils.isEmpty(orderId)) {
                showProgress(getString(R.string.operating));
                presenter.loadOrderDetails(orderId);
            }
            else {
                finish();
            }
        }
        else {
            checkOrderState();
        }
        // Uses the same enable rule as the update methods. Example: if canPay is true and
        // agreementRequired is true, the button follows the checkbox state; if agreementRequired
        // is false, the checkbox has no effect.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                pay.setEnabled(canPay && (!agreementRequired || isChecked));
            }
        });

    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void goToIdentifier(DialogInterface dialogInterface, int i) {
        // Opens identity verification. This is the positive action of the dialog that showUrl
        // shows.
        startActivity(UserIdentifierActivityNew.newIntent(getContext(), 0));
    }

    /**
     * An auction order (non-zero auction id) that allows neither the left nor the right action
     * goes straight to the order detail screen, and the rest of setup is skipped.
     */
    private void checkOrderState() {
        if (0 != auctionVO.getOrder().getAuctionId() && !auctionVO.getOrder().leftEnable() && !auctionVO.getOrder().rightEnable()) {
            // 拍卖单不支持任何操作时，直接跳到订单详情页
            startActivity(YahooOrderDetailActivity.createIntent(this, getIntent().getStringExtra("orderNo")));
            finish();
            return;
        }
        // For auction orders, the auction id is given to the presenter and the presenter's order
        // id is copied into auctionVO before any price is drawn.
        if (0 != auctionVO.getOrder().getAuctionId()) {
            presenter.setAuctionId(auctionVO.getOrder().getAuctionId());
            auctionVO.setOrderNo(presenter.getOrderId());
        }
        // An exchange rate of exactly 0 counts as unknown, so a rate is fetched; showDataError
        // later copies presenter.getJpRate into auctionVO and redraws.
        if (0d == auctionVO.getExchangeRate()) {
            presenter.fetchRate();
        }
        // Views are bound with the data already present; for auction orders, fresh auction info is
        // requested afterward.
        bindCommonViews();
        if (0 != auctionVO.getOrder().getAuctionId()) {
            presenter.loadAuctionInfo(auctionVO.getOrder().getAuctionId());
        }
    }

    /**
     * Product-based entry: initData skips the detail load and goes straight to checkOrderState.
     */
    public static Intent newIntent(Context context, YahooAuctionVO auction, int buyType) {

        Intent i = new Intent(context, YahooBalanceActivity.class);

        i.putExtra("product", auction);
        i.putExtra("buy_type", buyType);
        return i;
    }

    /**
     * Order-number entry: initData has to load the order details before anything is drawn.
     */
    public static Intent newIntentByOrderNo(Context context, String orderNo, int buyType) {

        Intent i = new Intent(context, YahooBalanceActivity.class);
        i.putExtra("orderNo", orderNo);
        i.putExtra("buy_type", buyType);
        return i;
    }

    /**
     * Pays an order the presenter already knows. Pay info carries the exchange rate, ship type
     * 1000, terminal ANDROID, the single order id and the chosen pay type. A balance payment goes
     * through OrderBalancePayPresenter with the Yahoo pay query call; Alipay hands off to the
     * wait-pay screen. Any other pay type does nothing here.
     */
    private void submitPayment() {
        dismissProgress();
        OrderPayInfo payInfo = new OrderPayInfo();
        payInfo.setExchangeRate(auctionVO.getExchangeRate());
        payInfo.setForeignInsuredFlag(false);
        payInfo.setShipType(1000);
        payInfo.setTerminalType("ANDROID");
        List<String> ids = new ArrayList<>();
        ids.add(presenter.getOrderId());
        payInfo.setIds(ids);
        payInfo.setPayType(auctionVO.getAuctionPayType());
        // The comparison is made through Integer.equals, so a null pay type matches neither branch
        // instead of throwing.
        if (Integer.valueOf(BalanceSelectDialog.PAY_TYPE_BALANCE).equals(auctionVO.getAuctionPayType())) {
            // canAfford returns a Boolean. Null means there is no answer yet, and then nothing
            // happens; the progress indicator is already dismissed at this point.
            Boolean afford = presenter.canAfford(auctionVO.getCommission());
            if (afford != null) {
                if (afford) {
                    // The commission and the yen balance are truncated to int, as in
                    // startBalancePay.
                    new OrderBalancePayPresenter(new WeakReference<>(this), (int) auctionVO.getCommission(), (int) presenter.getBalanceYen(), payInfo,
                            map -> new RetrofitWrapper.Builder().build().getApi().getYahooPayQueryString(map)) {
                        @Override
                        protected void onPaySuccess(PayResultResponse data) {
                            startActivity(YahooAuctionSuccessActivity.getStartIntent(YahooBalanceActivity.this, presenter.getOrderId()));
                            finish();
                        }
                    }.startPayment();
                }
                else {
                    showBottomToast(getString(R.string.account_no_enough_money));
                }
            }
        }
        else if (Integer.valueOf(BalanceSelectDialog.PAY_TYPE_ALIPAY).equals(auctionVO.getAuctionPayType())) {
            startActivity(YahooWaitPayActivity.createPayIntent(this, payInfo, presenter.getOrderId()));
            finish();
        }
    }

    /**
     * Sends the redraw to the price method for the current mode; an unknown buyType draws nothing.
     */
    private void refreshPayView() {
        if (BUY_TYPE_DIRECT == buyType) {
            updateDirectBuyPrices();
        }
        else if (BUY_TYPE_AUCTION == buyType) {
            updateAuctionPrices();
        }
        else if (BUY_TYPE_ORDER_AUCTION == buyType) {
            updateOrderAuctionPrices();
        }
        else if (BUY_TYPE_ORDER_BALANCE == buyType) {
            updateOrderBalancePrices();
        }
    }

    private void updateHint() {
        // onlyAlipay and tips pick the hint text; agreementRequired is refreshed here with the
        // same formula as in bindCommonViews.
        boolean onlyAlipay = Integer.valueOf(BalanceSelectDialog.PAY_TYPE_ALIPAY).equals(auctionVO.getAuctionPayType());
        agreementRequired = BUY_TYPE_AUCTION == buyType || (BUY_TYPE_ORDER_AUCTION == buyType && 1000 != auctionVO.getAuctionType());
        boolean tips = ((BUY_TYPE_ORDER_AUCTION == buyType && 1000 == auctionVO.getAuctionType()) || BUY_TYPE_DIRECT == buyType);
        // The hint shows for Alipay, for any agreement case, and always for direct buy. If no
        // branch below matches, the previous text stays. Example: direct buy with balance gives
        // tips true and onlyAlipay false, so only bid_failed_tips is shown.
        hintPayType.setVisibility(onlyAlipay || agreementRequired || buyType == BUY_TYPE_DIRECT ? View.VISIBLE : View.GONE);
        if (agreementRequired) {
            hintPayType.setText(getString(R.string.use_jpy_pay_yahoo_tips));
        } else if (onlyAlipay && tips) {
            hintPayType.setText(getString(R.string.curr_alipay_yahoo_hint) + "\n" + getString(R.string.bid_failed_tips));
        } else if (tips){
            hintPayType.setText(getString(R.string.bid_failed_tips));
        }
    }

    /**
     * The banner and title are filled first. The mode then fixes the auction type (1000 for direct
     * buy, 2000 for a bid), and later checks read 1000 as meaning direct buy.
     */
    private void bindCommonViews() {
        AppGlide.createContextGlide(this, auctionVO.getImageUrl()).placeholder(R.drawable.place_holder).error(R.drawable.place_holder).into(productBanner);
        productTitle.setText(auctionVO.getTitle());
        if (BUY_TYPE_DIRECT == buyType) {
            auctionVO.setAuctionType(1000);
            rootDirectBuy.setVisibility(View.VISIBLE);
            ((ViewGroup) titlePayType.getParent()).setVisibility(View.VISIBLE);
        }
        else if (BUY_TYPE_AUCTION == buyType) {
            auctionVO.setAuctionType(2000);
            rootAuction.setVisibility(View.VISIBLE);
            long price = auctionVO.getNetPrice();
            // When the item already has bids, the bid price is requested from the presenter.
            // Otherwise the net price becomes both the starting bid and the extra fee, and the tax
            // is requested for it.
            if (auctionVO.hasBids()) {
                presenter.loadBidPrice(auctionVO.getNetPrice());
            }
            else {
                auctionVO.setBidPrice(price);
                auctionVO.setExtraFee(price);
                presenter.loadTaxFee(price);
            }
            ((ViewGroup) titlePayType.getParent()).setVisibility(View.VISIBLE);
        }
        else if (BUY_TYPE_ORDER_AUCTION == buyType) {
            rootOrderPay.setVisibility(View.VISIBLE);
            ((ViewGroup) titlePayType.getParent()).setVisibility(View.GONE);
        }
        else if (BUY_TYPE_ORDER_BALANCE == buyType) {
            // Order balance payments are always made from the balance, so the pay type is forced
            // before any price is drawn.
            auctionVO.setAuctionPayType(BalanceSelectDialog.PAY_TYPE_BALANCE);
            rootOrderPay.setVisibility(View.VISIBLE);
            ((ViewGroup) titlePayType.getParent()).setVisibility(View.VISIBLE);
        }
        // The labels follow the mode and the auction type. Example: an order auction with type
        // 1000 gets the direct_buy label, pay_type as its title and a pay button.
        buyTypeValue.setText((BUY_TYPE_DIRECT == buyType || 1000 == auctionVO.getAuctionType()) ? R.string.direct_buy : R.string.give_price_auction);
        titlePayType.setText((BUY_TYPE_DIRECT == buyType || BUY_TYPE_ORDER_BALANCE == buyType) ? R.string.select_pay_type : ((BUY_TYPE_AUCTION == buyType) ? R.string.select_auction_and_add_fee_type : ((1000 == auctionVO.getAuctionType()) ? R.string.pay_type : R.string.add_or_append_price_pay_type)));
        pay.setText((BUY_TYPE_DIRECT == buyType || (BUY_TYPE_AUCTION != buyType && (BUY_TYPE_ORDER_BALANCE == buyType || 1000 == auctionVO.getAuctionType()))) == true ? R.string.pay : R.string.give_price_auction);
        // agreementRequired is assigned inside this expression so that refreshPayView, which runs
        // next, sees the current value when it enables the pay button.
        checkRoot.setVisibility((agreementRequired = (BUY_TYPE_AUCTION == buyType || (BUY_TYPE_ORDER_AUCTION == buyType && 1000 != auctionVO.getAuctionType()))) == true ? View.VISIBLE : View.GONE);

        refreshPayView();
    }

    /**
     * Shows a non-empty message and then always closes the screen; showOrderDetail passes null to
     * close without a toast.
     */
    @Override
    public void showMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
        finish();
    }

    @Override
    public void showOrderDetail(YahooOrderDetail data) {
        // A missing order view object ends the screen; otherwise the order is rebuilt as auctionVO
        // and the usual checks run.
        if (data.getYahooOrderVO() != null) {
            auctionVO = new YahooAuctionVO(data.getYahooOrderVO());
            checkOrderState();
        }
        else {
            showMessage(null);
        }
    }

    /**
     * The value received is stored as both the bid price and the extra fee. Tax is requested for
     * it only when excise applies, and the auction prices are redrawn either way.
     */
    @Override
    public void showRemainingTime(long ms) {
        auctionVO.setBidPrice(ms);
        auctionVO.setExtraFee(ms);
        if (auctionVO.isExcise()) {
            presenter.loadTaxFee(ms);
        }
        updateAuctionPrices();
    }

    @Override
    public void showNoData() {
        // Opens the credit verification code screen.
        startActivity(new Intent(this, YahooCreditVerifyCodeActivity.class));
    }

    @Override
    public void showUrl(String data) {
        // Only the exact no-certificate message gets a dialog that leads to identity verification;
        // any other text appears as a bottom toast.
        if (TextUtils.equals(getString(R.string.yahoo_create_order_no_cert), data)) {
            showSingleAlertDialog(getString(R.string.hint), data, getString(R.string.go_identifier), getString(R.string.cancel)
                    , (dialogInterface, i) -> goToIdentifier(dialogInterface, i));
        } else {
            showBottomToast(data);
        }
    }

    @Override
    public void showSpare(YahooSpare spare) {
        // updateOrderBalancePrices reads its amounts from this spare, so the redraw shows the new
        // values.
        auctionVO.setSpare(spare);
        refreshPayView();
    }

    /**
     * Pay-button handler; the order of the branches decides the flow. A credit bid with no order
     * yet runs checkCredit. An existing order id goes to submitPayment. Otherwise a balance
     * payment checks affordability first, and Alipay creates the order.
     */
    @Override
    public void clearView() {
        showProgress(getString(R.string.operating));
        if (BUY_TYPE_AUCTION == buyType && auctionVO.isCredit()) {
            if (TextUtils.isEmpty(presenter.getOrderId())) {
                presenter.checkCredit();
            }
        }
        else if (!TextUtils.isEmpty(presenter.getOrderId())) {
            submitPayment();
        }
        else if (Integer.valueOf(BalanceSelectDialog.PAY_TYPE_BALANCE).equals(auctionVO.getAuctionPayType())) {
            // A null affordability answer leaves the progress indicator showing. False shows the
            // not-enough-money toast, and true opens the password payment with the current yen
            // balance.
            Boolean afford = presenter.canAfford(auctionVO.getCommission());
            if (afford != null) {
                dismissProgress();
                if (afford) {
                    startBalancePay(presenter.getBalanceYen());
                }
                else {
                    showBottomToast(getString(R.string.account_no_enough_money));
                }
            }
        }
        else //创建订单
        if (Integer.valueOf(BalanceSelectDialog.PAY_TYPE_ALIPAY).equals(auctionVO.getAuctionPayType())) {
            presenter.createOrder(auctionVO.buildParamsAsync());
        }
    }

    @Override
    public void updateCountdown(long ms) {
        // The value received is stored as the tax fee, and the bid total is redrawn with it
        // included.
        auctionVO.setTaxFee(ms);
        updateAuctionPrices();
    }

    @Override
    public void showDataError() {
        // Only acts once auctionVO exists; the presenter's JPY rate becomes the exchange rate used
        // for the RMB totals.
        if (null != auctionVO) {
            auctionVO.setExchangeRate(presenter.getJpRate());
            refreshPayView();
        }
    }

    @Override
    public YahooOrderPresenter createPresenter() {
        return new YahooOrderPresenter();
    }

    /**
     * Used by showAlert when credit pays the bid.
     */
    public void openAuctionSuccess() {
        startActivity(YahooAuctionSuccessActivity.getStartIntent(this, presenter.getOrderId()));
        finish();
    }

    @Override
    public long getServerTime() {
        // Returns the total most recently stored by an update method.
        return auctionVO.getTotalAccount();
    }

    @Override
    public void showCreditStatus(CreditStatus data) {
        // Opens the credit screen with no extra argument.
        startActivity(YahooCreditActivity.createIntent(this, null));
    }


    @OnClick({R.id.auction_type, R.id.root_mine_auction_price, R.id.select_pay_type, R.id.pay})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The balance load ends in showBalance, which opens the pay-type dialog with the
            // parsed balance.
            case R.id.select_pay_type:
                showProgress(getString(R.string.operating));
                presenter.loadBalance();
                break;
            case R.id.auction_type:
                // Shows the auction-option dialog (hasFee false, no balance).
                showCreditDialog(false, 0, null);
                break;
            case R.id.root_mine_auction_price:
                // The bid dialog opens only when both the bid price and the extra fee are known
                // and non-zero; otherwise they are requested first.
                if (0 != auctionVO.getBidPrice() && 0 != auctionVO.getExtraFee()) {
                    showPriceDialog();
                }
                else {
                    presenter.loadBidPrice(auctionVO.getNetPrice());
                }
                break;
            case R.id.pay:
                clearView();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and view binding must come before initData, since initData uses the bound
        // toolbar, checkbox and pay button.
        setContentViewWithButterKnife(R.layout.activity_yahoo_balance);
        initData();
    }

    @Override
    public void refreshBalance() {
        showProgress(getString(R.string.operating));
        // Resends the order request with freshly built parameters.
        presenter.createOrder(auctionVO.buildParamsAsync());
    }

    @Override
    public void showAlert(String orderNo, String msg) {
        // Broadcasts the message on RxBus and locks the auction type, bid price and pay type
        // selectors, so the order can no longer be changed.
        Message2 message = new Message2();
        message.text = msg;
        RxBus.getInstance().post(message);
        auctionType.setEnabled(false);
        mineAuctionPrice.setEnabled(false);
        selectPayType.setEnabled(false);
        // Credit goes straight to the success screen. Balance passes the order number to the
        // pending payTask, if there is one. Alipay opens the wait-pay screen for the order number.
        if (auctionVO.isCredit()) {
            openAuctionSuccess();
        }
        else {
            if (Integer.valueOf(BalanceSelectDialog.PAY_TYPE_BALANCE).equals(auctionVO.getAuctionPayType())) {
                if (payTask != null) {
                    payTask.payOrder(orderNo);
                }
            }
            else if (Integer.valueOf(BalanceSelectDialog.PAY_TYPE_ALIPAY).equals(auctionVO.getAuctionPayType())) {
                startActivity(YahooWaitPayActivity.createIntentWithQuery(this, orderNo));
                finish();
            }
        }
    }

    @Override
    public void showDetailLink(String link, String msg) {
        showBottomToast(link);
    }

    @Override
    protected boolean isStatusBarOverridden() {
        // Returning true tells the base class that this screen sets the status bar itself, as
        // initData does.
        return true;
    }

    /**
     * The Alipay event text goes in its tip; none hides the tip.
     */
    @Override
    public void showPayMessage(String message) {
        alipayEventTipTv.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        alipayEventTipTv.setText(message);
    }

    @Override
    public void showPayInfo(YahooPayInfoResponse payInfo) {
        // The pay types are fixed on this screen (balance, credit, Alipay); it asks for no list.
    }

    //显示竞拍支付类型弹窗
    private void showCreditDialog(boolean hasFee, double yen, CreditStatus creditStatus) {
        // Stored for the listener's onOpenCredit. The dialog is created once, so the
        // agreementRequired value passed to it is the one current at creation time.
        latestCreditStatus = creditStatus;
        if (null == creditDialog) {
            creditDialog = new BalanceSelectDialog(this, new BalanceSelectDialog.PaymentSelectListener() {
                @Override
                public void onPayTypeSelected(int type) {
                    // Listener callbacks write the choice into auctionVO and redraw, so the total
                    // and labels follow the selection.
                    auctionVO.setAuctionType(type);
                    refreshPayView();
                }

                @Override
                public void onBalanceSelected(Integer code, boolean credit) {
                    auctionVO.setAuctionPayType(code);
                    auctionVO.setCredit(credit);
                    refreshPayView();
                }

                @Override
                public void onOpenCredit() {
                    showProgress(getString(R.string.operating));
                    presenter.validateCanOpenCredit(latestCreditStatus);
                }
            }, agreementRequired);
        }

        // Direct buy with a fee shows pay options without credit. An auction bid shows pay options
        // with its credit flag when hasFee is true, or auction options based on remaining time and
        // type otherwise. Order balance shows pay options with no credit status. Other
        // combinations show nothing.
        if (BUY_TYPE_DIRECT == buyType && hasFee) {
            creditDialog.showPaymentOptions(auctionVO.getAuctionPayType(), false, creditStatus, yen, auctionVO.getCommission(), true);
        }
        else if (BUY_TYPE_AUCTION == buyType) {
            if (hasFee) {
                creditDialog.showPaymentOptions(auctionVO.getAuctionPayType(), auctionVO.isCredit(), creditStatus, yen, auctionVO.getCommission(), false);
            }
            else {
                creditDialog.showAuctionOptions(auctionVO.getRemainTime(), auctionVO.getAuctionType());
            }
        }
        else if (BUY_TYPE_ORDER_BALANCE == buyType) {
            creditDialog.showPaymentOptions(auctionVO.getAuctionPayType(), false, null, yen, auctionVO.getCommission(), true);
        }
    }

    //显示竞拍价格弹窗
    private void showPriceDialog() {
        if (null == priceDialog) {
            // Confirming a bid stores it, redraws, checks the credit limit, and requests tax for
            // the new price when excise applies.
            priceDialog = new BidInputDialog(this, new BidInputDialog.BidConfirmListener() {
                @Override
                public void onConfirm(long price) {
                    auctionVO.setBidPrice(price);
                    updateAuctionPrices();
                    applyCreditPrice();
                    if (auctionVO.isExcise()) {
                        presenter.loadTaxFee(price);
                    }
                }
            });
        }

        // setUp runs only while the dialog is hidden, so a second tap does not reset a dialog that
        // is already open.
        if (!priceDialog.isShowing()) {

            priceDialog.setUp(auctionVO.getBidPrice(), auctionVO, auctionVO.getExtraFee());
        }
    }

    //更新竟拍价格界面
    private void updateAuctionPrices() {
        // Integer division by 60. Example: remainTime 1860 gives 31, which allows bidding; 1800
        // gives 30, which does not.
        boolean auctionCanBid = auctionVO.getRemainTime() / 60 > 30;
        // Type 2100 is kept only while bidding is allowed; every other case, including other
        // types, becomes 2000.
        auctionVO.setAuctionType((2100 != auctionVO.getAuctionType() || !auctionCanBid) ? 2000 : 2100);
        auctionType.setText(auctionVO.getAuctionTypeName());
        mineAuctionPrice.setText((0 == auctionVO.getBidPrice()) ? getString(R.string.give_a_price_plz) : (auctionVO.getBidPrice() + getString(R.string.caps_jp)));
        ((ViewGroup) taxesAuction.getParent()).setVisibility((0 != auctionVO.getBidPrice() && auctionVO.isExcise()) ? View.VISIBLE : View.GONE);
        long tax = 0;
        // Tax counts only when there is a bid, excise applies and the tax fee is non-zero; tax is
        // assigned inside the condition.
        if (0 != auctionVO.getBidPrice() && auctionVO.isExcise() && 0 != (tax = auctionVO.getTaxFee())) {
            taxesAuction.setText(MessageFormat.format("{0}{1}", tax, getString(R.string.caps_jp)));
        }
        // Example: a bid of 5000 with tax 500 gives a total of 5500 yen. That total becomes both
        // totalAccount and commission, and the commission is the amount later charged.
        long totalYen = auctionVO.getBidPrice() + tax;
        ((ViewGroup) minePriceValue.getParent()).setVisibility(View.VISIBLE);
        minePriceValue.setText((0 == totalYen) ? getString(R.string.give_a_price_plz) : (totalYen + getString(R.string.caps_jp)));
        selectPayType.setText(auctionVO.getPayTypeName());
        totalPrice.setText(Html.fromHtml((totalYen == 0) ? getString(R.string.give_a_price_plz) : String.format(getString(R.string.color_different_str_premium), getString(R.string.total_dot), "#FF6868", String.valueOf(totalYen), getString(R.string.caps_jp))));
        auctionVO.setTotalAccount(totalYen);
        auctionVO.setCommission(totalYen);
        ((ViewGroup) valueNowPrice.getParent()).setVisibility(View.VISIBLE);
        valueNowPrice.setText(MessageFormat.format("{0}{1}", String.valueOf(auctionVO.getOrgPrice()), getString(R.string.caps_jp)));
        // canPay is assigned inside the expression: a zero total disables paying no matter what
        // the checkbox shows.
        pay.setEnabled((canPay = (0 != totalYen)) && (!agreementRequired || checkBox.isChecked()));
        pay.setText((0 != totalYen) ? R.string.give_price_auction : R.string.give_a_price_plz);
        updateHint();
    }

    //更新直接购买价格界面
    private void updateDirectBuyPrices() {
        ((ViewGroup) minePriceValue.getParent()).setVisibility(View.GONE);
        // japanPrice is the amount charged, while the product line shows it without the fixed tax.
        // Example: japanPrice 11000 with fixTaxFee 1000 shows 10000 plus a tax row of 1000.
        int salePrice = auctionVO.getJapanPrice();
        double commission = auctionVO.getChinaPrice();
        priceProduct.setText(MessageFormat.format("{0}{1}", auctionVO.getJapanPrice() - auctionVO.getFixTaxFee(), getString(R.string.caps_jp)));
        ((ViewGroup) taxesDirect.getParent()).setVisibility((0 != auctionVO.getFixTaxFee()) ? View.VISIBLE : View.GONE);
        taxesDirect.setText((0 != auctionVO.getFixTaxFee()) ? MessageFormat.format("{0}{1}", auctionVO.getFixTaxFee(), getString(R.string.caps_jp)) : "");
        int seckillFee = (int) auctionVO.getHandlingPrice();
        // The handling fee is converted and rounded up. Example: 300 yen at rate 0.05 gives 15.
        int seckillYuan = (int) Math.ceil(seckillFee * auctionVO.getExchangeRate());
        seckillProduct.setText(MessageFormat.format("{0}{1}", seckillFee, getString(R.string.caps_jp)));
        selectPayType.setText(auctionVO.getPayTypeName());
        // updateHint runs before the pay button is enabled, so the agreementRequired check below
        // uses the current value.
        updateHint();
        auctionVO.setTotalAccount(salePrice);
        // A balance payment shows salePrice plus the fee in yen. Other pay types show chinaPrice
        // plus the converted fee in RMB; the stored commission is always the yen sum.
        auctionVO.setCommission(salePrice + seckillFee);
        totalPrice.setText(Html.fromHtml(String.format(getString(R.string.color_different_str_premium), getString(R.string.total_dot), "#FF6868"
                , Integer.valueOf(BalanceSelectDialog.PAY_TYPE_BALANCE).equals(auctionVO.getAuctionPayType()) ? String.valueOf(salePrice + seckillFee) : ABTextUtil.formatPriceWithoutZero(String.valueOf(commission + seckillYuan)), auctionVO.getCurrencyUnit())));
        pay.setEnabled((canPay = true) && (!agreementRequired || checkBox.isChecked()));
        pay.setText(R.string.pay);
    }

    //更新拍卖待付金额
    private void updateOrderAuctionPrices() {
        // Auction type 1000 is treated as a direct purchase here: the auction-type row is hidden
        // and the handling fee is counted.
        rootOrderAuctionPayType.setVisibility((1000 == auctionVO.getAuctionType()) ? View.GONE : View.VISIBLE);
        orderPayAuctionType.setText(auctionVO.getAuctionTypeName());  //竟拍方式
        int japanPrice = auctionVO.getJapanPrice();
        titleAuctionTitlePay.setText((1000 == auctionVO.getAuctionType()) ? R.string.product_price_dot : R.string.mine_auction_auction_price);
        orderPayMyAuctionBid.setText(MessageFormat.format("{0}{1}", japanPrice - auctionVO.getBidPriceTax(), getString(R.string.caps_jp)));  //   竟拍信息
        ((ViewGroup) orderPayTaxesJp.getParent()).setVisibility((auctionVO.isExcise()) ? View.VISIBLE : View.GONE);  //关税信息
        if (auctionVO.isExcise()) {
            orderPayTaxesJp.setText(MessageFormat.format("{0}{1}", auctionVO.getBidPriceTax(), getString(R.string.caps_jp)));
        }
        // Other auction types add no handling fee and show the get_auction_calculate text instead.
        int handlingPrice = (1000 == auctionVO.getAuctionType()) ? ((int) auctionVO.getHandlingPrice()) : 0;
        orderPaySeckillProduct.setText((1000 == auctionVO.getAuctionType()) ? handlingPrice + getString(R.string.caps_jp) : getString(R.string.get_auction_calculate));  //商品手续费信息
        orderPayBottomPayTypeRoot.setVisibility(View.VISIBLE);   //显示付款方式
        orderPayBottomPayTypeTitle.setText((1000 == auctionVO.getAuctionType()) ? R.string.pay_type_colon : R.string.add_or_append_price_pay_type);
        orderPayBottomPayType.setText(auctionVO.getPayTypeName());   //支付方式——下方
        auctionVO.setTotalAccount(japanPrice);
        // Example: japanPrice 10000 with handling fee 500 gives 10500 yen; at rate 0.05 a
        // non-balance payment shows ceil(525) = 525.
        auctionVO.setCommission(japanPrice + handlingPrice);
        totalPrice.setText(Html.fromHtml(String.format(getString(R.string.color_different_str_premium), getString(R.string.total_dot), "#FF6868"
                , Integer.valueOf(BalanceSelectDialog.PAY_TYPE_BALANCE).equals(auctionVO.getAuctionPayType()) ? String.valueOf(auctionVO.getCommission()) : ABTextUtil.formatPriceWithoutZero(String.valueOf((int) Math.ceil(auctionVO.getCommission() * auctionVO.getExchangeRate())))
                , auctionVO.getCurrencyUnit())));  //总金额
        updateHint();
        pay.setEnabled((canPay = true) && (!agreementRequired || checkBox.isChecked()));
        pay.setText((1000 == auctionVO.getAuctionType()) ? R.string.pay : R.string.give_price_auction);
    }

    //更新结算界面的价格
    private void updateOrderBalancePrices() {
        // Every amount after the bid line comes from the spare filled in by showSpare.
        rootOrderAuctionPayType.setVisibility(View.VISIBLE);
        orderPayAuctionType.setText(auctionVO.getAuctionTypeName());  //竟拍方式
        titleAuctionTitlePay.setText(R.string.mine_auction_auction_price);
        orderPayMyAuctionBid.setText(MessageFormat.format("{0}{1}", auctionVO.getBidPrice() - auctionVO.getBidPriceTax(), getString(R.string.caps_jp)));  //   竟拍信息

        ((ViewGroup) orderPayTaxesJp.getParent()).setVisibility((auctionVO.isExcise()) ? View.VISIBLE : View.GONE);  //关税信息
        ((ViewGroup) orderPayActualBidTaxes.getParent()).setVisibility((auctionVO.isExcise()) ? View.VISIBLE : View.GONE);  //实际支付关税
        if (auctionVO.isExcise()) {
            orderPayTaxesJp.setText(MessageFormat.format("{0}{1}", auctionVO.getBidPriceTax(), getString(R.string.caps_jp)));
            orderPayActualBidTaxes.setText(MessageFormat.format("{0}{1}", auctionVO.getSpare().getWinPriceTax(), getString(R.string.caps_jp)));
        }
        // Exactly one of the credit or balance waiting-pay titles is visible.
        orderPayWaitPayTitleCreditAcution.setVisibility(auctionVO.isCredit() ? View.VISIBLE : View.GONE);
        orderPayWaitPayTitleBalanceAcution.setVisibility(auctionVO.isCredit() ? View.GONE : View.VISIBLE);

        ((ViewGroup) orderPayActualBidFee.getParent()).setVisibility(View.VISIBLE);
        orderPayActualBidFee.setText(MessageFormat.format("{0}{1}", auctionVO.getSpare().getWinPrice() - auctionVO.getSpare().getWinPriceTax(), getString(R.string.caps_jp)));

        ((ViewGroup) orderPayReturnedFee.getParent()).setVisibility((null != auctionVO.getSpare() && 0 != auctionVO.getSpare().getDifferencePrice()) ? View.VISIBLE : View.GONE);
        orderPayReturnedFee.setText(MessageFormat.format("{0}{1}", auctionVO.getSpare().getDifferencePrice(), getString(R.string.caps_jp)));

        orderPaySeckillProduct.setText(MessageFormat.format("{0}{1}", String.valueOf(auctionVO.getSpare().getHandlingPrice()), getString(R.string.caps_jp)));  //商品手续费信息

        ((ViewGroup) orderPayTimeOutFee.getParent()).setVisibility((null != auctionVO.getSpare() && 0 != auctionVO.getSpare().getBreachPrice()) ? View.VISIBLE : View.GONE);
        orderPayTimeOutFee.setText(MessageFormat.format("{0}{1}", auctionVO.getSpare().getBreachPrice(), getString(R.string.caps_jp)));

        // The spare's total pay price, truncated to int, becomes both the total and the charged
        // commission.
        auctionVO.setTotalAccount((int) auctionVO.getSpare().getTotalPayPrice());
        auctionVO.setCommission((int) auctionVO.getSpare().getTotalPayPrice());
        selectPayType.setText(auctionVO.getPayTypeName());
        // A balance payment shows the yen total; other pay types show it converted with the
        // exchange rate and rounded up.
        totalPrice.setText(Html.fromHtml(String.format(getString(R.string.color_different_str_premium), getString(R.string.total_dot), "#FF6868"
                , Integer.valueOf(BalanceSelectDialog.PAY_TYPE_BALANCE).equals(auctionVO.getAuctionPayType()) ? String.valueOf((int) auctionVO.getSpare().getTotalPayPrice()) : ABTextUtil.formatPriceWithoutZero(String.valueOf((int) Math.ceil(auctionVO.getSpare().getTotalPayPrice() * auctionVO.getExchangeRate())))
                , auctionVO.getCurrencyUnit())));

        updateHint();
        pay.setText(R.string.pay);
        pay.setEnabled((canPay = true) && (!agreementRequired || checkBox.isChecked()));
    }

    @Override
    public void showBalance(AccountBalanceResponse accountInfo, CreditStatus data) {
        // If the JPY balance text cannot be parsed, yen stays 0 and the dialog still opens with
        // that value.
        double yen = 0;
        try {
            yen = Double.parseDouble(accountInfo.getJpyBalance());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        showCreditDialog(true, yen, data);
    }
}
