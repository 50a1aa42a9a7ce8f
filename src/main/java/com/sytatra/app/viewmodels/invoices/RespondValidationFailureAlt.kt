/*
 * Delivers the same ValidationException failure as respondValidationFailure, but this function is
 * public rather than internal.
 */
package com.sytatra.app.viewmodels.invoices

import com.sytatra.app.exceptions.ValidationException
import com.sytatra.app.models.Invoice

fun respondValidationFailureAlt(response: (Result<Invoice>) -> Unit) {
    return response(Result.failure(ValidationException()))
}
