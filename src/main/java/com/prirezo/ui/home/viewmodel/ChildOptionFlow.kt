/*
 * Turns a flow of search conditions into a flow that emits the given child once per condition,
 * marking it selected along the way.
 */
package com.prirezo.ui.home.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import valrovik.com.provider.http.response.SearchChild
import valrovik.com.provider.http.response.SearchCondition

class ChildOptionFlow(private val source: Flow<SearchCondition>, private val child: SearchChild) : Flow<SearchChild> {
    override suspend fun collect(collector: FlowCollector<SearchChild>) {
        source.collect(SelectedOptionEmitter(collector, child))
    }
}
