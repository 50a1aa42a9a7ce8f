/*
 * Calls the response callback once with Result.failure wrapping a fresh InternalServerException,
 * carrying no Estimate.
 */
package com.sytatra.app.viewmodels.estimates

import com.sytatra.app.exceptions.InternalServerException
import com.sytatra.app.models.Estimate

internal suspend fun EstimateAlterViewModelUpdateServerFailure(
    response: ((Result<Estimate?>) -> Unit)
) {
    response(Result.failure(InternalServerException()))
}
