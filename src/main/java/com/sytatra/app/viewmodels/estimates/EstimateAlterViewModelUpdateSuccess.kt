/*
 * Calls the response callback once with Result.success holding the given, non-null estimate.
 */
package com.sytatra.app.viewmodels.estimates

import com.sytatra.app.models.Estimate

internal suspend fun EstimateAlterViewModelUpdateSuccess(
    response: ((Result<Estimate?>) -> Unit),
    estimate: Estimate
) {
    response(Result.success(estimate))
}
