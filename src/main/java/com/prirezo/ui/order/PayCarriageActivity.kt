/*
 * Drives the screen where a user pays the shipping charge for goods already waiting to ship. The
 * pay response arrives as a Serializable extra, or is built locally in guide mode. It fills the
 * fees, weights and order rows, then loads addresses; picking an address loads the logistics
 * options, and picking an option fills the fee fields, coin deduction and pay total. Presenter
 * callbacks, an RxBus address event and result launchers all feed this shared state. The pay
 * button runs its checks in a fixed order before pay() hands an order detail to the balance and
 * Alipay tasks through the PayTypeFactory.
 */
package com.prirezo.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.valrovik.extension.rxbus.annotation.RxSubscribe
import com.valrovik.extension.rxbus.annotation.RxSubscribeType
import com.prirezo.R
import com.prirezo.payment.PayTypeFactory
import com.prirezo.payment.PaymentOrderDetail
import com.prirezo.payment.PaymentOrderInfo
import com.prirezo.payment.account.ShipmentBalancePayTask
import com.prirezo.payment.alipay.ShipmentAliPayTask
import com.prirezo.ui.buyplus.guideview.GuideComponent
import com.prirezo.ui.customviews.CustomContentEditViewNew
import com.prirezo.ui.customviews.OrderFeesProductItemViewNew
import com.prirezo.ui.customviews.guidebuyview.GuideBuyDialog
import com.prirezo.ui.customviews.pay.PayTypeHelper
import com.prirezo.ui.customviews.pay.PayTypeView
import com.prirezo.ui.home.dialog.CoinDeductSelectDialog
import com.prirezo.ui.main.MainActivity
import com.prirezo.ui.setting.ConsigneeAddressEditActivity
import com.prirezo.ui.setting.ConsigneeAddressListActivity
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity
import com.prirezo.ui.user.SelectIdentifierListActivity
import com.prirezo.ui.webview.WebCommonActivity
import com.prirezo.util.fromIndexGuide
import com.prirezo.util.create
import com.prirezo.util.masadialog.MasaTooltipPopWindow
import com.prirezo.util.registerResultLauncher
import com.prirezo.util.upload.ResourceUtil
import com.wangjie.androidbucket.utils.ABAppUtil
import com.wangjie.androidbucket.utils.DisPlayUtils
import com.wangjie.androidbucket.utils.MMKVManager
import com.wangjie.androidbucket.utils.MessageFormatUtil
import guide.GuideStep
import valrovik.com.provider.constants.Constants
import valrovik.com.provider.http.response.CarriageLogisticsResponse
import valrovik.com.provider.http.response.CoinPayDTO
import valrovik.com.provider.http.response.ContentDTO
import valrovik.com.provider.http.response.IdentifierItem
import valrovik.com.provider.http.response.LogisticsVOS
import valrovik.com.provider.http.response.PayCarriageResponse
import valrovik.com.provider.http.response.PayResultResponse
import valrovik.com.provider.model.CarriageVO
import valrovik.com.provider.model.ConsigneeAddress
import valrovik.com.provider.repository.AreaFunctions
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * Most shown amounts are integers formatted with the JPY string resources; only the China pay
 * total is converted, by mExchangeRate. Coins chosen in the deduction dialog (selectUseCoin) are
 * taken off mTotalFee wherever a payable amount is shown or paid.
 */
class PayCarriageActivity : SwipeBackBaseActivity<PayCarriagePresenter>(),
    PayCarriageViewer {

    private var productWeight = 0

    private var mTotalWeight = 0

    private var mShipCharge = 0

    /**
     * Amount to pay for the chosen logistics option, copied from LogisticsVOS.sumFee in refreshUI
     * and 0 when nothing is chosen. The pay total, the balance left and the amount given to the
     * balance task are all derived from it.
     */
    private var mTotalFee = 0

    // 运费
    private var mFreightFee = 0

    /**
     * Account balance from the pay response, used to work out how much balance would remain after
     * paying.
     */
    private var mTotalAccount = 0

    // 使用的是什么类型
    private var mShipType = 0

    // 当前待运商品列表的id，可以用于支付
    private var mIdsParam: List<Long>? = null
    /**
     * Id of the chosen logistics option; null means none is chosen, and the pay button refuses to
     * continue in that case.
     */
    private var mLogisticsType: Long? = null
    /**
     * Rate applied to the amount in refreshPayUIInChina and passed to each order row and to the
     * order detail.
     */
    private var mExchangeRate = 0.0

    // 商品组id
    private var mGroupInfoId: String? = null

    // 仓租费
    private var stockFee: String? = null

    // 是否有纳芙专属
    private var isNyaaPlus = false

    // 是否支持EP纳芙包裹
    private var supportEPExp = false

    // 税额
    private var taxesFee = 0

    // 税额抵扣
    private var taxDiscountFee = 0

    // 实际税额
    private var realTaxes = 0

    // 当前物流需要身份信息并显示税费
    private var isNyaaExpPlus = false
    /**
     * No read or write of mCurrentContentEdit appears in this class.
     */
    private var mCurrentContentEdit: Int? = null
    private var payTypeFactory: PayTypeFactory? = null
    /**
     * Set by onGetCarriageLogistics to whether the response listed any logistics groups; the pay
     * button shows a no-logistics hint while it is false.
     */
    private var hasAvailableLogisticsType = false
    /**
     * Every option from every group of the last logistics response, flattened;
     * availableLogisticsList keeps only those whose support flag is true.
     */
    private var supportLogisticsList: MutableList<LogisticsVOS?> = mutableListOf()
    private var availableLogisticsList: MutableList<LogisticsVOS?> = mutableListOf()
    /**
     * True once an option other than id 11000 was picked; the pay button then demands that content
     * instructions are confirmed when the content editor asks for it.
     */
    private var isLogisticChanged = false
    private var payCarriageResponse: PayCarriageResponse? = null
    private var carriageLogisticsResponse: CarriageLogisticsResponse? = null
    private val carriageLogisticAdapter: CarriageLogisticAdapter by lazy { CarriageLogisticAdapter() }
    /**
     * MMKV store whose "hideGuide" flag keeps the edit-content tooltip from showing a second time.
     */
    private val contentGuide by lazy {
        MMKVManager.getInstance(this).mmkv("content_edit_guide")
    }

    @JvmField
    @BindView(R.id.ll_additional_fee)
    var llAdditionalFee: LinearLayout? = null

    @JvmField
    @BindView(R.id.title_identifier_code)
    var identifierCode: TextView? = null

    @JvmField
    @BindView(R.id.identifier_name)
    var identifierName: TextView? = null

    @JvmField
    @BindView(R.id.package_num)
    var packageNum: TextView? = null

    @JvmField
    @BindView(R.id.root_identifier)
    var rootIdentifier: CardView? = null

    @JvmField
    @BindView(R.id.identifier_msg)
    var msgIdentifier: RelativeLayout? = null

    @JvmField
    @BindView(R.id.identifier_none)
    var noneIdentifier: RelativeLayout? = null

    @JvmField
    @BindView(R.id.guide_carriage_ly)
    var guiLy: LinearLayout? = null

    @JvmField
    @BindView(R.id.content_guide_pay_iv)
    var guideContentIv: ImageView? = null

    @JvmField
    @BindView(R.id.tv_coin_convert_tips)
    var tvCoinConvertTips: TextView? = null

    @JvmField
    @BindView(R.id.rl_use_coin_root)
    var rlUseCoinRoot: RelativeLayout? = null

    @JvmField
    @BindView(R.id.tv_select_use_coin)
    var tvSelectUseCoin: TextView? = null

    @JvmField
    @BindView(R.id.rv_logistics_select)
    var rvLogisticsSelect: RecyclerView? = null

    @JvmField
    @BindView(R.id.tv_carriage_domestic_fee)
    var tvCarriageDomesticFee: TextView? = null

    @JvmField
    @BindView(R.id.tv_carriage_oversea_fee)
    var tvCarriageOverseaFee: TextView? = null

    @JvmField
    @BindView(R.id.tv_total_carriage_price)
    var tvTotalCarriagePrice: TextView? = null

    @JvmField
    @BindView(R.id.tv_total_deduction)
    var tvTotalDeduction: TextView? = null

    @JvmField
    @BindView(R.id.rl_stock_fee_root)
    var rlStockFeeRoot: RelativeLayout? = null

    @JvmField
    @BindView(R.id.tv_stock_fee)
    var tvStockFee: TextView? = null

    @JvmField
    @BindView(R.id.tv_stock_fee_text)
    var tvStockFeeText: TextView? = null

    @JvmField
    @BindView(R.id.tv_price_expand)
    var tvPriceExpand: TextView? = null

    @JvmField
    @BindView(R.id.root_express_root)
    var topRoot: LinearLayout? = null

    @JvmField
    @BindView(R.id.common_toolbar)
    var toolbar: Toolbar? = null

    @JvmField
    @BindView(R.id.activity_pay_carriage_receiver_tv)
    var mAddressReceiverTv: TextView? = null

    @JvmField
    @BindView(R.id.activity_pay_carriage_phone_tv)
    var mAddressPhoneTv: TextView? = null

    @JvmField
    @BindView(R.id.activity_pay_carriage_default_tv)
    var mAddressDefaultTv: TextView? = null

    @JvmField
    @BindView(R.id.activity_pay_carriage_address_tv)
    var mAddressInfoTv: TextView? = null

    @JvmField
    @BindView(R.id.acitivy_pay_carriage_custom_content_editview)
    var mCustomContentEditView: CustomContentEditViewNew? = null

    @JvmField
    @BindView(R.id.activity_pay_carriage_total_fee_tv)
    var mTotalFeeTv: TextView? = null

    @JvmField
    @BindView(R.id.pay_type_view)
    var payTypeView: PayTypeView? = null

    @JvmField
    @BindView(R.id.activity_pay_carriage_pay_btn)
    var mPayBtn: Button? = null

    @JvmField
    @BindView(R.id.pay_carriage_content_nscrollview)
    var scrollView: NestedScrollView? = null

    @JvmField
    @BindView(R.id.ll_taxes_fee_root)
    var llTaxesFeeRoot: LinearLayout? = null

    @JvmField
    @BindView(R.id.tv_taxes_fee)
    var tvTaxesFee: TextView? = null

    @JvmField
    @BindView(R.id.rl_taxes_deduction_root)
    var rlTaxesDeductionRoot: RelativeLayout? = null

    @JvmField
    @BindView(R.id.tv_taxes_deduction)
    var tvTaxesDeduction: TextView? = null

    @JvmField
    @BindView(R.id.tv_taxes_fee_text)
    var tvTaxesFeeText: TextView? = null
    /**
     * Cached coin dialog; resetUseCoin drops it so the next tap builds a fresh dialog from the
     * current coinPayDTO.
     */
    private var coinDeductDialog: CoinDeductSelectDialog? = null
    private var coinPayDTO: CoinPayDTO? = null
    /**
     * Coins chosen for deduction; resetUseCoin sets it to 0 on every refreshUI, so changing the
     * logistics option always clears an earlier choice.
     */
    private var selectUseCoin: Int? = null
    private var isPriceExpand = false
    /**
     * Re-entry guard for onLogisticCheckedChanged, so a selection raised while refreshUI is
     * running does not start a second refresh.
     */
    private var isRefreshing = false
    private var queryErrorCallBack: QueryErrorCallBack
    private var mConsigneeAddress: ConsigneeAddress? = null

    /**
     * Receives the address picked in the address list, posted under the
     * "ConsigneeAddressListActivity" tag; isRxBusEnabled returns true so this subscription is
     * active. A non-null address redraws the address and reloads logistics; a null one reloads the
     * whole address list instead.
     */
    @RxSubscribe(subscribeTypes = [RxSubscribeType(clazz = ConsigneeAddress::class, tag = "ConsigneeAddressListActivity")])
    fun onSelectedConsigneeAddress(noUse: Any?, consigneeAddress: ConsigneeAddress?) {
        mConsigneeAddress = consigneeAddress
        mConsigneeAddress?.let {
            refreshConsignAddress()
        } ?: presenter?.loadConsigneeAddresses()
    }

    /**
     * The pay-failure callback is built in init because it is a non-null property, and the same
     * instance is handed to both pay tasks in pay().
     */
    init {
        queryErrorCallBack = object : QueryErrorCallBack {
            override fun onPayFailed(msg: String?) {
                if (msg.isNullOrEmpty()) {
                    return
                }

                // A message that contains "NO_CONTENT" and at least one colon is treated as
                // missing declared contents. For example, "NO_CONTENT:add contents" splits into
                // two parts; "add contents" is shown and the content list is reloaded with true,
                // where initData passes false. Any other message is shown as it is.
                if (msg.split(":").size > 1 && msg.contains("NO_CONTENT")) {
                    val arr = msg.split(":")

                    // The NO_CONTENT branch does nothing at all when the content editor view is
                    // not bound.
                    mCustomContentEditView?.let {
                        showMessage(arr[1])
                        presenter?.loadContentList(true)
                    }
                } else {
                    showMessage(msg)
                }
            }
        }
    }

    /**
     * 支付运费的最后一个步骤
     */
    private fun pay() {
        // Pays only with an address selected, and only while the pay type view reports a card
        // number; otherwise it returns without any feedback.
        mConsigneeAddress?.let { consigneeAddress ->

            val payRecord = PaymentOrderInfo()
            val currentCardNumber = payTypeView?.currentCardNumber ?: return
            payRecord.msk = currentCardNumber
            // Fields of PaymentOrderDetail carry shipment data here, as the pay tasks send them:
            // orderTime holds the address id, status the logistics type, count the pay type,
            // totalPrice the exchange rate, remark the group id, tip the identifier id and
            // couponId the coins used.
            val paymentOrderDetail = PaymentOrderDetail().apply {
                orderNo = "ANDROID"
                itemIds = mIdsParam
                orderTime = consigneeAddress.id
                status = mLogisticsType?.toInt()
                count = payTypeView?.currentPayType
                totalPrice = mExchangeRate

                // The declared contents are sent only while the content editor is visible.
                if (mCustomContentEditView?.visibility == View.VISIBLE) {
                    relatedContents = mCustomContentEditView?.buildRelatedVOs(false)
                }

                // mGroupInfoId is "" when the response had no gdInfoId, and in that case
                // the group id is left unset.
                if (!mGroupInfoId.isNullOrEmpty()) {
                    remark = mGroupInfoId
                }

                if (isNyaaExpPlus && presenter?.selectedIdentifier != null) {
                    tip = presenter?.selectedIdentifier?.id.toString()
                }
            }

            // The balance task receives the amount after coin deduction and the full balance. For
            // example, a fee of 1200 with 200 coins gives 1000 to pay against mTotalAccount.
            val accountPayTask = ShipmentBalancePayTask(WeakReference(this), mTotalFee - (selectUseCoin ?: 0), mTotalAccount, paymentOrderDetail)
            paymentOrderDetail.couponId = selectUseCoin
            accountPayTask.setPayListener(queryErrorCallBack)
            // Both tasks are registered on the factory before the order info, and the factory then
            // chooses between them by the currently selected pay type.
            payTypeFactory?.setAccountPayTask(accountPayTask)

            val alipayTask = ShipmentAliPayTask(WeakReference(this), paymentOrderDetail)
            alipayTask.setPayListener(queryErrorCallBack)
            payTypeFactory?.setAlipayTask(alipayTask)

            payRecord.apply {
                orderDetail = paymentOrderDetail
            }
            payTypeFactory?.setPayOrderInfo(payRecord)
            payTypeView?.let {
                payTypeFactory?.pay(it.currentPayType)
            }
        }
    }

    /**
     * Draws the address as the label, then the area path when there is one, then the detail
     * address. The phone row falls back to the landline number when the mobile number is empty.
     * Every address change ends by asking the presenter for the logistics options of that area,
     * the goods ids, group id and address id.
     */
    private fun refreshConsignAddress() {
        mAddressInfoTv?.text = StringBuilder().apply {
            append(getString(R.string.detail_address))
            if (!mConsigneeAddress?.area?.parentsForAddress.isNullOrEmpty()) {
                append(mConsigneeAddress?.area?.parentsForAddress)
            }
            append(mConsigneeAddress?.detailAddress)
        }
        mAddressReceiverTv?.text = mConsigneeAddress?.consignee
        mAddressPhoneTv?.text = if (mConsigneeAddress?.mobilePhone.isNullOrEmpty()) {
            mConsigneeAddress?.phone

        } else {
            mConsigneeAddress?.mobilePhone
        }
        mAddressDefaultTv?.visibility = if (mConsigneeAddress?.isDefaultAddressFlag == true) {
            View.VISIBLE

        } else {
            View.GONE
        }
        // The logistics request depends on mIdsParam and mGroupInfoId, so refreshShipFee must have
        // run before an address is drawn.
        presenter?.loadCarriageLogistics(mConsigneeAddress?.area?.id, mIdsParam, mGroupInfoId, mConsigneeAddress?.id)
    }

    /**
     * Shows the declared contents of the shipment; when the response has no content list the
     * editor is hidden instead.
     */
    private fun refreshContent(carriageVO: CarriageVO?) {
        carriageVO?.contentDTOS?.let {
            mCustomContentEditView?.setContentFromContentDtos(it)
        } ?: run {
            mCustomContentEditView?.visibility = View.GONE
        }
    }

    /**
     * Called on each logistics selection: the option's show flag decides whether contents can be
     * edited, and the editor is reset to non-editing mode with a "look detail" button that opens
     * the content list screen.
     */
    private fun refreshContentInfo(logisticsVOS: LogisticsVOS) {
        mCustomContentEditView?.apply {
            // 是否显示修改内容
            visibility = if (logisticsVOS.show == true) View.VISIBLE else View.GONE
            // 重置信息
            resetContent(this)
            setEditing(false)
            setSpecialButton(true, this@PayCarriageActivity.getString(R.string.look_detail)) { v ->
                this@PayCarriageActivity.onLookDetailClick(v)
            }
            updateRemarkText()
        }
    }

    /**
     * Clears the address rows when the user has no saved address.
     */
    private fun refreshEmptyAddress() {
        mAddressInfoTv?.text = ""
        mAddressReceiverTv?.text = ""
        mAddressPhoneTv?.text = ""
        mAddressDefaultTv?.visibility = View.GONE

        onGetCarriageLogistics(null, null)
    }

    /**
     * mTotalWeight takes sumWeight, or 0 when the option or its weight is missing. Without a
     * package weight both the package and the total weight rows show the "wait calculate" text
     * instead of grams.
     */
    private fun refreshPackageWeight(logisticsVOS: LogisticsVOS?) {
        val packageWeight = logisticsVOS?.packageWeight
        mTotalWeight = logisticsVOS?.run {
            sumWeight ?: 0
        } ?: run {
            0
        }
        val tvPack: TextView = findViewById(R.id.activity_pay_carriage_package_weight_value)
        val tvTotal: TextView = findViewById(R.id.activity_pay_carriage_total_weight_value)
        if (packageWeight != null) {
            tvPack.text = String.format("%sg", packageWeight)
            tvTotal.text = String.format("%sg", mTotalWeight)
        } else {
            tvPack.text = getString(R.string.wait_calculate)
            tvTotal.text = getString(R.string.wait_calculate)
        }
    }

    /**
     * Chooses the total-fee layout by region: China shows an RMB total unless the fee is zero or
     * pay type 500 is selected, and the other regions always show JPY.
     */
    private fun refreshPayUI() {
        AreaFunctions.Builder().run {
            setChina { refreshPayUIInChina() }
            setAsia { refreshPayUIInAsia() }
            setElse { refreshPayUIInAsia() }
        }.build().invoke()
    }

    private fun refreshPayUIInAsia() {
        // An empty string fills the tax label slot, so the Asia layout never shows the "contains
        // taxes" text.
        mTotalFeeTv?.text = Html.fromHtml(String.format(getString(R.string.pay_carriage_total_fee_in_jpy_with_string), "", (mTotalFee - (selectUseCoin ?: 0))))
        payTypeView?.apply {
            // Balance left after paying, given to the pay type view: balance minus fee plus coins.
            // With 5000 balance, 1200 fee and 200 coins this is 4000.
            setPayLeft((mTotalAccount - mTotalFee + (selectUseCoin ?: 0)).toDouble())
        }
    }

    private fun refreshPayUIInChina() {
        val totalFee: Int
        var containsTaxes = ""

        // The JPY branch covers a zero fee and pay type 500, which is the option kept for zero
        // fees in refreshUI; every other pay type gets the converted RMB total.
        if (mTotalFee == 0 || (payTypeView?.currentPayType == 500)) {
            totalFee = (mTotalFee - (selectUseCoin ?: 0))
            if (isNyaaExpPlus) {
                containsTaxes = MessageFormatUtil.formatBothEnds(getString(R.string.containt_taxes), " ")
            }
            mTotalFeeTv?.text = Html.fromHtml(String.format(getString(R.string.pay_carriage_total_fee_in_jpy_with_string), containsTaxes, totalFee))
        } else {
            // The converted total is rounded up to a whole unit: (1200 − 200) × 0.047 = 47.0 stays
            // 47, while 1010 × 0.047 = 47.47 becomes 48.
            totalFee = Math.ceil((mTotalFee - (selectUseCoin ?: 0)) * mExchangeRate).toInt()
            if (isNyaaExpPlus) {
                containsTaxes = MessageFormatUtil.formatBothEnds(getString(R.string.containt_taxes), " ")
            }
            mTotalFeeTv?.text = Html.fromHtml(String.format(getString(R.string.pay_carriage_total_fee_in_rmb_with_string), containsTaxes, totalFee))
        }
        payTypeView?.apply {
            setPayLeft((mTotalAccount - mTotalFee + (selectUseCoin ?: 0)).toDouble())
        }
    }

    /**
     * Applies one logistics option to the fee state, or clears it when given null. It resets any
     * coin choice, sets up the coin row, narrows the pay types for a zero fee, then redraws the
     * fee breakdown, pay total, weights, tax rows and the expand toggle, in that order.
     */
    private fun refreshUI(logisticsVOS: LogisticsVOS?) {
        mLogisticsType = logisticsVOS?.id?.toLong()
        mTotalFee = logisticsVOS?.sumFee ?: 0
        mFreightFee = logisticsVOS?.freightFee ?: 0

        coinPayDTO = logisticsVOS?.coinPayDTO
        tvCoinConvertTips?.text = logisticsVOS?.coinPayDTO?.convertTips
        resetUseCoin()
        if (logisticsVOS == null) {
            // With no option chosen the remaining balance is set to -1.0.
            payTypeView?.setPayLeft(-1.0)
            rlUseCoinRoot?.visibility = View.GONE
        } else {
            if (coinPayDTO?.useFlag == true) {
                rlUseCoinRoot?.visibility = View.VISIBLE
                val maxUseCoin = coinPayDTO?.maxUseCoin ?: 0
                val miniUseCoin = coinPayDTO?.miniUseCoin ?: 0
                val totalCoin = coinPayDTO?.totalCoin ?: 0
                // Coins can be picked only when both the per-order maximum and the user's total
                // reach the minimum. For example, minimum 100, maximum 500 and a total of 80 shows
                // "not available" with the row disabled.
                if (maxUseCoin >= miniUseCoin && totalCoin >= miniUseCoin) {
                    tvSelectUseCoin?.text = getString(R.string.not_use)
                    tvSelectUseCoin?.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtil.getDrawable(R.drawable.icon_arrow_right_coin, context), null)
                    tvSelectUseCoin?.setTextColor(ResourceUtil.getColor(R.color._333333, context))
                    tvSelectUseCoin?.isEnabled = true
                } else {
                    tvSelectUseCoin?.text = getString(R.string.not_available)
                    tvSelectUseCoin?.setCompoundDrawables(null, null, null, null)
                    tvSelectUseCoin?.setTextColor(ResourceUtil.getColor(R.color._999999, this))
                    tvSelectUseCoin?.isEnabled = false
                }
            } else {
                rlUseCoinRoot?.visibility = View.GONE
            }

            // 运费为 0 时只保留余额支付
            if (mTotalFee == 0 && (payTypeView?.mAvailableTypeList?.size ?: 0) > 1) {
                payTypeView?.updatePayTypes(listOf(500))
            } else if (payTypeView?.mAvailableTypeList?.size == 1) {
                PayTypeHelper.selectOnlyPayType(this, payTypeView)
            }
            payTypeView?.setPayLeft((mTotalAccount - mTotalFee + (selectUseCoin ?: 0)).toDouble())
        }

        // stockFee is kept as a string, so both an empty value and the literal "0" hide the
        // storage fee row.
        rlStockFeeRoot?.visibility = if (stockFee.isNullOrEmpty() || stockFee == "0") {
            View.GONE

        } else {
            View.VISIBLE
        }
        tvCarriageDomesticFee?.text = String.format(getString(R.string.string_with_jpy), mShipCharge)
        tvCarriageOverseaFee?.text = String.format(getString(R.string.string_with_jpy), mFreightFee)
        tvStockFee?.text = String.format(getString(R.string.string_with_jpy), stockFee)

        tvTotalCarriagePrice?.text = String.format(getString(R.string.string_with_jpy), mTotalFee - (selectUseCoin ?: 0))
        tvTotalDeduction?.text = String.format(getString(R.string.total_deduction_price), selectUseCoin)

        refreshPayUI()
        refreshPackageWeight(logisticsVOS)
        // Re-applies the current isNyaaExpPlus flag so the tax rows match the option that was just
        // chosen.
        showNyaaPlusTaxes(isNyaaExpPlus)
        updatePriceExpand()
    }

    /**
     * Loads the pay response into the screen state: goods ids, balance, group id, tax amounts,
     * weights and the domestic carriage fee. It then draws one row per waiting order, shows the
     * declared contents and starts loading addresses.
     */
    private fun refreshShipFee(payCarriageResponse: PayCarriageResponse?) {
        payCarriageResponse ?: return

        mIdsParam = payCarriageResponse.ids
        mTotalAccount = payCarriageResponse.totalAccount.toInt()
        // The pay type view is given the full balance here, with the coin choice added back.
        payTypeView?.setAccountLeft((mTotalAccount + (selectUseCoin ?: 0)).toDouble())
        val carriageVO = payCarriageResponse.carriageVO
        isNyaaPlus = carriageVO.isSupportNyaaExpPlus
        supportEPExp = carriageVO.isSupportEPExp
        // A missing group id becomes "", which pay() then leaves out of the order detail.
        mGroupInfoId = payCarriageResponse.gdInfoId?.toString() ?: ""
        mShipType = carriageVO.shipType.toInt()
        taxesFee = carriageVO.taxFee ?: 0
        taxDiscountFee = carriageVO.taxDiscountFee ?: 0
        // realTaxes is the sum of both tax fields; for example, 300 tax and 0 discount gives 300.
        realTaxes = taxesFee + taxDiscountFee

        // 商品重量
        val puduWeight: TextView = findViewById(R.id.activity_pay_carriage_pdu_weight_value)
        puduWeight.text = String.format("%sg", carriageVO.productWeight.toString())
        productWeight = carriageVO.productWeight.toInt()

        // jp运费
        val jpCarriageFee: TextView = findViewById(R.id.activity_pay_carriage_jp_carriage_fee_tv)
        mShipCharge = carriageVO.shipCharge
        jpCarriageFee.text = Html.fromHtml(
            getString(R.string.domestic_carriage_fee)
                    + "<font color='#FF6868'>"
                    + mShipCharge + " " + getString(R.string.unit_jpy) + "</font> "
        )

        // 选中的待运订单列表
        val orderInfos = payCarriageResponse.carriageVO.domesticVOs
        val llOrdersLl: LinearLayout = findViewById(R.id.activity_pay_carriage_orders_ll)

        mExchangeRate = payCarriageResponse.exchangeRate
        // Existing order rows are replaced only when the new response lists orders; an empty list
        // leaves the old rows in place.
        if (!orderInfos.isNullOrEmpty()) {
            llOrdersLl.removeAllViews()
            for (order in orderInfos) {
                llOrdersLl.addView(OrderFeesProductItemViewNew(context).apply {
                    bindOrder(order, mExchangeRate)
                })
            }
        }

        // 内容修改
        refreshContent(carriageVO)

        // 获取地址
        presenter?.loadConsigneeAddresses()
        // stockFee is set after the address load is requested; refreshUI reads it when it decides
        // whether to show the storage fee row.
        stockFee = carriageVO.stockFee
    }

    /**
     * Clears the coin choice and its highlight, and hides the deduction text.
     */
    private fun resetUseCoin() {
        selectUseCoin = 0
        tvSelectUseCoin?.text = getString(R.string.not_use)
        tvSelectUseCoin?.setTextColor(ResourceUtil.getColor(R.color._333333, context))
        tvTotalDeduction?.visibility = View.GONE
        coinDeductDialog = null
    }

    /**
     * 显示修改内容按钮指引
     */
    private fun showGuide() {
        // The guide runs only once, and only while the content editor's special button is visible.
        val hideGuide = contentGuide.getBoolean("hideGuide", false)
        val specialBtn = mCustomContentEditView?.specialBtn

        if (!hideGuide && specialBtn != null && specialBtn.visibility == View.VISIBLE) {
            specialBtn.post {
                val offset = IntArray(2)
                specialBtn.getLocationOnScreen(offset)
                // Distance to scroll so that the button centre lands mid-screen. For example, a
                // centre at y 1550 on a 2000-pixel screen gives 1550 − 1000 = 550; zero or less
                // means it is already in the upper half, so the tooltip is shown at once.
                val scrollY = offset[1] + (specialBtn.measuredHeight / 2) - DisPlayUtils.getScreenHeight() / 2
                //如果已完全滚动到视图区，显示坐标提示
                when {
                    scrollY <= 0 -> showEditContentTooltip(specialBtn)
                    else -> {
                        scrollView?.smoothScrollBy(0, scrollY)
                        // After a smooth scroll, the tooltip appears when a scroll callback
                        // reports a position equal to the computed distance.
                        scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, currentScrollY, _, _ ->
                            if (scrollY == currentScrollY) {
                                showEditContentTooltip(specialBtn)
                            }
                        })
                    }
                }
            }

        }
    }

    /**
     * Also stores the flag in isNyaaExpPlus, which later drives the pay button checks and the tax
     * label. The discount row is hidden whenever taxDiscountFee is 0.
     */
    private fun showNyaaPlusTaxes(showNyaaTaxes: Boolean) {
        isNyaaExpPlus = showNyaaTaxes
        llTaxesFeeRoot?.visibility = if (showNyaaTaxes) View.VISIBLE else View.GONE
        tvTaxesFee?.text = String.format(getString(R.string.string_with_jpy, taxesFee.toString()))
        rlTaxesDeductionRoot?.visibility = if (taxDiscountFee == 0) View.GONE else View.VISIBLE
        tvTaxesDeduction?.visibility = if (taxDiscountFee == 0) View.GONE else View.VISIBLE
        tvTaxesDeduction?.text = String.format(getString(R.string.string_with_jpy, taxDiscountFee.toString()))
    }

    /**
     * Builds the two guide steps shown in local guide mode; the second one closes the guide and
     * opens the main screen's guide for carriage.
     */
    private fun showPayCarriageGuide() {
        val guides = arrayOf<GuideComponent>(
            GuideStep(R.layout.guide_pay_carriage_index, 0, -20, 2, 16) {
                guideController?.dismiss()
            },
            GuideStep(R.layout.guide_pay_carriage_index_bottom, 0, 20, 4, 32) {
                guideController?.dismiss()
                startActivity(MainActivity.createGuideIntent(context, GuideBuyDialog.GuideClass.DesCarriage))
            })
        AreaFunctions.Builder().run {
            setChina { showGuideView(guideContentIv, R.drawable.guide_paycarriage_content, guides, true, false) }
            setElse { showGuideView(guideContentIv, R.drawable.guide_paycarriage_oversea_content, guides, true, false) }
        }.build().invoke()
    }

    /**
     * 额外费用展示与否
     */
    private fun updatePriceExpand() {
        // 有税费，或者仓储费
        if (rlStockFeeRoot?.visibility == View.VISIBLE || llTaxesFeeRoot?.visibility == View.VISIBLE) {
            // With extra fees the toggle is shown and the extra-fee block starts collapsed. Each
            // tap passes the flag to changePriceExpand and then flips it, so taps alternate
            // between showing and hiding the block.
            tvPriceExpand?.visibility = View.VISIBLE
            changePriceExpand(true)
            isPriceExpand = false
        } else {
            // Without extra fees the toggle is hidden and the extra-fee block is left expanded.
            tvPriceExpand?.visibility = View.GONE
            changePriceExpand(false)
            isPriceExpand = true
        }
        tvPriceExpand?.setOnClickListener {
            changePriceExpand(isPriceExpand)
            isPriceExpand = !isPriceExpand
        }
    }

    /**
     * Clears the chosen logistics so the user must pick one again after the options are reloaded,
     * and re-enables the pay button.
     */
    private fun resetPayState() {
        mLogisticsType = null

        // 隐藏修改内容
        mCustomContentEditView?.visibility = View.GONE
        mPayBtn?.isEnabled = true

        refreshUI(null)
    }

    private fun initData() {
        presenter?.loadAlipayEventMessage()
        presenter?.loadContentList(false)
    }

    private fun initView() {

        // In local guide mode the sample layout replaces the real shipping section and the
        // response is built locally rather than read from the intent.
        presenter?.isLocalMode = intent.fromIndexGuide()
        if (presenter?.isLocalMode() == true) {
            guiLy?.visibility = View.VISIBLE
            topRoot?.visibility = View.GONE

            AreaFunctions.Builder().run {
                setChina { guideContentIv?.setImageResource(R.drawable.guide_paycarriage_content) }
                setElse { guideContentIv?.setImageResource(R.drawable.guide_paycarriage_oversea_content) }
            }.build().invoke()

        } else {
            guiLy?.visibility = View.GONE
            topRoot?.visibility = View.VISIBLE
        }

        // 获取intent信息
        payCarriageResponse = if (presenter?.isLocalMode() == true) {
            create(PayCarriageResponse::class.java, this)

        } else {
            intent.getSerializableExtra(PAY_INFO) as PayCarriageResponse?
        }

        // Without a pay response the screen has nothing to show, so it finishes before any view
        // setup.
        if (payCarriageResponse == null) {
            finish()
            return
        }

        setupDefaultToolbar()
        toolbar?.setBackgroundColor(-0x1)
        toolbar?.setNavigationIcon(R.drawable.icon_back_black)
        toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
        setTitle(getString(R.string.pay_carriage))

        // The China region keeps the identifier card and content editing; Asia and the other
        // regions hide the identifier card and reset content editing.
        AreaFunctions.Builder().run {
            setChina { resetContentEditState() }
            setAsia { hideIdentifierAndContent() }
            setElse { hideIdentifierAndContent() }
        }.build().invoke()

        payTypeView?.setTitleText(getString(R.string.select_pay_type))
        payTypeView?.setOnItemSelectListener(object : PayTypeView.OnPayTypeSelectListener {
            override fun onPayTypeSelected(payType: Int) {
                refreshPayUI()
            }
        })

        rvLogisticsSelect?.layoutManager = LinearLayoutManager(this@PayCarriageActivity)
        rvLogisticsSelect?.adapter = carriageLogisticAdapter

        // Tapping an option's name opens its introduction page, but only when the option has a
        // URL.
        carriageLogisticAdapter.addOnItemChildClickListener(R.id.tv_classify_name) { _, _, position ->
            val logisticTip = carriageLogisticAdapter.getItem(position)?.logisticsIntroduceUrl.orEmpty()
            if (logisticTip.isNotEmpty()) {
                startActivity(
                    WebCommonActivity.newIntent(this@PayCarriageActivity, logisticTip)
                )
            }
        }
        carriageLogisticAdapter.setOnLogisticChangeListener(object : CarriageLogisticAdapter.OnLogisticChangeListener {
            override fun onItemClick(logisticsVOS: LogisticsVOS?) {
                logisticsVOS?.let { ad ->
                    onLogisticCheckedChanged(ad)
                }
            }
        })
        // refreshShipFee runs last so that the toolbar, region state and adapter listeners are
        // already set when the response is drawn.
        refreshShipFee(payCarriageResponse)
        showPayCarriageGuideIfNeeded()
    }

    /**
     * true collapses the extra-fee block and shows the "look all" label; false expands it and
     * shows "close up".
     */
    private fun changePriceExpand(isPriceExpand: Boolean) {
        if (isPriceExpand) {
            llAdditionalFee?.visibility = View.GONE
            tvPriceExpand?.setText(R.string.look_all)
            tvPriceExpand?.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtil.getDrawable(R.drawable.ic_arrow_expand, context), null)
        } else {
            llAdditionalFee?.visibility = View.VISIBLE
            tvPriceExpand?.setText(R.string.close_up)
            tvPriceExpand?.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtil.getDrawable(R.drawable.ic_arrow_collapse, context), null)
        }
    }

    private fun hideIdentifierAndContent() {
        rootIdentifier?.visibility = View.GONE
        mCustomContentEditView?.setEditing(false)
        mCustomContentEditView?.resetEditState()
    }

    /**
     * 重置修改内容
     */
    private fun resetContentEditState() {
        mCustomContentEditView?.setEditing(false)
        mCustomContentEditView?.resetEditState()
        mCustomContentEditView?.setNeedCheckToShowNeedKnow(true)
    }

    /**
     * An empty result means the edit screen was left without saving, so the addresses are reloaded
     * only when data came back.
     */
    private fun onAddAddressResult(result: Intent?) {
        result ?: return
        presenter?.loadConsigneeAddresses()
    }

    /**
     * After contents are edited the whole pay response is requested again for the same goods and
     * group.
     */
    private fun onEditContentResult(result: Intent?) {
        result ?: return

        presenter?.loadPayCarriage(mIdsParam, mGroupInfoId)
    }

    private fun onAddAddressClick(v: View) {
        addAddressLauncher?.launch(ConsigneeAddressEditActivity.newIntent(this@PayCarriageActivity, null))
    }

    private fun onCancelClick(v: View): Unit = finish()

    /**
     * Sends the goods ids as strings to the content list screen, whose result is handled by
     * onEditContentResult.
     */
    private fun onLookDetailClick(v: View) {
        val ids = ArrayList<String>().apply {
            mIdsParam?.forEach {
                add(it.toString())
            }
        }
        editContentLauncher?.launch(
                CarriageContentListActivity.newIntent(context, ids)
        )
    }

    /**
     * Used by the "unsaved contents" dialog; a fast repeated tap is ignored instead of paying
     * twice.
     */
    private fun onPayFastClick(v: View): Unit = if (ABAppUtil.isFastClick(v)) Unit else startPay()

    private fun onPayClick(v: View) = if (ABAppUtil.isFastClick()) Unit else startPay()

    private fun onSelectIdentifierClick(v: View) {
        // Request code 501 matches the check in onActivityResult; id 0 means no identifier is
        // preselected.
        startActivityForResult(SelectIdentifierListActivity.buildIntent(context, 0L), 501)
    }

    private fun onIdentifierItemClick(it: IdentifierItem?, v: View) {
        startActivityForResult(SelectIdentifierListActivity.buildIntent(context, it?.id ?: 0L), 501)
    }

    /**
     * Logistics id 11000 is the only one that needs an identifier and shows taxes; choosing it
     * re-applies the presenter's current identifier. For any other id the identifier card is
     * hidden during the refresh. The content editor and edit guide are updated after every
     * selection, even when the refresh is skipped.
     */
    fun onLogisticCheckedChanged(it: LogisticsVOS) {
        isLogisticChanged = it.id != 11000
        isNyaaExpPlus = it.id == 11000
        if (isNyaaExpPlus) {
            presenter?.setSelectedIdentifier(presenter?.selectedIdentifier)
        }

        if (!isRefreshing) {
            isRefreshing = true
            if (!isNyaaExpPlus) {
                rootIdentifier?.visibility = View.GONE
            }
            refreshUI(it)
            isRefreshing = false

        }
        refreshContentInfo(it)
        showGuide()
    }

    // region View
    override fun identifierComplete(it: IdentifierItem?) {
        rootIdentifier?.visibility = View.VISIBLE
        if (it == null) {
            noneIdentifier?.visibility = View.VISIBLE
            msgIdentifier?.visibility = View.GONE
        } else {
            noneIdentifier?.visibility = View.GONE
            msgIdentifier?.visibility = View.VISIBLE

            identifierName?.text = it.name
            identifierCode?.text = String.format(getString(R.string.identifier_id_template), it.idCard)
            packageNum?.text = String.format(getString(R.string.identifier_package_num_template), it.bindingCarriages)
        }
    }

    override fun onGetCarriageContent(carriageVO: CarriageVO?): Unit = refreshContent(carriageVO)

    /**
     * Handles the logistics options for the current address: the tax rows are hidden, the groups
     * are flattened into supportLogisticsList and the adapter receives the grouped list. An empty
     * list leaves nothing to choose; otherwise the current choice is cleared. A non-empty
     * logisticsMsg is shown in a dialog and the pay button is disabled.
     */
    override fun onGetCarriageLogistics(carriageId: Long?, response: CarriageLogisticsResponse?) {
        response ?: return
        carriageLogisticsResponse = response

        showNyaaPlusTaxes(false)

        supportLogisticsList.clear()
        response.supportLogisticsVOS?.forEach { item ->
            if (!item?.logisticsVOS.isNullOrEmpty()) {
                // Groups with a null or empty option list are skipped.
                supportLogisticsList.addAll(item?.logisticsVOS!!)
            }
        }

        availableLogisticsList = supportLogisticsList.filter {
            it?.support == true
        }.toMutableList()

        carriageLogisticAdapter.setSpecialAreaMsg(response.specialAreaMsg)
        carriageLogisticAdapter.submitList(response.supportLogisticsVOS)

        mPayBtn?.isEnabled = true
        if (response.supportLogisticsVOS.isNullOrEmpty()) {
            refreshUI(null)
            hasAvailableLogisticsType = false
            mCustomContentEditView?.visibility = View.GONE
        } else {
            resetPayState()
            hasAvailableLogisticsType = true
        }

        if (!response.logisticsMsg.isNullOrEmpty()) {
            showMessageDialog(getString(R.string.hint), response.logisticsMsg)
            mPayBtn?.isEnabled = false
        }
    }

    override fun onGetAlipayEventMessage(s: String?) {
        payTypeView?.setAliPayEventTip(s)
    }

    /**
     * Content choices are applied only when the list is non-empty; showTips first has the editor
     * report the missing contents.
     */
    override fun onGetCustomCSelection(contentList: MutableList<ContentDTO>?, showTips: Boolean) {
        if (!contentList.isNullOrEmpty()) {
            mCustomContentEditView?.apply {
                if (showTips) reportMissingContent(contentList)
                setContentDtos(contentList)
            }
        }
    }

    /**
     * Uses the default address, or the last one in the list when none is flagged default. An empty
     * list clears the address rows and offers to add an address or close the screen.
     */
    override fun onGetConsignessAddresses(it: MutableList<ConsigneeAddress>?) {
        if (!it.isNullOrEmpty()) {
            mConsigneeAddress = it.firstOrNull {
                it.isDefaultAddressFlag
            } ?: it.last()
            refreshConsignAddress()
        } else {
            refreshEmptyAddress()
            showTwoButtonDialog(getString(R.string.hint),
                    getString(R.string.please_do_after_create_address),
                    getString(R.string.confirm), getString(R.string.cancel),
                    this::onAddAddressClick,
                    this::onCancelClick)
        }
    }
    // endregion

    override fun startPay() {
        // A zero fee can be paid only with pay type 500; any other selection shows a message
        // instead of paying.
        if (mTotalFee == 0 && !(payTypeView?.currentPayType == 500)) {
            showMessage(getString(R.string.please_use_account_pay))
        } else {
            pay()
        }
    }

    @OnClick(
        R.id.root_address,
        R.id.activity_pay_carriage_pay_btn,
        R.id.root_identifier,
        R.id.subtitle_title_identifier,
        R.id.tv_taxes_fee_text,
        R.id.tv_stock_fee_text,
        R.id.tv_select_use_coin
    )
    override fun onClickCallbackSample(view: View) {
        when (view.id) {
            // Pay checks run in this order: fast click, logistics available, logistics chosen,
            // consignee name up to 40 characters, detail address up to 80, content instructions
            // confirmed after a logistics change, identifier for option 11000, then unsaved
            // content edits. The first check that fails shows its message and stops.
            R.id.activity_pay_carriage_pay_btn -> {
                if (ABAppUtil.isFastClick(view)) return
                if (!hasAvailableLogisticsType) {
                    showMessageDialog(
                        getString(R.string.hint),
                        getString(R.string.area_no_available_logistic_type)
                    )
                    return
                } else if (mLogisticsType == null) {
                    showMessageDialog(
                        getString(R.string.hint),
                        getString(R.string.select_express_type_gd_plz)
                    )
                    return
                } else if ((mConsigneeAddress?.consignee?.length ?: 0) > 40) {
                    showMessageDialog(
                        getString(R.string.hint),
                        getString(R.string.select_address_content_too_long)
                    )
                    return
                } else if ((mConsigneeAddress?.detailAddress?.length ?: 0) > 80) {
                    showMessageDialog(
                        getString(R.string.hint),
                        getString(R.string.select_address_content_too_long)
                    )
                    return
                } else if (mCustomContentEditView?.needsInstructionConfirm() == true && isLogisticChanged) {
                    showAlert(
                        getString(R.string.tip),
                        getString(R.string.please_confirm_instructions),
                        getString(R.string.confirm)
                    )
                    return
                } else if (isNyaaExpPlus) {
                    if (presenter == null || mConsigneeAddress == null) {
                        return
                    }

                    // Option 11000 needs a selected identifier whose name matches the consignee
                    // exactly. An identifier already bound to other shipments asks whether to
                    // continue, with a choice to pick another one; with no bindings payment starts
                    // at once.
                    val identifierItem = presenter?.selectedIdentifier
                    if (identifierItem == null) {
                        showDialogWithAction(getString(R.string.hint),
                                getString(R.string.go_add_identifier_plz),
                                getString(R.string.add_identifier_msg_now),
                                getString(R.string.not_add_identifier_msg_yet),
                                this@PayCarriageActivity::onSelectIdentifierClick)
                        return
                    }
                    if (identifierItem.name == mConsigneeAddress?.consignee) {
                        if (identifierItem.bindingCarriages != 0) {
                            showTwoButtonDialog(getString(R.string.hint),
                                String.format(getString(R.string.more_1_msg_identifier),
                                    identifierItem.bindingCarriages.toString()), getString(R.string.go_ahead_pay),
                                getString(R.string.select_other_msg), this@PayCarriageActivity::onPayClick
                            ) { v -> onIdentifierItemClick(identifierItem, v) }
                        } else
                            startPay()
                    } else {
                        showMessageDialog(
                            getString(R.string.hint),
                            getString(R.string.identifier_msg_name_diff)
                        )
                    }
                } else if (mCustomContentEditView?.isEditing() == true && mCustomContentEditView?.visibility == View.VISIBLE) {
                    showTwoButtonDialog(null,
                            getString(R.string.have_not_save_custom_info), getString(R.string.go_ahead_pay),
                            getString(R.string.cancel), this::onPayFastClick, null)
                } else if (isNyaaExpPlus && mCustomContentEditView?.needsInstructionConfirm() == true
                    && mCustomContentEditView?.getmCurrentData() != null && mCustomContentEditView?.needsInstructionConfirm() == true) {
                    ABAppUtil.hideSoftInput(this)
                    showMessage(getString(R.string.please_confirm_instructions))
                    return
                } else {
                    startPay()
                }
            }

            R.id.root_address -> startActivity(ConsigneeAddressListActivity.newIntent(this, mConsigneeAddress?.id
                    ?: 0L, true))
            R.id.root_identifier -> {
                // The identifier card opens the picker preselected with the current identifier
                // when one is shown, or with none when the empty card is shown.
                if (msgIdentifier?.visibility == View.VISIBLE && noneIdentifier?.visibility == View.GONE) {
                    startActivityForResult(SelectIdentifierListActivity.buildIntent(this, presenter?.selectedIdentifier?.id
                            ?: 0L), 501)
                } else if (msgIdentifier?.visibility == View.GONE && noneIdentifier?.visibility == View.VISIBLE) {

                    startActivityForResult(SelectIdentifierListActivity.buildIntent(context, 0L), 501)
                }
            }

            R.id.subtitle_title_identifier -> startActivity(WebCommonActivity.newIntent(this@PayCarriageActivity, Constants.identifierExplain))

            R.id.tv_select_use_coin -> {
                // coinPayDTO is null until a logistics option is chosen, so the user is asked to
                // choose one first.
                if (coinPayDTO == null) {
                    showBottomToast(getString(R.string.select_express_type_gd_plz))
                    return
                }
                if (coinDeductDialog == null) {
                    coinDeductDialog = CoinDeductSelectDialog(this, coinPayDTO!!)
                }
                // The confirm listener is set again on each tap; confirming updates the coin row,
                // the total, the deduction text and the pay total, and 0 means no deduction.
                coinDeductDialog?.setOnClickListener(object : CoinDeductSelectDialog.OnClickListener {
                    override fun onConfirm(coin: Int?) {
                        selectUseCoin = coin ?: 0
                        if (selectUseCoin != 0) {
                            tvSelectUseCoin?.text = String.format(getString(R.string.deduct_jpy), selectUseCoin)
                            tvSelectUseCoin?.setTextColor(ResourceUtil.getColor(R.color._ff6868, context))
                            tvTotalDeduction?.visibility = View.VISIBLE
                        } else {
                            tvSelectUseCoin?.text = getString(R.string.not_use)
                            tvSelectUseCoin?.setTextColor(ResourceUtil.getColor(R.color._333333, context))
                            tvTotalDeduction?.visibility = View.GONE
                        }

                        tvTotalCarriagePrice?.text = String.format(getString(R.string.string_with_jpy), mTotalFee - (selectUseCoin ?: 0))
                        tvTotalDeduction?.text = String.format(getString(R.string.total_deduction_price), selectUseCoin)
                        refreshPayUI()
                    }
                })
                if (coinDeductDialog?.isShowing == false) {
                    coinDeductDialog?.show()
                }
            }

            R.id.tv_stock_fee_text -> startActivity(WebCommonActivity.newIntent(this@PayCarriageActivity, Constants.getOrderStoreExplain()))
            R.id.tv_taxes_fee_text -> startActivity(WebCommonActivity.newIntent(this@PayCarriageActivity, Constants.payCarriageNyaaExpPlusTaxesExplain))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 500 from the identifier picker (request 501) changes the identifier; a
        // missing intent clears it.
        if (requestCode == 501 && resultCode == 500) {
            data?.run {
                presenter?.setSelectedIdentifier(getSerializableExtra("identifier") as IdentifierItem?)
            } ?: run {
                presenter?.setSelectedIdentifier(null)
            }
        }
    }

    override fun isRxBusEnabled() = true

    override fun createPresenter() = PayCarriagePresenter()

    private var addAddressLauncher: ActivityResultLauncher<Intent>? = null
    private var editContentLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Views are bound before initView, which reads them, and both the launchers and the pay
     * factory are created only after the first draw. On success the first listener argument is
     * read as the pay result, the result screen is opened and this one finishes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithButterKnife(R.layout.activity_pay_carriage_new)
        initView()
        initData()
        addAddressLauncher = registerResultLauncher(this::onAddAddressResult)
        editContentLauncher = registerResultLauncher(this::onEditContentResult)
        payTypeFactory = PayTypeFactory(this)
        payTypeFactory?.apply {
            setOnPayListener(object : PayTypeFactory.OnPayListener {
                override fun onPayFailed(vararg args: Any?) {
                }

                override fun onPaySuccess(vararg args: Any?) {
                    startActivity(OrderPayResultActivity.createResultIntent(context, args[0] as PayResultResponse?))
                    finish()
                }
            })
        }
    }

    /**
     * Runs only in local guide mode, after layout, using the same centre-the-view scroll as
     * showGuide but aimed at the guide image.
     */
    private fun showPayCarriageGuideIfNeeded() {
        if (presenter?.isLocalMode() == true) {
            guideContentIv?.post {
                val offset = IntArray(2)
                guideContentIv?.getLocationOnScreen(offset)
                val scrollY = offset[1] + (guideContentIv?.let { it.measuredHeight / 2 } ?: 0) - DisPlayUtils.getScreenHeight() / 2
                when {
                    scrollY <= 0 -> showPayCarriageGuide()
                    else -> {
                        scrollView?.smoothScrollBy(0, scrollY)
                        scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, currentScrollY, _, _ ->
                            if (scrollY == currentScrollY) {
                                showPayCarriageGuide()
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * 显示提示Tooltip
     */
    private fun showEditContentTooltip(targetView: View) {
        // The tooltip needs a non-null context; the hideGuide flag is saved even when it does not
        // appear.
        MasaTooltipPopWindow.CustomBubblePopView.Builder().run {
            contentText = getString(R.string.edit_content_detail_guide_tip)
            tipText = getString(R.string.complete)
            context?.let { MasaTooltipPopWindow.getAttachWindow(it, targetView, build(it), 0f)?.show() }
        }

        contentGuide.putBoolean("hideGuide", true)
    }

    /**
     * Receives pay failure messages from the balance and Alipay tasks.
     */
    interface QueryErrorCallBack {
        fun onPayFailed(msg: String?)
    }

    companion object {
        private const val TAG = "PayCarriageActivity"
        private const val ORDER_IDS = "order_ids"
        private const val PAY_INFO = "pay_info"

        /**
         * Stores the pay response as a Serializable extra under PAY_INFO, which initView reads
         * back; a null response makes the screen finish at once.
         */
        @JvmStatic
        fun newIntent(context: Context?, payCarriageResponse: PayCarriageResponse?): Intent {
            val intent = Intent(context, PayCarriageActivity::class.java)
            intent.putExtra(PAY_INFO, payCarriageResponse)
            return intent
        }
    }
}
