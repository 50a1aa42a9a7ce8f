/*
 * Hands the callback, once, a failed Result carrying a new NotfoundException, and returns nothing
 * itself.
 */
package com.sytatra.app.viewmodels.bottomsheets

import com.sytatra.app.exceptions.NotfoundException
import com.sytatra.app.models.Estimate

internal suspend fun toggleViewingStatusNotFound(
    response: (result: Result<Estimate>) -> Unit
){
    response(Result.failure(NotfoundException()))
}
