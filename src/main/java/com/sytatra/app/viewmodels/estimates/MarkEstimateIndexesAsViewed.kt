/*
 * Marks a batch of estimate index rows as viewed in memory, writes the same flag onto the matching
 * stored estimates, then reports the updated list to an optional callback.
 */
package com.sytatra.app.viewmodels.estimates

import com.sytatra.app.models.Estimate
import com.sytatra.app.models.relationships.estimates.EstimateIndex
import com.sytatra.app.syncs.repositories.SyncableRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EstimateIndexViewModel.markEstimateIndexesAsViewed(estimateIndexes: List<EstimateIndex>, response: ((Result<List<EstimateIndex>>) -> Unit)? = null) {
    estimateIndexes.forEach { estimateIndex ->
        estimateIndex.viewing_status = 1
    }

    // Also update the raw Estimate entities in the repository
    mEstimateRepository.getMultipleByUuids(estimateIndexes.map { it.uuid })?.forEach { estimate ->
        (mEstimateRepository as SyncableRepository<Estimate>).update(estimate.apply {
            viewing_status = 1
        })
    }

    // The callback always gets a success result, delivered on the main dispatcher.
    withContext(Dispatchers.Main) {
        response?.invoke(Result.success(estimateIndexes))
    }
}
