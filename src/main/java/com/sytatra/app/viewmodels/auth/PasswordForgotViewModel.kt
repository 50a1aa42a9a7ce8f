package com.sytatra.app.viewmodels.auth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sytatra.app.api.responses.ActionResponse
import com.sytatra.app.repositories.auth.PasswordRepository
import com.sytatra.app.views.forms.auth.ForgotPasswordForm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * PasswordForgotViewModel - ViewModel used for the forgot password screen.
 *
 * @property mForm - Form to validate input of forgot password fields.
 *
 * @property mPasswordRepository - PasswordRepository instance used for @sendPasswordResetCode method.
 *
 * @property application - App context.
 */
class PasswordForgotViewModel(application: Application) : AndroidViewModel(application) {
	private val _form = ForgotPasswordForm()
	val mForm get() = _form

	private val mPasswordRepository = PasswordRepository(application)

	/**
	 * Work runs in viewModelScope, so clearing the ViewModel cancels it and response may never be
	 * called.
	 */
	fun sendPasswordResetCode(email: String, response: (Result<ActionResponse>) -> Unit) = viewModelScope.launch(Dispatchers.IO) {
		mPasswordRepository.emailPasswordResetCode(email) {
			// Runs the caller's callback on the main thread so it may touch views, while the
			// request starts on IO.
			withContext(Dispatchers.Main) {
				// Exactly one branch runs: onSuccess fires only for a success, and exceptionOrNull
				// is non-null only for a failure.
				it.onSuccess { res -> response(Result.success(res)) }
				it.exceptionOrNull()?.let { e -> response(Result.failure(e)) }
			}
		}
	}
}
