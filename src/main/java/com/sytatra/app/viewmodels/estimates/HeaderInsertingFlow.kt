/*
 * Wraps an upstream flow of estimate paging data so each collector receives UI paging data with
 * separators and a header, built per emission by HeaderInsertingCollector.
 */
package com.sytatra.app.viewmodels.estimates

import androidx.paging.PagingData
import com.sytatra.app.models.relationships.estimates.EstimateIndex
import com.sytatra.app.models.ui.EstimateUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HeaderInsertingFlow(
    private val upstream: Flow<PagingData<EstimateIndex>>,
    private val model: EstimateIndexViewModel
) : Flow<PagingData<EstimateUi>> {
    override suspend fun collect(collector: FlowCollector<PagingData<EstimateUi>>) {
        upstream.collect(HeaderInsertingCollector(collector, model))
    }
}
