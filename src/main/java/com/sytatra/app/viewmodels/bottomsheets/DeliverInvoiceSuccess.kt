/*
 * Hands the found invoice to the callback as a successful Result.
 */
package com.sytatra.app.viewmodels.bottomsheets

import com.sytatra.app.models.Invoice

internal suspend fun deliverInvoiceSuccess(response: (Result<Invoice>) -> Unit, invoice: Invoice) {
    response(Result.success(invoice))
}
