/*
 * Hands the callback a failed Result holding a new InternalServerException and changes nothing
 * else.
 */
package com.sytatra.app.viewmodels.invoices

import com.sytatra.app.exceptions.InternalServerException
import com.sytatra.app.models.Invoice

internal fun InvoiceAlterViewModel.createInternalServerFailure(response: (Result<Invoice>) -> Unit) {
    response(Result.failure(InternalServerException()))
}
