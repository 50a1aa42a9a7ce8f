/*
 * Runs the change-password screen. onCreateView starts the view model's load under the preloader,
 * and the state observer then builds the form on Initialized or leaves the screen on Failure. The
 * form checks the current, new and confirmation passwords locally before the save item hands off
 * to PasswordFormSubmitHandler. Server-side validation errors come back through mExceptionHandler,
 * which fills the notification and the matching field errors. The forgot-password button signs the
 * user out and goes to the login screen only if that succeeds.
 */
package com.sytatra.app.views.fragments.settings.securities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentSettingSecurityPasswordBinding
import com.sytatra.app.exceptions.ExceptionHandler
import com.sytatra.app.exceptions.ValidationException
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.isNotNullOrBlank
import com.sytatra.app.extentions.show
import com.sytatra.app.middleware.AuthMiddleware
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.viewmodels.settings.securities.SecuritySettingPasswordViewModel
import com.sytatra.app.views.fragments.BaseFragment

/**
 * Changes the signed-in user's password on the server.
 */
class SecuritySettingPasswordFragment : BaseFragment() {

    /**
     * Scoped to the fragment, so its state and form data survive a recreated view.
     */
    internal val mViewModel by viewModels<SecuritySettingPasswordViewModel>()

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    internal val mBinding: FragmentSettingSecurityPasswordBinding get() = _binding!!
    private var _binding: FragmentSettingSecurityPasswordBinding? = null

    /**
     * Lazy because its constructor needs requireContext, which works only once the fragment is
     * attached.
     */
    internal val mExceptionHandler: ExceptionHandler by lazy {
        object : ExceptionHandler(requireContext()) {
            override fun onValidationError(exception: ValidationException) {
                mBinding.form.notification.root.show()
                mBinding.form.notification.type = "danger"
                mBinding.form.notification.message = exception.message(requireContext())
                // Each key matches a form field's key; a key the server did not flag gives null,
                // which clears that field's earlier error.
                mBinding.form.inputCurrentPassword.error = exception["current_password"]?.message()
                mBinding.form.inputPassword.error = exception["password"]?.message()
                mBinding.form.inputPasswordConfirmation.error = exception["password_confirmation"]?.message()
            }

            override fun retry() {
                // Retrying re-taps save, so the form is validated and submitted again with the
                // current input; if the item is missing, nothing happens.
                mBinding.appBar.findViewById<View>(R.id.save)?.performClick()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Shown before initialize, so the load is covered from the start.
        preloader(true)
        mViewModel.initialize()
        _binding = FragmentSettingSecurityPasswordBinding.inflate(inflater, container, false)
        mBinding.form.setData(mViewModel.mForm)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered ahead of super.onViewCreated, with the auth middleware added to the business
        // one.
        middleware(BusinessMiddleware(), AuthMiddleware())

        super.onViewCreated(view, savedInstanceState)
        display(false)

        mBinding.appBar.setNavigationOnClickListener(redirectBackListener)

        // LiveData hands the latest state to this observer again after the view is recreated, so
        // the form is rebuilt for each new view.
        mViewModel.mState.observe(viewLifecycleOwner) { state ->
            preloader(state is SecuritySettingPasswordViewModel.State.Initializing)
            when (state) {
                is SecuritySettingPasswordViewModel.State.Initialized -> {
                    manageForm()
                }
                is SecuritySettingPasswordViewModel.State.Failure -> {
                    hideKeyboard()
                    // On a failed load, the keyboard is hidden and the screen is left.
                    requireActivity().onBackPressed()
                }
                else -> {}
            }
        }

        // A forgotten password is reset from the login screen, so the user is signed out first.
        mBinding.form.btnForgotPassword.setOnClickListener {
            // A failed logout leaves the user on this screen.
            mViewModel.logout { result ->
                if (result.isSuccess) {
                    findNavController().navigate(
                        SecuritySettingPasswordFragmentDirections.actionGlobalLoginFragment()
                    )
                }
            }
        }
    }

    private fun manageForm() {
        form {
            // The current password is required and may be at most 32 characters.
            inputLayout(mBinding.form.inputCurrentPassword, "current_password") {
                assert(getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
                length().atMost(32)
            }

            // The new password is required and must be 8 to 32 characters; for example, "abc12345"
            // passes at exactly 8.
            inputLayout(mBinding.form.inputPassword, "password") {
                assert(getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
                length().atLeast(8)
                length().atMost(32)
            }

            // The confirmation's rules come from PasswordFieldRules, built with this fragment.
            inputLayout(mBinding.form.inputPasswordConfirmation, "password_confirmation", PasswordFieldRules(this@SecuritySettingPasswordFragment))

            // Tapping save validates all three fields before the handler runs.
            submitWith(mBinding.appBar.menu, R.id.save, PasswordFormSubmitHandler(this@SecuritySettingPasswordFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive.
        _binding = null
    }
}
