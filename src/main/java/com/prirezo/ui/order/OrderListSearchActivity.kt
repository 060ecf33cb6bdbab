/*
 * onCreate builds exactly one list view for the type index and adds it to the container. The other
 * two stay null, so search() and onDestroy call all three with ?. and only the built view acts.
 * The overseas list is given this activity's OrderPresenter, so the presenter's callbacks land
 * here. A Nyaa+ request answer asks for confirmation, an updated order reruns the search, and
 * hints and third-party info show as a message or a dialog.
 */
package com.prirezo.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.prirezo.R
import com.prirezo.application.ValrovikApplication
import com.prirezo.databinding.ActivityOrderListSearchBinding
import com.prirezo.ui.base.BaseActivity
import com.prirezo.ui.mall.OrderListItemView
import valrovik.com.provider.http.response.CommonListResponse
import valrovik.com.provider.model.Order
import valrovik.com.provider.model.OrderThirdPartyProductInfo

/**
 * Searches the orders of the list the user came from, by keyword. The type index names that
 * list the way OrderListActivity counts it: 1 overseas orders, 2 Buy Plus applications, 3 Buy
 * Plus products waiting to be paid. The list of that kind is shown below the search box and is
 * reloaded with each keyword. Row actions of overseas orders go to the overseas order list, which
 * stays open underneath.
 */
class OrderListSearchActivity : BaseActivity<OrderPresenter>(), OrderSearchViewer, OrderBaseView {

    private lateinit var binding: ActivityOrderListSearchBinding
    private var orderListView: OrderListItemView? = null
    private var auditListView: BuyPlusAuditOrderListView? = null
    private var balanceListView: BuyPlusAuditBalanceOrderListView? = null

    /**
     * A missing extra falls back to overseas (1), and any unknown index also takes the overseas
     * branch through else.
     */
    override fun getTypeIndex(): Int = intent.getIntExtra(KEY_TYPE_INDEX, TYPE_OVERSEA)

    override fun createPresenter(): OrderPresenter = OrderPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderListSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.iconToolbarBackIv.setOnClickListener { finish() }
        when (getTypeIndex()) {
            TYPE_BUY_PLUS_AUDIT -> {
                binding.orderTypeTv.text = getString(R.string.buy_plus_verify)
                auditListView = BuyPlusAuditOrderListView(this).also { binding.orderListContainer.addView(it) }
            }
            TYPE_BUY_PLUS_BALANCE -> {
                binding.orderTypeTv.text = getString(R.string.buy_plus_balance)
                balanceListView = BuyPlusAuditBalanceOrderListView(this).also { binding.orderListContainer.addView(it) }
            }
            else -> {
                binding.orderTypeTv.text = getString(R.string.masa_dg)
                // The status filter is set to the "all" string, so only the keyword narrows the
                // results.
                orderListView = OrderListItemView(this, presenter, false)
                    .setStatusFilter(ValrovikApplication.getInstance().getString(R.string.all), false)
                    .also { binding.orderListContainer.addView(it) }
            }
        }
        // The search action or the Enter key searches the trimmed text; an empty keyword is passed
        // on as well.
        binding.mainEdit.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                search(binding.mainEdit.text.toString().trim())
                true
            } else {
                false
            }
        }
    }

    private fun search(keyword: String) {
        orderListView?.setKeyword(keyword)
        auditListView?.switchSearchKeyWord(keyword)
        balanceListView?.switchSearchKeyWord(keyword)
    }

    /**
     * Each kind of list has its own release call, and the null views are skipped.
     */
    override fun onDestroy() {
        orderListView?.release()
        auditListView?.closeAllTask()
        balanceListView?.release()
        super.onDestroy()
    }

    /**
     * A failed answer only shows its error. A successful one asks the user to confirm, and
     * confirming sends the same order id, revocationType and position to checkNyaaRequestConfirm.
     */
    override fun showDeliverDialog(orderId: Long, revocationType: String?, response: CommonListResponse<String>?, position: Int) {
        if (response?.isSuccess != true) {
            showMessage(response?.error)
            return
        }
        showDialogWithAction(getString(R.string.confirm_request_nyaa_plus), getString(R.string.confirm_apply_for_nyaa_plus_tip),
            getString(R.string.confirm_in_lottery), getString(R.string.cancel)
        ) { presenter?.checkNyaaRequestConfirm(orderId, revocationType, position) }
    }

    /** An updated order reloads the results, so the row shows its new state. */
    override fun updateOrder(order: Order?, position: Int) {
        // The list is reloaded with the box's current text instead of changing one row, so order
        // and position are not used. With an empty box the reload runs with an empty keyword.
        orderListView?.setKeyword(binding.mainEdit.text.toString().trim())
    }

    override fun showOrderHint(message: String?) {
        showMessage(message)
    }

    override fun showThirdPartyProduct(thirdPartyProductInfo: OrderThirdPartyProductInfo?) {
        val tipsView = com.prirezo.ui.customviews.ThirdPartyTipsView(this)
        tipsView.bindProductInfo(thirdPartyProductInfo)
        // The info is shown in a dialog without action buttons.
        showCustomViewDialogWithoutAction(getString(R.string.third_party_info), null, tipsView)
    }

    companion object {
        private const val KEY_TYPE_INDEX = "type_index"
        private const val TYPE_OVERSEA = 1
        private const val TYPE_BUY_PLUS_AUDIT = 2
        private const val TYPE_BUY_PLUS_BALANCE = 3

        @JvmStatic
        fun newInstance(context: Context, typeIndex: Int): Intent {
            val intent = Intent(context, OrderListSearchActivity::class.java)
            intent.putExtra(KEY_TYPE_INDEX, typeIndex)
            return intent
        }
    }
}
