/*
 * Reports a successful delete by passing the estimate's uuid to the callback.
 */
package com.sytatra.app.viewmodels.bottomsheets

import com.sytatra.app.models.Estimate

internal suspend fun deliverDeletedUuid(response: (Result<String>) -> Unit, estimate: Estimate) {
    response(Result.success(estimate.uuid))
}
