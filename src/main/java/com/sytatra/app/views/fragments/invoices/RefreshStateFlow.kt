/*
 * Turns a flow of combined paging load states into a flow of just their refresh states, by
 * wrapping each downstream collector in RefreshStateMapCollector.
 */
package com.sytatra.app.views.fragments.invoices

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefreshStateFlow(
    private val upstream: Flow<CombinedLoadStates>
) : Flow<LoadState> {
    override suspend fun collect(collector: FlowCollector<LoadState>) {
        upstream.collect(RefreshStateMapCollector(collector))
    }
}
