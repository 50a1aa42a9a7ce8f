/*
 * Lets the user choose a category, a grouping and a sort order for the ItemFilter passed in its
 * arguments, and hands the edited filter back through an EventListener. onCreateView gives the
 * filter to the view model. When the state becomes Initialized, the fragment fills the dropdowns,
 * attaches the group-by watcher and builds the validated form, in that order, because the form
 * preselects entries from the label-to-value maps the dropdown step fills. A Failure state closes
 * the dialog. Apply and Reset both write into the filter from the Initialized state, call onSave
 * and dismiss.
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
import com.sytatra.app.databinding.DialogItemfilterBinding
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.isNotNullOrBlank
import com.sytatra.app.models.filters.ItemFilter
import com.sytatra.app.utils.NonFilterableArrayAdapter
import com.sytatra.app.viewmodels.dialogs.ItemfilterDialogViewModel

class ItemfilterDialog : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(filter: ItemFilter) : ItemfilterDialog {
            // The filter travels in the arguments bundle under KEY_FILTER and is read back in
            // onCreateView.
            val args = Bundle()
            args.putParcelable(KEY_FILTER, filter)
            val fragment = ItemfilterDialog()
            fragment.arguments = args
            return fragment
        }
        const val KEY_FILTER = "filter"
    }

    private var _binding: DialogItemfilterBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, since _binding is cleared in
     * onDestroyView.
     */
    private val mBinding get() = _binding!!
    private var mEvent: EventListener? = null
    private var mHasUncategorized:Boolean = false;
    private val mViewModel: ItemfilterDialogViewModel by viewModels()
    /**
     * Maps each dropdown label to the value written into filter.category, with null for the
     * uncategorized entry. Insertion order sets the dropdown order.
     */
    private val mCategories:MutableMap<String,String?> = mutableMapOf<String,String?>()
    private val mGroups:MutableMap<String,Int> = mutableMapOf<String,Int>()
    private val mSorts:MutableMap<String,Int> = mutableMapOf<String,Int>()

    interface EventListener {
        fun onSave(mFilter:ItemFilter)
        fun onCancel() = Unit
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun addEventListener(eventListener: EventListener){
        mEvent = eventListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passed to initialize even when there are no arguments and the value is null.
        val mFilter = arguments?.getParcelable<ItemFilter>(KEY_FILTER);
        mViewModel.initialize(mFilter)
        _binding = DialogItemfilterBinding.inflate(inflater, container, false);
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewModel.mState.observe(viewLifecycleOwner) {
            when( it ){
                is ItemfilterDialogViewModel.State.Initializing -> {}
                is ItemfilterDialogViewModel.State.Failure -> {
                    hideKeyboard()
                    dismiss()
                }
                is ItemfilterDialogViewModel.State.Initialized -> {
                    initializeDropdowns(it.filter)
                    initializeWatchers()
                    manageForm(it.filter)
                }
            }
        }

    }

    private fun initializeDropdowns(filter: ItemFilter) {
        // Earlier observers are removed first so that a repeated Initialized state does not stack
        // duplicate callbacks.
        mViewModel.mUncategorizedItemsComputation.removeObservers(viewLifecycleOwner)
        mViewModel.mUncategorizedItemsComputation.observe(viewLifecycleOwner){
            // A count of one or more makes the next dropdown rebuild add the uncategorized entry.
            mHasUncategorized = it.count >= 1
            updateCategoryDropdowns(filter)
        }
        mViewModel.mItemcategories.removeObservers(viewLifecycleOwner)
        mViewModel.mItemcategories.observe(viewLifecycleOwner){ it ->
            this.mCategories.clear()
            val labelAll = this.resources.getString(R.string.filter_label_all)
            this.mCategories[labelAll] = "f5a18285-5c3a-4d50-adc9-7b43efd78e76"
            this.mCategories.putAll(it.map {it.name to it.name })
            updateCategoryDropdowns(filter)
        }

        //Group By
        var mLabels = resources.getStringArray(R.array.item_filter_label_list_group_by)
        // Labels and values are paired by index, so the third label maps to the third int of the
        // value array.
        var i = 0
        resources.getIntArray(R.array.item_filter_value_list_group_by).forEach {
            mGroups[mLabels[i]] = it
            i++
        }
        val groupByAdapter = NonFilterableArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, mLabels)
        (mBinding.inputGroupBy.editText as? AutoCompleteTextView)?.setAdapter(groupByAdapter)

        //Sort By
        mLabels = resources.getStringArray(R.array.item_filter_label_list_sort_by)
        i = 0
        resources.getIntArray(R.array.item_filter_value_list_sort_by).forEach {
            mSorts[mLabels[i]] = it
            i++
        }

        val sortByAdapter = NonFilterableArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, mLabels)
        (mBinding.inputSortBy.editText as? AutoCompleteTextView)?.setAdapter(sortByAdapter)
    }

    private fun updateCategoryDropdowns(filter: ItemFilter) {
        // The uncategorized entry is not removed here. Only the clear in the category observer
        // drops it.
        if(mHasUncategorized){
            mCategories[this.resources.getString(R.string.item_filter_label_uncategorized)] = null
        }
        val categoryAdapter = NonFilterableArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, mCategories.keys.toTypedArray())
        val autocomplete = (mBinding.inputCategory.editText as AutoCompleteTextView)
        autocomplete.setAdapter(categoryAdapter)
        // Selects the label whose value equals filter.category. A null category selects the
        // uncategorized label when it exists, and no match leaves the text null. Passing false
        // keeps setText from filtering the list.
        autocomplete.setText(mCategories.filter{ it.value == filter.category}.keys.firstOrNull(), false)
    }

    private fun initializeWatchers(){
        (mBinding.inputGroupBy.editText)?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text that is not a known label gives null, which is treated like any value other
                // than 0.
                var mGroupBy = s?.let {
                    mGroups.get(it.toString())
                }
                // A group value of 0 shows the plain sort hint. Any other value shows the hint for
                // sorting within a group.
                mBinding.inputSortBy.hint = if(mGroupBy == 0) {
                    getString(R.string.filter_form_sort_by)
                }else{
                    getString(R.string.filter_form_sort_in_group_by)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private fun manageForm(filter : ItemFilter)
    {

        // The category is preselected first. Group and sort labels are then found by matching
        // their stored values.
        updateCategoryDropdowns(filter);// Filter by Category
        ( mBinding.inputGroupBy.editText as? AutoCompleteTextView)?.setText(mGroups.filter{ it.value == filter.group_by}.keys.first(), false)
        ( mBinding.inputSortBy.editText as? AutoCompleteTextView)?.setText(mSorts.filter{ it.value == filter.sort_by}.keys.first(), false)

        //--- Default form
        form{

            //validate in real time
            useRealTimeValidation(
                disableSubmit = true
            )

            //--- validating: category
            inputLayout(mBinding.inputCategory, "category") {
            }

            //--- validating: mGroupBy
            inputLayout(mBinding.inputGroupBy, "group_by") {
                // Real-time validation keeps Apply disabled while group-by is blank. The category
                // field has no rule.
                assert(getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
            }

            //--- validating: mSortBy
            inputLayout(mBinding.inputSortBy, "sort_by") {
                assert(getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
            }

            submitWith(mBinding.btnApply) { result ->
                this@ItemfilterDialog.hideKeyboard()
                // The chosen label is mapped back to its value. The uncategorized label and
                // unknown text both give null.
                filter.category = mCategories[result["category"]!!.value.toString()]
                filter.tax = 0;
                // Text that matches no label falls back to 1, as do the sort-by values below.
                filter.group_by = mGroups[result["group_by"]!!.value.toString()] ?: 1;
                filter.sort_by = mSorts[result["sort_by"]!!.value.toString()] ?: 1;

                mEvent?.onSave(filter)
                dismiss()
            }

        }

        // Reset skips validation and writes the fixed defaults straight into the filter before
        // saving.
        mBinding.btnReset.setOnClickListener {
            hideKeyboard()
            filter.category = "f5a18285-5c3a-4d50-adc9-7b43efd78e76"
            filter.tax = 0;
            filter.group_by = 1;
            filter.sort_by = 1;

            mEvent?.onSave(filter)
            dismiss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding views after they are
        // destroyed.
        _binding = null
    }
}
