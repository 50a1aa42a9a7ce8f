/*
 * Runs the profile screen for the signed-in user's first name, last name and email. The view model
 * load starts in onCreateView under the preloader. When the state turns Initialized, the fields
 * are filled from the loaded user once per view model and the form is built; Failure leaves the
 * screen instead. Save validates locally and then passes control to FormSubmitHandler. Server-side
 * validation errors return through mExceptionHandler, which shows a danger notification and sets
 * each field's error.
 */
package com.sytatra.app.views.fragments.settings.securities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentSettingSecurityProfileBinding
import com.sytatra.app.exceptions.ExceptionHandler
import com.sytatra.app.exceptions.ValidationException
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.isNotNullOrBlank
import com.sytatra.app.extentions.show
import com.sytatra.app.middleware.AuthMiddleware
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.User
import com.sytatra.app.viewmodels.settings.securities.SecuritySettingProfileViewModel
import com.sytatra.app.views.fragments.BaseFragment

/**
 * Edits the signed-in user's first name, last name and email on the server.
 */
class SecuritySettingProfileFragment : BaseFragment() {

    /**
     * Owned by the fragment rather than its view, so the loaded user and the form flag outlive
     * view recreation.
     */
    internal val mViewModel by viewModels<SecuritySettingProfileViewModel>()

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    internal val mBinding: FragmentSettingSecurityProfileBinding get() = _binding!!
    private var _binding: FragmentSettingSecurityProfileBinding? = null

    /**
     * Built on first use, because requireContext throws before the fragment is attached.
     */
    internal val mExceptionHandler: ExceptionHandler by lazy {
        object : ExceptionHandler(requireContext()) {
            override fun onValidationError(exception: ValidationException) {
                mBinding.form.notification.root.show()
                mBinding.form.notification.type = "danger"
                mBinding.form.notification.message = exception.message(requireContext())
                // The server's keys are the form keys, and an unflagged field gets null, which
                // removes a stale error.
                mBinding.form.inputFirstName.error = exception["first_name"]?.message()
                mBinding.form.inputLastName.error = exception["last_name"]?.message()
                mBinding.form.inputEmail.error = exception["email"]?.message()
            }

            override fun retry() {
                // Retry simulates a tap on save, so validation and submission run again; a missing
                // item makes it a no-op.
                mBinding.appBar.findViewById<View>(R.id.save)?.performClick()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Turned on before the load starts; the observer turns it off once the state leaves
        // Initializing.
        preloader(true)
        mViewModel.initialize()
        _binding = FragmentSettingSecurityProfileBinding.inflate(inflater, container, false)
        mBinding.form.setData(mViewModel.mForm)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The auth middleware is added to the business one, both before super.onViewCreated.
        middleware(BusinessMiddleware(), AuthMiddleware())

        super.onViewCreated(view, savedInstanceState)
        display(false)

        mBinding.appBar.setNavigationOnClickListener(redirectBackListener)

        // Because LiveData replays the latest state to a new observer, a recreated view gets
        // Initialized again and rebuilds its form.
        mViewModel.mState.observe(viewLifecycleOwner) { state ->
            preloader(state is SecuritySettingProfileViewModel.State.Initializing)
            when (state) {
                is SecuritySettingProfileViewModel.State.Initialized -> {
                    // The loaded user is passed in, to prefill the fields on the first pass.
                    manageForm(state.user)
                }
                is SecuritySettingProfileViewModel.State.Failure -> {
                    hideKeyboard()
                    requireActivity().onBackPressed()
                }
                else -> {}
            }
        }
    }

    private fun manageForm(user: User) {
        // The flag lives in the view model, so a recreated view keeps what the user entered.
        if (!mViewModel.mForm.initialized) {
            // The form's pending bindings (its empty data) run first, so they don't blank the values set here.
            mBinding.form.executePendingBindings()
            // These setText calls are skipped on later passes, so edits made before a view
            // recreation are not overwritten.
            mBinding.form.inputFirstName.editText?.setText(user.first_name)
            mBinding.form.inputLastName.editText?.setText(user.last_name)
            mBinding.form.inputEmail.editText?.setText(user.email)

            // Set only after the three values are placed, so a later Initialized skips straight to
            // building the form.
            mViewModel.mForm.initialized = true
        }

        form {
            // The first name is required and may be at most 255 characters.
            inputLayout(mBinding.form.inputFirstName, "first_name") {
                assert(getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
                length().atMost(255)
            }

            // The last name follows the same rules as the first name.
            inputLayout(mBinding.form.inputLastName, "last_name") {
                assert(getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
                length().atMost(255)
            }

            // The email's rules come from FormInputLayoutRules, built with this fragment.
            inputLayout(mBinding.form.inputEmail, "email", FormInputLayoutRules(this@SecuritySettingProfileFragment))

            // The save menu item runs every field's checks before FormSubmitHandler gets control.
            submitWith(mBinding.appBar.menu, R.id.save, FormSubmitHandler(this@SecuritySettingProfileFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive.
        _binding = null
    }
}
