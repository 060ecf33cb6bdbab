/*
 * Screen for placing a tenso unboxing order, which takes the order id, price, unit fee, package
 * number and product list from the Intent that newIntent builds. onCreate binds the product list
 * and tip texts and asks the presenter for the user's points. getUserPointSuccess then stores the
 * balance and calls initText, which caps usable points at the price. The pay button is enabled
 * only while the protocol checkbox is checked. A click runs check, then startPay, which on success
 * returns the package number to the caller.
 */
package com.prirezo.ui.tenso

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.R
import com.prirezo.payment.account.OrderBalancePay
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import com.prirezo.ui.customviews.ClearEditText
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity
import com.prirezo.util.MasaTextUtil
import com.prirezo.util.ViewTouchDelegateUtils
import com.wangjie.androidbucket.utils.Adaptation
import com.wangjie.androidbucket.utils.DisPlayUtils
import java.io.Serializable
import java.lang.ref.WeakReference
import valrovik.com.provider.constants.Constants
import valrovik.com.provider.http.response.PointResponse
import valrovik.com.provider.model.TensoProductVOS

/**
 * @description: tenso拆箱下单
 */
class TensoOrderActivity : SwipeBackBaseActivity<TensoOrderPresenter>(), TensoOrderViewer {
    private var mRealPresenter: TensoOrderPresenter? = null
    var id: Long? = null
    var price: Int = 0
    /**
     * Points the user chose to spend, set by check and passed to OrderBalancePay.
     */
    var usePoint: Int = 0
    /**
     * Upper bound for usePoint; it stays 0 until points load, so any positive entry before then is
     * rejected.
     */
    var maxPoint: Int = 0
    var point: Int = 0
    private var weight: Int? = null
    private val products = mutableListOf<TensoProductVOS>()

    private val unboxChargeTips by lazy { findViewById<TextView>(R.id.unbox_charge_tips) }
    private val tensoOrderBtn by lazy { findViewById<LinearLayout>(R.id.tenso_order_btn) }
    private val tensoOrderPayBtn by lazy { findViewById<Button>(R.id.tenso_order_pay_btn) }

    private val tensoOrderProductList by lazy { findViewById<RecyclerView>(R.id.tenso_order_product_list) }
    private val tensoOrderFee by lazy { findViewById<TextView>(R.id.tenso_order_fee) }
    private val tensoOrderUnitPrice by lazy { findViewById<TextView>(R.id.tenso_order_unit_price) }
    private val unboxPointDeduction by lazy { findViewById<TextView>(R.id.unbox_point_deduction) }
    private val tensoOrderCet by lazy { findViewById<ClearEditText>(R.id.tenso_order_cet) }
    private val usePointsTipsTv by lazy { findViewById<TextView>(R.id.use_points_tips_tv) }
    private val checkProtocolCb by lazy { findViewById<AppCompatCheckBox>(R.id.check_protocol_cb) }

    private val mainRootCl by lazy { findViewById<ConstraintLayout>(R.id.main_root_cl) }
    private val orderTipsTv by lazy { findViewById<TextView>(R.id.tenso_order_tip_tv) }

    /**
     * Parses the points field into usePoint. Empty text gives 0. Text that is not a number or
     * overflows Int becomes Int.MAX_VALUE, so it is normally rejected. Any value above maxPoint
     * shows a toast and returns false before the assignment, leaving usePoint at its previous
     * value. Example: maxPoint 300 and input "500" is rejected, while "200" sets usePoint to 200.
     */
    fun check(): Boolean {
        val s = tensoOrderCet.text.toString()
        usePoint = if (TextUtils.isEmpty(s)) 0 else (s.toIntOrNull() ?: Int.MAX_VALUE).also {
            if (it > maxPoint) {
                showBottomToast(getString(R.string.wrong_point_input))
                return false
            }
        }
        return true
    }

    /**
     * The callback shows the success toast, returns the incoming "packageNo" extra under the key
     * "tensoPackageNo" with RESULT_OK, and closes the screen.
     */
    fun startPay() {
        OrderBalancePay(WeakReference(this), price, price + 1, id, usePoint) {
            showBottomToast(getString(R.string.pay_success))
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("tensoPackageNo", intent.getStringExtra("packageNo"))
            })
            finish()
        }.startPay()
    }


    /**
     * Fills the fee text and the points rules text, and must run after point is set.
     */
    fun initText() {
        tensoOrderFee.text = Html.fromHtml(
            String.format(getString(R.string.tenso_order_service_price), price)
        )

        // maxPoint is the smaller of the balance and the price. With point 800 and price 500 it is
        // 500, and 300 points are left over. With point 200 it is 200, and 0 are left over.
        maxPoint = if (point >= price) price else point

        //积分使用规则

        val tips = resources.getString(R.string.tenso_unbox_use_point_deduction_tips)

        val format = String.format(
            tips, point, maxPoint, point - maxPoint,
            Constants.getPointUseTensoExplain()
        )


        usePointsTipsTv.movementMethod = LinkMovementMethod.getInstance()
        usePointsTipsTv.setText(
            MasaTextUtil.buildSiteLinkText(
                context,
                ContextCompat.getColor(context, R.color._0091ff),
                format,
                false
            )
        )
    }

    /**
     * The presenter is also kept in mRealPresenter so that onCreate can call loadUserPoint on it;
     * the !! there throws if this has not run yet.
     */
    override fun createPresenter(): TensoOrderPresenter {
        mRealPresenter = TensoOrderPresenter()
        return mRealPresenter!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithButterKnife(R.layout.activity_tenso_order)
        setupToolbarWithTitle(getString(R.string.create_order_text))


        // Extras are read with 0 as the default, so a missing id or price becomes 0.
        weight = intent.getIntExtra("weight", 0)
        id = intent.getLongExtra("id", 0)
        price = intent.getIntExtra("price", 0)
        val singleBaseFee = intent.getIntExtra("singleBaseFee", 0)
        tensoOrderUnitPrice.text = String.format(
            getString(R.string.tenso_order_unit_price),
            singleBaseFee
        )


        products.clear()
        intent.getSerializableExtra("products")?.let {
            // Unchecked cast: the extra must hold a List of TensoProductVOS, as newIntent stores
            // it.
            products.addAll(it as List<TensoProductVOS>)
        }

        tensoOrderPayBtn.setOnClickListener {
            if (check()) {
                startPay()
            }
        }

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // The result arrives in getUserPointSuccess, which finishes the points texts.
        mRealPresenter!!.loadUserPoint()

        // Hands the checkbox and two 100dp pixel sizes to ViewTouchDelegateUtils, held through a
        // WeakReference.
        ViewTouchDelegateUtils.setViewDelegate(
            WeakReference(checkProtocolCb),
            DisPlayUtils.dip2px(100f),
            DisPlayUtils.dip2px(100f)
        )

        checkProtocolCb.setOnCheckedChangeListener { _, isChecked ->
            tensoOrderPayBtn.isEnabled = isChecked
        }

        tensoOrderProductList.layoutManager = LinearLayoutManager(this)
        tensoOrderProductList.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        tensoOrderProductList.adapter = object : CommonRvAdapter<TensoProductVOS>(this, products) {

            override fun createItemView(parent: ViewGroup?): View {
                return LayoutInflater.from(context)
                    .inflate(R.layout.item_tenso_order_product, parent, false)
            }

            // The local name, sum and price views shadow the activity fields here, so price is the
            // row's TextView and not the order price.
            override fun bindItem(viewHolder: CommonRvViewHolder, data: TensoProductVOS) {
                viewHolder.getConvertView()?.let { view ->
                    val name by lazy { view.findViewById<TextView>(R.id.item_tenso_order_name) }
                    val sum by lazy { view.findViewById<TextView>(R.id.item_tenso_order_sum) }
                    val price by lazy { view.findViewById<TextView>(R.id.item_tenso_order_price) }
                    name.text = data.name
                    sum.text = data.sum.toString()
                    price.text = String.format(getStringRes(R.string.content_yen_unit), data.price.toString())
                }
            }
        }

        //拆箱规则
        unboxChargeTips.movementMethod = LinkMovementMethod.getInstance()
        unboxChargeTips.text =
            MasaTextUtil.buildSiteLinkText(
                context,
                ContextCompat.getColor(context, R.color._0091ff),
                getString(R.string.tenso_unbox_charge_tips),
                false
            )

        // Runs after layout so that screen positions and heights are real values.
        unboxChargeTips.post {
            val orderTipsLocation = IntArray(2)
            orderTipsTv.getLocationOnScreen(orderTipsLocation)
            // Bottom edge of the order tips text in screen pixels.
            val orderTipsHeight = orderTipsLocation[1] + orderTipsTv.height

            val orderBtnLocation = IntArray(2)
            tensoOrderBtn.getLocationOnScreen(orderBtnLocation)

            // Bottom that the charge tips would reach, plus a 10dp gap. Example: tips bottom 900,
            // charge tips height 120 and 10dp as 30px give 1050.
            val orderTipViewHeight = orderTipsHeight + unboxChargeTips.height + DisPlayUtils.dip2px(10f)
            // Only when space is left above the button is the gap passed to Adaptation. With the
            // button top at 1400, that gap is 350. If there is no space, the layout is unchanged.
            if (orderTipViewHeight < orderBtnLocation[1]) {
                Adaptation.getInstance().setMargins(
                    unboxChargeTips,
                    4694,
                    orderBtnLocation[1] - orderTipViewHeight,
                    false
                )
            }
        }
    }

    /**
     * Receives the loaded balance and completes the texts that depend on it.
     */
    override fun getUserPointSuccess(pointResponse: PointResponse) {
        point = pointResponse.point.toInt()
        initText()
    }

    companion object {
        /**
         * Builds the Intent that onCreate reads. The keys must match the ones read there, and
         * products must be Serializable at runtime or the cast throws.
         */
        @JvmStatic
        fun newIntent(
            context: Context?, id: Long?, weight: Int?,
            price: Int?,
            products: List<TensoProductVOS>,
            packageNo: String,
            singleBaseFee: Int?,
        ): Intent {
            val intent = Intent(context, TensoOrderActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("weight", weight)
            intent.putExtra("price", price)

            intent.putExtra("products", products as Serializable)
            intent.putExtra("packageNo", packageNo)
            intent.putExtra("singleBaseFee", singleBaseFee)
            return intent
        }
    }
}
