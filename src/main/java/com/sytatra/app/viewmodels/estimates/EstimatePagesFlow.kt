/*
 * Wraps a paging source for one filter, supplied by the view model, in a Pager and forwards the
 * cached page stream to the caller's collector.
 */
package com.sytatra.app.viewmodels.estimates

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.sytatra.app.models.filters.EstimateFilter
import com.sytatra.app.models.ui.EstimateUi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Emits the pages of estimates matching the filter, cached in the view model's scope.
suspend fun FlowCollector<PagingData<EstimateUi>>.emitEstimatePages(viewModel: EstimateIndexViewModel, filter: EstimateFilter) {
    val flow = with(viewModel) {
        // Pages hold 15 rows, and the next load starts within 5 rows of the loaded end; each
        // invalidation calls the factory again with the same filter.
        Pager(
            config = PagingConfig(
                pageSize = 15,
                prefetchDistance = 5
            ),
            pagingSourceFactory = { estimatePagingSourceFactory(filter) }
        ).flow.mapPages().cachedIn(viewModelScope)
    }
    emitAll(flow)
}
