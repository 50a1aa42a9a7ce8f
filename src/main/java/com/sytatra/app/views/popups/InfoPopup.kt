/*
 * A bottom sheet for editing an Info record's number, date, payment term, due or expiry date and
 * PO, where the model string "Invoice" or "Estimate" decides which end date is shown and how
 * titles read. newInstance packs the Info and model into the arguments, onCreateView hands them to
 * InfoPopupViewModel and binds its form, and the observed state then drives setup (Initialized) or
 * an early cancel (Failure). Once set up, start date, term and end date stay linked: a new term or
 * start date recomputes the end date, and a picked end date selects the matching term. Saving
 * writes the field values into a duplicate of the Info, passes it to the listener and dismisses.
 */
package com.sytatra.app.views.popups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.core.view.doOnLayout
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.bootstrap.Appbook
import com.sytatra.app.databinding.PopupInfoBinding
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.isNotNullOrBlank
import com.sytatra.app.extentions.leave
import com.sytatra.app.extentions.show
import com.sytatra.app.extentions.trimOrNull
import com.sytatra.app.models.subs.Info
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.NonFilterableArrayAdapter
import com.sytatra.app.viewmodels.popups.InfoPopupViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Date

class InfoPopup : BottomSheetDialogFragment() {
    /**
     * Scoped to this fragment by viewModels, so mForm, including its initialized flag, outlives
     * view recreation and keeps prefills from overwriting the user's edits.
     */
    private val mViewModel by viewModels<InfoPopupViewModel>()

    private lateinit var mAppbook: Appbook

    private var _binding: PopupInfoBinding? = null
    /**
     * Only valid between onCreateView and onDestroy; reading it outside that window throws on the
     * !! because _binding is null.
     */
    private val mBinding: PopupInfoBinding
        get() {
            return _binding!!
        }

    /**
     * Maps each term label shown in the dropdown to its day count; -1 is the term without a fixed
     * number of days and 0 means no end date. Filled in initializeDropdowns before any lookup by
     * label.
     */
    internal val mTerms = mutableMapOf<String, Int>()

    /**
     * Calls go through ?. so, with no listener registered, a save or cancel only closes the sheet.
     */
    internal var mEvent: EventListener? = null

    interface EventListener {
        fun onSave(info: Info)
        /**
         * Empty default, so listeners need only implement onSave.
         */
        fun onCancel() {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Provides the app timezone the date pickers use for today and for the picked day.
        mAppbook = Appbook(requireContext())

        // Manage info
        val info = arguments?.getParcelable<Info?>(KEY_INFO)

        // Get arguments
        mViewModel.initialize(info, arguments?.getString(KEY_MODEL))

        // Initialize view binding
        _binding = PopupInfoBinding.inflate(inflater, container, false)
        mBinding.form.data = mViewModel.mForm

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Manage appbar
        manageAppbar()

        // Observed with viewLifecycleOwner so callbacks stop when the view is destroyed and do not
        // touch a cleared binding.
        mViewModel.mState.observe(viewLifecycleOwner) {
            when(it) {
                is InfoPopupViewModel.State.Initializing -> {
                    // Nothing to do
                }
                is InfoPopupViewModel.State.Initialized -> {
                    // Fill terms dropdown
                    initializeDropdowns(it.model)

                    // Initialize date pickers
                    initializeDatePickers(it.model)

                    // Set hints
                    if (it.model == "Invoice") {
                        // For any other model string neither end-date field is shown or hidden
                        // here, so both keep their layout visibility.
                        mBinding.form.inputNumber.hint = getString(R.string.popup_info_form_invoice_number)
                        mBinding.form.inputDueDate.show()
                        mBinding.form.inputExpiryDate.hide()
                    } else if (it.model == "Estimate") {
                        mBinding.form.inputNumber.hint = getString(R.string.popup_info_form_estimate_number)
                        mBinding.form.inputDueDate.hide()
                        mBinding.form.inputExpiryDate.show()
                    }

                    // Manage form
                    manageForm(it.info)
                }
                is InfoPopupViewModel.State.Failure -> {
                    // Failure is handled like pressing navigation: the listener gets onCancel,
                    // then the sheet closes.
                    hideKeyboard()
                    mEvent?.onCancel()
                    dismiss()
                }
                // The state value is nullable, so the when needs this branch to cover every case.
                null -> {}
            }
        }
    }

    private fun initializeDropdowns(model: String) {
        // Terms dropdown
        val dateDropdownTermElements = resources.getStringArray(R.array.popup_inv_info_form_label_list_terms)
        val dateDropdownTermValues = resources.getIntArray(R.array.popup_inv_info_form_value_list_terms)
        // Labels and values are paired by position, so both resource arrays must list terms in the
        // same order; a repeated label keeps the value that comes last.
        for ((position, element) in dateDropdownTermValues.withIndex()) {
            mTerms[dateDropdownTermElements[position]] = element
        }
        val termsDropdownAdapter = NonFilterableArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            dateDropdownTermElements
        )
        (mBinding.form.inputTerm.editText as? AutoCompleteTextView)?.setAdapter(termsDropdownAdapter)
        // Fires for programmatic setText too, including the one in updateTerm, so choosing a term
        // by end date immediately recomputes the end date from that term; for the -1 term the
        // recompute leaves the field untouched.
        mBinding.form.inputTerm.editText?.doOnTextChanged { _, _, _, _ ->
            // Recalculate the end date from the selected term
            if (model == "Invoice") {
                updateDueDate()
            } else if (model == "Estimate") {
                updateExpiryDate()
            }
        }
    }

    /**
     * Picks the term matching the gap between the start date and endDate: the day difference from
     * Carbon is compared with term values, so a gap of 30 selects the label mapped to 30, while a
     * gap with no matching label, a non-positive gap, an empty start date or a no-date placeholder
     * selects the -1 label.
     */
    internal fun updateTerm(endDate: String) {
        val date = mBinding.form.inputDate.editText?.text?.toString()?.trimOrNull()
        // Term without a fixed number of days
        val term = mTerms.filter { it.value == -1 }.keys.firstOrNull()
        if (date != null && !listOf(
                getString(R.string.popup_info_form_no_due_date),
                getString(R.string.popup_info_form_no_expiry_date)
            ).contains(endDate)
        ) {
            val diff = Carbon.parseLocal(requireContext(), endDate).diffInDays(
                Carbon.parseLocal(requireContext(), date)
            )
            if (diff <= 0) {
                mBinding.form.inputTerm.editText?.setText(term)
                return
            }
            mBinding.form.inputTerm.editText?.setText(mTerms.filter { it.value.toLong() == diff }.keys.firstOrNull() ?: term)
            return
        }
        mBinding.form.inputTerm.editText?.setText(term)
    }

    private fun initializeDatePickers(model: String) {
        // Manage pickers
        mBinding.form.inputDate.editText?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                hideKeyboard()
                val title = if (model == "Invoice") {
                    getString(R.string.popup_info_form_invoice_date)
                } else if (model == "Estimate") {
                    getString(R.string.popup_info_form_estimate_date)
                } else {
                    getString(R.string.popup_info_form_date)
                }
                val dateString = (v as EditText).text.toString()
                val timestamp = if (dateString.isNotNullOrBlank()) {
                    // MaterialDatePicker selections are UTC-midnight milliseconds, so the shown
                    // date is parsed as UTC to preselect that same day; an empty field preselects
                    // today in the app timezone.
                    Carbon.parseLocal(requireContext(), dateString, timezone = "UTC").timestamp()
                } else {
                    Carbon.now().setTimezone(mAppbook.timezone).timestamp()
                }
                val picker = MaterialDatePicker.Builder.datePicker()
                    .setTitleText(title)
                    .setSelection(timestamp)
                    .build()
                picker.addOnPositiveButtonClickListener {
                    // Get timestamp with correct format
                    // The picker gives midnight UTC of the picked day; the same day is taken in the
                    // app timezone.
                    val selectedDate = Carbon.parse(Carbon.now().setDate(Date(it)).format(), timezone = mAppbook.timezone)
                    // Setting the start date recomputes the end date from the current term, for
                    // example 1 March with a 30-day term gives 31 March.
                    v.setText(selectedDate.formatLocal(requireContext()))

                    // Update end date
                    if (model == "Invoice") {
                        updateDueDate()
                    } else if (model == "Estimate") {
                        updateExpiryDate()
                    }
                }
                // Runs on every dismissal, whether or not a date was picked.
                picker.addOnDismissListener {
                    v.leave()
                }
                picker.show(childFragmentManager, "Date")
            }
        }
        mBinding.form.inputDueDate.editText?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                hideKeyboard()
                val title = getString(R.string.popup_info_form_invoice_due_date)
                val noDueDateString = getString(R.string.popup_info_form_no_due_date)
                // The no-due-date placeholder is not a date, so it is never parsed; it preselects
                // today instead.
                val timestamp = (v as EditText).text.toString().trimOrNull().let {
                    if (it != null && it != noDueDateString) {
                        Carbon.parseLocal(requireContext(), it, timezone = "UTC").timestamp()
                    } else {
                        Carbon.now().setTimezone(mAppbook.timezone).timestamp()
                    }
                }
                val picker = MaterialDatePicker.Builder.datePicker()
                    .setTitleText(title)
                    .setSelection(timestamp)
                    .build()
                picker.addOnPositiveButtonClickListener {
                    // Get timestamp with correct format
                    // The picker gives midnight UTC of the picked day; the same day is taken in the
                    // app timezone.
                    val selectedDate = Carbon.parse(Carbon.now().setDate(Date(it)).format(), timezone = mAppbook.timezone)
                    v.setText(selectedDate.formatLocal(requireContext()))

                    // Update term
                    updateTerm(v.text.toString())
                }
                picker.addOnDismissListener {
                    v.leave()
                }
                picker.show(childFragmentManager, "Due date")
            }
        }
        mBinding.form.inputExpiryDate.editText?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                hideKeyboard()
                val title = getString(R.string.popup_info_form_estimate_expiry_date)
                val noExpiryDateString = getString(R.string.popup_info_form_no_expiry_date)
                // Same as the due date picker, with the no-expiry placeholder excluded from
                // parsing.
                val timestamp = (v as EditText).text.toString().trimOrNull().let {
                    if (it != null && it != noExpiryDateString) {
                        Carbon.parseLocal(requireContext(), it, timezone = "UTC").timestamp()
                    } else {
                        Carbon.now().setTimezone(mAppbook.timezone).timestamp()
                    }
                }
                val picker = MaterialDatePicker.Builder.datePicker()
                    .setTitleText(title)
                    .setSelection(timestamp)
                    .build()
                picker.addOnPositiveButtonClickListener {
                    // Get timestamp with correct format
                    // The picker gives midnight UTC of the picked day; the same day is taken in the
                    // app timezone.
                    val selectedDate = Carbon.parse(Carbon.now().setDate(Date(it)).format(), timezone = mAppbook.timezone)
                    v.setText(selectedDate.formatLocal(requireContext()))

                    // Update term
                    updateTerm(v.text.toString())
                }
                picker.addOnDismissListener {
                    v.leave()
                }
                picker.show(childFragmentManager, "Expiry date")
            }
        }
    }

    /**
     * Does nothing when the start date is empty or the term text is not a known label. Example:
     * start 1 March and term 14 gives 15 March; term 0 writes the no-due-date text; term -1 keeps
     * whatever date is there.
     */
    internal fun updateDueDate() {
        val date = mBinding.form.inputDate.editText?.text?.toString()?.trimOrNull() ?: return
        val days = mTerms[mBinding.form.inputTerm.editText?.text.toString()] ?: return
        if (days != -1) { // If it is valid
            if (days != 0) { // If have to set a due date
                mBinding.form.inputDueDate.editText?.let {
                    val dueDate = Carbon.parseLocal(requireContext(), date).addDays(days).formatLocal(requireContext())
                    it.setText(dueDate)
                }
            } else { // No due date
                mBinding.form.inputDueDate.editText?.let {
                    it.setText(getString(R.string.popup_info_form_no_due_date))
                }
            }
        }
    }

    /**
     * Same rules as updateDueDate, applied to the expiry field and its placeholder.
     */
    internal fun updateExpiryDate() {
        val date = mBinding.form.inputDate.editText?.text?.toString()?.trimOrNull() ?: return
        val days = mTerms[mBinding.form.inputTerm.editText?.text.toString()] ?: return
        if (days != -1) { // If it is valid
            if (days != 0) { // If have to set an expiry date
                mBinding.form.inputExpiryDate.editText?.let {
                    val expiryDate = Carbon.parseLocal(requireContext(), date).addDays(days).formatLocal(requireContext())
                    it.setText(expiryDate)
                }
            } else { // No expiry date
                mBinding.form.inputExpiryDate.editText?.let {
                    it.setText(getString(R.string.popup_info_form_no_expiry_date))
                }
            }
        }
    }

    private fun manageForm(info: Info) {
        // Initialize form with default data
        if (!mViewModel.mForm.initialized) {
            // doOnLayout defers each setText until the field has been laid out; the flag is set
            // right away, so a recreated view skips prefill and keeps the values restored from the
            // form data.
            mBinding.form.inputNumber.editText?.doOnLayout {
                (it as EditText).setText(info.number)
            }
            mBinding.form.inputDate.editText?.doOnLayout {
                val date = Carbon.parse(info.date)
                (it as EditText).setText(date.formatLocal(requireContext()))
            }
            // Passing false to setText keeps AutoCompleteTextView from filtering and opening its
            // dropdown; a term value with no label leaves the field empty.
            mBinding.form.inputTerm.editText?.doOnLayout {
                (it as AutoCompleteTextView).setText(mTerms.filter { item -> item.value == info.term }.keys.firstOrNull(), false)
            }
            // A null due date is shown as the placeholder text, which saving turns back into null.
            mBinding.form.inputDueDate.editText?.doOnLayout {
                (it as EditText).setText(if (info.due_date != null) {
                    Carbon.parse(info.due_date!!).formatLocal(requireContext())
                } else {
                    getString(R.string.popup_info_form_no_due_date)
                })
            }
            mBinding.form.inputExpiryDate.editText?.doOnLayout {
                (it as EditText).setText(if (info.expiry_date != null) {
                    Carbon.parse(info.expiry_date!!).formatLocal(requireContext())
                } else {
                    getString(R.string.popup_info_form_no_expiry_date)
                })
            }
            mBinding.form.inputPo.editText?.doOnLayout {
                (it as EditText).setText(info.po)
            }
            mViewModel.mForm.initialized = true
        }

        // Save form handling
        form {
            useRealTimeValidation()

            inputLayout(mBinding.form.inputNumber, "number") {
                isNotEmpty()
            }

            inputLayout(mBinding.form.inputDate, "date") {
                isNotEmpty()
            }

            inputLayout(mBinding.form.inputTerm, "term") {
                isNotEmpty()
            }

            inputLayout(mBinding.form.inputDueDate, "due_date") {
            }

            inputLayout(mBinding.form.inputExpiryDate, "expiry_date") {
            }

            inputLayout(mBinding.form.inputPo, "po") {
            }

            // The save menu item submits the form; the values are read again from the fields here.
            submitWith(mBinding.appBar.menu, R.id.save) {
                hideKeyboard()
                // Changes go to info.duplicate() rather than to the info argument itself.
                val clonedInfo = info.duplicate()
                clonedInfo.number = mBinding.form.inputNumber.editText?.text?.toString()?.trimOrNull() ?: info.number
                // The displayed local date is parsed back and stored in Carbon's string form; an
                // empty field would be parsed as the empty string.
                clonedInfo.date = Carbon.parseLocal(
                    requireContext(),
                    mBinding.form.inputDate.editText?.text?.toString()?.trimOrNull() ?: ""
                ).toString()
                // An unrecognised term label keeps the original term value.
                clonedInfo.term = mTerms[mBinding.form.inputTerm.editText?.text.toString()] ?: info.term
                // trimOrNull stores a blank PO as null rather than as an empty string.
                clonedInfo.po = mBinding.form.inputPo.editText?.text?.toString()?.trimOrNull()

                // Calculate dates
                val dueDate = mBinding.form.inputDueDate.editText?.text?.toString()?.trimOrNull()
                // Blank text or the placeholder stores null; any other text is parsed as a local
                // date.
                clonedInfo.due_date = if (dueDate != null && dueDate != getString(R.string.popup_info_form_no_due_date)) {
                    Carbon.parseLocal(requireContext(), dueDate).toString()
                } else {
                    null
                }
                val expiryDate = mBinding.form.inputExpiryDate.editText?.text?.toString()?.trimOrNull()
                clonedInfo.expiry_date = if (expiryDate != null && expiryDate != getString(R.string.popup_info_form_no_expiry_date)) {
                    Carbon.parseLocal(requireContext(), expiryDate).toString()
                } else {
                    null
                }

                // Emit info
                mEvent?.onSave(clonedInfo)
                dismiss()
            }
        }
    }

    private fun manageAppbar() {
        // Navigation behaves like the Failure state: the listener hears onCancel before the sheet
        // closes.
        mBinding.appBar.setNavigationOnClickListener {
            hideKeyboard()
            mEvent?.onCancel()
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released in onDestroy, not onDestroyView.
        _binding = null
    }

    // ===== Public methods =====
    fun addEventListener(eventListener: EventListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        mEvent = eventListener
    }

    // ===== Const =====
    companion object {
        const val KEY_INFO = "info"
        const val KEY_MODEL = "model"

        /**
         * Use this to create the sheet: onCreateView reads the Info and model from these argument
         * keys.
         */
        @JvmStatic
        fun newInstance(info: Info, model: String) =
            InfoPopup().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_INFO, info)
                    putString(KEY_MODEL, model)
                }
            }
    }
}
