/*
 * Signs in with a Google ID token, then builds the local session from the reply. On success, the
 * user is stored, the token is refreshed and set on appbook, and a business is obtained through
 * fallbackOrNew. Only a successful business result saves the session and reports success. Failures
 * from the server or the business step go to the callback instead.
 */
package com.sytatra.app.repositories.auth

import android.content.Context

import com.sytatra.app.api.Api
import com.sytatra.app.api.responses.auth.RegistrationResponse
import com.sytatra.app.api.services.auth.GoogleService
import com.sytatra.app.extentions.makeRequest
import com.sytatra.app.models.User
import com.sytatra.app.repositories.BaseRepository
import com.sytatra.app.repositories.businesses.BusinessRepository
import com.sytatra.app.repositories.statics.SessionRepository
import com.sytatra.app.repositories.statics.TokenRepository
import com.sytatra.app.repositories.users.UserRepository

class GoogleAuthRepository(context: Context) : BaseRepository(context) {
    private val mGoogleService: GoogleService = Api.googleService(context)
    private val mUserRepository = UserRepository(context)
    private val mTokenRepository = TokenRepository(context)
    private val mBusinessRepository = BusinessRepository(context)
    private val mSessionRepository = SessionRepository(context)

    suspend fun signIn(
        id_token: String,
        device_name: String,
        response: suspend (Result<RegistrationResponse>) -> Unit
    ) {
        // The request is read as a Result, so success and failure are handled by branching below
        // rather than by thrown errors.
        val serverResult = makeRequest { mGoogleService.signIn(id_token, device_name) }
        if (serverResult.isSuccess) {
            val apiResponse = serverResult.getOrThrow()
            val user = updateOrCreateUser(user = apiResponse.user)
            val token = mTokenRepository.refresh(token = apiResponse.token)
            // The token is set here, before the business step, and deleted again if that step
            // fails.
            appbook.token = token.token

            mBusinessRepository.fallbackOrNew { result ->
                // Signing in without a business is not allowed; drop the stored token again.
                result.exceptionOrNull()?.let {
                    appbook.deleteToken()
                    response(Result.failure(it))
                }
                if (result.isSuccess) {
                    val business = result.getOrThrow()
                    mSessionRepository.updateOrCreate(
                        business = business,
                        user = user,
                        token = token
                    )
                    response(Result.success(apiResponse))
                }
            }
        }
        // A successful server result has no exception, so this reports only the sign-in request's
        // own failure.
        serverResult.exceptionOrNull()?.let {
            response(Result.failure(it))
        }
    }

    /**
     * Returns the same user it was given, not a value read back from the repository.
     */
    private suspend fun updateOrCreateUser(user: User): User {
        mUserRepository.updateOrCreate(user, record = false)
        return user
    }
}
