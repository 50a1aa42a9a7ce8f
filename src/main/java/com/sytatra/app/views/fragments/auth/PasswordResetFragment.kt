/*
 * Runs a two-step password reset screen for guests. The user types a six-digit code, and when the
 * mask is full the code step hides and the new-password step appears. The email comes from
 * navigation arguments and goes into the view model's form object, which the layout is bound to.
 * On submit the passwords are compared, a loading indicator replaces the button, and resetPassword
 * is called. Its callback either shows a success notice or passes the failure to a lazy exception
 * handler, which restores the button and puts server field errors back on the inputs.
 */
package com.sytatra.app.views.fragments.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentPasswordResetBinding
import com.sytatra.app.exceptions.ExceptionHandler
import com.sytatra.app.exceptions.ValidationException
import com.sytatra.app.extentions.focus
import com.sytatra.app.extentions.handleException
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.impede
import com.sytatra.app.extentions.isNotNullOrBlank
import com.sytatra.app.extentions.show
import com.sytatra.app.middleware.GuestMiddleware
import com.sytatra.app.models.ui.Tutorial
import com.sytatra.app.viewmodels.auth.PasswordResetViewModel
import com.sytatra.app.views.dialogs.TutorialDialog
import com.sytatra.app.views.fragments.BaseFragment
import com.redmadrobot.inputmask.MaskedTextChangedListener

class PasswordResetFragment : BaseFragment() {

    private val navArgs: PasswordResetFragmentArgs by navArgs()

    private var _binding: FragmentPasswordResetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    internal val mBinding get() = _binding!!

    internal val mPasswordResetViewModel: PasswordResetViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPasswordResetBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        middleware(GuestMiddleware())

        super.onViewCreated(view, savedInstanceState)
        display(false)

        // Header

        mBinding.brand.btnBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        mBinding.brand.btnSkip.hide()

        // First Step

        with(mBinding.form.btnResendCode) {
            impede(15000)
            setOnClickListener {
                findNavController().navigate(
                    PasswordResetFragmentDirections.actionPasswordResetFragmentToPasswordForgotFragment(),
                )
            }
        }

        mBinding.form.btnLogin.setOnClickListener {
            findNavController().navigate(
                PasswordResetFragmentDirections.actionGlobalLoginFragment(),
            )
        }

        // Set before the form object is bound on the next line, so the bound layout shows the
        // email from the navigation arguments.
        mPasswordResetViewModel.mForm.email = navArgs.email
        mBinding.form.data = mPasswordResetViewModel.mForm

        // The layout's floating hint starts blank while the edit text shows the mask placeholder.
        // It becomes the code label only once at least one digit is entered.
        mBinding.form.inputCode.hint = ""
        mBinding.form.inputCode.editText?.apply {
            // "[000000]" accepts exactly six digits. extractedValue holds only the digits, and
            // maskFilled becomes true when all six are present. For example, after "12345" step
            // one stays visible, and the sixth digit switches to step two.
            MaskedTextChangedListener(
                "[000000]",
                this,
                object : MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(
                        maskFilled: Boolean,
                        extractedValue: String,
                        formattedValue: String,
                    ) {
                        mBinding.form.inputCode.hint = if (extractedValue.isNotEmpty()) {
                            resources.getString(R.string.auth_form_code)
                        } else {
                            ""
                        }
                        // This runs on every change, so deleting a digit after reaching step two
                        // hides the password fields again and shows the code step.
                        if (maskFilled) {
                            mBinding.form.stepOne.hide()
                            // Moving on to step two hides any earlier notification, such as a
                            // server error about the code.
                            mBinding.form.notification.root.hide()
                            mBinding.form.stepTwo.show()
                            mBinding.form.inputPassword.focus(true)
                        } else {
                            mBinding.form.stepTwo.hide()
                            mBinding.form.stepOne.show()
                        }
                    }
                },
            ).also { listener ->
                addTextChangedListener(listener)
                hint = listener.placeholder()
            }
        }

        form {
            // Submit stays disabled while any field below fails, and errors update as the user
            // types.
            useRealTimeValidation(disableSubmit = true)

            inputLayout(mBinding.form.inputCode, "code") {
                assert(getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
            }

            inputLayout(mBinding.form.inputEmail, "email") {
                assert(getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
                isEmail()
                    .description(R.string.iem_is_email)

                // lessThan(100) allows at most 99 characters.
                length().lessThan(100)
            }

            inputLayout(mBinding.form.inputPassword, "password") {
                assert(getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
                // Together these bounds allow passwords of 8 to 24 characters. The confirmation
                // field uses the same bounds.
                length().atLeast(8)
                length().lessThan(25)
            }

            inputLayout(mBinding.form.inputPasswordConfirmation, "password_confirmation") {
                assert(getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
                length().atLeast(8)
                length().lessThan(25)
            }

            // This runs once all fields pass. The passwords are compared after trimming, so
            // "abc12345 " matches "abc12345". A mismatch marks the confirmation field and returns
            // before any request is made.
            submitWith(R.id.btn_submit) { result ->
                if (result["password"]!!.value.toString().trim() != result["password_confirmation"]!!.value.toString().trim()) {
                    mBinding.form.inputPasswordConfirmation.error = resources.getString(R.string.iem_is_confirmed)
                    return@submitWith
                }

                hideKeyboard()

                mBinding.form.notification.root.hide()
                mBinding.form.btnSubmit.hide()
                // The submit button stays hidden until the reset fails.
                mBinding.form.btnLoading.root.show()

                // Every value is trimmed and passed in the order code, email, password,
                // confirmation. The lambda receives a Result that is handled by the success and
                // failure branches below.
                mPasswordResetViewModel.resetPassword(
                    result["code"]!!.value.toString().trim(),
                    result["email"]!!.value.toString().trim(),
                    result["password"]!!.value.toString().trim(),
                    result["password_confirmation"]!!.value.toString().trim(),
                ) { response ->
                    response.onSuccess { authenticationResponse ->
                        mBinding.form.notification.apply {
                            root.show()
                            type = "success"
                            message = authenticationResponse.message
                        }
                        // On success both steps stay hidden and the loading indicator stays shown,
                        // so only the success notice remains.
                        mBinding.form.stepOne.hide()
                        mBinding.form.stepTwo.hide()
                    }
                    // On failure the handler runs first, and then the button is restored.
                    // onValidationError also restores it, so both paths leave the same state.
                    response.exceptionOrNull()?.let { exception ->
                        handleException(exception, exceptionHandler)
                        mBinding.form.btnLoading.root.hide()
                        mBinding.form.btnSubmit.show()
                    }
                }
            }
        }

        // Tutorial Popup

        mBinding.brand.btnTutorial?.apply {
            // The card is hidden when Tutorial.isIgnored returns true for the same arguments that
            // the close button passes to Tutorial.ignore.
            root.visibility = if (Tutorial.isIgnored(mAppbook, 4L, 101)) View.GONE else View.VISIBLE
            viewTitle.text = getString(R.string.tutorial_reset_password)
            btnClose.show()
            viewClickable.setOnClickListener {
                TutorialDialog.newInstance(4L).show(childFragmentManager, "1304")
            }
            btnClose.setOnClickListener {
                Tutorial.ignore(mAppbook, 4L, 101)
                root.hide()
            }
        }
    }

    /**
     * Lazy, so requireContext runs only the first time a reset fails, when the fragment is
     * attached.
     */
    private val exceptionHandler: ExceptionHandler by lazy {
        object : ExceptionHandler(requireContext()) {
            override fun onValidationError(exception: ValidationException) {
                mBinding.form.notification.apply {
                    root.show()
                    type = "danger"
                    // Uses the exception's own message when present, and otherwise builds one from
                    // the context.
                    message = exception.message ?: exception.message(requireContext())
                }
                mBinding.form.btnSubmit.show()
                mBinding.form.btnLoading.root.hide()
                // A code error returns the user to step one, where the code field and its error
                // are visible.
                if (exception.has("code")) {
                    mBinding.form.inputCode.error = exception["code"]!!.messages()
                    mBinding.form.stepOne.show()
                    mBinding.form.stepTwo.hide()
                }
                if (exception.has("email")) mBinding.form.inputEmail.error = exception["email"]!!.messages()
                if (exception.has("password")) mBinding.form.inputPassword.error = exception["password"]!!.messages()
                if (exception.has("password_confirmation")) mBinding.form.inputPasswordConfirmation.error = exception["password_confirmation"]!!.messages()
            }

            /**
             * Clicking submit again reruns validation and the submit callback with the current
             * inputs.
             */
            override fun retry() {
                mBinding.form.btnSubmit.performClick()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy. The view model and the lazy handler outlive this,
        // but mBinding must not be read afterwards.
        _binding = null
    }
}
