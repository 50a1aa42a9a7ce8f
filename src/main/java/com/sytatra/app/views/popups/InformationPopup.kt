/*
 * Shows a fullscreen editor whose fields are bound to the view model's form and filled once from
 * the Information given to newInstance. onCreateView hands the arguments to the view model, which
 * then emits a state. onViewCreated reacts to that state: on Failure it closes the popup, and for
 * an invoice or estimate it sets the receipt field's visibility and builds the form. manageForm
 * attaches a rule object to each field and ties the save menu item to InformationPopupSave. The
 * popup's result reaches the caller only through the listener set with addEventListener.
 */
package com.sytatra.app.views.popups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.PopupInformationBinding
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.show
import com.sytatra.app.models.subs.Information
import com.sytatra.app.viewmodels.popups.InformationPopupViewModel
import com.sytatra.app.views.dialogs.FullscreenDialog

/**
 * Edits the document information of the invoice or estimate settings: next number, note,
 * condition and the mail messages.
 */
class InformationPopup : FullscreenDialog() {

    /**
     * Set in onCreateView and cleared in onDestroy; reading mBinding outside that span throws.
     */
    private var _binding: PopupInformationBinding? = null
    private val mBinding get() = _binding!!

    /**
     * Scoped to this fragment, so mForm and its initialized flag outlive a recreated view.
     */
    internal val mViewModel: InformationPopupViewModel by viewModels()

    /**
     * Null until addEventListener is called; the only shown call through it is null-safe, so a
     * popup without a listener simply closes.
     */
    internal var mEvent: EventListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Both are null when the popup was created without newInstance; the view model then
        // reports Failure.
        mViewModel.initialize(
            arguments?.getParcelable(KEY_INFORMATION),
            arguments?.getString(KEY_MODEL)
        )

        _binding = PopupInformationBinding.inflate(inflater, container, false)
        // The layout's data variable points at the view model's form; executePendingBindings in
        // manageForm pushes it into the views.
        mBinding.data = mViewModel.mForm
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        manageAppbar()

        // The observer follows the view lifecycle, so a rebuilt view receives the current state
        // again and rebuilds the form.
        mViewModel.mState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is InformationPopupViewModel.State.Failure -> {
                    hideKeyboard()
                    // Tells the caller the popup closed without a result; onCancel does nothing
                    // unless the listener overrides it.
                    mEvent?.onCancel()
                    dismiss()
                }
                is InformationPopupViewModel.State.Invoice -> {
                    // Visibility is set each time the form is built, so the receipt field matches
                    // whichever model the state reports.
                    mBinding.inputReceiptMessage.show()
                    manageForm()
                }
                // Estimates send no receipts.
                is InformationPopupViewModel.State.Estimate -> {
                    mBinding.inputReceiptMessage.hide()
                    manageForm()
                }
                else -> {}
            }
        }
    }

    private fun manageForm() {
        // The flag lives on the view model, so the fields are filled from the information only
        // once; a rebuilt view keeps the text bound through mForm.
        if (!mViewModel.mForm.initialized) {
            // The binding's first pass writes the empty form into the fields; it runs before they are filled.
            mBinding.executePendingBindings()
            // Values come from the Information the view model was initialized with and are set
            // directly on the edit texts.
            mViewModel.mInformation.let {
                mBinding.inputNextNumber.editText?.setText(it.next_number)
                mBinding.inputNote.editText?.setText(it.note)
                mBinding.inputCondition.editText?.setText(it.condition)
                mBinding.inputEmailMessage.editText?.setText(it.email_message)
                mBinding.inputReminderMessage.editText?.setText(it.reminder_message)
                mBinding.inputReceiptMessage.editText?.setText(it.receipt_message)
            }
            // Set only after every field is filled, so a later state or a rebuilt view skips this
            // block.
            mViewModel.mForm.initialized = true
        }

        // The form is rebuilt on each Invoice or Estimate state. The reminder and receipt messages
        // get empty rule blocks, so they add no checks.
        form {
            inputLayout(mBinding.inputNextNumber, "next_number", InformationPopupMaxLength255)
            inputLayout(mBinding.inputNote, "note", InformationPopupMaxLength1200)
            inputLayout(mBinding.inputCondition, "condition", InformationPopupMaxLength1200Second)
            inputLayout(mBinding.inputEmailMessage, "email_message", InformationPopupMaxLength1200Third)
            inputLayout(mBinding.inputReminderMessage, "reminder_message") {}
            inputLayout(mBinding.inputReceiptMessage, "receipt_message") {}

            // The app bar's save item runs InformationPopupSave, which is handed this popup, once
            // the form's rules pass.
            submitWith(mBinding.appBar.menu, R.id.save, InformationPopupSave(this@InformationPopup))
        }
    }

    /**
     * The navigation icon closes the popup without calling the listener, unlike the Failure path,
     * which calls onCancel.
     */
    private fun manageAppbar() {
        mBinding.appBar.setNavigationOnClickListener {
            hideKeyboard()
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Holds a single listener; a second call replaces the first.
     */
    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }

    interface EventListener {
        fun onSave(information: Information)

        /**
         * Has an empty default, so a listener only has to implement onSave.
         */
        fun onCancel() {}
    }

    companion object {
        const val KEY_INFORMATION = "information"
        /**
         * "Invoice" or "Estimate"; any other value ends in Failure.
         */
        const val KEY_MODEL = "model"

        @JvmStatic
        fun newInstance(information: Information, model: String): InformationPopup {
            // Both values go into the arguments, which onCreateView reads back each time the view
            // is created.
            return InformationPopup().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_INFORMATION, information)
                    putString(KEY_MODEL, model)
                }
            }
        }
    }
}
