/*
 * Shows a dropdown of report client filter types and returns the updated filter to a listener.
 * newInstance stores the filter in the arguments, onCreateView passes it to the view model, and an
 * Initialized state fills the dropdown and wires the form, while Failure hides the keyboard and
 * closes the dialog. Labels and values from two resource arrays are paired by index into mTypes,
 * which both pre-selection and submission read. A listener must be set with addEventListener
 * before Apply or Reset, or the result goes nowhere.
 */
package com.sytatra.app.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.DialogReportClientfilterBinding
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.isNotNullOrBlank
import com.sytatra.app.models.filters.ReportClientFilter
import com.sytatra.app.utils.NonFilterableArrayAdapter
import com.sytatra.app.viewmodels.dialogs.ReportClientfilterDialogViewModel

class ReportClientfilterDialog : DialogFragment() {

    private var _binding: DialogReportClientfilterBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val mBinding get() = _binding!!

    private var mEvent: EventListener? = null
    private val mViewModel: ReportClientfilterDialogViewModel by viewModels()

    /**
     * Maps each display label to its type value; a repeated label keeps the value seen last.
     */
    val mTypes = mutableMapOf<String, Int>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Receives null when the dialog was created without arguments.
        mViewModel.initialize(arguments?.getParcelable<ReportClientFilter>(KEY_FILTER))
        _binding = DialogReportClientfilterBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewModel.mState.observe(viewLifecycleOwner) {
            when (it) {
                is ReportClientfilterDialogViewModel.State.Initialized -> {
                    initializeDropdowns()
                    manageForm(it.filter)
                }

                is ReportClientfilterDialogViewModel.State.Failure -> {
                    this@ReportClientfilterDialog.hideKeyboard()
                    dismiss()
                }

                ReportClientfilterDialogViewModel.State.Initializing -> {

                }
            }
        }
    }

    private fun initializeDropdowns() {
        val labelTypes = resources.getStringArray(R.array.report_client_filter_label_list_types)
        val valueTypes = resources.getIntArray(R.array.report_client_filter_value_list_types)

        // Pairs entries by position, so the label array needs at least as many entries as the
        // value array.
        valueTypes.forEachIndexed { index, value -> mTypes[labelTypes[index]] = value }

        val adapterTypes = NonFilterableArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            labelTypes
        )
        (mBinding.inputType.editText as? AutoCompleteTextView)?.setAdapter(adapterTypes)
    }

    /**
     * Pre-selects the label whose value equals filter.type; first() throws if no label maps to
     * that value.
     */
    private fun manageForm(filter: ReportClientFilter) {
        (mBinding.inputType.editText as? AutoCompleteTextView)?.setText(
            mTypes.filter { it.value == filter.type }.keys.first(), false
        )

        form {
            // Validates while the user types rather than when focus leaves the field.
            useRealTimeValidation(validateOnFocusLost = false)

            inputLayout(mBinding.inputType, "type") {
                assert(getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
            }

            submitWith(mBinding.btnApply) { result ->
                this@ReportClientfilterDialog.hideKeyboard()

                // Maps the chosen label back to its value, falling back to 0, and mutates the
                // passed filter in place before handing it over.
                filter.type = mTypes[result["type"]!!.value.toString()] ?: 0
                mEvent?.onApply(filter)
                dismiss()
            }
        }

        val dialog = this
        mBinding.btnReset.setOnClickListener {
            dialog.hideKeyboard()

            // Reset skips validation and writes type 0 and sort_by 1 into the same filter object.
            filter.type = 0
            filter.sort_by = 1

            mEvent?.onApply(filter)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no references to destroyed views.
        _binding = null
    }

    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }

    interface EventListener {
        fun onApply(filter: ReportClientFilter)

        fun onCancel() {}
    }

    companion object {
        const val KEY_FILTER = "filter"

        /**
         * The filter goes under KEY_FILTER, the key onCreateView reads it back from.
         */
        @JvmStatic
        fun newInstance(filter: ReportClientFilter): ReportClientfilterDialog {
            val dialog = ReportClientfilterDialog()
            val args = Bundle()
            args.putParcelable(KEY_FILTER, filter)
            dialog.arguments = args
            return dialog
        }
    }
}
