package com.sytatra.app.viewmodels.auth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sytatra.app.api.responses.ActionResponse
import com.sytatra.app.repositories.auth.PasswordRepository
import com.sytatra.app.views.forms.auth.ResetPasswordForm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * PasswordResetViewModel - ViewModel used for the reset password screen.
 *
 * @property mForm - Form to validate input of reset password fields.
 *
 * @property mPasswordRepository - PasswordRepository instance used for @resetPassword method.
 *
 * @property application - App context.
 */
class PasswordResetViewModel(application: Application) : AndroidViewModel(application) {
	private val _form = ResetPasswordForm()
	val mForm get() = _form

	private val mPasswordRepository = PasswordRepository(application)

	fun resetPassword(
		code: String,
		email: String,
		password: String,
		password_confirmation: String,
		response: (Result<ActionResponse>) -> Unit
	) = viewModelScope.launch(Dispatchers.IO) {
		// Cancelled with viewModelScope when the ViewModel is cleared, in which case response is
		// not called.
		mPasswordRepository.resetPassword(code, email, password, password_confirmation) {
			// Switches to Main before calling back, so the caller can update the screen directly.
			withContext(Dispatchers.Main) {
				// Only one of these two lines acts per result, so response is called once for each
				// result delivered.
				it.onSuccess { res -> response(Result.success(res)) }
				it.exceptionOrNull()?.let { e -> response(Result.failure(e)) }
			}
		}
	}
}
