package com.sytatra.app.viewmodels.bottomsheets

import com.sytatra.app.models.Invoice
import kotlin.Result
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

// Reports the uuid of the deleted invoice to the caller.
internal class DeleteInvoiceSuccess(
    private val response: (Result<String>) -> Unit,
    private val invoice: Invoice
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Success carries only the uuid; the callback runs on the invoking dispatcher, with no
        // switch to main.
        this.response.invoke(Result.success(this.invoice.uuid))
    }
}
