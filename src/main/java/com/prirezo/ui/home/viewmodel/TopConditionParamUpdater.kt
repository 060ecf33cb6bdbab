/*
 * Publishes collected top-condition parameters through paramLiveData, creating a holder if none
 * exists, else updating the current one.
 */
package com.prirezo.ui.home.viewmodel

import app.cart.FilterParamHolder
import java.util.concurrent.ConcurrentHashMap

class TopConditionParamUpdater(private val map: ConcurrentHashMap<String, String>, private val model: SiteProductListViewModel) {
    fun update() {
        val value = model.paramLiveData.value
        if (value == null) {
            // The map goes in the middle slot, with both other maps empty.
            model.paramLiveData.postValue(
                FilterParamHolder(
                    LinkedHashMap(),
                    map,
                    LinkedHashMap(),
                )
            )
        } else {
            value.updateTopConditionParams(map)
            // The same holder is re-posted after its in-place update.
            model.paramLiveData.postValue(value)
        }
    }
}
