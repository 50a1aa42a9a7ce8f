/*
 * Shows a dialog for editing an EstimateFilter and hands the edited filter back through
 * EventListener.onSave. The filter arrives as a Parcelable argument and goes to the view model.
 * Only when the view model's state becomes Initialized are the dropdowns built, the date pickers
 * and text watchers attached, the current values filled in and the form wired. That order matters
 * because the default values are looked up in the label-to-code maps that initializeDropdowns
 * fills. Each dropdown is backed by a map from displayed label to stored code, and on submit the
 * field text is turned back into a code through the same map.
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
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.DialogEstimatefilterBinding
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.trimOrNull
import com.sytatra.app.models.Business
import com.sytatra.app.models.filters.EstimateFilter
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.NonFilterableArrayAdapter
import com.sytatra.app.viewmodels.dialogs.EstimatefilterDialogViewModel
import com.google.android.material.datepicker.MaterialDatePicker
import androidx.fragment.app.viewModels
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Callers build it with newInstance and register a listener with addEventListener; the listener
 * must be set before Apply or Reset is pressed, or the result is dropped.
 */
class EstimatefilterDialog : BaseDialogFragment() {

    private var _binding: DialogEstimatefilterBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    internal val mBinding get() = _binding!!
    private val mViewModel: EstimatefilterDialogViewModel by viewModels()
    /**
     * Maps a displayed label to its stored code. mutableMapOf keeps insertion order, and that
     * order is the order the adapter shows.
     */
    internal val mDateRanges = mutableMapOf<String, String>()
    /**
     * A null value marks the entry that applies no client filter.
     */
    internal val mClients = mutableMapOf<String, String?>()
    internal val mGroups = mutableMapOf<String, Int>()
    internal val mSorts = mutableMapOf<String, Int>()
    /**
     * When this is null, Apply and Reset still dismiss the dialog but tell nobody.
     */
    internal var mEvent: EventListener? = null

    interface EventListener {
        fun onCancel() {}
        fun onSave(filter: EstimateFilter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The literal key must stay equal to KEY_FILTER, which newInstance uses to store the
        // filter.
        mViewModel.initialize(arguments?.getParcelable("filter"))

        _binding = DialogEstimatefilterBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup runs only on Initialized; Failure closes the dialog and Initializing waits.
        mViewModel.mState.observe(viewLifecycleOwner) {
            when (it) {
                is EstimatefilterDialogViewModel.State.Initializing -> {}
                is EstimatefilterDialogViewModel.State.Failure -> {
                    hideKeyboard()
                    dismiss()
                }
                is EstimatefilterDialogViewModel.State.Initialized -> {
                    // The dropdown maps must be filled before setDefaultValues and manageForm,
                    // since both look values up in them.
                    initializeDropdowns(it.filter, it.business)
                    initializeDatePickers()
                    initializeWatchers()
                    setDefaultValues(it.filter)
                    manageForm(it.filter)
                }
            }
        }
    }

    private fun initializeDropdowns(filter: EstimateFilter, business: Business) {
        val dateRangeLabels = resources.getStringArray(R.array.est_filter_label_list_date_ranges)
        val dateRangeLabel = resources.getString(R.string.est_filter_form_tax_year)
        // Values and labels are paired by index, so the label array must be at least as long as
        // the value array.
        resources.getStringArray(R.array.est_filter_value_list_date_ranges).forEachIndexed { index, value ->
            if (value == "CUS") {
                // One tax year entry per year since the business was created, listed before the custom range
                val currentYear = Carbon.today().format("yyyy").toInt()
                // created_at must not be null. If diffInYears gives 2 and the current year is
                // 2024, entries for 2024, 2023 and 2022 are added.
                val years = Carbon.today().diffInYears(business.created_at!!.let { Carbon.parse(it) })
                (0..years).forEach {
                    // The key is the tax-year label plus the year, and the code is "TYE" plus the
                    // year, e.g. "TYE2023". These entries all go in just before the "CUS" entry.
                    mDateRanges["$dateRangeLabel ${currentYear - it}"] = "TYE${currentYear - it}"
                }
            }
            // A label that repeats overwrites the earlier code but keeps the earlier position.
            mDateRanges[dateRangeLabels[index]] = value
        }
        // If the edit text is not an AutoCompleteTextView, no adapter is set and the field gets no
        // list.
        mBinding.inputDateRange.editText.let { it as? AutoCompleteTextView }?.let {
            it.setAdapter(NonFilterableArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, mDateRanges.keys.toTypedArray()))
        }

        // Clearing old observers first keeps a second Initialized emission from stacking duplicate
        // client observers.
        mViewModel.mClients.removeObservers(viewLifecycleOwner)
        mViewModel.mClients.observe(viewLifecycleOwner) { clients ->
            mClients.clear()
            // This entry goes in first, so the list always opens with it; picking it sets
            // filter.client to null.
            mClients[resources.getString(R.string.filter_label_all)] = null
            clients.forEach {
                // The label is the name, plus the email on a second line when there is one. Two
                // clients with the same label collapse into one entry, and the last uuid wins.
                mClients["${it.name}${if (it.email != null) "\n${it.email}" else ""}"] = it.uuid
            }
            mBinding.inputClient.editText.let { it as? AutoCompleteTextView }?.let {
                it.setAdapter(NonFilterableArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, mClients.keys.toTypedArray()))
            }

            // This re-selects the filter's client each time the client list changes, because
            // setDefaultValues may have run while mClients was still empty.
            mBinding.inputClient.editText?.apply {
                // A view not yet laid out gets the text on its first layout instead. The listener
                // removes itself so it fires once, and setText with filter=false keeps the
                // dropdown from popping up.
                if (!isLaidOut || isLayoutRequested) {
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            v.removeOnLayoutChangeListener(this)
                            (v as AutoCompleteTextView).setText(mClients.filter { client -> client.value == filter.client }.keys.firstOrNull(), false)
                        }
                    })
                } else {
                    (this as AutoCompleteTextView).setText(mClients.filter { client -> client.value == filter.client }.keys.firstOrNull(), false)
                }
            }
        }

        // Same index pairing as the date ranges; these codes are ints that match filter.group_by.
        val groupLabels = resources.getStringArray(R.array.est_filter_label_list_group_by)
        resources.getIntArray(R.array.est_filter_value_list_group_by).forEachIndexed { index, value ->
            mGroups[groupLabels[index]] = value
        }
        mBinding.inputGroupBy.editText.let { it as? AutoCompleteTextView }?.let {
            it.setAdapter(NonFilterableArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, mGroups.keys.toTypedArray()))
        }

        // The codes match filter.sort_by and are paired by index like the others.
        val sortLabels = resources.getStringArray(R.array.est_filter_label_list_sort_by)
        resources.getIntArray(R.array.est_filter_value_list_sort_by).forEachIndexed { index, value ->
            mSorts[sortLabels[index]] = value
        }
        mBinding.inputSortBy.editText.let { it as? AutoCompleteTextView }?.let {
            it.setAdapter(NonFilterableArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, mSorts.keys.toTypedArray()))
        }
    }

    private fun initializeDatePickers() {
        mBinding.inputDateRangeFrom.editText?.setOnClickListener {
            // trimOrNull makes a blank field count as no date.
            val date = (it as EditText).text.toString().trimOrNull()

            // An existing date is parsed as a UTC timestamp, because the picker expects UTC
            // midnight. An empty field opens on the current time in mAppbook's timezone.
            val timestamp = if (date != null) Carbon.parseLocal(requireContext(), date, timezone = "UTC").timestamp() else Carbon.now().setTimezone(mAppbook.timezone).timestamp()
            val picker = MaterialDatePicker.Builder.datePicker()
                    .setTitleText(resources.getString(R.string.est_filter_form_date_range_from))
                    .setSelection(timestamp)
                    .build()

            picker.addOnPositiveButtonClickListener { selection ->
                // The picker selection is midnight UTC of the chosen day
                val selected = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(selection))
                // The field holds locally formatted text, which manageForm later reads back with
                // parseLocal.
                mBinding.inputDateRangeFrom.editText?.setText(Carbon.parse(selected, "yyyy-MM-dd").formatLocal(requireContext()))
            }
            // The tag keeps this picker's fragment apart from the "to" picker's.
            picker.show(childFragmentManager, "1102")
        }

        mBinding.inputDateRangeTo.editText?.setOnClickListener {
            val date = (it as EditText).text.toString().trimOrNull()

            // Same preselection rule as the "from" picker.
            val timestamp = if (date != null) Carbon.parseLocal(requireContext(), date, timezone = "UTC").timestamp() else Carbon.now().setTimezone(mAppbook.timezone).timestamp()
            val picker = MaterialDatePicker.Builder.datePicker()
                    .setTitleText(resources.getString(R.string.est_filter_form_date_range_to))
                    .setSelection(timestamp)
                    .build()

            picker.addOnPositiveButtonClickListener { selection ->
                val selected = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(selection))
                mBinding.inputDateRangeTo.editText?.setText(Carbon.parse(selected, "yyyy-MM-dd").formatLocal(requireContext()))
            }
            picker.show(childFragmentManager, "1103")
        }
    }

    private fun initializeWatchers() {
        mBinding.inputDateRange.editText?.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This also fires on the programmatic setText in setDateRange, so the custom block
                // follows the preset value too. Any label whose code is not "CUS" hides it.
                mBinding.layoutDateRangeCustom.visibility = if (mDateRanges[s.toString()] == "CUS") View.VISIBLE else View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })

        mBinding.inputGroupBy.editText?.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Group code 0 gives the plain sort hint; any other code, or text that is not a
                // known label, gives the in-group hint.
                mBinding.inputSortBy.hint = when (mGroups[s?.toString()]) {
                    0 -> getString(R.string.filter_form_sort_by)
                    else -> getString(R.string.filter_form_sort_in_group_by)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun setDefaultValues(filter: EstimateFilter) {
        // Fills the date range first, which through the watcher also sets the custom block's
        // visibility.
        setDateRange(filter)

        // mClients may still be empty here, in which case firstOrNull yields null and the field
        // stays blank until the client observer fills it.
        mBinding.inputClient.editText?.apply {
            if (!isLaidOut || isLayoutRequested) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)
                        (v as AutoCompleteTextView).setText(mClients.filter { it.value == filter.client }.keys.firstOrNull(), false)
                    }
                })
            } else {
                (this as AutoCompleteTextView).setText(mClients.filter { it.value == filter.client }.keys.firstOrNull(), false)
            }
        }

        // A group_by with no matching label leaves the field blank; on submit, unknown text keeps
        // the old group_by.
        mBinding.inputGroupBy.editText?.apply {
            if (!isLaidOut || isLayoutRequested) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)
                        (v as AutoCompleteTextView).setText(mGroups.filter { it.value == filter.group_by }.keys.firstOrNull(), false)
                    }
                })
            } else {
                (this as AutoCompleteTextView).setText(mGroups.filter { it.value == filter.group_by }.keys.firstOrNull(), false)
            }
        }

        // Handled the same way as group_by.
        mBinding.inputSortBy.editText?.apply {
            if (!isLaidOut || isLayoutRequested) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)
                        (v as AutoCompleteTextView).setText(mSorts.filter { it.value == filter.sort_by }.keys.firstOrNull(), false)
                    }
                })
            } else {
                (this as AutoCompleteTextView).setText(mSorts.filter { it.value == filter.sort_by }.keys.firstOrNull(), false)
            }
        }
    }

    private fun setDateRange(estimateFilter: EstimateFilter) {
        // Every custom value, such as "CUS2024-01-01T2024-03-31", is reduced to the "CUS" key so
        // that the custom label can be found.
        val dateRange = if (estimateFilter.date_range.startsWith("CUS", true)) "CUS" else estimateFilter.date_range

        mBinding.inputDateRange.editText?.apply {
            // A code with no matching label falls back to the label whose code is "ATI".
            if (!isLaidOut || isLayoutRequested) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)
                        (v as AutoCompleteTextView).setText(mDateRanges.filter { it.value == dateRange }.keys.firstOrNull() ?: mDateRanges.filterValues { it == "ATI" }.keys.firstOrNull(), false)
                    }
                })
            } else {
                (this as AutoCompleteTextView).setText(mDateRanges.filter { it.value == dateRange }.keys.firstOrNull() ?: mDateRanges.filterValues { it == "ATI" }.keys.firstOrNull(), false)
            }
        }

        // The block is shown here directly as well, so it is visible even when the deferred
        // setText runs later.
        if (dateRange == "CUS") {
            mBinding.layoutDateRangeCustom.visibility = View.VISIBLE

            // Custom ranges are stored as "CUS<from>T<to>"
            val dates = estimateFilter.date_range.replace("CUS", "").split("T")

            // An empty first part means no start date, and the from field is left untouched.
            if (dates.first().isNotEmpty()) {
                mBinding.inputDateRangeFrom.editText?.apply {
                    if (!isLaidOut || isLayoutRequested) {
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                v.removeOnLayoutChangeListener(this)
                                (v as AutoCompleteTextView).setText(Carbon.parse(dates.first(), "yyyy-MM-dd").formatLocal(requireContext()), false)
                            }
                        })
                    } else {
                        (this as AutoCompleteTextView).setText(Carbon.parse(dates.first(), "yyyy-MM-dd").formatLocal(requireContext()), false)
                    }
                }
            }

            // A single part is only a start date. With two parts, the last part is the end date.
            if (dates.size >= 2) {
                mBinding.inputDateRangeTo.editText?.apply {
                    if (!isLaidOut || isLayoutRequested) {
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                v.removeOnLayoutChangeListener(this)
                                (v as AutoCompleteTextView).setText(Carbon.parse(dates.last(), "yyyy-MM-dd").formatLocal(requireContext()), false)
                            }
                        })
                    } else {
                        (this as AutoCompleteTextView).setText(Carbon.parse(dates.last(), "yyyy-MM-dd").formatLocal(requireContext()), false)
                    }
                }
            }
        }
    }

    private fun manageForm(filter: EstimateFilter) {
        form {
            // The Apply button stays disabled while any rule fails, and it is checked again as the
            // user types.
            useRealTimeValidation(disableSubmit = true)

            inputLayout(mBinding.inputDateRange, "date_range") {
                isNotEmpty()
            }

            inputLayout(mBinding.inputDateRangeFrom, "date_range_from") {
                // The start date is required only while the custom range is selected; otherwise
                // the rule is skipped.
                conditional({ mDateRanges[mBinding.inputDateRange.editText?.text.toString()] == "CUS" }) {
                    isNotEmpty()
                }
            }

            // The fields below are registered without rules.
            inputLayout(mBinding.inputDateRangeTo, "date_range_to") {}

            inputLayout(mBinding.inputClient, "client") {}

            inputLayout(mBinding.inputGroupBy, "group_by") {}

            inputLayout(mBinding.inputSortBy, "sort_by") {}

            submitWith(mBinding.btnApply) {
                // Text that matches no label saves as "ATI".
                val dateRange = mDateRanges[mBinding.inputDateRange.editText?.text.toString()] ?: "ATI"
                filter.date_range = if (dateRange == "CUS") {
                    // For example, a start of 2024-01-01 and an end of 2024-03-31 give
                    // "CUS2024-01-01T2024-03-31". With no end date this is "CUS2024-01-01", the
                    // format setDateRange parses.
                    val from = mBinding.inputDateRangeFrom.editText?.text.toString().trimOrNull()
                            ?.let { Carbon.parseLocal(requireContext(), it).format("yyyy-MM-dd") } ?: ""
                    val to = mBinding.inputDateRangeTo.editText?.text.toString().trimOrNull()
                            ?.let { Carbon.parseLocal(requireContext(), it).format("yyyy-MM-dd") }
                    "CUS$from" + (to?.let { "T$it" } ?: "")
                } else {
                    dateRange
                }

                // Text that matches no label gives null, the same as choosing the all-clients
                // entry.
                filter.client = mClients[mBinding.inputClient.editText?.text.toString()]
                // Group and sort change only when the text matches a label; otherwise the earlier
                // value is kept.
                mGroups[mBinding.inputGroupBy.editText?.text.toString()]?.let { filter.group_by = it }
                mSorts[mBinding.inputSortBy.editText?.text.toString()]?.let { filter.sort_by = it }

                // The filter object is changed in place and then passed on.
                mEvent?.onSave(filter)
                dismiss()
            }
        }

        // Reset skips validation and saves fixed values at once, including the three status fields
        // this form never shows.
        mBinding.btnReset.setOnClickListener {
            hideKeyboard()

            filter.date_range = "ATI"
            filter.sending_status = 10
            filter.viewing_status = 20
            filter.approving_status = 30
            filter.client = null
            filter.group_by = 1
            filter.sort_by = 2

            mEvent?.onSave(filter)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the view can be freed; the dialog's non-view state stays.
        _binding = null
    }

    /**
     * Holds a single listener, so a new call replaces the earlier one.
     */
    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }

    companion object {
        const val KEY_FILTER = "filter"

        @JvmStatic
        fun newInstance(filter: EstimateFilter): EstimatefilterDialog {
            val dialog = EstimatefilterDialog()
            dialog.arguments = Bundle().also {
                it.putParcelable(KEY_FILTER, filter)
            }
            return dialog
        }
    }

}
