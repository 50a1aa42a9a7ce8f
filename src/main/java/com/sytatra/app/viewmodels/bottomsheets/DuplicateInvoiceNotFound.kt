package com.sytatra.app.viewmodels.bottomsheets

import com.sytatra.app.exceptions.NotfoundException
import com.sytatra.app.models.Invoice
import kotlin.Result
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

// Reports to the caller that the invoice to duplicate was not found.
internal class DuplicateInvoiceNotFound(
    private val response: (Result<Invoice>) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Failure wraps a new NotfoundException, typed as Result<Invoice> to match the callback of
        // the duplicate success path.
        this.response.invoke(Result.failure(NotfoundException()))
    }
}
