package com.prirezo.ui.me

import com.prirezo.payment.stripe.StripeCardManager
import com.prirezo.ui.base.BasePresenter
import com.wangjie.androidbucket.log.Logger

/**
 * Loads, reorders and removes the saved cards through StripeCardManager. A refused request shows
 * the server's message; a failed one is logged. A new order that is refused or fails ends in
 * moveFailed, which reloads the list as the server holds it.
 */
class PayTypePresenter : BasePresenter<PayTypeViewer>() {
    private lateinit var cardManager: StripeCardManager

    fun setCardManager(cardManager: StripeCardManager) {
        this.cardManager = cardManager
    }

    fun loadCreditCards() {
        cardManager.getCreditCards({ cards ->
            view?.getCreditCards(cards ?: emptyList())
        }, { msg ->
            view?.getCreditCards(emptyList())
            view?.showMessage(msg)
        }, { e ->
            Logger.e(TAG, e)
            view?.getCreditCards(emptyList())
        })
    }

    fun unbindCard(cardNo: String, position: Int) {
        cardManager.deleteCredit(cardNo, {
            view?.dismissProgress()
            view?.unBindSuccess(position)
        }, { msg ->
            view?.dismissProgress()
            view?.showMessage(msg)
        }, { e ->
            Logger.e(TAG, e)
            view?.dismissProgress()
        })
    }

    fun updateCardIndex(cardNos: List<String>) {
        cardManager.moveCards({
            loadCreditCards()
        }, { msg ->
            view?.showMessage(msg)
            view?.moveFailed()
        }, { e ->
            Logger.e(TAG, e)
            view?.moveFailed()
        }, cardNos)
    }

    companion object {
        private const val TAG = "PayTypePresenter"
    }
}
