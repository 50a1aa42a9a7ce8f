/*
 * Shows a screen where a signed-in user deletes their account by confirming their password, or,
 * for a pro user, a notice about their subscription instead of the form. onCreateView starts the
 * view model's initialization behind a preloader. onViewCreated observes its state: Initialized
 * sets up the views and the form, and Failure leaves the screen. Submitting sends the trimmed
 * password to the view model's delete call, and failures reach a lazily built exception handler
 * that writes into the inline notification and the password field.
 */
package com.sytatra.app.views.fragments.settings.securities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentSettingSecurityDeleteAccountBinding
import com.sytatra.app.exceptions.ExceptionHandler
import com.sytatra.app.exceptions.ValidationException
import com.sytatra.app.extentions.handleException
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.isNotNullOrBlank
import com.sytatra.app.extentions.openSubscriptionInPlayStore
import com.sytatra.app.extentions.show
import com.sytatra.app.middleware.AuthMiddleware
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.middleware.VerifiedMiddleware
import com.sytatra.app.utils.Carbon
import com.sytatra.app.viewmodels.settings.securities.SecuritySettingDeleteAccountViewModel
import com.sytatra.app.views.fragments.BaseFragment

class SecuritySettingDeleteAccountFragment : BaseFragment() {

    private val mViewModel by viewModels<SecuritySettingDeleteAccountViewModel>()

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val mBinding: FragmentSettingSecurityDeleteAccountBinding get() = _binding!!
    private var _binding: FragmentSettingSecurityDeleteAccountBinding? = null

    /**
     * Built on first use, so requireContext() runs only once a failure is handled; it reads
     * mBinding through the getter each time, so it follows the current view.
     */
    private val mExceptionHandler: ExceptionHandler by lazy {
        object : ExceptionHandler(requireContext()) {
            override fun onValidationError(exception: ValidationException) {
                mBinding.notification.root.show()
                mBinding.notification.type = "danger"
                mBinding.notification.message = exception.message(requireContext())
                // A null message for the password key clears any earlier field error.
                mBinding.inputPassword.error = exception["password"]?.message()
            }

            override fun retry() {
                // Retry re-clicks an app bar view with id save; if the app bar has none, the safe
                // call does nothing.
                mBinding.appBar.findViewById<View>(R.id.save)?.performClick()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        preloader(true)
        mViewModel.initialize()
        _binding = FragmentSettingSecurityDeleteAccountBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        middleware(BusinessMiddleware(), AuthMiddleware(), VerifiedMiddleware())

        super.onViewCreated(view, savedInstanceState)
        display(false)

        manageAppbar()

        mViewModel.mState.observe(viewLifecycleOwner) { state ->
            preloader(state is SecuritySettingDeleteAccountViewModel.State.Initializing)
            when (state) {
                is SecuritySettingDeleteAccountViewModel.State.Initialized -> {
                    manageViews()
                    manageForm()
                }
                is SecuritySettingDeleteAccountViewModel.State.Failure -> {
                    hideKeyboard()
                    // A failed initialization closes the screen instead of showing a form that
                    // can't be used.
                    requireActivity().onBackPressed()
                }
                else -> {}
            }
        }

        mBinding.btnManageSubscription.setOnClickListener {
            requireContext().openSubscriptionInPlayStore(null)
        }
    }

    private fun manageViews() {
        // Non-pro users get the form and no notice; pro users get the reverse, so they can't
        // submit a deletion from here.
        if (!mBaseActivity.mAuthViewModel.isPro()) {
            mBinding.layoutNotification.hide()
            mBinding.layoutForm.show()

            return
        }

        mBinding.layoutNotification.show()
        mBinding.layoutForm.hide()

        // With no container or no purchase, neither notice text is changed.
        mBaseActivity.mAuthViewModel.mContainer.value?.purchase?.let { purchase ->
            when (purchase.status()) {
                // status 2: the subscription has been canceled
                2 -> {
                    mBinding.viewNtfActiveSubscription.hide()
                    mBinding.viewNtfCancelSubscription.show()
                    mBinding.viewNtfCancelSubscription.text =
                        getString(
                            R.string.setting_security_delete_account_has_canceled_subscription,
                            purchase.expired_at?.let {
                                // A missing expiry date formats into the string as empty text.
                                Carbon.parse(it).formatLocal(requireContext())
                            } ?: ""
                        )
                }
                else -> {
                    mBinding.viewNtfActiveSubscription.show()
                    mBinding.viewNtfCancelSubscription.hide()
                    mBinding.viewNtfActiveSubscription.text =
                        getString(R.string.setting_security_delete_account_has_active_subscription)
                }
            }
        }
    }

    private fun manageForm() {
        form {
            // The delete button stays enabled while fields are invalid; errors show as the user
            // types and block submission.
            useRealTimeValidation(disableSubmitUntilValid = false)

            inputLayout(mBinding.inputPassword, "password") {
                assert(getString(R.string.iem_is_not_empty)) {
                    it.editText?.text.isNotNullOrBlank()
                }

                // For example, a 5-character password fails and a 6-character one passes; 33 or
                // more fails.
                length().atLeast(6)
                length().atMost(32)
            }

            submitWith(mBinding.btnDeleteAccount) { result ->
                preloader(true)
                hideKeyboard()
                mBinding.notification.root.hide()

                // The field was registered as "password" above, so the lookup is not null; length
                // is checked on the raw text, but the trimmed value is sent.
                mViewModel.delete(result["password"]!!.value.toString().trim()) {
                    preloader(false)

                    // Success only shows a toast; this callback does not navigate.
                    if (it.isSuccess) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.msg_account_delete_success),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    it.onFailure {
                        // Errors are routed to mExceptionHandler, which can fill the notification
                        // and the field error.
                        handleException(it, mExceptionHandler)
                    }
                }
            }
        }
    }

    private fun manageAppbar() {
        mBinding.appBar.setNavigationOnClickListener(redirectBackListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment itself may
        // live on.
        _binding = null
    }
}
