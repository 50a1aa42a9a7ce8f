/*
 * Sets sending_status to 0 on the given indexes in memory and on each estimate loaded by their
 * uuids, saves those estimates, then returns the indexes through the optional callback.
 */
package com.sytatra.app.viewmodels.estimates

import com.sytatra.app.models.relationships.estimates.EstimateIndex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EstimateIndexViewModel.markEstimateIndexesAsUnsent(
    estimateIndexes: List<EstimateIndex>,
    response: ((Result<List<EstimateIndex>>) -> Unit)?
) {
    estimateIndexes.forEach { it.sending_status = 0 }

    // Then select the estimates
    val estimates = mEstimateRepository.getMultipleByUuids(estimateIndexes.map { it.uuid }) ?: emptyList()

    // Update the estimates to be unsent
    estimates.forEach {
        it.sending_status = 0
        mEstimateRepository.update(it)
    }

    // Runs the callback on the main dispatcher, and reports success even when the lookup returned
    // null and nothing was saved.
    withContext(Dispatchers.Main) {
        response?.invoke(Result.success(estimateIndexes))
    }
}
