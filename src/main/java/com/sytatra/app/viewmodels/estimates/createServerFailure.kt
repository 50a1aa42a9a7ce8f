/*
 * Invokes the callback once with a failed Result holding a new InternalServerException instance.
 */
package com.sytatra.app.viewmodels.estimates

import com.sytatra.app.exceptions.InternalServerException
import com.sytatra.app.models.Estimate

suspend fun createServerFailure(
    response: (Result<Estimate>) -> Unit
) {
    response(Result.failure(InternalServerException()))
}
