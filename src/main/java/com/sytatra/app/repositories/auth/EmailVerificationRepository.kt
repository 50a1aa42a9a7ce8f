/*
 * Wraps the email verification service calls and reports each outcome through a suspend callback
 * instead of a return value. Sending a code only forwards the result, while a successful
 * verification first updates the user locally.
 */
package com.sytatra.app.repositories.auth

import android.app.Application
import com.sytatra.app.api.Api
import com.sytatra.app.api.responses.ActionResponse
import com.sytatra.app.extentions.makeRequest
import com.sytatra.app.models.User
import com.sytatra.app.repositories.BaseRepository
import com.sytatra.app.repositories.users.UserRepository
import com.sytatra.app.utils.Carbon

class EmailVerificationRepository(application: Application) : BaseRepository(application) {

    private val mUserRepository = UserRepository(application)

    private val mEmailVerificationService = Api.emailVerificationService(application)

    suspend fun sendEmailVerificationCode(response: suspend (Result<ActionResponse>) -> Unit) {
        val apiResponse = makeRequest {
            mEmailVerificationService.sendEmailVerificationCode()
        }

        apiResponse.onSuccess { response(Result.success(it)) }
        .onFailure { response(Result.failure(it)) }
    }

    suspend fun verifyEmail(user: User, code: String, response: suspend (Result<ActionResponse>) -> Unit) {
        val apiResponse = makeRequest {
            mEmailVerificationService.verifyEmail(code)
        }

        // On success email_verified_at is set to the current time and saved via update(user,
        // false) before the callback runs, so the local record changes first; on failure the user
        // is left untouched.
        apiResponse.onSuccess {
            user.email_verified_at = Carbon.now().format()
            mUserRepository.update(user, false)
            response(Result.success(it))
        }
        .onFailure { response(Result.failure(it)) }
    }

}
