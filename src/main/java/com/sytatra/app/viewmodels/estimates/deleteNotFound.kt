/*
 * Invokes the callback with a failed Result holding a NotfoundException.
 */
package com.sytatra.app.viewmodels.estimates

import com.sytatra.app.exceptions.NotfoundException

suspend fun deleteNotFound(
    response: (Result<String>) -> Unit
) {
    response(Result.failure(NotfoundException()))
}
