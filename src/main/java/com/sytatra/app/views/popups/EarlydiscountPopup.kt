/*
 * A bottom sheet for editing an early-payment discount. It loads a due date and an Earlydiscount
 * from its arguments into a view model, then fills a type dropdown and a list of early-payment day
 * options. Choosing a type shows or hides the amount field and the option list. On save, type 0
 * sends null to the listener. Any other type copies type, amount and the selected option onto the
 * view model's Earlydiscount and passes it on.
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
import com.sytatra.app.databinding.PopupEarlydiscountBinding
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.isNotNullOrBlank
import com.sytatra.app.extentions.show
import com.sytatra.app.extentions.toDateString
import com.sytatra.app.extentions.trimOrNull
import com.sytatra.app.models.subs.Earlydiscount
import com.sytatra.app.models.ui.OptionUi
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.NonFilterableArrayAdapter
import com.sytatra.app.viewmodels.popups.EarlydiscountPopupViewModel
import com.sytatra.app.views.adapters.OptionAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EarlydiscountPopup : BottomSheetDialogFragment() {
    private var _binding: PopupEarlydiscountBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy sets _binding to null.
     */
    private val mBinding get() = _binding!!
    private val mViewModel by viewModels<EarlydiscountPopupViewModel>()
    /**
     * Holds one listener; each addEventListener call replaces the previous one.
     */
    private var mEvent: EventListener? = null

    // Type label -> type value, filled from resources in initDropdowns
    internal val mTypes = mutableMapOf<String, Int>()

    interface EventListener {
        fun onSave(earlydiscount: Earlydiscount?)
        fun onCancel() {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = PopupEarlydiscountBinding.inflate(inflater, container, false).let {
        this._binding = it
        // Both arguments are required, so !! throws if the popup was built without newInstance.
        mViewModel.dueDate = arguments?.getString(KEY_DUE_DATE)!!
        mViewModel.earlydiscount = arguments?.getParcelable<Earlydiscount>(KEY_EARLYDISCOUNT)!!
        mBinding.form.setData(mViewModel.mForm)
        mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters. initDropdowns fills mTypes and attaches the text listener before
        // setDefaultValues looks up the stored type's label, and that setText then runs
        // onTypeChange.
        this.manageAppbar()
        this.initDropdowns()
        this.initOptions()
        this.setDefaultValues()

        form {
            inputLayout(mBinding.form.inputType, "type") {
                assert(getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
                length().atMost(255)
            }

            inputLayout(mBinding.form.inputAmount, "amount") {
                // Amount is only validated when a discount type other than 0 (none) is selected
                conditional({ mTypes[mBinding.form.inputType.editText?.text?.toString().trimOrNull()] != 0 }) {
                    assert(getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }

                    isDecimal().atLeast(0.0)
                }
                // This length limit applies whatever type is chosen.
                length().atMost(11)
            }

            submitWith(mBinding.appBar.menu, R.id.save) { result ->
                hideKeyboard()

                // Text that matches no label falls back to type 1.
                val type = mTypes[result.get("type")!!.value.toString()] ?: 1
                // A blank or non-numeric amount becomes 0.0, as happens when type 0 hides the
                // field.
                val amount = result.get("amount")!!.value.toString().trim().toDoubleOrNull() ?: 0.0
                // This is null when no option is selected.
                val early = mViewModel.getSelectedEarlyOption()?.value?.toString()?.trimOrNull()?.toInt()

                // Type 0 means no discount. The listener gets null and the option check is
                // skipped.
                if (type == 0) {
                    mEvent?.onSave(null)
                    dismiss()
                    return@submitWith
                }

                // Any other type needs an option. The error view stays until an option is clicked
                // in initOptions.
                if (early == null) {
                    mBinding.form.viewEarlyError.show()
                    return@submitWith
                }

                // The view model's Earlydiscount is changed in place and that same object is
                // handed to the listener.
                mEvent?.onSave(mViewModel.earlydiscount.apply {
                    this.type = type
                    this.amount = amount
                    this.early = early
                })
                dismiss()
            }
        }
    }

    private fun initDropdowns() {
        val items = resources.getStringArray(R.array.popup_earlydiscount_form_label_list_types)

        // Labels and values are paired by index, and a repeated label keeps the later value. For
        // example, label "A" at index 0 maps to the first value in the int array.
        resources.getIntArray(R.array.popup_earlydiscount_form_value_list_types).forEachIndexed { index, value ->
            mTypes[items[index]] = value
        }

        NonFilterableArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, items).apply {
            (mBinding.form.inputType.editText as? AutoCompleteTextView)?.setAdapter(this)
        }

        // Every text change re-runs onTypeChange, including the text set in setDefaultValues.
        mBinding.form.inputType.getEditText()?.doOnTextChanged { text, _, _, _ ->
            onTypeChange(mTypes[text.toString()])
        }
    }

    /**
     * Type 1 shows the end icon and type 2 the start icon. A null type from an unknown label, or
     * any other value such as 0, hides the amount field and the option views.
     */
    private fun onTypeChange(type: Int?) {
        mBinding.form.inputAmount.show()
        mBinding.form.viewEarly.show()
        mBinding.form.listEarly.show()

        when (type) {
            1 -> {
                mBinding.form.inputAmount.setStartIconVisible(false)
                mBinding.form.inputAmount.setEndIconVisible(true)
            }
            2 -> {
                mBinding.form.inputAmount.setStartIconVisible(true)
                mBinding.form.inputAmount.setEndIconVisible(false)
            }
            else -> {
                mBinding.form.inputAmount.hide()
                mBinding.form.viewEarly.hide()
                mBinding.form.listEarly.hide()
            }
        }
    }

    private fun initOptions() {
        val list = mutableListOf<OptionUi>()

        resources.getIntArray(R.array.popup_earlydiscount_form_value_list_early).map {
            // An option is valid when the due date plus its day offset falls today or later. For
            // example, a due date of today with an offset of 3 is valid.
            val isValid = Carbon.parse(mViewModel.dueDate).addDays(it).isEqualOrAfter(Carbon.today())

            // An option starts selected only if it is valid and equals the stored early value.
            list.add(OptionUi(it.toDateString(requireContext()), it, isValid, isValid && mViewModel.earlydiscount.early == it))
        }

        mViewModel.earlyOptions = list

        val adapter = OptionAdapter().apply {
            addEventListener(object : OptionAdapter.EventListener {
                override fun onClick(optionUi: OptionUi, position: Int) {
                    mBinding.form.viewEarlyError.hide()

                    mViewModel.setSelectedEarlyOption(optionUi)
                }
            })
        }

        mBinding.form.listEarly.apply {
            this.adapter = adapter
            this.setHasFixedSize(true)
        }

        // Each emission resubmits the list and forces a full redraw, so selection changes made
        // through the view model show up.
        mViewModel.mEarlyOptions.observe(viewLifecycleOwner) { data ->
            adapter.submitList(data)
            adapter.notifyDataSetChanged()
        }
    }

    private fun setDefaultValues() {
        // The flag lives in the view model's form, so defaults are written once and a recreated
        // view keeps the user's edits.
        if (!mViewModel.mForm.initialized) {
            // Passing false to setText skips dropdown filtering. If no label maps to the stored
            // type, the text is set to null.
            mBinding.form.inputType.getEditText()?.doOnLayout {
                (it as AutoCompleteTextView).setText(mTypes.filter { item -> item.value == mViewModel.earlydiscount.type}.keys.firstOrNull(), false)
            }

            mBinding.form.inputAmount.getEditText()?.doOnLayout {
                (it as EditText).setText(mViewModel.earlydiscount.amount.toString())
            }

            mViewModel.mForm.initialized = true
        }
    }

    private fun manageAppbar() {
        mBinding.appBar.setNavigationOnClickListener {
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    fun addEventListener(eventListener: EventListener) {
        this.mEvent = eventListener
    }

    companion object {
        const val KEY_DUE_DATE = "due_date"
        const val KEY_EARLYDISCOUNT = "earlydiscount"

        @JvmStatic
        fun newInstance(due_date: String, earlydiscount: Earlydiscount?) =
            EarlydiscountPopup().apply {
                this.arguments = Bundle().apply {
                    this.putString(KEY_DUE_DATE, due_date)
                    // A null discount is replaced with a new Earlydiscount, so the !! in
                    // onCreateView holds.
                    this.putParcelable(KEY_EARLYDISCOUNT, earlydiscount ?: Earlydiscount())
                }
            }
    }
}
