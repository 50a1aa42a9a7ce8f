/*
 * Edits an InvoiceFilter passed in the fragment arguments. onCreateView hands the filter to the
 * view model, and once its state turns Initialized the dialog builds label-to-code maps for date
 * ranges, clients, grouping and sorting. It then fills the dropdowns, restores the filter's
 * current choices and wires validation. Apply maps the chosen labels back to codes, writes them
 * into that filter object, passes it to the EventListener and dismisses; Reset writes fixed codes
 * instead, and a Failure state just dismisses. The four maps are shared by every step, so
 * initializeDropdowns must run before the watchers, default values and form.
 */
package com.sytatra.app.views.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.DialogInvoicefilterBinding
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.trimOrNull
import com.sytatra.app.models.Business
import com.sytatra.app.models.filters.InvoiceFilter
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.NonFilterableArrayAdapter
import com.sytatra.app.viewmodels.dialogs.InvoicefilterDialogViewModel
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class InvoicefilterDialog : BaseDialogFragment() {
    private var _binding: DialogInvoicefilterBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    internal val mBinding get() = _binding!!
    var mEvent : EventListener? = null
    private val mViewModel by viewModels<InvoicefilterDialogViewModel>()
    /**
     * Maps each displayed label to its filter code; mutableMapOf keeps insertion order, which
     * becomes the dropdown order, and a repeated label overwrites the earlier entry.
     */
    internal val mDateRanges = mutableMapOf<String, String>()
    /**
     * The "All" label maps to null, so a filter with no client selects it.
     */
    internal val mClients = mutableMapOf<String, String?>()
    internal val mGroups = mutableMapOf<String, Int>()
    internal val mSorts = mutableMapOf<String, Int>()

    companion object {
        const val KEY_FILTER = "filter"

        @JvmStatic
        fun newInstance(filter: InvoiceFilter): InvoicefilterDialog = InvoicefilterDialog().apply {
            arguments = bundleOf(KEY_FILTER to filter)
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs on every view creation; when there are no arguments the view model receives a null
        // filter.
        mViewModel.initialize(arguments?.getParcelable(KEY_FILTER))
        _binding = DialogInvoicefilterBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.mState.observe(viewLifecycleOwner) {
            when (it) {
                is InvoicefilterDialogViewModel.State.Initializing -> {}
                is InvoicefilterDialogViewModel.State.Failure -> {
                    hideKeyboard()
                    dismiss()
                }

                is InvoicefilterDialogViewModel.State.Initialized -> {
                    // The order matters: watchers and default values look labels up in maps filled
                    // by initializeDropdowns, and setting defaults after the watchers lets them
                    // react to the restored text.
                    initializeDropdowns(it.filter, it.business)
                    initializeDatePickers()
                    initializeWatchers()
                    setDefaultValues(it.filter)
                    manageForm(it.filter)
                }
            }
        }
    }

    private fun initializeDropdowns(filter: InvoiceFilter, business: Business) {
        // Label and value arrays are read as parallel lists by index, so a values array longer
        // than its labels array throws an index error.
        var dateRanges = resources.getStringArray(R.array.inv_filter_label_list_date_ranges)
        val customDate = resources.getString(R.string.inv_filter_form_tax_year)
        // When the "CUS" value is reached, tax-year entries are inserted just before the custom
        // entry; if this year is Y and diffYears is 2, keys for Y, Y-1 and Y-2 map to "TYEY",
        // "TYE(Y-1)" and "TYE(Y-2)".
        resources.getStringArray(R.array.inv_filter_value_list_date_ranges).forEachIndexed { index, value ->
            if (value == "CUS") {
                // One tax year entry for every year since the business was created
                val thisYear = Carbon.today().format("yyyy").toInt()
                // Throws if the business has no created_at.
                val diffYears = Carbon.today().diffInYears(Carbon.parse(business.created_at!!))
                for (y in 0..diffYears) {
                    mDateRanges["$customDate ${thisYear - y}"] = "TYE${thisYear - y}"
                }
            }
            mDateRanges[dateRanges[index]] = value
        }
        NonFilterableArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, mDateRanges.keys.toTypedArray()).apply {
            (mBinding.inputDateRange.editText as? AutoCompleteTextView)?.setAdapter(this)
        }

        // Clearing earlier observers keeps a repeated Initialized emission from stacking a second
        // clients observer on the same lifecycle.
        mViewModel.mClients.removeObservers(viewLifecycleOwner)
        // Each emission rebuilds the map from scratch; the label is the name, plus a newline and
        // the email when present, so two clients with the same label keep only the last uuid.
        mViewModel.mClients.observe(viewLifecycleOwner) { clients ->
            mClients.clear()
            mClients[resources.getString(R.string.filter_label_all)] = null
            clients.forEach {
                mClients["${it.name}${if (it.email != null) "\n${it.email}" else ""}"] = it.uuid
            }
            NonFilterableArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, mClients.keys.toTypedArray()).apply {
                (mBinding.inputClient.editText as? AutoCompleteTextView)?.setAdapter(this)
            }
            // Text is set directly only when the field is laid out; otherwise a one-shot layout
            // listener removes itself and sets it then, with filtering off so no suggestion popup
            // opens.
            mBinding.inputClient.editText?.run {
                if (isLaidOut && !isLayoutRequested) {
                    (this as AutoCompleteTextView).setText(mClients.filterValues {
                        it == filter.client
                    }.keys.firstOrNull(), false)
                } else {
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            removeOnLayoutChangeListener(this)
                            (v as AutoCompleteTextView).setText(mClients.filterValues { it == filter.client }.keys.firstOrNull(), false)
                        }
                    })
                }
            }
        }

        // The same variable is reused for the group labels, now paired with integer codes.
        dateRanges = resources.getStringArray(R.array.inv_filter_label_list_group_by)
        resources.getIntArray(R.array.inv_filter_value_list_group_by).forEachIndexed { index, value ->
            mGroups[dateRanges[index]] = value
        }
        NonFilterableArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, mGroups.keys.toTypedArray()).apply {
            (mBinding.inputGroupBy.editText as? AutoCompleteTextView)?.setAdapter(this)
        }

        dateRanges = resources.getStringArray(R.array.inv_filter_label_list_sort_by)
        resources.getIntArray(R.array.inv_filter_value_list_sort_by).forEachIndexed { index, value ->
            mSorts[dateRanges[index]] = value
        }
        NonFilterableArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, mSorts.keys.toTypedArray()).apply {
            (mBinding.inputSortBy.editText as? AutoCompleteTextView)?.setAdapter(this)
        }
    }

    private fun initializeDatePickers() {
        // The picker opens on the date already in the field, parsed as a local-format date in UTC,
        // or on now in mAppbook's timezone when the field is empty.
        mBinding.inputDateRangeFrom.editText?.setOnClickListener {
            val selectedDate = (it as EditText).text.toString().trimOrNull()
            val datePicker = MaterialDatePicker.Builder.datePicker().setTitleText(resources.getString(R.string.inv_filter_form_date_range_from))
                .setSelection(if (selectedDate != null) Carbon.parseLocal(requireContext(), selectedDate, timezone = "UTC").timestamp() else Carbon.now().setTimezone(mAppbook.timezone).timestamp())
                .build()
            datePicker.addOnPositiveButtonClickListener { selection ->
                mBinding.inputDateRangeFrom.editText?.setText(Carbon.parse(selectionToDate(selection), "yyyy-MM-dd").formatLocal(requireContext()))
            }
            // The tag only names the picker in childFragmentManager; the "to" picker uses a
            // different one.
            datePicker.show(childFragmentManager, "1102")
        }

        mBinding.inputDateRangeTo.editText?.setOnClickListener {
            val selectedDate = (it as EditText).text.toString().trimOrNull()
            val datePicker = MaterialDatePicker.Builder.datePicker().setTitleText(resources.getString(R.string.inv_filter_form_date_range_to))
                .setSelection(if (selectedDate != null) Carbon.parseLocal(requireContext(), selectedDate, timezone = "UTC").timestamp() else Carbon.now().setTimezone(mAppbook.timezone).timestamp())
                .build()
            datePicker.addOnPositiveButtonClickListener { selection ->
                mBinding.inputDateRangeTo.editText?.setText(Carbon.parse(selectionToDate(selection), "yyyy-MM-dd").formatLocal(requireContext()))
            }
            datePicker.show(childFragmentManager, "1103")
        }
    }

    // The date picker selection is a UTC midnight timestamp
    private fun selectionToDate(selection: Long): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(selection))

    private fun initializeWatchers() {
        mBinding.inputDateRange.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Shows the from/to block only when the chosen label maps to "CUS"; this also
                // fires on the programmatic setText in setDateRange.
                mBinding.layoutDateRangeCustom.visibility = if (mDateRanges[p0.toString()] == "CUS") View.VISIBLE else View.GONE
            }
        })
        mBinding.inputGroupBy.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // A group code of 0 gives the plain sort hint; any other group gives the
                // sort-within-group hint.
                mBinding.inputSortBy.hint = if (mGroups[p0?.toString()] == 0) getString(R.string.filter_form_sort_by) else getString(R.string.filter_form_sort_in_group_by)
            }
        })
    }

    private fun setDefaultValues(filter: InvoiceFilter) {
        setDateRange(filter)
        // If clients have not loaded yet, mClients is empty and the lookup yields null; the
        // clients observer repeats the same lookup once data arrives.
        mBinding.inputClient.editText?.run {
            if (isLaidOut && !isLayoutRequested) {
                (this as AutoCompleteTextView).setText(mClients.filterValues { it == filter.client }.keys.firstOrNull(), false)
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        removeOnLayoutChangeListener(this)
                        (v as AutoCompleteTextView).setText(mClients.filterValues { it == filter.client }.keys.firstOrNull(), false)
                    }
                })
            }
        }
        // When no group or sort code matches, firstOrNull leaves the field empty, which the form
        // then rejects as empty.
        mBinding.inputGroupBy.editText?.run {
            if (isLaidOut && !isLayoutRequested) {
                (this as AutoCompleteTextView).setText(mGroups.filterValues { it == filter.group_by }.keys.firstOrNull(), false)
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        removeOnLayoutChangeListener(this)
                        (v as AutoCompleteTextView).setText(mGroups.filterValues { it == filter.group_by }.keys.firstOrNull(), false)
                    }
                })
            }
        }
        mBinding.inputSortBy.editText?.run {
            if (isLaidOut && !isLayoutRequested) {
                (this as AutoCompleteTextView).setText(mSorts.filterValues { it == filter.sort_by }.keys.firstOrNull(), false)
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        removeOnLayoutChangeListener(this)
                        (v as AutoCompleteTextView).setText(mSorts.filterValues { it == filter.sort_by }.keys.firstOrNull(), false)
                    }
                })
            }
        }
    }

    private fun setDateRange(invoiceFilter: InvoiceFilter) {
        // Any code starting with "CUS", in any case, is reduced to "CUS" for the label lookup; a
        // code with no label falls back to the "ATI" label.
        val dateRange: String = if (invoiceFilter.date_range.startsWith("CUS", true)) "CUS" else invoiceFilter.date_range
        mBinding.inputDateRange.editText?.run {
            if (isLaidOut && !isLayoutRequested) {
                (this as AutoCompleteTextView).setText(mDateRanges.filterValues { it == dateRange }.keys.firstOrNull()
                    ?: mDateRanges.filterValues { it == "ATI" }.keys.firstOrNull(), false)
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        removeOnLayoutChangeListener(this)
                        (v as AutoCompleteTextView).setText(mDateRanges.filterValues { it == dateRange }.keys.firstOrNull()
                            ?: mDateRanges.filterValues { it == "ATI" }.keys.firstOrNull(), false)
                    }
                })
            }
        }
        if (dateRange == "CUS") {
            mBinding.layoutDateRangeCustom.visibility = View.VISIBLE
            // Custom ranges are stored as "CUS<from>T<to>"
            val dateRanges = invoiceFilter.date_range.replace("CUS", "").split("T")
            if (dateRanges.first().isNotEmpty()) {
                mBinding.inputDateRangeFrom.editText?.run {
                    if (isLaidOut && !isLayoutRequested) {
                        (this as AutoCompleteTextView).setText(Carbon.parse(dateRanges.first(), "yyyy-MM-dd").formatLocal(requireContext()), false)
                    } else {
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                removeOnLayoutChangeListener(this)
                                (v as AutoCompleteTextView).setText(Carbon.parse(dateRanges.first(), "yyyy-MM-dd").formatLocal(requireContext()), false)
                            }
                        })
                    }
                }
            }
            // With two or more parts the last one is taken as the end date.
            if (dateRanges.size >= 2) {
                mBinding.inputDateRangeTo.editText?.run {
                    if (isLaidOut && !isLayoutRequested) {
                        (this as AutoCompleteTextView).setText(Carbon.parse(dateRanges.last(), "yyyy-MM-dd").formatLocal(requireContext()), false)
                    } else {
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                removeOnLayoutChangeListener(this)
                                (v as AutoCompleteTextView).setText(Carbon.parse(dateRanges.last(), "yyyy-MM-dd").formatLocal(requireContext()), false)
                            }
                        })
                    }
                }
            }
        }
    }

    private fun manageForm(filter: InvoiceFilter) {
        form {
            // Rules are checked as the user types, and Apply stays disabled while any rule fails.
            useRealTimeValidation(disableSubmit = true)
            inputLayout(mBinding.inputDateRange, "date_range") {
                isNotEmpty()
            }
            inputLayout(mBinding.inputDateRangeFrom, "date_range_from") {
                // The from and to dates are required only while the selected range maps to "CUS".
                conditional({ mDateRanges[mBinding.inputDateRange.editText?.text.toString()] == "CUS" }) {
                    isNotEmpty()
                }
            }
            inputLayout(mBinding.inputDateRangeTo, "date_range_to") {
                conditional({ mDateRanges[mBinding.inputDateRange.editText?.text.toString()] == "CUS" }) {
                    isNotEmpty()
                }
            }
            inputLayout(mBinding.inputClient, "client") {
                isNotEmpty()
            }
            inputLayout(mBinding.inputGroupBy, "group_by") {
                isNotEmpty()
            }
            inputLayout(mBinding.inputSortBy, "sort_by") {
                isNotEmpty()
            }
            submitWith(mBinding.btnApply) {
                hideKeyboard()
                // A label not found in the map is treated as "ATI".
                val dateRange = mDateRanges[mBinding.inputDateRange.editText?.text.toString()] ?: "ATI"
                // Displayed local dates are converted back to yyyy-MM-dd; a missing from date
                // gives "CUST<to>", a missing to date drops the "T" part, and if both are missing
                // only "CUS" is stored.
                filter.date_range = if (dateRange == "CUS") {
                    val from = mBinding.inputDateRangeFrom.editText?.text.toString().trimOrNull()
                    val to = mBinding.inputDateRangeTo.editText?.text.toString().trimOrNull()
                    "CUS" + (from?.let { date -> Carbon.parseLocal(requireContext(), date).format("yyyy-MM-dd") } ?: "") +
                        (to?.let { date -> "T" + Carbon.parseLocal(requireContext(), date).format("yyyy-MM-dd") } ?: "")
                } else dateRange
                // A label with no entry yields null, the same as choosing "All".
                filter.client = mClients[mBinding.inputClient.editText?.text.toString()]
                // Unmatched group or sort labels keep the filter's previous code.
                filter.group_by = mGroups[mBinding.inputGroupBy.editText?.text.toString()] ?: filter.group_by
                filter.sort_by = mSorts[mBinding.inputSortBy.editText?.text.toString()] ?: filter.sort_by
                // The filter is changed in place and then handed to the listener; with no listener
                // set, the changes are not delivered.
                mEvent?.onApply(filter)
                dismiss()
            }
        }
        // Reset skips validation and writes fixed codes, including the three status fields that
        // this form never shows.
        mBinding.btnReset.setOnClickListener {
            hideKeyboard()
            filter.date_range = "ATI"
            filter.sending_status = 10
            filter.viewing_status = 20
            filter.paying_status = 30
            filter.client = null
            filter.group_by = 1
            filter.sort_by = 2
            mEvent?.onApply(filter)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold destroyed views.
        _binding = null
    }

    fun addEventListener(eventListener: EventListener) {
        // Holds a single listener; each call replaces the previous one.
        mEvent = eventListener
    }

    interface EventListener {
        fun onApply(filter: InvoiceFilter)
        /**
         * The empty default body lets implementers skip this callback.
         */
        fun onCancel() {}
    }
}
