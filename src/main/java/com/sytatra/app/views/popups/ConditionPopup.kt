/*
 * Shows a bottom sheet for editing one optional condition string and reports the outcome to a
 * single listener. The caller creates it with newInstance, which puts the condition into the
 * arguments. onCreateView passes that value to the view model, and onViewCreated reacts to the
 * view model's state. On Initialized, the input is filled and two forms are bound to the app bar's
 * save and delete items. Save sends the trimmed text, delete sends null, and a failure or a
 * navigation click reports a cancel.
 */
package com.sytatra.app.views.popups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.PopupConditionBinding
import com.sytatra.app.extentions.focus
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.trimOrNull
import com.sytatra.app.viewmodels.popups.ConditionPopupViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ConditionPopup : BottomSheetDialogFragment() {

    // Binding
    private var _binding: PopupConditionBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val mBinding get() = _binding!!

    // ViewModel
    private val mViewModel: ConditionPopupViewModel by viewModels()

    // Events
    private var mEvent: EventListener? = null

    // -------------------------------------------------------------------------------------------

    interface EventListener {
        /**
         * No-op by default, so a listener may implement only onSave.
         */
        fun onCancel() = Unit
        /**
         * Gets the trimmed input from save, or null from the delete action.
         */
        fun onSave(condition: String?)
    }

    // -------------------------------------------------------------------------------------------

    companion object {
        const val KEY_CONDITION = "condition"

        @JvmStatic
        fun newInstance(condition: String?) = ConditionPopup().apply {
            // onCreateView reads the value back under the same key.
            arguments = bundleOf(KEY_CONDITION to condition)
        }
    }

    // -------------------------------------------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Initialize data
        mViewModel.initialize(arguments?.getString(KEY_CONDITION))

        // Binding
        _binding = PopupConditionBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        manageAppbar()
        // Tied to viewLifecycleOwner so no state reaches the views after onDestroyView clears the
        // binding.
        mViewModel.mState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ConditionPopupViewModel.State.Initializing -> Unit
                is ConditionPopupViewModel.State.Failure -> {
                    hideKeyboard()
                    mEvent?.onCancel()
                    dismiss()
                }
                is ConditionPopupViewModel.State.Initialized -> {
                    manageForm(state.condition)
                }
            }
        }
    }

    /**
     * Runs on every Initialized emission, and each run sets the text and binds the forms again.
     */
    private fun manageForm(condition: String?) {
        // Setup form
        mBinding.inputCondition.editText?.setText(condition)
        form {
            // Keeps the save item enabled while the input is invalid.
            useRealTimeValidation(disableSubmit = false)

            inputLayout(mBinding.inputCondition, "condition") {
                length().atMost(255)
            }

            submitWith(mBinding.appBar.menu, R.id.save) { result ->
                hideKeyboard()
                // The key must match the name given to inputLayout above, or the !! throws.
                mEvent?.onSave(
                    condition = result["condition"]!!.value.toString()
                        .trimOrNull()
                )
                dismiss()
            }
        }
        mBinding.inputCondition.editText?.focus(true)

        // Delete action
        form {
            submitWith(mBinding.appBar.menu, R.id.delete) {
                hideKeyboard()
                mEvent?.onSave(condition = null)
                dismiss()
            }
        }
    }

    private fun manageAppbar() {
        // Navigation click cancels the popup after hiding the keyboard
        mBinding.appBar.setNavigationOnClickListener {
            hideKeyboard()
            mEvent?.onCancel()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references, since the fragment can outlive its view.
        _binding = null
    }

    // -------------------------------------------------------------------------------------------

    fun addEventListener(eventListener: EventListener) {
        // Only one listener is kept, and a later call replaces the earlier one.
        mEvent = eventListener
    }

}
