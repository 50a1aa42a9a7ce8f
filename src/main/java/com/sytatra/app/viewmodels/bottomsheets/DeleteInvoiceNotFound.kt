package com.sytatra.app.viewmodels.bottomsheets

import com.sytatra.app.exceptions.NotfoundException
import kotlin.Result
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

// Reports to the caller that the invoice to delete was not found.
internal class DeleteInvoiceNotFound(
    private val response: (Result<String>) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Failure carries a new NotfoundException; the callback runs on the invoking dispatcher,
        // not forced onto main.
        this.response.invoke(Result.failure(NotfoundException()))
    }
}
