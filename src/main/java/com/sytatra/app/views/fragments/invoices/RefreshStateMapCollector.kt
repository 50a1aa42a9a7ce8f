package com.sytatra.app.views.fragments.invoices

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

// Forwards only the refresh state of each combined load state
class RefreshStateMapCollector(
    private val collector: FlowCollector<LoadState>
) : FlowCollector<CombinedLoadStates> {
    /**
     * Append and prepend states are dropped; only the refresh state reaches the downstream
     * collector.
     */
    override suspend fun emit(value: CombinedLoadStates) {
        collector.emit(value.refresh)
    }
}
