/*
 * Calls the response callback once with Result.failure wrapping a fresh ValidationException, never
 * an Estimate.
 */
package com.sytatra.app.viewmodels.estimates

import com.sytatra.app.exceptions.ValidationException
import com.sytatra.app.models.Estimate

internal suspend fun EstimateAlterViewModelUpdateSecondValidationFailure(
    response: ((Result<Estimate?>) -> Unit)
) {
    response(Result.failure(ValidationException()))
}
