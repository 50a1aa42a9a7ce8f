/*
 * Reports failure through the callback by passing a Result that holds a new NotfoundException.
 */
package com.sytatra.app.viewmodels.bottomsheets

import com.sytatra.app.exceptions.NotfoundException
import com.sytatra.app.models.Estimate

internal suspend fun respondPendingNotFound(response: (Result<Estimate>) -> Unit) {
    response(Result.failure(NotfoundException()))
}
