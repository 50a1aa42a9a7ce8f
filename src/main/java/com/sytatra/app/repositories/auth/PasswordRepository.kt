/*
 * Sends password-reset requests through PasswordService, one asking for a reset code by email and
 * one submitting that code with a new password, and passes each outcome to a suspend callback as a
 * Result.
 */
package com.sytatra.app.repositories.auth

import android.app.Application
import com.sytatra.app.api.Api
import com.sytatra.app.api.responses.ActionResponse
import com.sytatra.app.api.services.auth.PasswordService
import com.sytatra.app.extentions.makeRequest
import com.sytatra.app.repositories.BaseRepository

class PasswordRepository(application: Application) : BaseRepository(application) {

    /**
     * Built once per repository from the application and shared by both requests.
     */
    private val mPasswordService: PasswordService = Api.passwordService(application)

    suspend fun emailPasswordResetCode(
        email: String,
        response: suspend (Result<ActionResponse>) -> Unit,
    ) {
        // The success branch and the failure branch each call response, so the caller gets a
        // Result whichever way the request ends.
        makeRequest {
            mPasswordService.emailPasswordResetCode(email)
        }.onSuccess {
            response(Result.success(it))
        }.onFailure {
            response(Result.failure(it))
        }
    }

    suspend fun resetPassword(
        code: String,
        email: String,
        password: String,
        password_confirmation: String,
        response: suspend (Result<ActionResponse>) -> Unit,
    ) {
        makeRequest {
            // Whether password matches password_confirmation is not checked here; both go to the
            // service unchanged.
            mPasswordService.resetPassword(code, email, password, password_confirmation)
        }.onSuccess {
            response(Result.success(it))
        }.onFailure {
            response(Result.failure(it))
        }
    }

}
