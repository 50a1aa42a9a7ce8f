/*
 * Reports a failed duplication to the callback as a NotfoundException wrapped in Result.
 */
package com.sytatra.app.viewmodels.bottomsheets

import com.sytatra.app.exceptions.NotfoundException
import com.sytatra.app.models.Estimate

internal suspend fun deliverDuplicateNotFound(response: (Result<Estimate>) -> Unit) {
    response(Result.failure(NotfoundException()))
}
