/*
 * Runs as a suspend block over a coroutine scope and completes a duplicate request by passing its
 * stored invoice, as a successful Result, to the response callback.
 */
package com.sytatra.app.viewmodels.bottomsheets

import com.sytatra.app.models.Invoice
import kotlin.Result
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

// Hands the duplicated invoice to the caller.
internal class DuplicateInvoiceSuccess(
    private val response: (Result<Invoice>) -> Unit,
    private val invoice: Invoice
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope goes unused; the callback runs in the invoking coroutine's context.
        this.response.invoke(Result.success(this.invoice))
    }
}
