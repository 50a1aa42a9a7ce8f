/*
 * Passes the Invoice given at construction to the stored callback as a successful Result whenever
 * invoked.
 */
package com.sytatra.app.viewmodels.bottomsheets

import com.sytatra.app.models.Invoice

class ToggleViewingStatusSuccessAction(
    private val response : (Result<Invoice>) -> Unit,
    private val invoice : Invoice
)
{
    //Public Actions
    suspend operator fun invoke()
    {
        // Repeated calls deliver the same Invoice reference each time.
        response(Result.success(invoice))
    }
}
