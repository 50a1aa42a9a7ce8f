/*
 * Hands the callback a failed Result holding a new ValidationException, so no Estimate ever
 * arrives.
 */
package com.sytatra.app.viewmodels.estimates

import com.sytatra.app.exceptions.ValidationException
import com.sytatra.app.models.Estimate

internal suspend fun EstimateAlterViewModelUpdateFirstValidationFailure(
    response: ((Result<Estimate?>) -> Unit)
) {
    response(Result.failure(ValidationException()))
}
