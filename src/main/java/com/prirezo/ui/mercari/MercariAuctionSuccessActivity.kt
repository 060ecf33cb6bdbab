/*
 * Shows a payment-success screen for the Mercari site and sends the user on from it. Callers build
 * the launch intent with newIntent, which carries an order id, an integer type and a trade number.
 * In onCreate the type sets the label and target of the check-the-order button, and onBackPressed
 * uses the same type to choose the back behaviour. Separately, the view model is asked for a
 * message keyed by the trade number, and its observer shows the result as clickable link text.
 */
package com.prirezo.ui.mercari

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.prirezo.R
import com.prirezo.site.MercariSite
import com.prirezo.ui.base.BaseActivity
import com.prirezo.ui.base.BasePresenter
import com.prirezo.ui.base.BaseViewer
import com.prirezo.ui.customviews.RoundCornerTextView
import com.prirezo.ui.home.SiteProductListActivity
import com.prirezo.ui.order.OrderListActivity
import com.prirezo.ui.order.OrderPaySuccessViewModel
import com.prirezo.util.MasaTextUtil
import com.prirezo.util.ViewClickUtils
import valrovik.com.provider.ActivityInstanceManager
import valrovik.com.provider.http.response.RestfulResponse

class MercariAuctionSuccessActivity : BaseActivity<BasePresenter<BaseViewer>>() {

    private val commonToolbar by lazy { findViewById<Toolbar>(R.id.common_toolbar) }

    private val commonToolbarTitle by lazy { findViewById<TextView>(R.id.common_toolbar_title) }

    private val content by lazy { findViewById<TextView>(R.id.content) }

    private val continueBuy by lazy { findViewById<TextView>(R.id.continue_buy) }

    private val checkTheOrder by lazy { findViewById<RoundCornerTextView>(R.id.check_the_order) }

    private val activityMessage by lazy { findViewById<TextView>(R.id.activity_message) }

    private val viewModel by viewModels<OrderPaySuccessViewModel>()

    /**
     * The value is -1 when the launch intent has no type extra, and -1 matches no branch below or
     * in onBackPressed.
     */
    private val type: Int? by lazy { intent.getIntExtra(KEY_TYPE, -1) }

    private val orderId by lazy { intent.getStringExtra(KEY_ORDER_ID) }

    private val tradeNo by lazy { intent.getStringExtra(KEY_TRADE_NO) }

    val TAG: String = MercariAuctionSuccessActivity::class.java.name

    /**
     * Types 0 to 2 just close the screen. Types 3 and 4 first reopen the consultation order list,
     * but only if the instance manager still holds one, and then close. Any other value passes
     * through the when with no effect.
     */
    override fun onBackPressed() {
        val type = type
        when {
            type == 0 || type == 1 || type == 2 -> {
                finish()
            }
            type == 4 || type == 3 -> {
                if (ActivityInstanceManager.getInstance().contains(MercariConsultOrderListActivity::class.java.name))
                    startActivity(MercariConsultOrderListActivity.newIntent(this))
                finish()
            }
        }
    }

    override fun createPresenter(): BasePresenter<BaseViewer>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithButterKnife(R.layout.activity_mercari_auction_success)
        // The toolbar arrow goes through onBackPressed, so it follows the same type rules as the
        // system back key.
        commonToolbar.setNavigationOnClickListener { onBackPressed() }
        commonToolbar.setNavigationIcon(R.drawable.icon_back_black)
        title = getString(R.string.pay_success)
        val type = intent.getIntExtra(KEY_TYPE, -1)
        // Opens the product list for the Mercari site id and closes this screen, whatever the
        // type.
        ViewClickUtils.setOnClickListener(continueBuy) {
            this.startActivity(SiteProductListActivity.newIntent(this, MercariSite().getSiteId()))
            this.finish()
        }
        // Types 0, 1 and 3 lead to the order list, types 2 and 4 to the consultation messages
        if (type == 0 ||
                type == 1 ||
                type == 3) {
            // The content text stays visible only for types 2 and 4.
            content.visibility = View.GONE
            checkTheOrder.text = getString(R.string.look_order)
            ViewClickUtils.setOnClickListener(checkTheOrder) {
                startActivity(OrderListActivity.newIntent(context, 10))
                finish()
            }
        } else if (type == 2 || type == 4) {
            checkTheOrder.text = getString(R.string.look_message)
            ViewClickUtils.setOnClickListener(checkTheOrder) {
                startActivity(MercariConsultOrderListActivity.newMessageIntent(this))
                finish()
            }
        }
        // Each emission hides the message first, so a null response or null data leaves it hidden.
        // The link movement method is needed for the links built below to react to taps.
        viewModel.getMessageResult().observe(this, { it: RestfulResponse<String>? ->
            activityMessage.visibility = View.GONE
            activityMessage.movementMethod = LinkMovementMethod.getInstance()
            it?.let { response ->
                response.data?.let { data ->
                    activityMessage.visibility = View.VISIBLE
                    activityMessage.text = MasaTextUtil.buildSiteLinkText(this,
                            ContextCompat.getColor(this, R.color.blue),
                            data, false)
                }
            }
        })
        // Starts the load whose result reaches the observer above. The trade number may be null if
        // the intent lacked it.
        viewModel.loadMessage(tradeNo)
    }

    companion object {

        const val KEY_ORDER_ID = "orderId"

        const val KEY_TYPE = "type"

        const val KEY_TRADE_NO = "tradeNo"

        @JvmStatic
        fun newIntent(context: Context?, orderId: String?, type: Int, tradeNo: String?): Intent {
            return Intent(context, MercariAuctionSuccessActivity::class.java).apply {
                putExtra(KEY_ORDER_ID, orderId)
                putExtra(KEY_TYPE, type)
                putExtra(KEY_TRADE_NO, tradeNo)
            }
        }
    }

}
