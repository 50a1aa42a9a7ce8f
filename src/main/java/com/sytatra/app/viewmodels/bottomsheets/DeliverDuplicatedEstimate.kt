/*
 * Hands the duplicated estimate to the callback as a successful Result.
 */
package com.sytatra.app.viewmodels.bottomsheets

import com.sytatra.app.models.Estimate

internal suspend fun deliverDuplicatedEstimate(response: (Result<Estimate>) -> Unit, estimate: Estimate) {
    response(Result.success(estimate))
}
