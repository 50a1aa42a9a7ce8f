/*
 * When invoked, reports a failed delete by passing a NotfoundException failure to the response
 * callback.
 */
package com.sytatra.app.viewmodels.estimates

import com.sytatra.app.exceptions.NotfoundException
import kotlinx.coroutines.CoroutineScope

class DeleteNotFoundAction(private val response: (Result<String>) -> Unit): suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        response(Result.failure(NotfoundException()))
    }
}
