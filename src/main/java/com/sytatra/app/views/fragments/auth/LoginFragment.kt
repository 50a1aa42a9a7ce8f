/*
 * Runs an email and password login screen and sends sign-in, registration, password reset and
 * guest access to their own destinations. The form is built with real-time validation, and its
 * submit action passes trimmed field values to the view model's login callback. A successful
 * result navigates to the global launcher destination. A failure goes through handleException with
 * a lazily built handler, and the submit button comes back. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.sytatra.app.views.fragments.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentLoginBinding
import com.sytatra.app.exceptions.ExceptionHandler
import com.sytatra.app.exceptions.ValidationException
import com.sytatra.app.extentions.handleException
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.impede
import com.sytatra.app.extentions.isNotNullOrBlank
import com.sytatra.app.extentions.show
import com.sytatra.app.middleware.GuestMiddleware
import com.sytatra.app.viewmodels.auth.LoginViewModel
import com.sytatra.app.views.fragments.launcher.LauncherFragmentDirections

class LoginFragment : BaseAuthFragment() {
    private var _binding: FragmentLoginBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView has cleared
     * the binding.
     */
    private val mBinding get() = _binding!!

    private val mLoginViewModel: LoginViewModel by viewModels()

    /**
     * Lazy because requireContext needs an attached fragment; the handler is built the first time
     * a login failure is handled.
     */
    private val exceptionHandler by lazy {
        object : ExceptionHandler(requireContext()) {
            override fun onValidationError(exception: ValidationException) {
                // Only errors keyed "email" are shown; errors for other keys produce no message
                // from this override.
                if (exception.has("email")) {
                    mBinding.form.notification.apply {
                        root.show()
                        setType("danger")
                        setMessage(exception["email"]!!.messages())
                    }
                }
            }

            /**
             * A retry clicks submit again, so validation and the login call run once more.
             */
            override fun retry() {
                mBinding.form.btnSubmit.performClick()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)

        mBinding.form.setData(mLoginViewModel.mForm)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        middleware(GuestMiddleware())
        super.onViewCreated(view, savedInstanceState)

        display(false)

        mBinding.brand.apply {
            this.btnBack.setOnClickListener {
                findNavController().navigate(LoginFragmentDirections.actionGlobalWelcome())
            }

            this.btnSkip.apply {
                impede()

                setOnClickListener {
                    continueAsGuest()
                }
            }
        }

        mBinding.form.apply {
            this.btnForgotPassword.setOnClickListener {
                findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToPasswordForgotFragment())
            }

            this.btnContinueWithGoogle.setOnClickListener {
                launchGoogleSignIn()
            }

            this.btnRegister.setOnClickListener {
                findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToRegisterFragment())
            }
        }

        form {
            // Submit stays disabled while any field fails its rules.
            useRealTimeValidation(disableSubmit = true)

            mBinding.form.inputEmail.apply {
                inputLayout(this, "email") {
                    val string = getString(R.string.iem_is_not_empty)
                    // Null or blank text fails this check and shows the not-empty message.
                    assert(string) {
                        it.editText?.text.isNotNullOrBlank()
                    }
                    isEmail().description(R.string.iem_is_email)
                    // lessThan(256) allows at most 255 characters.
                    length().lessThan(256)
                }
            }

            mBinding.form.inputPassword.apply {
                inputLayout(this, "password") {
                    val string = getString(R.string.iem_is_not_empty)
                    assert(string) {
                        it.editText?.text.isNotNullOrBlank()
                    }
                    // Together with atMost(32), the password must be 8 to 32 characters inclusive.
                    length().atLeast(8)
                    length().atMost(32)
                }
            }

            submitWith(R.id.btn_submit) { result ->
                hideKeyboard()

                mBinding.form.notification.root.hide()
                // The submit button is swapped for a loading view, which blocks a second submit
                // while the request is pending.
                mBinding.form.btnSubmit.hide()
                mBinding.form.btnLoading.root.show()

                // Values are trimmed only here, after validation. For example, a password of 9
                // characters with one space at each end passes the 8-character minimum but is sent
                // as 7 characters.
                mLoginViewModel.login(
                    result["email"]!!.value.toString().trim(),
                    result["password"]!!.value.toString().trim()
                ) {
                    // On success the loading view stays visible because navigation leaves this
                    // screen.
                    if (it.isSuccess) {
                        findNavController().navigate(
                            LauncherFragmentDirections.actionGlobalLauncher()
                        )
                    }

                    it.exceptionOrNull()?.let { exception ->
                        handleException(exception, exceptionHandler)

                        // Only the failure path restores the submit button, so the user can try
                        // again.
                        mBinding.form.btnLoading.root.hide()
                        mBinding.form.btnSubmit.show()
                    }
                }
            }
        }
    }

    /**
     * Repeats Google sign-in by clicking its button again.
     */
    override fun authRetry() {
        mBinding.form.btnContinueWithGoogle.performClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }
}
