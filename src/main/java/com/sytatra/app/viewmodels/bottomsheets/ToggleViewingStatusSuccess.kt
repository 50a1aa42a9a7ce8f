/*
 * Passes the given estimate to the callback once, wrapped in a successful Result.
 */
package com.sytatra.app.viewmodels.bottomsheets

import com.sytatra.app.models.Estimate

internal suspend fun toggleViewingStatusSuccess(
    response: (result: Result<Estimate>)->Unit,
    estimate: Estimate
){
    response(Result.success(estimate))
}
