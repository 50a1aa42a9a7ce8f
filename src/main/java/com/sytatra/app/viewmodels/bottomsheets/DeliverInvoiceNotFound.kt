/*
 * Reports a missing invoice by passing a NotfoundException failure to the callback.
 */
package com.sytatra.app.viewmodels.bottomsheets

import com.sytatra.app.exceptions.NotfoundException
import com.sytatra.app.models.Invoice

internal suspend fun deliverInvoiceNotFound(response: (Result<Invoice>) -> Unit) {
    response(Result.failure(NotfoundException()))
}
