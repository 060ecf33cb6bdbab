package com.prirezo.ui.mercari

import com.prirezo.ui.base.BasePresenter
import valrovik.com.provider.http.RetrofitWrapper

/**
 * Loads the flea-market site notice (GET api/mercari/info) for the flea-market home.
 */
class MercariActivityPresenter : BasePresenter<MercariActivityViewer>() {

    fun loadTip() {
        // A failed load leaves the notice hidden.
        addDisposable(RetrofitWrapper.getDefaultApi().loadMercariTip().subscribe({
            view?.showSpecialTip(it)
        }, { }))
    }
}
