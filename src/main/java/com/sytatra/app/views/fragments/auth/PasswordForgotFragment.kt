/*
 * Shows a forgot-password screen for guests. It checks the typed email, asks the view model to
 * send a reset code, and on success opens the reset screen with that email. The binding lives only
 * from onCreateView to onDestroyView, and every listener reaches it through mBinding. A send
 * failure goes to a lazily built ExceptionHandler that shows email errors in the form's
 * notification. A tutorial banner can be hidden for good with its close button.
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
import com.sytatra.app.databinding.FragmentPasswordForgotBinding
import com.sytatra.app.exceptions.ExceptionHandler
import com.sytatra.app.exceptions.ValidationException
import com.sytatra.app.extentions.handleException
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.isNotNullOrBlank
import com.sytatra.app.extentions.show
import com.sytatra.app.middleware.GuestMiddleware
import com.sytatra.app.models.ui.Tutorial
import com.sytatra.app.viewmodels.auth.PasswordForgotViewModel
import com.sytatra.app.views.dialogs.TutorialDialog
import com.sytatra.app.views.fragments.BaseFragment

class PasswordForgotFragment : BaseFragment() {

    private var _binding: FragmentPasswordForgotBinding? = null
    private val mPasswordForgotViewModel: PasswordForgotViewModel by viewModels()
    /**
     * The non-null view of _binding throws if read before onCreateView or after onDestroyView, so
     * callbacks must not outlive the view.
     */
    private val mBinding get() = _binding!!
    /**
     * Built on first use, so requireContext() runs only when a failure is handled, while the
     * fragment is attached.
     */
    private val exceptionHandler by lazy {
        object : ExceptionHandler(requireContext()) {
            override fun onValidationError(exception: ValidationException) {
                // Only errors keyed "email" are shown here, and each one replaces the notification
                // text; other validation keys get no display from this override.
                if (exception.has("email")) {
                    mBinding.form.notification.apply {
                        root.show()
                        type = "danger"
                        message = exception["email"]!!.messages()
                    }
                }
            }

            override fun retry() {
                // Retry replays the submit button, so the form result is built again and the send
                // runs once more.
                mBinding.form.btnSubmit.performClick()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPasswordForgotBinding.inflate(inflater, container, false)
        // The form layout takes its data from the view model, which outlives this view across
        // recreation.
        mBinding.form.setData(mPasswordForgotViewModel.mForm)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        middleware(GuestMiddleware())

        super.onViewCreated(view, savedInstanceState)

        display(false)

        mBinding.brand.btnBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        mBinding.brand.btnSkip.hide()

        // Goes to the reset screen without sending a code, for a user who already has one.
        mBinding.form.btnReset.setOnClickListener {
            findNavController().navigate(
                PasswordForgotFragmentDirections.actionPasswordForgotFragmentToPasswordResetFragment(
                    mBinding.form.inputEmail.editText?.text.toString()
                )
            )
        }

        mBinding.form.btnLogin.setOnClickListener {
            findNavController().navigate(PasswordForgotFragmentDirections.actionGlobalLoginFragment())
        }

        form {
            // Submit stays disabled while any rule below fails.
            useRealTimeValidation(disableSubmit = true)

            inputLayout(mBinding.form.inputEmail, "email") {
                // The blank check runs ahead of the format check, so an empty field shows the
                // not-empty message.
                assert(getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
                isEmail().description(R.string.iem_is_email)
            }

            submitWith(R.id.btn_submit) { result ->
                hideKeyboard()
                mBinding.form.notification.root.hide()
                // The submit button is swapped for a loading indicator, and both result branches
                // below swap them back.
                mBinding.form.btnSubmit.hide()
                mBinding.form.btnLoading.root.show()
                // The trimmed value is what gets sent. The navigation argument is read straight
                // from the field.
                val email = result["email"]!!.value.toString().trim()

                mPasswordForgotViewModel.sendPasswordResetCode(email) {
                    if (it.isSuccess) {
                        mBinding.form.btnLoading.root.hide()
                        mBinding.form.btnSubmit.show()

                        findNavController().navigate(
                            PasswordForgotFragmentDirections.actionPasswordForgotFragmentToPasswordResetFragment(
                                mBinding.form.inputEmail.editText?.text.toString()
                            )
                        )
                    }

                    // Runs only on failure, so at most one of the two branches acts on a given
                    // result.
                    it.exceptionOrNull()?.let { e ->
                        handleException(e, exceptionHandler)
                        mBinding.form.btnLoading.root.hide()
                        mBinding.form.btnSubmit.show()
                    }
                }
            }
        }

        mBinding.brand.btnTutorial?.apply {
            // Shown unless Tutorial.ignore has recorded the same key pair that the close button
            // passes below.
            root.visibility = if(!Tutorial.isIgnored(mAppbook, 4L, 101))
                View.VISIBLE else View.GONE

            viewTitle.text = getString(R.string.tutorial_reset_password)
            btnClose.show()

            viewClickable.setOnClickListener {
                TutorialDialog
                    .newInstance(4L)
                    .show(childFragmentManager, "1304")
            }

            btnClose.setOnClickListener {
                Tutorial.ignore(mAppbook, 4L, 101)
                root.hide()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed views are not kept alive by this fragment.
        _binding = null
    }
}
