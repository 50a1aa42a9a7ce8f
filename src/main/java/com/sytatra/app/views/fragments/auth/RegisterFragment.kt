/*
 * Runs the sign-up screen. It binds the register form to the view model's form data, wires the
 * navigation buttons, and checks the five fields as the user types. On submit it first confirms
 * that the password and its confirmation match, then calls the view model's register with the
 * trimmed values. The result callback navigates on success; on failure it passes the error to a
 * lazily built handler that shows a danger notification and per-field errors. The binding exists
 * only between onCreateView and onDestroyView.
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
import com.sytatra.app.databinding.FragmentRegisterBinding
import com.sytatra.app.exceptions.ExceptionHandler
import com.sytatra.app.exceptions.ValidationException
import com.sytatra.app.extentions.handleException
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.impede
import com.sytatra.app.extentions.isNotNullOrBlank
import com.sytatra.app.extentions.show
import com.sytatra.app.middleware.GuestMiddleware
import com.sytatra.app.viewmodels.auth.RegistrationViewModel

class RegisterFragment : BaseAuthFragment() {

    private var _binding: FragmentRegisterBinding? = null
    private val mRegistrationViewModel: RegistrationViewModel by viewModels()

    /**
     * Valid only while _binding is set, between onCreateView and onDestroyView; reading it outside
     * that window throws a NullPointerException.
     */
    private val mBinding get() = _binding!!

    /**
     * Built lazily because requireContext needs an attached fragment; it is first used from the
     * register failure callback.
     */
    private val exceptionHandler by lazy {
        object : ExceptionHandler(requireContext()) {
            /**
             * The general notification always shows, and each field key present in the exception
             * (first_name, last_name, email, password, password_confirmation) puts that key's
             * messages on its matching input.
             */
            override fun onValidationError(exception: ValidationException) {
                mBinding.form.notification.apply {
                    root.show()
                    type = "danger"
                    message = exception.message(requireContext())

                    if (exception.has("first_name")) {
                        mBinding.form.inputFirstName.setError(exception["first_name"]!!.messages())
                    }

                    if (exception.has("last_name")) {
                        mBinding.form.inputLastName.setError(exception["last_name"]!!.messages())
                    }

                    if (exception.has("email")) {
                        mBinding.form.inputEmail.setError(exception["email"]!!.messages())
                    }

                    if (exception.has("password")) {
                        mBinding.form.inputPassword.setError(exception["password"]!!.messages())
                    }

                    if (exception.has("password_confirmation")) {
                        mBinding.form.inputPasswordConfirmation.setError(exception["password_confirmation"]!!.messages())
                    }
                }
            }

            /**
             * Clicking submit again reruns the form's validation and the submit block below with
             * whatever the fields hold now.
             */
            override fun retry() {
                mBinding.form.btnSubmit.performClick()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRegisterBinding.inflate(inflater, container, false)

        // The layout reads its field values from the view model's form, so entered text follows
        // the view model rather than this view's lifetime.
        mBinding.form.data = mRegistrationViewModel.mForm

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        middleware(GuestMiddleware())

        super.onViewCreated(view, savedInstanceState)

        display(false)

        mBinding.brand.btnBack.setOnClickListener {
            findNavController().navigate(RegisterFragmentDirections.actionGlobalWelcome())
        }

        mBinding.brand.btnSkip.apply {
            impede()
            setOnClickListener {
                continueAsGuest()
            }
        }

        mBinding.form.btnLogin.setOnClickListener {
            findNavController().navigate(RegisterFragmentDirections.actionGlobalLoginFragment())
        }

        mBinding.form.btnContinueWithGoogle.setOnClickListener {
            launchGoogleSignUp()
        }

        form {
            // With disableSubmit set, the submit button stays disabled until every rule below
            // passes for every field.
            useRealTimeValidation(disableSubmit = true)

            inputLayout(mBinding.form.inputFirstName, "first_name") {
                assert(getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
                // lessThan(20) allows at most 19 characters, so a 20-character name fails.
                length().lessThan(20)
            }

            inputLayout(mBinding.form.inputLastName, "last_name") {
                assert(getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
                length().lessThan(20)
            }

            inputLayout(mBinding.form.inputEmail, "email") {
                assert(getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
                isEmail().description(R.string.iem_is_email)
                length().lessThan(100)
            }

            inputLayout(mBinding.form.inputPassword, "password") {
                assert(getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
                // Together with lessThan(25) below, this accepts passwords of 8 to 24 characters
                // inclusive.
                length().atLeast(8)
                length().lessThan(25)
            }

            inputLayout(mBinding.form.inputPasswordConfirmation, "password_confirmation") {
                assert(getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
                length().atLeast(8)
                length().lessThan(25)
            }

            submitWith(R.id.btn_submit) {
                // Both values are trimmed before comparing, so "abc12345 " and "abc12345" count as
                // equal and are sent without the trailing space.
                val password = it["password"]!!.value.toString().trim()
                val passwordConfirmation = it["password_confirmation"]!!.value.toString().trim()

                // The field rules check each input on its own, so the match is checked here;
                // "secret123" against "secret124" passes every length rule but stops here and
                // sends no request.
                if (password != passwordConfirmation) {
                    mBinding.form.inputPasswordConfirmation.setError(resources.getString(R.string.iem_is_confirmed))
                    return@submitWith
                }

                // Hide the keyboard.
                hideKeyboard()

                // Hide previous error messages.
                mBinding.form.notification.root.hide()
                // The loading view replaces the submit button, so the form cannot be submitted
                // twice while the request runs.
                mBinding.form.btnSubmit.hide()
                mBinding.form.btnLoading.root.show()

                // Register.
                mRegistrationViewModel.register(
                    it["first_name"]!!.value.toString().trim(),
                    it["last_name"]!!.value.toString().trim(),
                    it["email"]!!.value.toString().trim(),
                    password,
                    passwordConfirmation
                ) { result ->
                    if (result.isSuccess) {
                        // getOrThrow cannot throw inside the isSuccess branch; must_verify_email
                        // picks the email verification screen over the launcher.
                        if (result.getOrThrow().must_verify_email) {
                            findNavController().navigate(RegisterFragmentDirections.actionGlobalEmailVerificationFragment())
                        } else {
                            findNavController().navigate(RegisterFragmentDirections.actionGlobalLauncher())
                        }
                    }

                    // Only the failure path restores the submit button, since a success navigates
                    // away from this screen.
                    result.exceptionOrNull()?.let { exception ->
                        handleException(exception, exceptionHandler)

                        mBinding.form.btnLoading.root.hide()
                        mBinding.form.btnSubmit.show()
                    }
                }
            }
        }
    }

    /**
     * Re-clicking the Google button restarts launchGoogleSignUp through the same listener the user
     * would trigger.
     */
    override fun authRetry() {
        mBinding.form.btnContinueWithGoogle.performClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the view references once the view is destroyed, while the
        // fragment itself may live on.
        _binding = null
    }
}
