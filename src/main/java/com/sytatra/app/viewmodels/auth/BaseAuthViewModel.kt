/*
 * Runs guest-session and Google sign-in requests on the IO dispatcher inside viewModelScope, then
 * hands each outcome to a caller's callback on the main thread. Both methods return the launched
 * Job so callers can cancel it, and the scope also cancels it when the view model is cleared.
 */
package com.sytatra.app.viewmodels.auth

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.sytatra.app.extentions.deviceName
import com.sytatra.app.models.User
import com.sytatra.app.models.relationships.sessions.SessionContainer
import com.sytatra.app.repositories.auth.GoogleAuthRepository
import com.sytatra.app.repositories.statics.SessionRepository
import com.sytatra.app.viewmodels.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BaseAuthViewModel(application: Application) : BaseViewModel(application) {
    private val mSessionRepository = SessionRepository(application)
    private val mGoogleAuthRepository = GoogleAuthRepository(application)

    fun getOrCreateGuest(
        response: (Result<SessionContainer>) -> Unit
    ): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val container = mSessionRepository.getOrCreateGuest()
            // Switches to Main so the callback can safely update UI state.
            withContext(Dispatchers.Main) {
                response(Result.success(container))
            }
        }
    }

    fun signInWithGoogle(
        idToken: String,
        response: (Result<User>) -> Unit
    ): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            mGoogleAuthRepository.signIn(
                idToken,
                getApplication<Application>().deviceName()
            ) { result ->
                withContext(Dispatchers.Main) {
                    // A successful result yields the registration's user and a failed one forwards
                    // its exception, so exactly one of these branches calls response.
                    if (result.isSuccess) {
                        val registration = result.getOrThrow()
                        response(Result.success(registration.user))
                    }
                    result.exceptionOrNull()?.let { error ->
                        response(Result.failure(error))
                    }
                }
            }
        }
    }
}
