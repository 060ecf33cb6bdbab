/*
 * Shows the consult orders page by page, with the actions each row allows. The presenter delivers
 * pages to showOrders, a reloaded row to updateOrderAt and a row to drop to removeOrder.
 * hideRefreshing ends whichever pull gesture is running. The adapter's orders list is the only
 * copy of what is shown, and those three methods edit it in place before notifying. Rows open the
 * detail or pay page directly, while cancel and delete go through a confirm dialog to the
 * presenter.
 */
package com.prirezo.ui.mercari

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.R
import com.prirezo.databinding.ActivityMercariConsultOrderListBinding
import com.prirezo.databinding.ItemMercariConsultOrderBinding
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity
import valrovik.com.provider.http.cookie.GlideApp
import valrovik.com.provider.http.response.MultiPagerModel
import valrovik.com.provider.model.MercariConsultOrdersResponse

/**
 * The user's flea-market consult orders (GET api/order/mercari), page by page, each row with its
 * status and the actions it allows. An order can be opened, paid (type 3) or consulted again (type
 * 4) on the pay page, cancelled (POST api/order/mercari/refuse/{id}) or deleted (DELETE
 * api/order/mercari/{id}).
 */
class MercariConsultOrderListActivity : SwipeBackBaseActivity<MercariConsultOrderListPresenter>(),
    MercariConsultOrderListViewer {

    companion object {
        private const val KEY_OPEN_MESSAGE = "open_message"

        @JvmStatic
        fun newIntent(context: Context?): Intent = Intent(context, MercariConsultOrderListActivity::class.java)

        /** Opens the list and then the consult messages of the latest order. */
        @JvmStatic
        fun newMessageIntent(context: Context?): Intent =
            newIntent(context).putExtra(KEY_OPEN_MESSAGE, true)
    }

    private lateinit var binding: ActivityMercariConsultOrderListBinding
    private val adapter = ConsultOrderAdapter()
    /**
     * True only when the page is started by newMessageIntent. It is cleared once the first order
     * opens, so that happens at most once.
     */
    private var openMessage = false

    override fun createPresenter() = MercariConsultOrderListPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMercariConsultOrderListBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setupDefaultToolbar()
        title = getString(R.string.mercari)
        openMessage = intent.getBooleanExtra(KEY_OPEN_MESSAGE, false)
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
        // A pull-down starts over from the first page; a load-more asks the presenter for more.
        binding.refreshLayout.setOnRefreshListener { presenter?.refresh() }
        binding.refreshLayout.setOnLoadMoreListener { presenter?.loadOrders() }
        presenter?.refresh()
    }

    override fun onRestart() {
        // onRestart runs only when the page comes back from a stopped state, so the first load in
        // onCreate is not repeated. The current row count goes to the presenter.
        super.onRestart()
        // Orders may have been paid or consulted meanwhile: reload as many as are shown.
        presenter?.resume(adapter.orders.size)
    }

    override fun showOrders(page: MultiPagerModel<MercariConsultOrdersResponse>) {
        val content = page.content ?: emptyList()
        // A first page replaces all rows, so rows deleted on the server do not linger after a
        // refresh; later pages append.
        if (page.isFirst) {
            adapter.orders.clear()
        }
        adapter.orders.addAll(content)
        adapter.notifyDataSetChanged()
        binding.refreshLayout.setEnableLoadMore(!page.isLast)
        binding.emptyView.visibility = if (adapter.orders.isEmpty()) View.VISIBLE else View.GONE
        // If the first page is empty the flag stays set, so a later page that has orders still
        // opens its first one.
        if (openMessage && adapter.orders.isNotEmpty()) {
            openMessage = false
            openDetail(adapter.orders[0])
        }
    }

    override fun updateOrderAt(index: Int, order: MercariConsultOrdersResponse) {
        // An index outside the current list, such as 5 after the list shrank to 3 rows, is ignored
        // instead of throwing.
        if (index in adapter.orders.indices) {
            adapter.orders[index] = order
            adapter.notifyItemChanged(index)
        }
    }

    override fun removeOrder(order: MercariConsultOrdersResponse) {
        // indexOf finds the first row equal to the given order; when none matches, only the empty
        // view is updated.
        val index = adapter.orders.indexOf(order)
        if (index >= 0) {
            adapter.orders.removeAt(index)
            adapter.notifyItemRemoved(index)
        }
        binding.emptyView.visibility = if (adapter.orders.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun hideRefreshing() {
        // Both are finished because the same callback reports the end of a refresh and the end of
        // a load-more.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    private fun openDetail(order: MercariConsultOrdersResponse) {
        // An order without an id passes null, and the detail page then closes itself.
        startActivity(MercariConsultOrderDetailActivtiy.newIntent(this, order.id?.toString()))
    }

    private fun confirmCancel(order: MercariConsultOrdersResponse) {
        showTwoButtonDialog(getString(R.string.hint), getString(R.string.confirm_cancel_order),
            getString(R.string.confirm), getString(R.string.cancel), {
                showProgress(getString(R.string.loading))
                presenter?.cancelOrder(order)
            }, null)
    }

    private fun confirmDelete(order: MercariConsultOrdersResponse) {
        showTwoButtonDialog(getString(R.string.hint), getString(R.string.confirm_delete_order),
            getString(R.string.confirm), getString(R.string.cancel), {
                showProgress(getString(R.string.loading))
                presenter?.deleteOrder(order)
            }, null)
    }

    /**
     * An inner class, so rows can call the activity's openDetail, its dialogs, getString and
     * startActivity.
     */
    private inner class ConsultOrderAdapter : RecyclerView.Adapter<ConsultOrderAdapter.Holder>() {
        val orders = mutableListOf<MercariConsultOrdersResponse>()

        inner class Holder(val item: ItemMercariConsultOrderBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemMercariConsultOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = orders.size

        /**
         * Every bind sets all views and listeners again, because a recycled holder still has the
         * previous row's. Each listener captures the order bound at this position.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val order = orders[position]
            val item = holder.item
            item.mercariOrderIdTv.text = order.id?.toString().orEmpty()
            item.productRoot.productTitle.text = order.productName.orEmpty()
            item.productRoot.productPrice.text = getMercariOrderPrice(order.totalPriceJPY, null)
            GlideApp.with(item.root).load(order.productImgUrl).into(item.productRoot.productImage)
            item.productRoot.newReplyTip.visibility = View.GONE
            item.divideLine.visibility = if (position == orders.size - 1) View.GONE else View.VISIBLE
            setMercariStatusString(item.status, order.mercariStatus ?: 0, order.mercariStatusE.orEmpty())
            val open = order.mercariStatus == 1000 || order.mercariStatus == 2000
            // The rule matches the detail page: status 2000 shows pay, 1000 or 2000 show
            // consult-again and cancel, and any other status shows none of them.
            item.buyButton.visibility = if (order.mercariStatus == 2000) View.VISIBLE else View.GONE
            item.addConsult.visibility = if (open) View.VISIBLE else View.GONE
            item.singleButton.visibility = if (open) View.VISIBLE else View.GONE
            item.singleButton.text = getString(R.string.cancel_order)
            item.root.setOnClickListener { openDetail(order) }
            // Returning true consumes the long press, so the click that opens the detail does not
            // also fire.
            item.root.setOnLongClickListener { confirmDelete(order); true }
            item.singleButton.setOnClickListener { confirmCancel(order) }
            item.buyButton.setOnClickListener {
                startActivity(MercariBalanceActivity.newIntent(this@MercariConsultOrderListActivity, order, 3))
            }
            item.addConsult.setOnClickListener {
                startActivity(MercariBalanceActivity.newIntent(this@MercariConsultOrderListActivity, order, 4))
            }
        }
    }
}
