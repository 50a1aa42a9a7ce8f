/*
 * Hands the callback a failed Result carrying a new NotfoundException.
 */
package com.sytatra.app.viewmodels.invoices

import com.sytatra.app.exceptions.NotfoundException

internal fun InvoiceAlterViewModel.deleteNotFoundFailure(response: (Result<String>) -> Unit) {
    response(Result.failure(NotfoundException()))
}
