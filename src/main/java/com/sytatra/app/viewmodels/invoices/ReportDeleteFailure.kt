/*
 * Reports a failed delete to the callback as a NotfoundException failure.
 */
package com.sytatra.app.viewmodels.invoices

import com.sytatra.app.exceptions.NotfoundException

internal fun reportDeleteFailure(
    response: (Result<String>) -> Unit
) = response(Result.failure(NotfoundException()))
