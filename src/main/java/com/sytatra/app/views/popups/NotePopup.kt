/*
 * Shows a bottom sheet for editing one note string and reports the outcome to a single registered
 * listener. The note given to newInstance goes through the fragment arguments into the view model,
 * whose Initialized state fills the text field and sets up validation. The save menu item passes
 * the trimmed text, delete passes null, and the navigation icon or a Failure state calls onCancel.
 * Each of these paths hides the keyboard and dismisses. If addEventListener has not been called,
 * the outcome is silently dropped.
 */
package com.sytatra.app.views.popups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.PopupNoteBinding
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.trimOrNull
import com.sytatra.app.extentions.focus
import com.sytatra.app.viewmodels.popups.NotePopupViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NotePopup : BottomSheetDialogFragment() {

    interface EventListener {
        fun onSave(note: String?)
        /**
         * The empty default lets implementers override only onSave.
         */
        fun onCancel() {}
    }

    private val mViewModel: NotePopupViewModel by viewModels()
    private var _binding: PopupNoteBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val mBinding get() = _binding!!
    private var mEvent: EventListener? = null

    //==============================================================================================
    // Callbacks
    //==============================================================================================

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation; missing arguments and a null note both reach the view model
        // as null.
        mViewModel.initialize(arguments?.getString(KEY_NOTE))
        _binding = PopupNoteBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        manageAppbar()

        mViewModel.mState.observe(viewLifecycleOwner) {
            when(it) {
                is NotePopupViewModel.State.Initializing -> {}
                is NotePopupViewModel.State.Failure -> {
                    hideKeyboard()
                    mEvent?.onCancel()
                    dismiss()
                }
                is NotePopupViewModel.State.Initialized -> {
                    manageForm(it.note)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    //==============================================================================================
    // Functions
    //==============================================================================================

    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }

    /**
     * Initialize popup form.
     */
    private fun manageForm(note: String?) {
        mBinding.inputNote.editText?.setText(note)

        form {
            useRealTimeValidation()
            inputLayout(mBinding.inputNote, "note") {
                // With real-time validation on, save submits only while the text is 255 characters
                // or fewer.
                length().atMost(255)
            }
            submitWith(mBinding.appBar.menu, R.id.save) {
                hideKeyboard()
                // The "note" key must match the name given to inputLayout above, or the non-null
                // assertion throws.
                mEvent?.onSave(it["note"]!!.value.toString().trimOrNull())
                dismiss()
            }
        }

        mBinding.inputNote.editText?.focus(true)

        // A separate form with no fields binds the delete item, so delete is never blocked by the
        // length rule.
        form {
            submitWith(mBinding.appBar.menu, R.id.delete) {
                hideKeyboard()
                mEvent?.onSave(null)
                dismiss()
            }
        }
    }

    /**
     * Initialize app bar.
     */
    private fun manageAppbar() {
        mBinding.appBar.setNavigationOnClickListener {
            hideKeyboard()
            mEvent?.onCancel()
            dismiss()
        }
    }

    //==============================================================================================
    // Factory pattern
    //==============================================================================================

    companion object {

        const val KEY_NOTE = "note"

        /**
         * Use this factory method to create a new instance of popup.
         *
         * @param note Invoice note
         * @return A new instance of this
         */
        @JvmStatic
        fun newInstance(note: String?) = NotePopup().apply {
            // Kept in arguments so onCreateView can read the note, even after the framework
            // recreates the fragment.
            arguments = Bundle().apply {
                putString(KEY_NOTE, note)
            }
        }
    }
}
