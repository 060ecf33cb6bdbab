/*
 * Gathers emitted search children into a shared map from parameter name to value, merging repeated
 * names into one string.
 */
package com.prirezo.ui.home.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import valrovik.com.provider.http.response.SearchChild
import java.util.concurrent.ConcurrentHashMap

class ParamMapCollector(private val map: ConcurrentHashMap<String, String>) : FlowCollector<SearchChild?> {
    override suspend fun emit(value: SearchChild?) {
        value ?: return
        val name = value.name
        val searchValue = value.value
        // A child lacking a name or value adds nothing to the map.
        if (name.isNullOrEmpty() || searchValue.isNullOrEmpty()) return
        // Values of the same parameter name are joined with commas
        if (map.containsKey(name)) {
            // With "red" stored and "blue" arriving, the entry becomes "red,blue".
            val filled = "${map[name].orEmpty()},${searchValue}"
            map[name] = filled
        } else {
            map[name] = searchValue

        }
    }
}
