/*
 * Shows the user's saved payment cards, loads them through the presenter, and lets the user delete
 * a card or reorder the list. Each onResume calls autoRefresh, and the refresh listener calls
 * loadCreditCards. The result arrives in getCreditCards, which builds the adapter once and then
 * replaces its items. In sort mode, long-press drag rotates the adapter's list in place, and
 * leaving sort mode sends the new order of card numbers to the presenter. A failed reorder reloads
 * the whole list, while a successful unbind removes only its own row.
 */
package com.prirezo.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirezo.R
import com.prirezo.payment.stripe.StripeCardManager
import com.prirezo.ui.adapter.PaymentCreditCardAdapter
import com.prirezo.ui.community.DefaultItemTouchHelpCallback
import com.prirezo.ui.community.DefaultItemTouchHelper
import com.prirezo.ui.customviews.RecyclerSwipeView
import com.prirezo.ui.mall.EmptyView
import com.prirezo.ui.mercari.setStringColorSpan
import com.prirezo.ui.slidelib.app.SwipeBackActivity
import com.prirezo.util.CardBrandUtil
import com.prirezo.util.ClickListenerUtil
import com.prirezo.util.DensityUtils
import com.prirezo.util.StatusBarUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.wangjie.androidbucket.utils.SetUtil
import java.text.MessageFormat
import java.util.Collections
import valrovik.com.provider.http.response.CreditCardDTO

class PayTypeActivity : SwipeBackActivity<PayTypePresenter>(), PayTypeViewer {

    /**
     * True only while sort mode is active; changeEditStatus is the only place that flips it.
     */
    private var onEdit = false
    /**
     * Assigned in onCreate, so changeEditStatus must not run before onCreate.
     */
    private lateinit var itemTouchHelper: DefaultItemTouchHelper

    private val mCommonToolbar: Toolbar by lazy { findViewById(R.id.common_toolbar) }
    private val mCommonToolbarTitle: TextView by lazy { findViewById(R.id.common_toolbar_title) }
    private val mAddCardsCountTitleTv: TextView by lazy { findViewById(R.id.add_cards_count_title_tv) }
    private val mCreditCardList: RecyclerSwipeView by lazy { findViewById(R.id.credit_card_list) }
    private val mAddCreditCardButton: AppCompatButton by lazy { findViewById(R.id.add_credit_card_button) }
    private val mSmartRefreshLayout: SmartRefreshLayout by lazy { findViewById(R.id.smart_refresh_layout) }
    private val mEditSortTip: TextView by lazy { findViewById(R.id.edit_sort_tip) }
    private val mEditSortButton: AppCompatButton by lazy { findViewById(R.id.edit_sort_button) }
    private val emptyView: EmptyView by lazy { findViewById(R.id.empty_view) }

    private val itemTouchHelpCallback: DefaultItemTouchHelpCallback.ItemMoveListener = object : DefaultItemTouchHelpCallback.ItemMoveListener {

        // Returns false and moves nothing until getCreditCards has set an adapter.
        override fun onMove(fromPosition: Int, toPosition: Int): Boolean {
            val adapter = mCreditCardList.adapter as PaymentCreditCardAdapter?
            if (adapter != null) {
                // Rotating the sublist between the two positions shifts the items in between by
                // one, matching notifyItemMoved. For example, with A,B,C,D,E and a move from 1 to
                // 3, the sublist B,C,D rotated by -1 becomes C,D,B, giving A,C,D,B,E.
                val start = if (fromPosition > toPosition) toPosition else fromPosition
                val end = if (fromPosition > toPosition) fromPosition + 1 else toPosition + 1
                Collections.rotate(adapter.items.subList(start, end), if (fromPosition > toPosition) 1 else -1)
                adapter.notifyItemMoved(fromPosition, toPosition)
                return true
            }
            return false
        }

        // Swipe gestures are not acted on in this listener.
        override fun onItemSwiped(position: Int) {
        }

    }

    /**
     * The card manager is set right after construction, before the presenter can be asked to load
     * or change cards.
     */
    public override fun createPresenter(): PayTypePresenter {
        return PayTypePresenter().apply {
            setCardManager(StripeCardManager(this@PayTypeActivity))
        }
    }
    override fun isStatusBarOverridden(): Boolean {
        return true
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithButterKnife(R.layout.activity_pay_type)
        setupToolbarWithTitle(getString(R.string.pay_type))
        setSwipeGestureEnabled(false)
        StatusBarUtil.setStatusBarColorRes(this, R.color.white)
        StatusBarUtil.toggleStatusBarDarkIcons(this, true)
        mCommonToolbar.setBackgroundColor(DensityUtils.getColor(R.color.white, context))
        // Stays disabled until the first card list arrives, because the click handler below reads
        // the adapter's items.
        mAddCreditCardButton.isEnabled = false
        ClickListenerUtil.setOnClickListener(mAddCreditCardButton) {
            val adapter = mCreditCardList.adapter as PaymentCreditCardAdapter?
            if (CardBrandUtil.canAddCard(adapter?.items)) {
                startActivity(AddCreditCardActivity.newIntent(this))
            } else {
                showMessage(getString(R.string.max_card_number))
            }
        }

        with(mCreditCardList) {
            layoutManager = LinearLayoutManager(context)
        }

        // The only path here to loadCreditCards; autoRefresh calls from onResume and moveFailed
        // reach it through this listener.
        mSmartRefreshLayout.setOnRefreshListener { presenter.loadCreditCards() }
        itemTouchHelper = DefaultItemTouchHelper(itemTouchHelpCallback)
        // Dragging stays off outside sort mode; changeEditStatus switches it.
        itemTouchHelper.setLongPressDragEnabled(false)
        itemTouchHelper.attachToRecyclerView(mCreditCardList)
        ClickListenerUtil.setOnClickListener(mEditSortButton) { changeEditStatus() }

        // Shows a count of 0 until cards are loaded.
        setCountTv(0)
    }

    /**
     * Entering sort mode enables drag and turns off row swiping. Leaving it restores both and
     * always sends the current order, even if nothing moved.
     */
    private fun changeEditStatus() {
        onEdit = !onEdit
        if (onEdit) {
            mEditSortTip.visibility = View.VISIBLE
            itemTouchHelper.setLongPressDragEnabled(true)
            mEditSortButton.setText(R.string.save)
            mCreditCardList.setCanSwipe(false)
        } else {
            itemTouchHelper.setLongPressDragEnabled(false)
            mEditSortTip.visibility = View.GONE
            mEditSortButton.setText(R.string.edit_sort)
            mCreditCardList.setCanSwipe(true)
            updateNewIndex()
        }
    }

    /**
     * Colours the characters from offset 8 up to 8 plus the number of digits in count. For a count
     * of 12, the span covers offsets 8 to 10 of the formatted text.
     */
    private fun setCountTv(count: Int) {
        with(mAddCardsCountTitleTv) {
            text = setStringColorSpan(
                    DensityUtils.getColor(R.color._ff6868, this@PayTypeActivity.context), 8, 8 + count.toString().length,
                    MessageFormat.format(getString(R.string.add_credit_card_number), count))
        }
    }

    /**
     * Maps the items, in their current on-screen order, to their card numbers. The progress shown
     * here is dismissed in getCreditCards or moveFailed.
     */
    private fun updateNewIndex() {
        val adapter = mCreditCardList.adapter as PaymentCreditCardAdapter?
        if (adapter != null) {
            showProgress(adapter.getStringRes(R.string.loading))
            presenter?.updateCardIndex(SetUtil.boxToAnother(adapter.items, String::class.java) { it.cardNo })
        }
    }

    /**
     * Also ends any running refresh and dismisses any pending progress, whether the list is empty
     * or not.
     */
    override fun getCreditCards(dats: List<CreditCardDTO>) {
        if (SetUtil.isEmpty(dats)) {
            mCreditCardList.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
        } else {
            mCreditCardList.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
        }
        mSmartRefreshLayout.finishRefresh()
        dismissProgress()
        // The adapter is created once with an empty list; later loads only replace its items
        // through setItems3.
        if (mCreditCardList.adapter == null) {
            with(mCreditCardList) {
                adapter = PaymentCreditCardAdapter(this@PayTypeActivity.context, ArrayList<CreditCardDTO>(), object : PaymentCreditCardAdapter.OnDeleteListener {
                    override fun onDelete(cardNo: String, position: Int) {
                        // The card is unbound only after the user confirms. The position given to
                        // the presenter comes back to unBindSuccess.
                        showDialogWithAction(null, getString(R.string.question_for_confirm_delete), getString(R.string.confirm), getString(R.string.cancel)) {
                            showProgress(getString(R.string.loading))
                            presenter.unbindCard(cardNo, position)
                        }
                    }
                }).apply {
                    setOnMoveListener(object : PaymentCreditCardAdapter.OnMoveListener {
                        override fun onMove(position: Int, newPositon: Int) {
                            setCountTv(newPositon)
                        }
                    })
                }
            }
        }
        (mCreditCardList.adapter as PaymentCreditCardAdapter).setItems3(dats)
        // From here on, the add-card check can read the loaded items.
        mAddCreditCardButton.isEnabled = true

    }

    /**
     * Reloads from the server rather than keeping the locally reordered list.
     */
    override fun moveFailed() {
        dismissProgress()
        mSmartRefreshLayout.autoRefresh()
    }

    /**
     * Removes only the row at the given position; no reload is triggered.
     */
    override fun unBindSuccess(position: Int) {
        val adapter = mCreditCardList.adapter as PaymentCreditCardAdapter?
        if (adapter != null) {
            adapter.removeItem(position)
        }
    }

    /**
     * Reloads the cards each time the screen comes back to the foreground, for example after
     * returning from AddCreditCardActivity.
     */
    override fun onResume() {
        super.onResume()
        mSmartRefreshLayout.autoRefresh()
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent().apply {
                setClass(context, PayTypeActivity::class.java)
            }
        }
    }
}
