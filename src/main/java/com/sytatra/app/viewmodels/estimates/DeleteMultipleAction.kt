/*
 * Deletes each given estimate index through the view model and passes the uuids of the successful
 * deletions to the response callback on the main dispatcher.
 */
package com.sytatra.app.viewmodels.estimates

import com.sytatra.app.models.relationships.estimates.EstimateIndex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteMultipleAction(
    private val estimateIndexes: List<EstimateIndex>,
    private val model: EstimateIndexViewModel,
    private val response: ((Result<List<String>>) -> Unit)): suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failed result adds nothing to this list, so three indexes with one failure yield two
        // uuids and the response is still a success.
        val uuids = mutableListOf<String>()
        estimateIndexes.forEach { estimateIndex ->
            model.delete(estimateIndex) { result ->
                if(result.isSuccess) {
                    val uuid = result.getOrThrow()
                    uuids.add(uuid)
                }
            }
        }
        // The response is switched to the main dispatcher whatever dispatcher runs this action.
        withContext(Dispatchers.Main) {
            response(Result.success(uuids))
        }
    }
}
