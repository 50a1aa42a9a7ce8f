/*
 * Shows a bottom sheet where the user sets, keeps or removes a password. The password and
 * protected flag travel through the fragment arguments into PasswordPopupViewModel, whose observed
 * State decides which layout shows and when the validation form and save/delete handling are
 * wired. Results go out through the single EventListener, so addEventListener must be called
 * before the user taps save or delete for anything to be reported. The binding is valid only
 * between onCreateView and onDestroy.
 */
package com.sytatra.app.views.popups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.PopupPasswordBinding
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.isNotNullOrBlank
import com.sytatra.app.extentions.show
import com.sytatra.app.extentions.trimOrNull
import com.sytatra.app.viewmodels.popups.PasswordPopupViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PasswordPopup : BottomSheetDialogFragment() {

    companion object {
        const val KEY_PASSWORD = "password"
        const val KEY_PASSWORD_PROTECTED = "password_protected"

        @JvmStatic
        fun newInstance(
            password: String? = null,
            passwordProtected: Boolean = false
        ): PasswordPopup {
            // The values go into the arguments Bundle rather than fields, because Android keeps a
            // fragment's arguments when it recreates the fragment.
            return PasswordPopup().apply {
                arguments = Bundle().also {
                    it.putString(KEY_PASSWORD, password)
                    it.putBoolean(KEY_PASSWORD_PROTECTED, passwordProtected)
                }
            }
        }
    }

    private val mViewModel by viewModels<PasswordPopupViewModel>()

    //  Bindings  //////////////////////////////////////////////////////////////////////////////////

    private var _binding: PopupPasswordBinding? = null
    private val mBinding: PopupPasswordBinding
        get() {
            // The !! throws if the binding is read before onCreateView has set it or after
            // onDestroy has cleared it.
            return _binding!!
        }

    //  Events  ////////////////////////////////////////////////////////////////////////////////////

    private var mEvent: EventListener? = null

    //  Lifecycle  /////////////////////////////////////////////////////////////////////////////////

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If arguments are missing, the view model gets a null password and false for the
        // protected flag.
        val password = arguments?.getString(KEY_PASSWORD)
        val passwordProtected = arguments?.getBoolean(KEY_PASSWORD_PROTECTED) ?: false
        mViewModel.initialize(password, passwordProtected)

        _binding = PopupPasswordBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        manageAppbar()

        mViewModel.mState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PasswordPopupViewModel.State.Initializing -> {
                }
                is PasswordPopupViewModel.State.Initialized -> {
                    // A protected password hides the entry field and shows the protected layout
                    // instead; the edit button below swaps them back.
                    mBinding.form.layoutPassword.visibility =
                        if (state.passwordProtected) View.GONE else View.VISIBLE
                    mBinding.form.layoutPasswordProtected.visibility =
                        if (state.passwordProtected) View.VISIBLE else View.GONE

                    manageForm(state.password)
                }
                is PasswordPopupViewModel.State.Failure -> {
                    hideKeyboard()
                    this.dismiss()
                }
            }
        }

        // Showing layoutPassword here also changes how save behaves, because save checks this
        // field's visibility.
        mBinding.form.btnEditPassword.setOnClickListener {
            mBinding.form.layoutPassword.show()
            mBinding.form.layoutPasswordProtected.hide()
        }
    }

    private fun manageForm(password: String?) {
        val validationForm = form {
            // Validation runs as the user types, with a 500 ms debounce.
            useRealTimeValidation(500, false)

            inputLayout(mBinding.form.inputPassword, KEY_PASSWORD) {
                assert(getString(R.string.iem_is_not_empty)) {
                    it.editText?.text.isNotNullOrBlank()
                }

                // For example, "abc" fails the four-character minimum, a 17-character entry fails
                // the maximum, and blank input fails the assert above.
                length().atLeast(4)
                length().atMost(16)
            }
        }

        mBinding.appBar.setOnMenuItemClickListener { menu ->
            hideKeyboard()

            when (menu.itemId) {
                R.id.save -> {
                    val text = mBinding.form.inputPassword.editText?.text?.toString()?.trimOrNull()
                    // Save counts as a cancel when the trimmed text equals the original password
                    // or the entry field is hidden. For example, with an original of "1234" and
                    // input " 1234 ", onCancel fires and validation is skipped.
                    if (text == password || mBinding.form.layoutPassword.visibility != View.VISIBLE) {
                        mEvent?.onCancel()
                        dismiss()
                        return@setOnMenuItemClickListener true
                    }

                    val result = validationForm.validate()
                    if (result.success()) {
                        // The value is reported trimmed and always with passwordProtected set to
                        // true.
                        mEvent?.onSave(result[KEY_PASSWORD]!!.value.toString().trim(), true)
                        dismiss()
                    }

                    return@setOnMenuItemClickListener true
                }
                R.id.delete -> {
                    // Delete skips validation and reports no password with protection off.
                    mEvent?.onSave(null, false)
                    dismiss()
                    true
                }
                else -> false
            }
        }
    }

    private fun manageAppbar() {
        mBinding.appBar.setNavigationOnClickListener {
            hideKeyboard()
            this.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    //  Public Methods  ////////////////////////////////////////////////////////////////////////////

    fun addEventListener(eventListener: EventListener) {
        // Only one listener is held, so a later call replaces the earlier one.
        mEvent = eventListener
    }

    //  Interfaces  ////////////////////////////////////////////////////////////////////////////////

    interface EventListener {
        fun onSave(password: String?, passwordProtected: Boolean)
        /**
         * This default does nothing, so listeners need to implement only onSave.
         */
        fun onCancel() = Unit
    }
}
