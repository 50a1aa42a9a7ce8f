/*
 * Reports a failed delete by passing a NotfoundException failure to the callback.
 */
package com.sytatra.app.viewmodels.bottomsheets

import com.sytatra.app.exceptions.NotfoundException

internal suspend fun deliverDeleteNotFound(response: (Result<String>) -> Unit) {
    response(Result.failure(NotfoundException()))
}
