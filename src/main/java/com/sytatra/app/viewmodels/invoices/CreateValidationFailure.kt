/*
 * Hands the callback a failed Result holding a new ValidationException, with no other state
 * touched.
 */
package com.sytatra.app.viewmodels.invoices

import com.sytatra.app.exceptions.ValidationException
import com.sytatra.app.models.Invoice

internal fun InvoiceAlterViewModel.createValidationFailure(
    response: (Result<Invoice>) -> Unit
) {
    response(Result.failure(ValidationException()))
}
