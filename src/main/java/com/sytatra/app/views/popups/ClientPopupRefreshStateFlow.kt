/*
 * Turns a CombinedLoadStates flow into a flow of refresh states; every collect call collects the
 * upstream again through ClientPopupRefreshStateCollector.
 */
package com.sytatra.app.views.popups

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClientPopupRefreshStateFlow(private val upstream: Flow<CombinedLoadStates>) : Flow<LoadState> {
    override suspend fun collect(collector: FlowCollector<LoadState>) {
        upstream.collect(ClientPopupRefreshStateCollector<LoadState>(collector))
    }
}
