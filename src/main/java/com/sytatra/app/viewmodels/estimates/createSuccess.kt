/*
 * Passes the estimate to the callback as a successful Result.
 */
package com.sytatra.app.viewmodels.estimates

import com.sytatra.app.models.Estimate

suspend fun createSuccess(
    response: (Result<Estimate>) -> Unit,
    estimate: Estimate,
) {
    response(Result.success(estimate))
}
