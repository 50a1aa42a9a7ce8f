/*
 * Forwards only the refresh LoadState of each CombinedLoadStates emission to the wrapped
 * collector, suspending until that collector accepts it.
 */
package com.sytatra.app.views.popups

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

class ClientPopupRefreshStateCollector<T>(private val collector: FlowCollector<LoadState>) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        collector.emit(value.refresh)
    }
}
