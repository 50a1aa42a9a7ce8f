/*
 * Tells an optional callback that validation succeeded. A null callback means nothing happens.
 */
package com.sytatra.app.viewmodels.billings

import kotlin.Result

internal class ValidateSuccessNested(
    private val response: ((Result<Unit>) -> Unit)?,
) {
    operator fun invoke() {
        response?.invoke(
            Result.success(
                Unit
            )
        )
    }
}
