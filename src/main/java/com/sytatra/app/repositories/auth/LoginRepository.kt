/*
 * Signs a user in or out against the login service and keeps the local user, token, business and
 * session records in step. Login saves the returned user and token, sets the token on appbook,
 * then resolves a business through fallbackOrNew before writing the session and reporting success.
 * Any failure is passed to the callback instead. Logout needs a stored session with a token, calls
 * the server, then clears the token, the session and the platform sign-in state whatever the
 * server answered.
 */
package com.sytatra.app.repositories.auth

import android.content.Context
import com.sytatra.app.api.Api
import com.sytatra.app.api.responses.auth.LoginResponse
import com.sytatra.app.extentions.makeRequest
import com.sytatra.app.models.User
import com.sytatra.app.repositories.BaseRepository
import com.sytatra.app.repositories.businesses.BusinessRepository
import com.sytatra.app.repositories.statics.SessionRepository
import com.sytatra.app.repositories.statics.TokenRepository
import com.sytatra.app.repositories.users.UserRepository
import com.google.android.gms.auth.api.identity.Identity

class LoginRepository(private val context: Context) : BaseRepository(context) {
  private val mLoginService = Api.loginService(context)
  private val mUserRepository = UserRepository(context)
  private val mTokenRepository = TokenRepository(context)
  private val mBusinessRepository = BusinessRepository(context)
  private val mSessionRepository = SessionRepository(context)

  suspend fun login(
    email: String,
    password: String,
    device_name: String,
    response: suspend (Result<LoginResponse>) -> Unit
  ) {
    val res = makeRequest {
      mLoginService.login(email, password, device_name)
    }

    if (res.isSuccess) {
      val loginResponse = res.getOrThrow()
      val user = updateOrCreateUser(loginResponse.user)
      val token = mTokenRepository.refresh(loginResponse.token)

      appbook.token = token.token

      mBusinessRepository.fallbackOrNew { businessResult ->
        if (businessResult.isFailure) {
          // When no business can be resolved, the token is taken off appbook again and no session
          // is written.
          appbook.deleteToken()
          val e = businessResult.exceptionOrNull()
          // Returning here matters: without it, getOrThrow below would throw the failure instead
          // of passing it to the callback.
          if (e != null) return@fallbackOrNew response(Result.failure(e))
        }

        val business = businessResult.getOrThrow()
        mSessionRepository.updateOrCreate(business, user, token)
        response(Result.success(loginResponse))
      }
    }

    // Runs only when the login request itself failed, since exceptionOrNull is null on success.
    res.exceptionOrNull()?.let {
      response(Result.failure(it))
    }
  }

  suspend fun logout(response: (suspend (Result<Unit>) -> Unit)? = null) {
    // Without a stored session or token, logout returns early and the callback is never called.
    val session = mSessionRepository.getContainer() ?: return
    val token = session.token ?: return
    val res = makeRequest {
      mLoginService.logout(token.id)
    }
    // Local cleanup runs whether or not the server request succeeded.
    mTokenRepository.delete(token)
    mSessionRepository.delete(session)
    Identity.getSignInClient(context).signOut()
    if (res.isSuccess) {
      response?.invoke(res)
    }

    // The local session is already cleared, so a failed server request is still reported as success
    if (res.exceptionOrNull() != null) {
      response?.invoke(Result.success(Unit))
    }
  }

  private suspend fun updateOrCreateUser(user: User): User {
    mUserRepository.updateOrCreate(user, false)
    return user
  }
}
