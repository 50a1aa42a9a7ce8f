/*
 * When invoked, reports a successful delete by passing the given estimate's uuid as a success
 * result to the response callback.
 */
package com.sytatra.app.viewmodels.estimates

import com.sytatra.app.models.Estimate
import kotlinx.coroutines.CoroutineScope

class DeleteSuccessAction(private val response: (Result<String>) -> Unit, private val estimate: Estimate): suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        response(Result.success(estimate.uuid))
    }
}
