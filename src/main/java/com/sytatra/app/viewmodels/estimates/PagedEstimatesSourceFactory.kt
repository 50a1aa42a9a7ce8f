/*
 * Creates paging sources for estimates from the repository, using a fixed filter and, only while
 * the view model is in its search state, the current search query.
 */
package com.sytatra.app.viewmodels.estimates

import androidx.paging.PagingSource
import com.sytatra.app.models.filters.EstimateFilter
import com.sytatra.app.models.relationships.estimates.EstimateIndex

class PagedEstimatesSourceFactory(private val model: EstimateIndexViewModel, private val filter: EstimateFilter) :
    () -> PagingSource<Int, EstimateIndex> {
    override fun invoke(): PagingSource<Int, EstimateIndex> {
        // Only a search state narrows the source by its query
        val query = when (val currentState = model._state.value) {
            is EstimateIndexViewModel.State.Search -> currentState.query
            else -> null
        }
        // The state is read on each call, so each new source reflects the search state at the time
        // it is created.
        return model.mEstimateRepository.pagingSource(filter, query)
    }
}
