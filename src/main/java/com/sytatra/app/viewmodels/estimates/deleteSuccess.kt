/*
 * Gives the callback a successful Result holding only the uuid.
 */
package com.sytatra.app.viewmodels.estimates

import com.sytatra.app.models.Estimate

suspend fun deleteSuccess(
    response: (Result<String>) -> Unit,
    estimate: Estimate
) {
    response(Result.success(estimate.uuid))
}
