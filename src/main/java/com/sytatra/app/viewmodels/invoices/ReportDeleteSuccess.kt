/*
 * Reports a successful delete to the callback with the deleted invoice's uuid.
 */
package com.sytatra.app.viewmodels.invoices

import com.sytatra.app.models.Invoice

internal fun reportDeleteSuccess(
    invoice: Invoice,
    response: (Result<String>) -> Unit
) = response(Result.success(invoice.uuid))
