/*
 * Registers an account through the registration service, then saves the returned user and token
 * locally and sets the token on appbook. It then resolves a business through fallbackOrNew and
 * records a session. The caller learns the outcome only through the response callback: failure if
 * the request or the business step fails, otherwise success with the original registration
 * response.
 */
package com.sytatra.app.repositories.auth

import android.app.Application
import com.sytatra.app.api.Api
import com.sytatra.app.api.responses.auth.RegistrationResponse
import com.sytatra.app.api.services.auth.RegistrationService
import com.sytatra.app.extentions.makeRequest
import com.sytatra.app.models.User
import com.sytatra.app.models.statics.Token
import com.sytatra.app.repositories.BaseRepository
import com.sytatra.app.repositories.businesses.BusinessRepository
import com.sytatra.app.repositories.statics.SessionRepository
import com.sytatra.app.repositories.statics.TokenRepository
import com.sytatra.app.repositories.users.UserRepository

class RegistrationRepository(application: Application) :
    BaseRepository(application) {
    private val mRegistrationService: RegistrationService = Api.registrationService(application)
    private val mUserRepository = UserRepository(application)
    private val mTokenRepository = TokenRepository(application)
    private val mBusinessRepository = BusinessRepository(application)
    private val mSessionRepository = SessionRepository(application)

    suspend fun register(
        first_name: String,
        last_name: String,
        email: String,
        password: String,
        password_confirmation: String,
        device_name: String,
        response: suspend (result: Result<RegistrationResponse>) -> Unit,
    ) {
        makeRequest { mRegistrationService.register(first_name, last_name, email, password, password_confirmation, device_name) }.onSuccess { registrationResponse ->
            val user = updateOrCreateUser(registrationResponse.user)
            val token: Token = mTokenRepository.refresh(registrationResponse.token)
            appbook.token = token.token


            mBusinessRepository.fallbackOrNew {
                it.onFailure {
                    // If the business step fails, the token set above is cleared, while the user
                    // saved earlier is not removed here.
                    appbook.deleteToken()
                    response(Result.failure(it))
                }

                it.onSuccess {
                    // The session is written before success is reported, so the callback runs only
                    // after the business, user and token are linked.
                    mSessionRepository.updateOrCreate(it, user, token)
                    response(Result.success(registrationResponse))
                }
            }
        }.onFailure {
            response(Result.failure(it))
        }
    }

    /**
     * Returns the same instance it was given, not a value from the user repository.
     */
    private suspend fun updateOrCreateUser(user: User): User {
        mUserRepository.updateOrCreate(user, false)
        return user
    }
}
