/*
 * Reports a failed invoice operation to the callback as a failed Result holding
 * ValidationException.
 */
package com.sytatra.app.viewmodels.invoices

import com.sytatra.app.exceptions.ValidationException
import com.sytatra.app.models.Invoice

internal fun respondValidationFailure(response: (Result<Invoice>) -> Unit) {
    return response(Result.failure(ValidationException()))
}
