/*
 * Builds parameters for a chosen child by running every condition through ChildOptionFlow on the
 * Default dispatcher and filling a fresh map with ParamMapCollector. When the flow ends,
 * TopConditionParamUpdater pushes that map into the view model.
 */
package com.prirezo.ui.home.viewmodel

import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.Dispatchers
import valrovik.com.provider.http.response.SearchChild
import valrovik.com.provider.http.response.SearchCondition
import java.util.concurrent.ConcurrentHashMap

class TopConditionParamCollector(private val conditions: MutableList<SearchCondition>, private val child: SearchChild, private val model: SiteProductListViewModel) {
    suspend fun collectParams() {
        val map = ConcurrentHashMap<String, String>()
        ChildOptionFlow(conditions.asFlow(), child)
            .flowOn(Dispatchers.Default)
            .onCompletion {
                // onCompletion also runs after failure or cancellation, so a partially filled map
                // can be published.
                TopConditionParamUpdater(map, model).update()
            }
            .collect(ParamMapCollector(map))
    }
}
