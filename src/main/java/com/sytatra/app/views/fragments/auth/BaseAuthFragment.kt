/*
 * Runs Google One Tap sign-in for the auth screens. When the view is created, it builds a sign-in
 * client, registers a result launcher and prepares two requests: one limited to accounts already
 * authorized and one open to any account. A launch tries the authorized request first and falls
 * back to the open one. The returned ID token goes to the view model, and errors pass through the
 * exception handler, whose retry step each subclass supplies.
 */
package com.sytatra.app.views.fragments.auth

import android.content.IntentSender
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sytatra.app.R
import com.sytatra.app.config.App
import com.sytatra.app.exceptions.ExceptionHandler
import com.sytatra.app.exceptions.ValidationException
import com.sytatra.app.extentions.handleException
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.viewmodels.auth.BaseAuthViewModel
import com.sytatra.app.views.fragments.BaseFragment
import com.sytatra.app.views.fragments.invoices.InvoiceIndexFragmentDirections
import com.sytatra.app.views.fragments.launcher.LauncherFragmentDirections
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.material.snackbar.Snackbar

abstract class BaseAuthFragment : BaseFragment {
	private val mBaseAuthViewModel: BaseAuthViewModel by viewModels()
	/**
	 * This is nullable and set in onViewCreated. Both launch paths skip it with a safe call while
	 * it is null.
	 */
	private var mOneTapRequest: ActivityResultLauncher<IntentSenderRequest>? = null
	private lateinit var mOneTapClient: SignInClient
	/**
	 * Both requests are built in onViewCreated, so the launch methods must not run before the view
	 * exists, or these lateinit reads throw.
	 */
	private lateinit var mSignInRequest: BeginSignInRequest
	private lateinit var mSignUpRequest: BeginSignInRequest

	constructor() : super()
	constructor(contentLayoutId: Int) : super(contentLayoutId)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		mOneTapClient = Identity.getSignInClient(requireContext())
		mOneTapRequest = registerForActivityResult(
			ActivityResultContracts.StartIntentSenderForResult()
		) { result ->
			try {
				// This throws ApiException when the flow is cancelled or fails, and the catch
				// below maps it to a message by status code.
				val credential = mOneTapClient.getSignInCredentialFromIntent(result.data)
				val idToken = credential.googleIdToken
				// Only a non-null Google ID token goes on to the server sign-in. A credential
				// without one just shows a message.
				when {
					idToken != null -> signInWithGoogle(idToken)

					else -> Snackbar.make(requireView(), getString(R.string.exm_google_auth_no_id_token_message), Snackbar.LENGTH_LONG).show()
				}
			} catch (e: ApiException) {
				when (e.statusCode) {
					CommonStatusCodes.CANCELED -> Snackbar.make(requireView(), getString(R.string.exm_google_auth_cancelled), Snackbar.LENGTH_LONG).show()

					CommonStatusCodes.NETWORK_ERROR -> Snackbar.make(requireView(), getString(R.string.exm_google_auth_no_network), Snackbar.LENGTH_LONG).show()

					else -> Snackbar.make(requireView(), getString(R.string.exm_unknow_error_message), Snackbar.LENGTH_LONG).show()
				}
			}
		}

		// With filterByAuthorizedAccounts false, any Google account on the device may be offered,
		// not only ones that used this client before.
		mSignUpRequest = BeginSignInRequest.builder()
			.setGoogleIdTokenRequestOptions(
				BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
					.setSupported(true)
					.setServerClientId(App.WEB_CLIENT_ID)
					.setFilterByAuthorizedAccounts(false)
					.build()
			)
			.setAutoSelectEnabled(false)
			.build()

		// This request offers only accounts already authorized for this client ID. Auto-select is
		// off, so the user still picks an account.
		mSignInRequest = BeginSignInRequest.builder()
			.setGoogleIdTokenRequestOptions(
				BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
					.setSupported(true)
					.setServerClientId(App.WEB_CLIENT_ID)
					.setFilterByAuthorizedAccounts(true)
					.build()
			)
			.setAutoSelectEnabled(false)
			.build()
	}

	/**
	 * This is called from the exception handler's retry hook after a failed Google sign-in.
	 */
	abstract fun authRetry()

	override fun onDestroyView() {
		// This releases the result callback registered in onViewCreated, which calls
		// requireView(), when the view is destroyed.
		mOneTapRequest?.unregister()

		super.onDestroyView()
	}

	protected fun continueAsGuest() {
		// Navigation waits until the guest has been fetched or created, and the guarded screens it
		// opens read the guest's container at once, not the empty one before it.
		mBaseAuthViewModel.getOrCreateGuest {
			// If getting or creating the guest failed, getOrThrow rethrows here, and the
			// navigation below does not run.
			mBaseActivity.mContainer.value = it.getOrThrow()
			findNavController().navigate(InvoiceIndexFragmentDirections.actionGlobalInvoices())
		}
	}

	protected fun launchGoogleSignIn() {
		val task = mOneTapClient.beginSignIn(mSignInRequest)
		task.addOnSuccessListener {
			try {
				val intentSenderRequest = IntentSenderRequest.Builder(it.pendingIntent.intentSender).build()

				mOneTapRequest?.launch(intentSenderRequest)
			} catch (e: IntentSender.SendIntentException) {
				Snackbar.make(requireView(), getString(R.string.exm_unknow_error_message), Snackbar.LENGTH_LONG).show()
			}
		}
		// Any failure of the authorized-only request, whatever its cause, retries with the open
		// request.
		task.addOnFailureListener {
			// Fall back to the sign-up flow
			launchGoogleSignUp()
		}
	}

	protected fun launchGoogleSignUp() {
		val task = mOneTapClient.beginSignIn(mSignUpRequest)
		task.addOnSuccessListener {
			try {
				val intentSenderRequest = IntentSenderRequest.Builder(it.pendingIntent.intentSender).build()

				mOneTapRequest?.launch(intentSenderRequest)
			} catch (e: IntentSender.SendIntentException) {
				Snackbar.make(requireView(), getString(R.string.exm_unknow_error_message), Snackbar.LENGTH_LONG).show()
			}
		}
		// If the open request also fails, no chooser can be shown, so the user is pointed to
		// manual sign-in or registration.
		task.addOnFailureListener {
			Snackbar.make(requireView(), "Your device doesn't support Google Sign In/Up. Please continue using the manual Sign In or Registration.", Snackbar.LENGTH_LONG).show()
		}
	}

	private fun signInWithGoogle(idToken: String) {
		hideKeyboard()
		// The preloader is cleared first in the callback, on success and on failure alike.
		preloader(true)
		mBaseAuthViewModel.signInWithGoogle(idToken) { result ->
			preloader(false)
			if (result.isSuccess) {
				findNavController().navigate(LauncherFragmentDirections.actionGlobalLauncher())
			}

			val exception = result.exceptionOrNull()
			if (null != exception) {
				handleException(exception, object : ExceptionHandler(requireContext()) {
					override fun onValidationError(exception: ValidationException) {
						// Only an id_token validation error shows a message here. Errors on other
						// fields are ignored by this override.
						if (exception.has("id_token")) {
							Snackbar.make(requireView(), exception.get("id_token")!!.messages(), Snackbar.LENGTH_LONG).show()
						}
					}

					override fun retry() {
						authRetry()
					}
				})
			}
		}
	}
}
