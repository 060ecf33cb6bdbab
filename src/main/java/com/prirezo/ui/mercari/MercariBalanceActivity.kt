/*
 * Runs a checkout screen that pays for an item, either from a product detail or from an existing
 * consult order, depending on which intent extra is present. onCreate copies the source data into
 * one shared MercariOrderPayDTO. initView then lays out prices and fees by order type: 0, 1 and 3
 * pay the item price, while 2 and 4 pay a fee and carry a consult note. Presenter replies for
 * balance, coins and exchange rate update fields that the later pay steps read. Pressing pay runs
 * onCommitClick, then startPay picks balance, Alipay or card; each route completes the request and
 * submits it. onCreateAndPayOrderSuccess finishes the chosen route, and balance payments go
 * through one OrderBalancePay that calls back into createOrder.
 */
package com.prirezo.ui.mercari

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.imageview.ShapeableImageView
import com.prirezo.R
import com.prirezo.payment.PayTypeFactory
import com.prirezo.payment.account.OrderBalancePay
import com.prirezo.ui.customviews.LinkMovementEx
import com.prirezo.ui.customviews.pay.PayTypeView
import com.prirezo.ui.home.dialog.CoinDeductSelectDialog
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity
import com.prirezo.ui.webview.WebCommonActivity
import com.prirezo.util.KeyboardHeightObserver
import com.prirezo.util.MasaTextUtil
import com.prirezo.util.PriceCalculator
import com.prirezo.util.TransitionUtils
import com.prirezo.util.ViewClickUtils
import com.prirezo.util.upload.ColorResolver
import com.wangjie.androidbucket.utils.ABTextUtil
import valrovik.com.provider.constants.Constants
import valrovik.com.provider.http.cookie.GlideApp
import valrovik.com.provider.http.cookie.GlideRequests
import valrovik.com.provider.http.response.CoinPayDTO
import valrovik.com.provider.http.response.PayResultResponse
import valrovik.com.provider.http.response.SiteDetailArticlePriceModal
import valrovik.com.provider.http.response.SiteDetailResult
import valrovik.com.provider.model.MercariConsultOrdersResponse
import valrovik.com.provider.model.MercariOrderPayDTO
import valrovik.com.provider.repository.AreaFunctions
import java.lang.ref.WeakReference
import kotlin.math.ceil

/**
 * Implements CreateOrderCallback because OrderBalancePay is built with this activity as its
 * callback and hands the entered password to createOrder.
 */
class MercariBalanceActivity :
    SwipeBackBaseActivity<MercariBalancePresenter>(),
    MercariBalanceViewer, OrderBalancePay.CreateOrderCallback {

    /**
     * Intent extra keys. onCreate reads PRODUCT with getParcelableExtra, ORDER with
     * getSerializableExtra and the order type with getIntExtra defaulting to -1, so callers must
     * use these builders.
     */
    companion object {
        private val PRODUCT = "product"

        private val ORDER = "order"

        private val MERCARI_ORDER_TYPE = "mercari_order_type"

        /**
         * Builds the product-detail entry: onCreate fills the request from this product when the
         * order type is not 3 or 4.
         */
        @JvmStatic
        fun newIntent(context: Context, product: SiteDetailResult, mercariOrderType: Int): Intent {
            val intent = Intent(context, MercariBalanceActivity::class.java)
            intent.putExtra(PRODUCT, product)
            intent.putExtra(MERCARI_ORDER_TYPE, mercariOrderType)
            return intent
        }

        /**
         * Builds the consult-order entry: onCreate fills the request from this order, by its id,
         * only when the order type is 3 or 4.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            order: MercariConsultOrdersResponse,
            mercariOrderType: Int
        ): Intent {
            val intent = Intent(context, MercariBalanceActivity::class.java)
            intent.putExtra(ORDER, order)
            intent.putExtra(MERCARI_ORDER_TYPE, mercariOrderType)
            return intent
        }
    }

    override fun createPresenter(): MercariBalancePresenter {
        return MercariBalancePresenter()
    }

    override fun shouldHideKeyboardOnTouch(): Boolean {
        return true
    }

    /**
     * Every view below is looked up lazily on first use, and lazy caches that first result, so
     * none may be touched before setContentViewWithButterKnife runs in onCreate.
     */
    private val commonToolbar by lazy {
        findViewById<Toolbar>(R.id.common_toolbar)
    }
    private val productImage by lazy {
        findViewById<ShapeableImageView>(R.id.product_image)
    }
    private val productTitle by lazy {
        findViewById<TextView>(R.id.product_title)
    }
    private val productPrice by lazy {
        findViewById<TextView>(R.id.product_price)
    }
    /**
     * Shows either the total price or the serve fee; initView writes it first, and refreshPayUI
     * overwrites it whenever the pay type or coin choice changes.
     */
    private val totalFeeTv by lazy {
        findViewById<TextView>(R.id.activity_pay_carriage_total_fee_tv)
    }
    private val forbidTips by lazy {
        findViewById<TextView>(R.id.forbid_tips)
    }
    private val priceTotalTip by lazy {
        findViewById<TextView>(R.id.total_price_tip)
    }
    /**
     * Visible only for order types 0, 1 and 3, where the item price is paid directly.
     */
    private val directPayRoot by lazy {
        findViewById<LinearLayout>(R.id.direct_pay_root)
    }
    private val directPayTipRoot by lazy {
        findViewById<LinearLayout>(R.id.direct_pay_tip_root)
    }
    /**
     * Visible only for order types 2 and 4, which hold the consult note that gates the pay button.
     */
    private val productConsultRoot by lazy {
        findViewById<ConstraintLayout>(R.id.product_consult_root)
    }
    private val mercariOrderIdTv by lazy {
        findViewById<TextView>(R.id.mercari_order_id_tv)
    }
    private val consultProduct by lazy {
        findViewById<TextView>(R.id.consult_product_title_top)
    }
    private val consultProductImage by lazy {
        findViewById<ShapeableImageView>(R.id.consult_product_image)
    }
    private val consultProductTitle by lazy {
        findViewById<TextView>(R.id.consult_product_title)
    }
    private val inputConsultContent by lazy {
        findViewById<EditText>(R.id.input_consult_content)
    }
    /**
     * Enabled state comes from notifyPayButtonEnabled; clicks go through onCommitClick.
     */
    private val payButton by lazy {
        findViewById<AppCompatButton>(R.id.activity_pay_carriage_pay_btn)
    }
    /**
     * Shown only when checkPayTypeInChina finds Alipay usable and lists it.
     */
    private val payInRmbTips by lazy {
        findViewById<TextView>(R.id.pay_in_rmb_tips)
    }
    private val mercariOrderStatusTv by lazy {
        findViewById<TextView>(R.id.mercari_order_status_tv)
    }
    private val serveFeeReduceTv by lazy {
        findViewById<TextView>(R.id.already_reduce_serve_fee)
    }
    private val scrollRoot by lazy {
        findViewById<NestedScrollView>(R.id.mercari_balance_scroll_root)
    }
    private val bottomRoot by lazy {
        findViewById<LinearLayout>(R.id.mercari_balance_bottom_root)
    }
    private val ruleTextTv by lazy {
        findViewById<TextView>(R.id.leave_notes_rules_tv)
    }
    /**
     * Shown for order types 0, 1 and 3; its checkbox must then be ticked before onCommitClick lets
     * a payment start.
     */
    private val needToKnowRl by lazy {
        findViewById<LinearLayout>(R.id.mercari_balance_need_to_know_ll)
    }
    private val bottomTipText by lazy {
        findViewById<TextView>(R.id.mercari_balance_bottom_tip)
    }
    private val needToKnowConfrimCB by lazy {
        findViewById<AppCompatCheckBox>(R.id.mercari_balance_need_to_know_check_cb)
    }
    private val tipContentTextView by lazy {
        findViewById<TextView>(R.id.mercari_balance_need_to_know_content_tv)
    }
    private val needToKnowContentTipFl by lazy {
        findViewById<FrameLayout>(R.id.web_container)
    }
    /**
     * Shown together with the consult section for order types 2 and 4.
     */
    private val mercariRiskTips by lazy {
        findViewById<LinearLayout>(R.id.mercari_balance_bottom_rist_tips)
    }
    /**
     * Its currentPayType decides the branch in startPay and again in onCreateAndPayOrderSuccess,
     * so the selection must not change between submit and reply.
     */
    private val payTypeView: PayTypeView by lazy {
        findViewById<PayTypeView>(R.id.pay_type_view)
    }
    private val tvProductPrice by lazy {
        findViewById<TextView>(R.id.tv_product_price)
    }
    /**
     * Shown only when the coin info from getCoinPaySuccess has useFlag set.
     */
    private val rlUseCoinRoot by lazy {
        findViewById<RelativeLayout>(R.id.rl_use_coin_root)
    }
    private val tvCoinConvertTips by lazy {
        findViewById<TextView>(R.id.tv_coin_convert_tips)
    }
    /**
     * Opens the coin dialog; getCoinPaySuccess disables it when the allowed or owned coins fall
     * below the minimum.
     */
    private val tvSelectUseCoin by lazy {
        findViewById<TextView>(R.id.tv_select_use_coin)
    }
    /**
     * Item total minus chosen coins, recomputed in getCoinPaySuccess and after each dialog
     * confirm.
     */
    private val tvTotalProductPrice by lazy {
        findViewById<TextView>(R.id.tv_total_product_price)
    }
    private val tvTotalDeduction by lazy {
        findViewById<TextView>(R.id.tv_total_deduction)
    }

    private lateinit var richText: WebView
    /**
     * True only for order types 0, 1 and 3, set in onCreate; it makes the confirmation checkbox
     * mandatory.
     */
    private var isNeedToCheck = false

    /**
     * Glide requests tied to this activity, used for both product image views.
     */
    private val requestManager: GlideRequests by lazy {
        GlideApp.with(this)
    }
    /**
     * Built on the first coin click with the coin info of that moment and reused afterwards; its
     * confirm listener is replaced on each click.
     */
    private var coinDeductDialog: CoinDeductSelectDialog? = null
    /**
     * Null until getCoinPaySuccess runs, and onCoinDeductClick does nothing while it is null.
     */
    private var coinPayDTO: CoinPayDTO? = null
    /**
     * Coins chosen in the dialog, subtracted one for one from the yen price in balancePayAmount,
     * refreshPayUI and the displayed totals, and sent as useCoin; values of zero or below are sent
     * as 0.
     */
    private var selectUseCoin = 0

    /**
     * Re-evaluates the pay button after every edit of the consult note; only afterTextChanged
     * acts.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            notifyPayButtonEnabled()
        }
    }

    /**
     * At most one of these is expected; with neither present, onCreate closes the screen.
     */
    private var product: SiteDetailResult? = null
    private var order: MercariConsultOrdersResponse? = null
    /**
     * For a product it is the total yen price plus addFeeJPY; for an order it is totalPriceJPY
     * minus consultFee, e.g. 6000 - 500 = 5500.
     */
    private var jpyPrice = 0
    /**
     * Comes from the product's yuan total, or from getRateSuccess for order type 3; any nonzero
     * value lets canUseAlyPay allow Alipay.
     */
    private var rmbPrice = 0
    /**
     * Whole-yen balance parsed in showAccountLeft; payInBalance compares it with balancePayAmount.
     */
    private var jpyBalance = 0
    /**
     * One request object shared by every step: onCreate fills the item fields, and each pay method
     * writes msk, payType, content and useCoin just before submitting, so a retry overwrites the
     * previous attempt's values.
     */
    private val requests = MercariOrderPayDTO()

    /**
     * Handles card payments after the order is created; its listener, set in onCreate, opens the
     * success screen or drops the progress dialog.
     */
    private lateinit var payFactory: PayTypeFactory

    /**
     * Each pay-type tap runs refreshPayType, which redraws totals and may narrow the list of
     * offered types.
     */
    private val onItemSelectListener = object : PayTypeView.OnPayTypeSelectListener {
        override fun onPayTypeSelected(payType: Int) {
            refreshPayType(payType)
        }
    }

    /**
     * At most one balance payment is active; createBalanceOrder cancels the old one before
     * replacing it, and onCreateAndPayOrderSuccess feeds it the trade number.
     */
    var orderBalancePay: OrderBalancePay? = null

    /**
     * Prices of the first product spec; when it is null, every price read from it falls back to 0.
     */
    private var priceModal: SiteDetailArticlePriceModal? = null

    /**
     * Added to the product's yen price and used as the order type 2 serve fee.
     */
    private var addFeeJPY = 0

    private var isAddFee = false

    /**
     * Reads the extras, fills the request, builds the layout for the order type, then asks the
     * presenter for balance, coin and Alipay info, whose replies arrive through the viewer
     * callbacks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithButterKnife(R.layout.activity_mercari_balance)
        // Card payments end here: a failure only drops the progress dialog, while success opens
        // the success screen and closes this one.
        payFactory = PayTypeFactory(this).apply {
            setOnPayListener(object : PayTypeFactory.OnPayListener {
                override fun onFailed(vararg args: Any?) {
                    this@MercariBalanceActivity.dismissProgress()
                }

                override fun onSuccess(vararg args: Any?) {
                    // The trade number is taken only when the first argument is a
                    // PayResultResponse; with no arguments, or another type, an empty string is
                    // passed on.
                    val tradeNo = if (args.isNotEmpty() && args.first() is PayResultResponse) {
                        (args.first() as PayResultResponse).tradeNo
                    } else {
                        ""
                    }
                    startActivity(
                        MercariAuctionSuccessActivity.newIntent(
                            this@MercariBalanceActivity,
                            null,
                            requests.mercariOrderType,
                            tradeNo
                        )
                    )
                    this@MercariBalanceActivity.finish()
                }
            })
        }
        payTypeView.let {
            it.setTitleText(getString(R.string.select_pay_type))
            it.setOnItemSelectListener(onItemSelectListener)
        }
        // The product comes from a Parcelable extra and the order from a Serializable one,
        // matching how the two newIntent builders store them.
        product = intent.getParcelableExtra(PRODUCT)
        order = intent.getSerializableExtra(ORDER) as MercariConsultOrdersResponse?
        if (product == null && order == null) {
            finish()
        }
        // Only the first spec's price data is used; a product without specs leaves priceModal
        // null.
        product?.let {
            priceModal =
                it.productInfo?.productSpecs?.firstOrNull()?.articlePriceModal
        }
        // Order types 3 and 4 are always filled from the order (by id) and every other type from
        // the product; a mismatched extra leaves the request's item fields unset.
        if (intent.getIntExtra(MERCARI_ORDER_TYPE, -1) != 3
            && intent.getIntExtra(MERCARI_ORDER_TYPE, -1) != 4
        ) {
            product?.let {
                // The rate defaults to 0.0 here and is replaced only by getRateSuccess.
                requests.exchangeRate = priceModal?.exchangeRate?.toDouble() ?: 0.0
                requests.handlingFee = priceModal?.handlingFee?.japanPrice ?: 0
                requests.mercariOrderType =
                    intent.getIntExtra(MERCARI_ORDER_TYPE, -1)
                // -1 is the getIntExtra default, meaning the caller passed no order type.
                if (requests.mercariOrderType == -1) {
                    finish()
                }
                // The image URL, title, product URL and seller URL are sent Base64-encoded with
                // NO_WRAP, so the encoded text carries no line breaks.
                requests.productImgUrl = Base64.encodeToString(
                    it.productInfo?.detailImgList?.firstOrNull()?.imageUrl?.toByteArray(),
                    Base64.NO_WRAP
                )
                requests.productName = Base64.encodeToString(
                    it.productInfo?.title?.toByteArray(), Base64.NO_WRAP
                )
                requests.productPrice = priceModal?.price?.japanPrice ?: 0
                requests.productUrl = Base64.encodeToString(
                    it.productInfo?.orgUrl?.toByteArray(),
                    Base64.NO_WRAP
                )
                requests.sellerId = it.merchantInfo?.merchantCode ?: ""
                requests.sellerName = it.merchantInfo?.merchantName ?: ""
                requests.sellerUrl = Base64.encodeToString(
                    it.merchantInfo?.merchantUrl?.toByteArray(), Base64.NO_WRAP
                )
                requests.shipCharge = priceModal?.shipCharge?.japanPrice ?: 0
                requests.shipType = 1000
                requests.sortId = it.productInfo?.sortId ?: 0
                requests.spid =
                    it.productInfo?.productSpecs?.firstOrNull()?.spid ?: ""
            }
        } else {
            order?.let {
                requests.exchangeRate
                requests.foreignInsuredFlag = false
                // Clearing first keeps exactly one id in the list, that of this order.
                requests.ids.clear()
                requests.ids.add(it.id.toString())
                requests.shipType = 1000
                requests.mercariOrderType =
                    intent.getIntExtra(MERCARI_ORDER_TYPE, -1)
            }
        }
        // initView branches on requests.mercariOrderType, so it must run after the request has
        // been filled above.
        initView()
        // Only order types 0, 1 and 3 show the confirmation row and its linked text; every other
        // type hides it and skips the checkbox requirement.
        if (intent.getIntExtra(MERCARI_ORDER_TYPE, -1) != 0
            && intent.getIntExtra(MERCARI_ORDER_TYPE, -1) != 1
            && intent.getIntExtra(MERCARI_ORDER_TYPE, -1) != 3
        ) {
            isNeedToCheck = false
            needToKnowRl.visibility = View.GONE
            bottomTipText.text = getString(R.string.mercari_selector_pay_tips)
        } else {
            isNeedToCheck = true
            needToKnowRl.visibility = View.VISIBLE
            bottomTipText.text = getString(R.string.mercari_pay_tips)
            initMercariBuyIntroduction()
        }
        // The Alipay event message is requested only through the setChina block of AreaFunctions;
        // its text lands in onGetAlipayEventMessage.
        AreaFunctions.Builder().setChina {
            presenter.loadAliPayEventMessage()
        }.build().invoke()
        // Replies arrive in showAccountLeft and getCoinPaySuccess, which fill jpyBalance and
        // coinPayDTO for the later pay steps.
        presenter.getAccountBalance()
        presenter.loadCoinPay()
    }

    /**
     * Sets up the toolbar and title, fills either the consult section (types 2 and 4) or the
     * direct-pay section (types 0, 1 and 3) from whichever source is present, and wires the pay
     * and coin clicks.
     */
    private fun initView() {
        commonToolbar.let {
            it.navigationIcon = ContextCompat.getDrawable(this, R.drawable.icon_back_black)
            it.setBackgroundColor(Color.WHITE)
            it.setNavigationOnClickListener {
                finishActivity()
            }
        }
        // Types 2 and 4 use the consult_to_buy title; every other type, including -1, uses
        // order_paid.
        title =
            getString(
                if (requests.mercariOrderType != 2 && requests.mercariOrderType != 4) {
                    R.string.order_paid
                } else {
                    R.string.consult_to_buy
                }
            )
        // Shows the not-yet-generated placeholder; the order branches below replace it with the
        // real id.
        mercariOrderIdTv.text = String.format(
            getString(R.string.mercari_order_id_with_string),
            getString(R.string.mercari_order_id_wait_gen)
        )
        when (requests.mercariOrderType) {
            // orders that carry a consult note
            2, 4 -> {
                // Disabled until a note is typed; notifyPayButtonEnabled at the end of this branch
                // applies the rule.
                payButton.isEnabled = false
                payButton.text = getString(R.string.commit_and_pay)
                directPayRoot.visibility = View.GONE
                directPayTipRoot.visibility = View.GONE
                productConsultRoot.visibility = View.VISIBLE
                mercariRiskTips.visibility = View.VISIBLE
                ruleTextTv.text =
                    HtmlCompat.fromHtml(getString(R.string.mercari_leave_notes_rule), 0)
                product?.let {
                    requestManager.load(it.productInfo?.detailImgList?.firstOrNull()?.imageUrl)
                        .into(consultProductImage)
                    consultProductTitle.text = it.productInfo?.title
                    val serveFeeText = String.format(
                        getString(R.string.mercari_serve_fee_in_jpy_with_string),
                        addFeeJPY
                    )
                    // Colours the amount plus the one character before it, which assumes the
                    // amount ends the string; with addFeeJPY 0, the last 2 characters are
                    // coloured.
                    totalFeeTv.text = setStringColorSpan(
                        ContextCompat.getColor(context, R.color._ff6868),
                        serveFeeText.length - addFeeJPY.toString().length - 1,
                        serveFeeText.length,
                        serveFeeText
                    )
                }
                // An existing consult order prefills its note and id, and requests the exchange
                // rate through the setChina block.
                order?.let {
                    AreaFunctions.Builder().setChina {
                        presenter.loadExchangeRate()
                    }.build().invoke()
                    requestManager.load(it.productImgUrl).into(consultProductImage)
                    inputConsultContent.setText(it.content)
                    consultProductTitle.text = it.productName
                    val serveFeeText = String.format(
                        getString(R.string.mercari_serve_fee_in_jpy_with_string),
                        it.consultFee
                    )
                    totalFeeTv.text = setStringColorSpan(
                        ContextCompat.getColor(context, R.color._ff6868),
                        serveFeeText.length - it.consultFee.toString().length - 1,
                        serveFeeText.length,
                        serveFeeText
                    )
                    mercariOrderIdTv.text = String.format(
                        getString(R.string.mercari_order_id_with_string),
                        it.id
                    )
                    // Long press copies the order id; returning true consumes the press.
                    mercariOrderIdTv.setOnLongClickListener { _ ->
                        MasaTextUtil.copyToClipboard(
                            this@MercariBalanceActivity,
                            it.id.toString(),
                            getString(R.string.copy_tip)
                        )
                        true
                    }
                }
                inputConsultContent.addTextChangedListener(textWatcher)
                inputConsultContent.movementMethod = LinkMovementEx()
                // keep the input box visible above the soft keyboard
                KeyboardHeightObserver(findViewById(R.id.mercari_balance_root)).addListener(
                    object : KeyboardHeightObserver.OnKeyboardChangeListener {
                        override fun onKeyboardHidden() {}

                        override fun onKeyboardShown(height: Int) {
                            // Scrolls so the note's bottom clears the keyboard, e.g. top 800 +
                            // bottom 300 - keyboard 600 scrolls to y 500.
                            scrollRoot.smoothScrollTo(
                                0,
                                productConsultRoot.top + inputConsultContent.bottom - height
                            )
                        }
                    })
                // Applies the initial enabled state, since the watcher fires only on later edits
                // and an order note may already be filled.
                notifyPayButtonEnabled()
            }
            0, 1, 3 -> {
                directPayRoot.visibility = View.VISIBLE
                directPayTipRoot.visibility = View.VISIBLE
                productConsultRoot.visibility = View.GONE
                product?.let {
                    // E.g. a total of 5000 yen with addFeeJPY 0 gives 5000; a missing total gives
                    // 0 and ignores the fee.
                    jpyPrice = priceModal?.totalPrice?.japanPrice?.let { p ->
                        p + addFeeJPY
                    } ?: 0
                    rmbPrice = priceModal?.totalPrice?.chinaPrice ?: 0
                    requestManager.load(it.productInfo?.detailImgList?.firstOrNull()?.imageUrl)
                        .into(productImage)
                    productTitle.text = it.productInfo?.title
                    val ruleTipText = String.format(
                        getString(R.string.mercari_balance_price_tip),
                        jpyPrice.toString()
                    )
                    val priceLength = jpyPrice.toString().length
                    // Styles the range from length - priceLength - 2 to the end, i.e. the price
                    // and two characters before it; for 5000, that is the last 6 characters.
                    priceTotalTip.text = setStringSpan(
                        ContextCompat.getColor(context, R.color._ff6868),
                        ruleTipText.length - priceLength - 2,
                        ruleTipText.length,
                        ruleTipText,
                        14,
                        ruleTipText.length - priceLength - 2,
                        ruleTipText.length
                    )
                    val priceText = String.format(
                        getString(R.string.content_yen_unit),
                        jpyPrice.toString()
                    )
                    // Colours every character except the last, e.g. 4 of 5 characters when the
                    // text is five long.
                    productPrice.text = setStringColorSpan(
                        ContextCompat.getColor(context, R.color._ff6868),
                        0, priceText.length - 1, priceText
                    )
                    tvProductPrice.text = String.format(
                        getString(R.string.string_with_jpy),
                        jpyPrice.toString()
                    )
                    val totalFeeText = String.format(
                        getString(R.string.total_colon_price),
                        priceText
                    )
                    // Colours the price digits and one preceding character at the end of the total
                    // line.
                    totalFeeTv.text = setStringColorSpan(
                        ContextCompat.getColor(context, R.color._ff6868),
                        totalFeeText.length - priceLength - 1,
                        totalFeeText.length,
                        totalFeeText
                    )
                }
                order?.let {
                    AreaFunctions.Builder().setChina {
                        presenter.loadExchangeRate()
                    }.build().invoke()
                    productTitle.text = it.productName
                    // The order's total includes the consult fee, which is taken off here, so the
                    // shown item price excludes it.
                    jpyPrice = it.totalPriceJPY - it.consultFee
                    requestManager.load(it.productImgUrl).into(productImage)
                    val ruleTipText = String.format(
                        getString(R.string.mercari_balance_price_tip),
                        jpyPrice.toString()
                    )
                    // Unlike the product branch, this colour range stops one character before the
                    // end.
                    priceTotalTip.text = setStringSpan(
                        ContextCompat.getColor(context, R.color._ff6868),
                        ruleTipText.length - jpyPrice.toString().length - 2,
                        ruleTipText.length - 1,
                        ruleTipText,
                        20,
                        ruleTipText.length - jpyPrice.toString().length - 2,
                        ruleTipText.length
                    )
                    // The fee-reduction note appears only when a consult fee was charged; a fee of
                    // 0 leaves the view as laid out.
                    if (it.consultFee != 0) {
                        serveFeeReduceTv.visibility = View.VISIBLE
                        serveFeeReduceTv.text = String.format(
                            getString(R.string.serve_fee_reduce_tip),
                            it.consultFee
                        )
                    }
                    // productPrice shows the full total with the fee, while tvProductPrice and the
                    // total line show jpyPrice without it, e.g. 6000 against 5500.
                    val priceText = String.format(
                        getString(R.string.content_yen_unit),
                        it.totalPriceJPY.toString()
                    )
                    val productPriceText = String.format(
                        getString(R.string.content_yen_unit),
                        jpyPrice.toString()
                    )
                    productPrice.text = setStringColorSpan(
                        ContextCompat.getColor(context, R.color._ff6868),
                        0, priceText.length - 1, priceText
                    )
                    tvProductPrice.text = String.format(
                        getString(R.string.string_with_jpy),
                        jpyPrice.toString()
                    )
                    val totalFeeText = String.format(
                        getString(R.string.total_colon_price),
                        productPriceText
                    )
                    totalFeeTv.text = setStringColorSpan(
                        ContextCompat.getColor(context, R.color._ff6868),
                        totalFeeText.length - productPriceText.length - 1,
                        totalFeeText.length,
                        totalFeeText
                    )
                    mercariOrderIdTv.text = String.format(
                        getString(R.string.mercari_order_id_with_string),
                        it.id
                    )
                    mercariOrderIdTv.setOnLongClickListener { _ ->
                        MasaTextUtil.copyToClipboard(
                            this@MercariBalanceActivity,
                            it.id.toString(),
                            getString(R.string.copy_tip)
                        )
                        true
                    }
                    mercariOrderStatusTv.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color._333333
                        )
                    )
                    // setMercariStatusString writes the text into the view first, and the next statement
                    // reformats that text. Swapping them would format the previous contents.
                    setMercariStatusString(
                        mercariOrderStatusTv,
                        it.mercariStatus,
                        it.mercariStatusE
                    )
                    mercariOrderStatusTv.text =
                        setStatusText(mercariOrderStatusTv.text.toString())
                }
            }
        }
        // Both clicks go through ViewClickUtils, which wraps onCommitClick and onCoinDeductClick.
        ViewClickUtils.setOnClickListener(payButton) {
            onCommitClick(it)
        }
        ViewClickUtils.setOnClickListener(tvSelectUseCoin) {
            onCoinDeductClick(it)
        }
    }

    /**
     * Builds the confirmation text with a warning link; the LinkMovementMethod makes its links
     * respond to taps.
     */
    private fun initMercariBuyIntroduction() {
        tipContentTextView.movementMethod = LinkMovementMethod()
        val linkColor = resources.getColor(R.color._00aae3)
        val buyTip: String =
            String.format(
                getString(R.string.mercari_pay_confrim_tip_content),
                Constants.getWarningTransferExplain()
            )
        tipContentTextView.text = MasaTextUtil.buildLinkText(
            this,
            linkColor,
            buyTip,
            false,
        )
    }

    private fun initWebView() {
        richText = WebView(applicationContext)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        richText.clearCache(true)
        richText.layoutParams = layoutParams
        needToKnowContentTipFl.addView(richText)
        richText.isTransitionGroup = true
        val settings: WebSettings = richText.settings
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.loadWithOverviewMode = true
        settings.textZoom = 100
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.javaScriptEnabled = false
        settings.displayZoomControls = false
        richText.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        settings.defaultTextEncodingName = "utf-8"
        settings.blockNetworkImage = false
        settings.defaultFontSize = 42
        settings.textZoom = 100
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        richText.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                request?.let {
                    if (request.url.toString()
                            .contains(Constants.HELP_URL, false)
                    ) {
                        startActivity(
                            WebCommonActivity.newIntent(
                                this@MercariBalanceActivity,
                                request.url.toString()
                            )
                        )
                    }
                }
                return true
            }
        }
        product?.productIntroduce?.introduceThree?.let {
            it.introduce?.also { introduce ->
                richText.loadDataWithBaseURL(
                    null,
                    introduce,
                    "text/html; utf-8",
                    "utf-8",
                    null
                )
            }
        }
    }


    /**
     * Types 2 and 4 need a non-empty consult note; every other type keeps the button enabled.
     */
    fun notifyPayButtonEnabled() {
        if (requests.mercariOrderType != 2 && requests.mercariOrderType != 4) {
            payButton.isEnabled = true
        } else {
            payButton.isEnabled = inputConsultContent.length() > 0
        }
    }

    /**
     * Dispatches on the selected pay type; any type outside balance, Alipay and card does nothing.
     */
    fun startPay() {
        when (payTypeView.currentPayType) {
            PayTypeView.TYPE_ACCOUNT -> {
                payInBalance()
            }
            PayTypeView.TYPE_ALIPAY -> {
                payInAliPay()
            }
            PayTypeView.TYPE_CREDIT_CARD -> {
                payInStripe()
            }
        }
    }

    /**
     * Without a selected card number it returns before submitting; otherwise the request goes to
     * createAndPayOrder for a product or payConsultOrder for an order.
     */
    private fun payInStripe() {
        requests.cardNo = payTypeView.currentCardNumber
        if (requests.cardNo == null) {
            return
        }
        requests.msk = ""
        requests.payType = PayTypeView.TYPE_CREDIT_CARD
        // Only types 2 and 4 send the note text as content.
        if (requests.mercariOrderType == 2 || requests.mercariOrderType == 4) {
            requests.content = inputConsultContent.text.toString()
        }
        if (selectUseCoin > 0) {
            requests.useCoin = selectUseCoin
        } else {
            requests.useCoin = 0
        }
        if (product != null) {
            presenter.createAndPayOrder(requests)
        }
        if (order != null) {
            presenter.payConsultOrder(requests)
        }
    }

    /**
     * Shows a progress dialog before submitting; onCreateAndPayOrderSuccess then opens the waiting
     * screen for Alipay.
     */
    private fun payInAliPay() {
        requests.msk = ""
        requests.payType = PayTypeView.TYPE_ALIPAY
        if (requests.mercariOrderType == 2 || requests.mercariOrderType == 4) {
            requests.content = inputConsultContent.text.toString()
        }
        if (selectUseCoin > 0) {
            requests.useCoin = selectUseCoin
        } else {
            requests.useCoin = 0
        }
        showProgress(getString(R.string.load_payment_infomation))
        if (product != null) {
            presenter.createAndPayOrder(requests)
        }
        if (order != null) {
            presenter.payConsultOrder(requests)
        }
    }

    /**
     * The balance password was entered: the order is created with it, and
     * onCreateAndPayOrderSuccess hands the result to the pending OrderBalancePay.
     */
    override fun createOrder(msk: String) {
        requests.msk = msk
        requests.payType = PayTypeView.TYPE_ACCOUNT
        if (requests.mercariOrderType == 2 || requests.mercariOrderType == 4) {
            requests.content = inputConsultContent.text.toString()
        }
        if (selectUseCoin > 0) {
            requests.useCoin = selectUseCoin
        } else {
            requests.useCoin = 0
        }
        if (product != null) {
            presenter.createAndPayOrder(requests)
        }
        if (order != null) {
            presenter.payConsultOrder(requests)
        }
    }

    /**
     * Drops any progress dialog first, then either starts the password-driven balance payment or
     * shows the not-enough-money message.
     */
    private fun payInBalance() {
        // The check compares against the fee for types 2 and 4, and price minus coins otherwise.
        // For example, balance 4000, price 5000 and 1000 coins counts as enough.
        val balanceEnough = jpyBalance >= balancePayAmount()
        dismissProgress()
        // The balance is handed to OrderBalancePay along with the amount from balancePayAmount.
        if (balanceEnough) createBalanceOrder(jpyBalance) else showMessage(
            getString(R.string.account_no_enough_money)
        )
    }

    /** The balance payment amount: addFeeJPY for type 2, the consult fee for type 4, and the
     * price minus chosen coins otherwise. */
    private fun balancePayAmount(): Int = when (requests.mercariOrderType) {
        2 -> addFeeJPY
        4 -> order?.consultFee ?: 0
        else -> jpyPrice - selectUseCoin
    }

    /**
     * Any earlier balance payment is cancelled, so only one OrderBalancePay is active. Its amount
     * is balancePayAmount(). onCreateAndPayOrderSuccess later hands it the trade number.
     */
    private fun createBalanceOrder(jpyBalance: Int) {
        orderBalancePay?.cancel()
        orderBalancePay = OrderBalancePay(
            balancePayAmount(), jpyBalance, this, WeakReference(this)
        ).apply {
            // start begins the balance flow; the password later reaches createOrder through the
            // callback passed above.
            start()
        }
    }

    /**
     * The setChina branch checks Alipay eligibility and may narrow the listed types; the setElse
     * branch only refreshes the balance and yen totals.
     */
    private fun refreshPayType(payType: Int) {
        AreaFunctions.Builder().setChina {
            checkPayTypeInChina(payType)
        }.setElse {
            checkPayTypeInAsia(payType)
        }.build().invoke()
    }

    /**
     * If Alipay is picked but canUseAlyPay fails, only balance stays listed, with a toast only
     * when the presenter also rules Alipay out. If Alipay is usable, both types are listed and
     * totals show in yuan. Any other type hides the yuan tip, refetches the balance and shows yen.
     */
    private fun checkPayTypeInChina(payType: Int) {
        if (payType == PayTypeView.TYPE_ALIPAY) {
            if (!canUseAlyPay()) {
                if (!presenter.canUseAliPay()) {
                    showToastResId(R.string.can_not_use_alipay_tips)
                }
                payTypeView.showPayTypes(listOf(PayTypeView.TYPE_ACCOUNT))
                TransitionUtils.setVisibility(payInRmbTips, false, null)
                refreshPayUI(true)
            } else {
                payTypeView.showPayTypes(listOf(PayTypeView.TYPE_ACCOUNT, PayTypeView.TYPE_ALIPAY))
                TransitionUtils.setVisibility(payInRmbTips, true, null)
                refreshPayUI(false)
            }
        } else {
            TransitionUtils.setVisibility(payInRmbTips, false, null)
            presenter.getAccountBalance()
            refreshPayUI(true)
        }
    }

    /**
     * Both branches show yen totals; only the balance type also refetches the balance so the
     * remaining amount is recomputed.
     */
    private fun checkPayTypeInAsia(payType: Int) {
        if (payType == PayTypeView.TYPE_ACCOUNT) {
            presenter.getAccountBalance()
            refreshPayUI(true)
        } else {
            refreshPayUI(true)
        }
    }

    /**
     * && binds tighter than ||: true for type 2 with a nonzero addFeeJPY, for type 4 with a
     * nonzero consult fee, or for any order with a nonzero rmbPrice. Type 0 with rmbPrice 0 gives
     * false.
     */
    private fun canUseAlyPay(): Boolean {
        return requests.mercariOrderType == 2 && addFeeJPY != 0
                || requests.mercariOrderType == 4 && (order?.consultFee ?: 0) != 0
                || rmbPrice != 0
    }

    /**
     * isAccount true shows yen amounts and false shows yuan converted at requests.exchangeRate;
     * coins are subtracted only for types 0, 1 and 3.
     */
    private fun refreshPayUI(isAccount: Boolean) {
        when (requests.mercariOrderType) {
            0, 1, 3 -> {
                // E.g. 5000 - 1000 coins = 4000 yen; at rate 0.0481 that is 192.4, which ceil
                // rounds up to 193 yuan.
                val consultCount =
                    jpyPrice - selectUseCoin
                val rmbCount =
                    ceil(consultCount * requests.exchangeRate).toInt()
                if (isAccount) {
                    val amountText = String.format(
                        getString(R.string.content_yen_unit), consultCount.toString()
                    )
                    val text = String.format(
                        getString(R.string.total_colon_price), amountText
                    )
                    totalFeeTv.text = setStringColorSpan(
                        ContextCompat.getColor(context, R.color._ff6868),
                        text.length - consultCount.toString().length - 1,
                        text.length, text
                    )
                } else {
                    val amountText =
                        String.format(
                            getString(R.string.content_rmb_unit),
                            rmbCount.toString()
                        )
                    val text = String.format(
                        getString(R.string.total_colon_price), amountText
                    )
                    totalFeeTv.text = setStringColorSpan(
                        ContextCompat.getColor(context, R.color._ff6868),
                        text.length - rmbCount.toString().length - 1,
                        text.length, text
                    )
                }
            }
            // The type 2 fee is addFeeJPY, shown as is in yen, or converted with PriceCalculator
            // and formatted for yuan.
            2 -> {
                val serveFee = addFeeJPY
                val serveFeeText = if (isAccount) serveFee.toString() else
                    ABTextUtil.formatPrice(
                        PriceCalculator.convertPrice(
                            serveFee,
                            requests.exchangeRate,
                            1.0
                        ).toString()
                    )
                val hintTip = if (!isAccount)
                    getString(R.string.mercari_serve_fee_in_rmb_with_string)
                else
                    getString(R.string.mercari_serve_fee_in_jpy_with_string)
                val text = String.format(
                    hintTip, serveFeeText
                )
                totalFeeTv.text = setStringColorSpan(
                    ContextCompat.getColor(context, R.color._ff6868),
                    text.length - serveFeeText.length - 1,
                    text.length, text
                )
            }
            4 -> {
                // With no order, the yen text falls back to "0".
                val serveFeeText = if (isAccount) (order?.consultFee
                    ?: "0").toString() else
                    ABTextUtil.formatPrice(
                        PriceCalculator.convertPrice(
                            order?.consultFee ?: 0,
                            requests.exchangeRate,
                            1.0
                        ).toString()
                    )
                val hintTipText =
                    if (!isAccount) getString(R.string.mercari_serve_fee_in_rmb_with_string) else getString(
                        R.string.mercari_serve_fee_in_jpy_with_string
                    )
                val text = String.format(
                    hintTipText, serveFeeText
                )
                totalFeeTv.text = setStringColorSpan(
                    ContextCompat.getColor(context, R.color._ff6868),
                    text.length - serveFeeText.length - 1,
                    text.length, text
                )
            }
        }
    }

    /**
     * Checks run in order: a note over 255 characters is refused, a changed type 4 note is saved
     * first, then the checkbox is enforced where required before paying.
     */
    private fun onCommitClick(v: View) {
        if ((requests.mercariOrderType == 2 || requests.mercariOrderType == 4)
            && inputConsultContent.text.length > 255
        ) {
            showBottomToast(getString(R.string.mercari_consult_length_limit))
            return
        }
        // a changed consult note is saved before paying
        if (requests.mercariOrderType == 4
            && !TextUtils.equals(inputConsultContent.text, order?.content)
        ) {
            presenter.changeConsultContent(
                order?.id ?: 0L,
                inputConsultContent.text.toString()
            )
            // Payment resumes in changeConsultSuccess; type 4 never needs the checkbox, so that
            // path skips no check.
            return
        }
        if (isNeedToCheck && !needToKnowConfrimCB.isChecked) {
            showBottomToast(
                getString(R.string.mercari_warning_check)
            )
        } else {
            startPay()
        }
    }

    override fun getRateFailed() {

    }

    /**
     * The balance must be a whole-number string, since toInt throws on anything else. The pay-left
     * value is the balance minus balancePayAmount, e.g. 4000 - (5000 - 1000) = 0.
     */
    override fun showAccountLeft(jpyBalance: String) {
        this.jpyBalance = jpyBalance.toInt()
        payTypeView.setAccountLeft(jpyBalance.toDouble())
        payTypeView.setPayLeft((jpyBalance.toInt() - balancePayAmount()).toDouble())
    }

    /**
     * Caps maxUseCoin at ceil(coinUseScale × yen total), e.g. 0.1 × 5005 = 500.5, rounded up to
     * 501 and then lowered to a server max of 300. With no priceModal, as on the order path, the
     * total is 0 and the cap becomes 0. This changes the same DTO that the coin dialog receives
     * later.
     */
    override fun getCoinPaySuccess(coinPay: CoinPayDTO?) {
        coinPayDTO = coinPay
        val totalJpyPrice = priceModal?.totalPrice?.japanPrice ?: 0
        val scaledPrice =
            (coinPayDTO?.coinUseScale?.times(totalJpyPrice)) ?: 0.0
        val coinCap = ceil(scaledPrice).toInt()
        coinPayDTO?.maxUseCoin =
            coinCap.coerceAtMost(coinPayDTO?.maxUseCoin ?: 0)
        tvCoinConvertTips.text = coinPayDTO?.convertTips
        if (coinPayDTO?.useFlag == true) {
            rlUseCoinRoot.visibility = View.VISIBLE
            var optionEnable = false
            // Enabled only if both the cap and the owned coins reach the minimum, e.g. cap 300,
            // minimum 100 and 50 owned gives not_available.
            if ((coinPayDTO?.maxUseCoin
                    ?: 0) >= (coinPayDTO?.miniUseCoin ?: 0) && (coinPayDTO?.totalCoin
                    ?: 0) >= (coinPayDTO?.miniUseCoin ?: 0)
            ) {
                optionEnable = true
                tvSelectUseCoin.text = getString(R.string.not_use)
                tvSelectUseCoin.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ColorResolver.getDrawable(R.drawable.icon_arrow_right_coin, context),
                    null
                )
                tvSelectUseCoin.setTextColor(
                    ColorResolver.getColor(R.color._333333, context)
                )
                tvSelectUseCoin.isEnabled = true
            }
            if (!optionEnable) {
                tvSelectUseCoin.text = getString(R.string.not_available)
                tvSelectUseCoin.setCompoundDrawables(null, null, null, null)
                tvSelectUseCoin.setTextColor(
                    ColorResolver.getColor(R.color._999999, context)
                )
                tvSelectUseCoin.isEnabled = false
            }
        } else {
            rlUseCoinRoot.visibility = View.GONE
        }
        tvTotalProductPrice.text = String.format(
            getString(R.string.string_with_jpy),
            totalJpyPrice - selectUseCoin
        )
    }

    /**
     * The returned string is the trade or order info. Balance passes it to the pending
     * OrderBalancePay, and nothing happens if there is none. Alipay moves to the waiting screen
     * and closes this one. Any other type pays by card through payFactory, whose listener in
     * onCreate handles the outcome.
     */
    override fun onCreateAndPayOrderSuccess(queryString: String) {
        when (payTypeView.currentPayType) {
            PayTypeView.TYPE_ACCOUNT -> {
                orderBalancePay?.payWithTradeNo(queryString)
            }
            PayTypeView.TYPE_ALIPAY -> {
                startActivity(
                    MercariWaitPayActivity.newIntent(
                        this,
                        queryString, requests.mercariOrderType
                    )
                )
                finish()
            }
            else -> {
                payFactory.setOrderInfo(queryString)
                payFactory.pay(PayTypeView.TYPE_CREDIT_CARD)
            }
        }
    }

    /**
     * Called after the edited note is saved; continues the payment that onCommitClick stopped.
     */
    override fun changeConsultSuccess() {
        startPay()
    }

    override fun onGetAlipayEventMessage(msg: String?) {
        payTypeView.setAliPayEventTip(msg)
    }

    /**
     * The rate is stored for later conversions, and only type 3 derives rmbPrice from it. A
     * nonzero result makes Alipay usable in canUseAlyPay on the next refreshPayType.
     */
    override fun getRateSuccess(rate: Double) {
        requests.exchangeRate = rate
        if (requests.mercariOrderType == 3) {
            rmbPrice = PriceCalculator.convertPrice(
                jpyPrice, requests.exchangeRate, 1.0
            ).toInt()
        }
    }

    /**
     * Does nothing until coin info is loaded. The dialog is created once and reused, and each
     * confirm stores the chosen coins, with null treated as 0, updates the deduction and total,
     * then reruns refreshPayType so totals and the remaining balance match.
     */
    private fun onCoinDeductClick(v: View) {
        val pInfo = coinPayDTO ?: return
        if (coinDeductDialog == null) {
            coinDeductDialog =
                CoinDeductSelectDialog(this@MercariBalanceActivity, pInfo)
        }
        coinDeductDialog?.setOnClickListener(object : CoinDeductSelectDialog.OnClickListener {
        override fun onConfirm(coin: Int?) {
            val useCoin = coin ?: 0
            selectUseCoin = useCoin
            tvTotalDeduction.text = String.format(
                getString(R.string.string_with_jpy),
                useCoin.toString()
            )
            tvTotalProductPrice.text = String.format(
                getString(R.string.string_with_jpy),
                (priceModal?.totalPrice?.japanPrice ?: 0) - selectUseCoin
            )
            refreshPayType(payTypeView.currentPayType)
        }
        })
        coinDeductDialog?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
    }
}
