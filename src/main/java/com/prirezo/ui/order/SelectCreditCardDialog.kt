/*
 * A bottom-anchored dialog that lists credit cards and lets the user pick one or add a new one.
 * Callers fill it with setCards, can mark the current card with setSelectedCard, and receive picks
 * through selectedChangeListener. Tapping a different card updates the adapter's selection,
 * notifies the listener and dismisses the dialog. The add row launches AddCreditCardActivity
 * through the caller's launcher when CardBrandUtil.canAddCard accepts the current list; otherwise
 * it shows a max-card toast.
 */
package com.prirezo.ui.order

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.R
import com.prirezo.ui.adapter.BalanceCreditCardAdapter
import com.prirezo.ui.base.MasaUIStyleDialog
import com.prirezo.ui.me.AddCreditCardActivity
import com.prirezo.util.CardBrandUtil
import com.prirezo.util.ViewClickUtils
import com.wangjie.androidbucket.utils.DisPlayUtils
import com.wangjie.androidbucket.utils.MasaToastUtil
import valrovik.com.provider.http.response.CreditCardDTO

class SelectCreditCardDialog(context: Context,
                             addCardLauncher: ActivityResultLauncher<Intent>) : MasaUIStyleDialog(context) {
    private val mTitleTv: TextView by lazy {
        findViewById(R.id.title_tv)
    }
    private val mCreditCardList: RecyclerView by lazy {
        findViewById(R.id.credit_card_list)
    }
    private val mAddCreditCardRoot: LinearLayout by lazy {
        findViewById(R.id.add_credit_card_root)
    }

    init {
        val parentLayoutParam = mDialogContainerCl.parent as ViewGroup
        // Adds 10dp of bottom padding to the container's parent, so the sheet does not sit flush
        // on the screen edge.
        parentLayoutParam.setPadding(0, 0, 0, DisPlayUtils.dip2px(10F))

        (mDialogContainerCl.layoutParams as ConstraintLayout.LayoutParams).also {
            // The container is 20dp narrower than the screen. For example, at 2x density a 1080px
            // screen gives 1080 - 40 = 1040px.
            it.width = DisPlayUtils.getScreenWidth() - DisPlayUtils.dip2px(20F)
        }

        (mClose.layoutParams as ConstraintLayout.LayoutParams).also {
            // Both the start margin and the left margin get the negative 50dp offset, so the close
            // button moves the same way whichever margin the layout resolves.
            it.marginStart = -DisPlayUtils.dip2px(50F)
            it.leftMargin = -DisPlayUtils.dip2px(50F)
        }
        // The adapter starts empty, and setCards later replaces its list.
        mCreditCardList.adapter = BalanceCreditCardAdapter(context, mutableListOf()).apply {
            setOnCardClickListener {
                onCardSelected(this, this@SelectCreditCardDialog, it)
            }
        }

        ViewClickUtils.setOnClickListener(mAddCreditCardRoot) {
            onAddCardClicked(this, addCardLauncher,context, it)
        }
    }

    private fun onAddCardClicked(
        dialog: SelectCreditCardDialog,
        addCardLauncher: ActivityResultLauncher<Intent>,
        context: Context,
        view: View
    ) {
        // The limit is checked against the adapter's current items, which are the list last passed
        // to setCards.
        if (CardBrandUtil.canAddCard((dialog.mCreditCardList.adapter as BalanceCreditCardAdapter).items)) {
            addCardLauncher.launch(AddCreditCardActivity.newIntent(context))
        } else {
            MasaToastUtil.showBottomToast(context.getString(R.string.max_card_number))
        }
    }

    private fun onCardSelected(
        adapter: BalanceCreditCardAdapter,
        dialog: SelectCreditCardDialog,
        it: CreditCardDTO?
    ) {
        // Tapping the card that is already selected does nothing and leaves the dialog open. The
        // listener takes a non-null card, so a null here would throw at it!!.
        if (it != adapter.selectedCard) {
            // The selection is stored before the listener runs, so the adapter already reflects
            // the new card when the listener is called.
            adapter.selectedCard = it
            dialog.selectedChangeListener?.onSelectChange(it!!)
            dialog.dismiss()
        }
    }

    override fun setContentLayout(): Int {
        return R.layout.layout_select_credit_card
    }

    var selectedChangeListener: OnSelectChangeListener? = null

    fun setCards(cards: MutableList<CreditCardDTO>) {
        mCreditCardList.adapter.let {
            (it as BalanceCreditCardAdapter).submitList(cards)
        }
    }

    fun setSelectedCard(selectedCard: CreditCardDTO?) {
        // This marks the card without calling the listener. Setting it before show makes a tap on
        // that card a no-op.
        mCreditCardList.adapter.let {
            (it as BalanceCreditCardAdapter).selectedCard = selectedCard
        }
    }

    override fun show() {
        // The window attributes are changed before super.show, so the dialog opens bottom-aligned
        // at full width and content height. window!! throws if the dialog has no window.
        val attributes = window!!.attributes
        attributes.gravity = Gravity.BOTTOM
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = attributes
        super.show()
    }

    interface OnSelectChangeListener {
        fun onSelectChange(card: CreditCardDTO)
    }
}
