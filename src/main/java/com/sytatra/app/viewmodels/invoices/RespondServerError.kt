/*
 * Reports a failed invoice operation to the callback as a failed Result holding
 * InternalServerException.
 */
package com.sytatra.app.viewmodels.invoices

import com.sytatra.app.exceptions.InternalServerException
import com.sytatra.app.models.Invoice

internal fun respondServerError(response: (Result<Invoice>) -> Unit) {
    return response(Result.failure(InternalServerException()))
}
