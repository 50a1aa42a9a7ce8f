/*
 * Shows a dialog where the user picks a group-by and a sort-by option for a ClientFilter, then
 * hands the edited filter to a listener. The filter arrives as a parcelable argument and goes to
 * the view model. When the view model reports Initialized, the dialog builds label-to-value maps
 * from paired resource arrays, attaches the dropdowns and the hint watcher, and preselects the
 * labels that match the filter's values. Apply writes the chosen values back, and reset sets both
 * to 1. Each then calls onApply and dismisses, while a Failure state just closes the dialog.
 */
package com.sytatra.app.views.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.DialogClientfilterBinding
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.isNotNullOrBlank
import com.sytatra.app.models.filters.ClientFilter
import com.sytatra.app.utils.NonFilterableArrayAdapter
import com.sytatra.app.viewmodels.dialogs.ClientfilterDialogViewModel

class ClientfilterDialog : DialogFragment() {

    private var _binding: DialogClientfilterBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val mBinding get() = _binding!!
    private var mEvent: EventListener? = null
    private val mViewModel: ClientfilterDialogViewModel by viewModels()

    /** Variables **/
    private val mGroups = mutableMapOf<String, Int>()
    /**
     * Together with mGroups, maps each displayed label to its integer value; filled by
     * initializeDropdowns and read by the watcher, preselection and submit.
     */
    private val mSorts = mutableMapOf<String, Int>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // May be null when no arguments were set; the view model's initialize decides what that
        // means.
        val filter = arguments?.getParcelable<ClientFilter>(KEY_FILTER)
        mViewModel.initialize(filter)
        _binding = DialogClientfilterBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /** Observers **/
        mViewModel.mState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ClientfilterDialogViewModel.State.Failure -> {
                    hideKeyboard()
                    dismiss()
                }
                is ClientfilterDialogViewModel.State.Initialized -> {
                    initializeDropdowns()
                    initializeWatchers()
                    // Order matters: manageForm looks labels up in the maps, so the dropdowns must
                    // be filled first, and the watcher must be attached before setText so the
                    // preselected group updates the sort hint.
                    manageForm(state.filter)
                }
                else -> {}
            }
        }
    }

    private fun initializeDropdowns() {
        // Group by values
        val groups = resources.getStringArray(R.array.client_filter_label_list_group_by)
        val groupValues = resources.getIntArray(R.array.client_filter_value_list_group_by)
        var index = 0
        // Pairs labels and values by position, so the label array must be at least as long as the
        // value array; a repeated label keeps the last value.
        for (value in groupValues) {
            mGroups[groups[index]] = value
            index++
        }
        val groupArrayAdapter = NonFilterableArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, groups)
        (mBinding.inputGroupBy.editText as? AutoCompleteTextView)?.setAdapter(groupArrayAdapter)

        // Sort by values
        val sorts = resources.getStringArray(R.array.client_filter_label_list_sort_by)
        val sortValues = resources.getIntArray(R.array.client_filter_value_list_sort_by)
        index = 0
        for (value in sortValues) {
            mSorts[sorts[index]] = value
            index++
        }
        val sortArrayAdapter = NonFilterableArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, sorts)
        (mBinding.inputSortBy.editText as? AutoCompleteTextView)?.setAdapter(sortArrayAdapter)
    }

    private fun initializeWatchers() {
        mBinding.inputGroupBy.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Group value 0 means no grouping
                mBinding.inputSortBy.hint = when (mGroups[s?.toString()]) {
                    0 -> {
                        getString(R.string.filter_form_sort_by)
                    }
                    else -> {
                        getString(R.string.filter_form_sort_in_group_by)
                    }
                }
            }
        })
    }

    private fun manageForm(filter: ClientFilter) {
        (mBinding.inputGroupBy.editText as? AutoCompleteTextView)?.let { input ->
            mGroups.filter { filter.group_by == it.value }.toList().first().first.let {
                input.setText(it, false)
            }
        }

        (mBinding.inputSortBy.editText as? AutoCompleteTextView)?.let { input ->
            mSorts.filter { filter.sort_by == it.value }.toList().first().first.let {
                input.setText(it, false)
            }
        }

        /** Validations **/
        form {
            useRealTimeValidation()

            inputLayout(mBinding.inputGroupBy, name = "group_by") {
                assert(getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
            }

            inputLayout(mBinding.inputSortBy, name = "sort_by") {
                assert(getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
            }

            submitWith(mBinding.btnApply) { result ->
                hideKeyboard()

                // An unmatched label falls back to 1; the same filter instance is mutated in place
                // and then passed to onApply.
                filter.group_by = mGroups[result["group_by"]!!.value.toString()] ?: 1
                filter.sort_by = mSorts[result["sort_by"]!!.value.toString()] ?: 1
                mEvent?.onApply(filter)
                dismiss()
            }
        }

        mBinding.btnReset.setOnClickListener {
            hideKeyboard()
            // Resets to 1, the same value that apply uses for an unmatched label.
            filter.group_by = 1
            filter.sort_by = 1
            mEvent?.onApply(filter)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold views after its view is destroyed.
        _binding = null
    }

    interface EventListener {
        fun onApply(filter: ClientFilter)
        /**
         * Has a default no-op body, so implementers may skip it; this class never calls it.
         */
        fun onCancel() {}
    }

    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }
    
    companion object {
        const val KEY_FILTER = "filter"

        @JvmStatic
        fun newInstance(filter: ClientFilter): ClientfilterDialog {
            // Stores the filter in arguments so that onCreateView reads it, including after the
            // fragment is recreated.
            return ClientfilterDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_FILTER, filter)
                }
            }
        }
    }
}
