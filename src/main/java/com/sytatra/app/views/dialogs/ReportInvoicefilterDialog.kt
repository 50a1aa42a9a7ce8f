/*
 * Shows a dialog where the user picks a date range and a client for an invoice report, then hands
 * the edited filter back to a listener. The filter comes in through the arguments and goes to the
 * view model, whose state drives the UI: on Initialized the dropdowns, date pickers, text watcher,
 * default values and form validation are set up in that order, and on Failure the dialog closes.
 * Two label-to-code maps fill the dropdowns and later turn the chosen labels back into filter
 * codes. Apply writes a range code, with the dates added for a custom range, and a client uuid
 * into the filter, while Reset writes fixed defaults.
 */
package com.sytatra.app.views.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.DialogReportInvoicefilterBinding
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.isNotNullOrBlank
import com.sytatra.app.extentions.trimOrNull
import com.sytatra.app.models.Business
import com.sytatra.app.models.filters.ReportInvoiceFilter
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.NonFilterableArrayAdapter
import com.sytatra.app.viewmodels.dialogs.ReportInvoicefilterDialogViewModel
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Date

/**
 * Dialog fragment that edits a ReportInvoiceFilter in place and reports the result through
 * EventListener.onApply before it dismisses itself.
 */
class ReportInvoicefilterDialog : BaseDialogFragment() {

    /* View */
    private var _binding: DialogReportInvoicefilterBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val mBinding get() = _binding!!

    /* Variables */
    private var mEvent: EventListener? = null
    /**
     * Scoped to this fragment, so its state lasts across view recreation for as long as the
     * fragment does.
     */
    private val mViewModel by viewModels<ReportInvoicefilterDialogViewModel>()
    /**
     * Maps each dropdown label to its range code; mutableMapOf keeps insertion order, so the
     * dropdown shows entries in the order they are put here, and a repeated label keeps only its
     * last code.
     */
    private val mDateRanges = mutableMapOf<String, String>()
    /**
     * Maps each client label to its uuid; the "all" entry maps to null, so a filter with no client
     * selects that label.
     */
    private val mClients = mutableMapOf<String, String?>()

    /* Lifecycle */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        /* Get filter details */
        mViewModel.initialize(arguments?.getParcelable(KEY_FILTER))
        // attachToRoot is false because the dialog framework attaches the returned root itself.
        _binding = DialogReportInvoicefilterBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* States */
        mViewModel.mState.observe(viewLifecycleOwner) {
            // Initializing needs no UI work; the dialog waits for Initialized or Failure.
            when (it) {
                is ReportInvoicefilterDialogViewModel.State.Failure -> {
                    /* Hide keyboard */
                    hideKeyboard()
                    /* Close this dialog */
                    dismiss()
                }

                is ReportInvoicefilterDialogViewModel.State.Initialized -> {
                    /* Initialize dropdowns, datepickers and watchers */
                    initializeDropdowns(it.filter, it.business)
                    // Runs after the dropdowns so that mDateRanges is filled before any picker or
                    // watcher reads it.
                    initializeDatePickers()
                    // Added before setDefaultValues so the default text set there fires the
                    // watcher and shows or hides the custom date layout.
                    initializeWatchers()

                    /* Setup default data into form fields */
                    setDefaultValues(it.filter)

                    /* Form manager */
                    manageForm(it.filter)
                }

                is ReportInvoicefilterDialogViewModel.State.Initializing -> {}
            }
        }
    }

    /* UI Events */
    private fun initializeDropdowns(filter: ReportInvoiceFilter, business: Business) {
        /* Get built in date ranges with default ones */
        val dateRangeLabels = resources.getStringArray(R.array.report_inv_filter_label_list_date_ranges)
        // Prefix for each generated tax year label, followed by the year.
        val customDateRange = resources.getString(R.string.report_inv_filter_form_tax_year)
        // Labels and values are paired by index, so both resource arrays must have the same length
        // or dateRangeLabels[index] throws.
        resources.getStringArray(R.array.report_inv_filter_value_list_date_ranges).forEachIndexed { index, value ->
            /* Generate tax years based on business start date */
            if (value == "CUS") {
                // If today is in year Y and diffInYears returns 2, the loop adds entries for Y,
                // Y-1 and Y-2 ahead of the custom entry.
                val endYear = Carbon.today().format("yyyy").toInt()
                // business.created_at must not be null here, or the !! throws.
                val rangeYearsTotal = Carbon.today().diffInYears(Carbon.parse(business.created_at!!))
                (0..rangeYearsTotal).forEach {
                    /* Tax years counting back from the current year */
                    val taxYear = endYear - it
                    // The code is "TYE" followed by the year, so the label "<prefix> Y" maps to
                    // "TYEY".
                    mDateRanges.put("$customDateRange $taxYear", "TYE$taxYear")
                }
            }
            // Added after any tax years, so the generated years sit just above the custom entry in
            // the list.
            mDateRanges.put(dateRangeLabels[index], value)
        }
        /* Load date ranges into UI */
        val dateRangeAdapter = NonFilterableArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, mDateRanges.keys.toTypedArray())
        (mBinding.inputDateRange.editText as? AutoCompleteTextView)?.setAdapter(dateRangeAdapter)

        /* Load clients into UI */
        mViewModel.mClients.removeObservers(viewLifecycleOwner)
        // The earlier removeObservers stops a repeated Initialized state from stacking a second
        // observer on the same LiveData.
        mViewModel.mClients.observe(viewLifecycleOwner) { clients ->
            mClients.clear()
            // Cleared and rebuilt on every emission, so the map always matches the latest client
            // list.
            mClients.put(resources.getString(R.string.filter_label_all), null)
            clients!!.forEach {
                // The label is the name, plus the email on a second line when there is one; two
                // clients with the same label collapse to the uuid of the later one.
                mClients.put("${it.name}${if (it.email != null) "\n${it.email}" else ""}", it.uuid)
            }
            // A new adapter on each emission replaces the old list in the dropdown.
            val clientsAdapter = NonFilterableArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, mClients.keys.toTypedArray())
            (mBinding.inputClient.editText as? AutoCompleteTextView)?.setAdapter(clientsAdapter)
            /* Set default */
            mBinding.inputClient.editText?.doOnLayout { view ->
                val select = mClients.filterValues { it == filter.client }
                (view as AutoCompleteTextView).setText(select.keys.firstOrNull(), false)
            }
        }
    }

    /**
     * Each field opens a date picker on click and writes the chosen date back as locally formatted
     * text.
     */
    private fun initializeDatePickers() {
        mBinding.inputDateRangeFrom.editText?.setOnClickListener {
            /* Prepopulate datepicker with field value. Or now */
            val timestamp = when (val todayRaw: String? = (it as EditText).text.toString().trimOrNull()) {
                // An empty field starts the picker at the current moment in mAppbook's timezone;
                // otherwise the field text is parsed back as a UTC date.
                null -> Carbon.now().setTimezone(mAppbook.timezone).timestamp()
                else -> Carbon.parseLocal(requireContext(), todayRaw, timezone = "UTC").timestamp()
            }
            /* Build picker */
            MaterialDatePicker.Builder.datePicker()
                .setTitleText(resources.getString(R.string.report_inv_filter_form_date_range_from))
                .setSelection(timestamp)
                .build().apply {
                    /* Copy data on date selection to field */
                    addOnPositiveButtonClickListener { date ->
                        (mBinding.inputDateRangeFrom.editText as AutoCompleteTextView)
                            .setText(Carbon.now().setDate(Date(date)).formatLocal(requireContext()), false)
                    }
                }.show(childFragmentManager, "1102")
        }
        // Same flow as the From field, with its own title and fragment tag so the two pickers stay
        // distinct.
        mBinding.inputDateRangeTo.editText?.setOnClickListener {
            /* Prepopulate datepicker with field value. Or now */
            val timestamp = when (val todayRaw: String? = (it as EditText).text.toString().trimOrNull()) {
                null -> Carbon.now().setTimezone(mAppbook.timezone).timestamp()
                else -> Carbon.parseLocal(requireContext(), todayRaw, timezone = "UTC").timestamp()
            }
            /* Build picker */
            MaterialDatePicker.Builder.datePicker()
                .setTitleText(resources.getString(R.string.report_inv_filter_form_date_range_to))
                .setSelection(timestamp)
                .build().apply {
                    /* Copy data on date selection to field */
                    addOnPositiveButtonClickListener { date ->
                        (mBinding.inputDateRangeTo.editText as AutoCompleteTextView)
                            .setText(Carbon.now().setDate(Date(date)).formatLocal(requireContext()), false)
                    }
                }.show(childFragmentManager, "1103")
        }
    }

    /**
     * Shows the custom from/to layout only while the selected label maps to the code "CUS".
     */
    private fun initializeWatchers() {
        mBinding.inputDateRange.editText?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The lookup uses the exact label text, so any text that is not a known label
                // gives null and hides the layout.
                if (mDateRanges[s.toString()] == "CUS") {
                    mBinding.layoutDateRangeCustom.visibility = View.VISIBLE
                } else {
                    mBinding.layoutDateRangeCustom.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * The client default is also set in the clients observer; doOnLayout runs at once if the view
     * is already laid out, so whichever runs with the data loaded picks the label.
     */
    private fun setDefaultValues(filter: ReportInvoiceFilter) {
        /* Set default date range selection */
        setDateRange(filter)
        /* Default value for client dropdown */
        mBinding.inputClient.editText?.doOnLayout { view ->
            val select = mClients.filterValues { it == filter.client }
            (view as AutoCompleteTextView).setText(select.keys.firstOrNull(), false)
        }
    }

    /**
     * Selects the label for the filter's range code, falling back to the "ATI" entry, and for
     * custom ranges fills the from and to fields.
     */
    private fun setDateRange(invoiceFilter: ReportInvoiceFilter) {
        /* Custom date ranges carry their dates after the prefix, so match on the prefix only */
        val dateRangeNeedle = when (invoiceFilter.date_range.startsWith("CUS", true)) {
            // A custom range is stored as "CUS<from>T<to>", so only its prefix can match a map
            // value.
            true -> "CUS"
            else -> invoiceFilter.date_range
        }
        /* Date range */
        mBinding.inputDateRange.editText?.doOnLayout { view ->
            val select = mDateRanges.filterValues { it == dateRangeNeedle }
            (view as AutoCompleteTextView).setText(select.keys.firstOrNull() ?: mDateRanges.filterValues { it == "ATI" }.keys.firstOrNull(), false)
        }
        /* Custom dates */
        if (dateRangeNeedle == "CUS") {
            // Set directly because this may run before the watcher sees any text.
            mBinding.layoutDateRangeCustom.visibility = View.VISIBLE
            /* Split date range */
            val customDates = invoiceFilter.date_range.replace("CUS", "").split("T")
            /* From */
            if (customDates.first().isNotEmpty()) {
                // Removing "CUS" and splitting on "T" gives [from, to]; a bare "CUS" gives [""],
                // so neither field is filled.
                mBinding.inputDateRangeFrom.editText?.doOnLayout { view ->
                    (view as AutoCompleteTextView).setText(Carbon.parse(customDates.first(), "yyyy-MM-dd").formatLocal(requireContext()), false)
                }
            }
            /* To */
            if (customDates.size >= 2) {
                // With a single element, last() would equal first(), so the size check keeps an
                // empty To field in that case.
                mBinding.inputDateRangeTo.editText?.doOnLayout { view ->
                    (view as AutoCompleteTextView).setText(Carbon.parse(customDates.last(), "yyyy-MM-dd").formatLocal(requireContext()), false)
                }
            }
        }
    }

    /* Form manager */
    private fun manageForm(filter: ReportInvoiceFilter) {
        // Validation rules for the four fields plus the submit and reset handlers, all reading the
        // maps filled earlier.
        form {
            // With disableSubmit, the Apply button stays disabled while any rule fails.
            useRealTimeValidation(disableSubmit = true)
            inputLayout(mBinding.inputDateRange, "date_range") {
                assert(getString(R.string.iem_is_not_empty)) {
                    it.editText?.text.isNotNullOrBlank()
                }
                length().lessThan(256)
            }
            inputLayout(mBinding.inputDateRangeFrom, "date_range_from") {
                // The rules inside apply only when the condition holds, so hidden custom fields
                // never block Apply.
                conditional({
                    /* Only validate this field when the custom date range is selected. */
                    val dataRangeField = mBinding.inputDateRange.editText?.text?.toString()?.trimOrNull()
                    // Compares the trimmed field text with the label whose code is "CUS".
                    dataRangeField == mDateRanges.filterValues { value -> value == "CUS" }.keys.firstOrNull()
                }) {
                    assert(getString(R.string.iem_is_not_empty)) {
                        it.editText?.text.isNotNullOrBlank()
                    }
                }
                length().lessThan(256)
            }
            inputLayout(mBinding.inputDateRangeTo, "date_range_to") {
                conditional({
                    /* Only validate this field when the custom date range is selected. */
                    val dataRangeField = mBinding.inputDateRange.editText?.text?.toString()?.trimOrNull()
                    dataRangeField == mDateRanges.filterValues { value -> value == "CUS" }.keys.firstOrNull()
                }) {
                    assert(getString(R.string.iem_is_not_empty)) {
                        it.editText?.text.isNotNullOrBlank()
                    }
                }
                length().lessThan(256)
            }
            inputLayout(mBinding.inputClient, "client") {
                assert(getString(R.string.iem_is_not_empty)) {
                    it.editText?.text.isNotNullOrBlank()
                }
                length().lessThan(256)
            }
            // Runs only when the form is valid; it decodes the labels back into codes and hands
            // the filter to the listener.
            submitWith(mBinding.btnApply) {
                /* Hide keyboard */
                this@ReportInvoicefilterDialog.hideKeyboard()
                /* Date range */
                var dateRange = mDateRanges[it["date_range"]!!.value.toString()] ?: "ATI"
                // An unknown label falls back to the code "ATI".
                if (dateRange == "CUS") {
                    val dateRangeFrom = Carbon.parseLocal(requireContext(), it["date_range_from"]!!.value.toString().trim()).format("yyyy-MM-dd")
                    val dateRangeTo = Carbon.parseLocal(requireContext(), it["date_range_to"]!!.value.toString().trim()).format("yyyy-MM-dd")
                    // Builds "CUS" + from + "T" + to, the same shape that setDateRange splits
                    // apart.
                    dateRange = "${dateRange}${dateRangeFrom}T$dateRangeTo"
                }
                // Changes the filter object passed in, so the listener receives that same
                // instance.
                filter.date_range = dateRange
                /* Client */
                filter.client = mClients[it["client"]!!.value.toString()]
                /* Pass data to listener */
                mEvent?.onApply(filter)
                // Dismissed after the listener runs, so the listener sees the dialog still open.
                dismiss()
            }
        }

        /* Reset button */
        mBinding.btnReset.setOnClickListener {
            /* Hide keyboard */
            hideKeyboard()
            // Reset skips validation and sends range code "YTD" with no client.
            filter.date_range = "YTD"
            filter.client = null
            /* Emit reset data */
            mEvent?.onApply(filter)
            /* Close ui */
            dismiss()
        }
    }

    /* Destructor */
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding does not outlive the view.
        _binding = null
    }

    /* Helpers */
    fun addEventListener(eventListener: EventListener) {
        // Only one listener is kept, and a later call replaces the earlier one.
        this.mEvent = eventListener
    }

    /* Object */
    companion object {
        @JvmStatic
        fun newInstance(filter: ReportInvoiceFilter): ReportInvoicefilterDialog {
            // The filter travels in the arguments Bundle, which onCreateView reads under
            // KEY_FILTER.
            return ReportInvoicefilterDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_FILTER, filter)
                }
            }
        }

        /**
         * Bundle key shared by newInstance and onCreateView.
         */
        const val KEY_FILTER = "filter"
    }

    /**
     * Event listener interface
     */
    interface EventListener {
        fun onApply(filter: ReportInvoiceFilter)
        /**
         * Has an empty default body, and this class never calls it.
         */
        fun onCancel() {}
    }
}
