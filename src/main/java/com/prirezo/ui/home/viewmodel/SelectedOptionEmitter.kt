/*
 * Marks the option equal to the chosen child as selected in each condition, then passes that child
 * downstream.
 */
package com.prirezo.ui.home.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import valrovik.com.provider.http.response.SearchChild
import valrovik.com.provider.http.response.SearchCondition

class SelectedOptionEmitter(private val downstream: FlowCollector<SearchChild>, private val child: SearchChild) : FlowCollector<SearchCondition?> {
    override suspend fun emit(value: SearchCondition?) {
        // Only the option equal to the chosen child stays selected
        value?.controls?.run {
            // Only the first control's options are updated.
            this.first()?.options?.forEach {
                it?.selected = it == child
            }
        }
        // Runs even for a null condition, so each upstream element yields one emission.
        downstream.emit(child)
    }
}
