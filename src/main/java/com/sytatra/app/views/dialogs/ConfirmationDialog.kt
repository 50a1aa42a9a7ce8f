/*
 * Shows an error or success confirmation. The status, title and description travel through the
 * arguments Bundle into ConfirmationDialogViewModel, and the dialog renders whatever state that
 * view model publishes. The error state offers close and retry buttons, and the success state
 * offers OK. Each button dismisses the dialog and reports to the single registered EventListener,
 * so addEventListener must be called before a button is pressed, or the click only dismisses.
 */
package com.sytatra.app.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.sytatra.app.databinding.DialogConfirmationBinding
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.show
import com.sytatra.app.viewmodels.dialogs.ConfirmationDialogViewModel

class ConfirmationDialog : DialogFragment() {
    companion object {
        const val STATUS_ERROR = 0
        const val STATUS_SUCCESS = 1

        const val KEY_STATUS = "status"
        const val KEY_TITLE = "title"
        const val KEY_DESCRIPTION = "description"

        /**
         * Values go into the arguments Bundle so they survive the system recreating the fragment.
         */
        @JvmStatic
        fun newInstance(status: Int, title: String, description: String): ConfirmationDialog =
            ConfirmationDialog().apply {
                arguments = Bundle().apply {
                    putInt(KEY_STATUS, status)
                    putString(KEY_TITLE, title)
                    putString(KEY_DESCRIPTION, description)
                }
            }
    }

    private val mViewModel: ConfirmationDialogViewModel by viewModels()
    private var _binding: DialogConfirmationBinding? = null

    private val mBinding
        get() = _binding!!

    private var mEvent: EventListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A bundle without the status key yields 0, which is STATUS_ERROR. With no bundle at all,
        // every value passed is null.
        mViewModel.initialize(
            arguments?.getInt(KEY_STATUS),
            arguments?.getString(KEY_TITLE),
            arguments?.getString(KEY_DESCRIPTION)
        )

        _binding = DialogConfirmationBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the observer to viewLifecycleOwner stops updates once onDestroyView has cleared
        // _binding.
        mViewModel.mState.observe(viewLifecycleOwner) {
            when (it) {
                ConfirmationDialogViewModel.State.Failure -> {
                    hideKeyboard()
                    dismiss()
                }
                ConfirmationDialogViewModel.State.Initializing -> {}
                is ConfirmationDialogViewModel.State.Initialized -> {
                    // A status other than 0 or 1 matches neither branch, so both layouts stay as
                    // inflated.
                    when(it.status) {
                        STATUS_ERROR -> manageError(it.title, it.description)
                        STATUS_SUCCESS -> manageSuccess(it.title, it.description)
                    }
                }
            }
        }
    }

    private fun manageError(title: String, description: String) {
        mBinding.layoutError.show()
        mBinding.layoutSuccess.hide()

        mBinding.viewTitleError.text = title
        mBinding.viewDescriptionError.text = description

        mBinding.btnClose.setOnClickListener {
            dismiss()
            mEvent?.onDismiss()
        }

        mBinding.btnRetry.setOnClickListener {
            dismiss()
            mEvent?.onRetry()
        }
    }

    private fun manageSuccess(title: String, description: String) {
        mBinding.layoutError.hide()
        mBinding.layoutSuccess.show()

        mBinding.viewTitleSuccess.text = title
        mBinding.viewDescriptionSuccess.text = description

        // Unlike the error buttons, this one notifies the listener before dismissing.
        mBinding.btnOk.setOnClickListener {
            mEvent?.onDismiss()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this._binding = null
    }

    /**
     * Only one listener is held, and a later call replaces it. The field is not restored when the
     * fragment is recreated.
     */
    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }

    interface EventListener {
        fun onDismiss()

        /**
         * The default body lets callers that only care about success implement onDismiss alone.
         */
        fun onRetry() { /* NO-OP */ }
    }
}
