/*
 * Invokes the callback once with a failed Result holding a new ValidationException.
 */
package com.sytatra.app.viewmodels.estimates

import com.sytatra.app.exceptions.ValidationException
import com.sytatra.app.models.Estimate

suspend fun createValidationFailure(
    response: (Result<Estimate>) -> Unit
) {
    response(Result.failure(ValidationException()))
}
