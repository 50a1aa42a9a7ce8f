/*
 * Passes on a validation failure to an optional callback as a failed Result.
 */
package com.sytatra.app.viewmodels.billings

import kotlin.Result

internal class ValidateFailure(
    private val response: ((Result<Unit>) -> Unit)?,
    private val result: Result<Unit>,
    private val model: BillingViewModel,
) {
    operator fun invoke() {
        // The original exception is kept when there is one. Otherwise the model's
        // unknown-exception text is used.
        val e = result.exceptionOrNull()
        response?.invoke(
            Result.failure(
                e ?: Exception(
                    model.strUnknownException
                )
            )
        )
    }
}
