/*
 * Reports a not-found outcome by handing the callback from the constructor a failed Result, with
 * no Invoice.
 */
package com.sytatra.app.viewmodels.bottomsheets

import com.sytatra.app.exceptions.NotfoundException
import com.sytatra.app.models.Invoice

class MarkPaidNotFoundAction(
    private val response : (Result<Invoice>) -> Unit
) {
    //Public Actions
    suspend operator fun invoke()
    {
        // A new NotfoundException is built on each call.
        response(Result.failure(NotfoundException()))
    }
}
