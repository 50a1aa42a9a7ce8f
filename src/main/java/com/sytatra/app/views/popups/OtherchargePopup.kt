/*
 * A bottom sheet lets the user create, edit or delete one other charge and reports the result
 * through an EventListener set by the caller. The charge given to newInstance travels through the
 * fragment arguments into the view model. The view model's state then picks create or edit
 * handling, and a Failure state closes the sheet. A map built from two resource arrays links each
 * dropdown label to the numeric type stored on the charge, and the vvalidator form collects the
 * field values on save. Prefill runs only while the view model's form is not yet initialized, so
 * later state emissions or a recreated view skip it.
 */
package com.sytatra.app.views.popups

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import com.afollestad.vvalidator.form
import com.afollestad.vvalidator.form.Form
import com.sytatra.app.R
import com.sytatra.app.databinding.PopupOtherchargeBinding
import com.sytatra.app.extentions.focus
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.hideMenuItems
import com.sytatra.app.extentions.trimOrNull
import com.sytatra.app.models.subs.Othercharge
import com.sytatra.app.utils.Helper
import com.sytatra.app.utils.NonFilterableArrayAdapter
import com.sytatra.app.viewmodels.popups.OtherchargePopupViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OtherchargePopup : BottomSheetDialogFragment() {

    companion object {
        const val KEY_OTHERCHARGE = "othercharge"

        @JvmStatic
        fun newInstance(othercharge: Othercharge? = null): OtherchargePopup {
            val fragment = OtherchargePopup()
            val args = Bundle()
            // putParcelable accepts null, so the create case passes no charge under the same key.
            args.putParcelable(KEY_OTHERCHARGE, othercharge)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This is valid only between onCreateView and onDestroy, where _binding is cleared; reading it
     * outside that window throws NullPointerException.
     */
    private val mBinding get() = _binding!!
    private val mViewModel : OtherchargePopupViewModel by viewModels()
    private lateinit var mForm : Form

    private var _binding : PopupOtherchargeBinding? = null
    private var mEvent : EventListener? = null
    /**
     * manageType fills this from display label to numeric type; if two labels are equal, the later
     * one wins.
     */
    private val mTypes: MutableMap<String, Int> = mutableMapOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // This runs before inflation so the binding can take the view model's form data on the
        // next lines.
        mViewModel.initialize((arguments?.getParcelable(KEY_OTHERCHARGE)))
        _binding = PopupOtherchargeBinding.inflate(inflater, container, false)
        mBinding.form.setData(mViewModel.mForm)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These calls run before the observer is registered because the Create and Edit handlers
        // read mTypes and use mForm.
        manageType()
        manageTax()
        initializeForm()
        mViewModel.mState.observe(viewLifecycleOwner) {
            when (it) {
                is OtherchargePopupViewModel.State.Initializing -> {}
                is OtherchargePopupViewModel.State.Create -> manageCreate()
                is OtherchargePopupViewModel.State.Failure -> {
                    hideKeyboard()
                    dismiss()
                }
                is OtherchargePopupViewModel.State.Edit -> manageEdit(it.othercharge)
            }
        }
    }

    private fun manageType() {
        val labels = resources.getStringArray(R.array.popup_othercharge_form_label_list_types)
        val values = resources.getIntArray(R.array.popup_othercharge_form_value_list_types)
        // The two arrays pair by index, and values drives the loop, so labels must be at least as
        // long or an ArrayIndexOutOfBoundsException follows.
        for (i in values.indices) {
            mTypes[labels[i]] = values[i]
        }

        val adapter = NonFilterableArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, labels)
        (mBinding.form.inputType.editText as? AutoCompleteTextView)?.setAdapter(adapter)

        mBinding.form.inputType.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text that is not an exact label, such as a partly typed word, maps to null, and
                // onTypeChange then clears the prefix, suffix and helper.
                val selectedType = mTypes[s.toString()]
                onTypeChange(selectedType)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    // Type 1 shows the amount as a percentage, type 2 as a currency amount
    private fun onTypeChange(type: Int?) {
        when (type) {
            1 -> {
                mBinding.form.inputAmount.prefixText = null
                mBinding.form.inputAmount.suffixText = "%"
                mBinding.form.inputAmount.helperText = getString(R.string.popup_othercharge_form_amount_helper_text)
            }
            2 -> {
                mBinding.form.inputAmount.prefixText = "$"
                mBinding.form.inputAmount.suffixText = null
                mBinding.form.inputAmount.helperText = null
            }
            else -> {
                mBinding.form.inputAmount.prefixText = null
                mBinding.form.inputAmount.suffixText = null
                mBinding.form.inputAmount.helperText = null
            }
        }
    }

    private fun manageTax() {
        // The listener is attached only after layout, so the initial visibility comes from the
        // explicit onTaxableChange calls in manageCreate and manageEdit.
        mBinding.form.inputTaxable.doOnLayout {
            (it as CheckBox).setOnCheckedChangeListener { _, isChecked ->
                onTaxableChange(isChecked)
            }
        }
    }

    private fun onTaxableChange(isChecked: Boolean) {
        // The tax rate and tax inclusive fields show and hide together; GONE also removes their
        // space from the layout.
        mBinding.form.inputTaxRate.visibility = if (isChecked) View.VISIBLE else View.GONE
        mBinding.form.inputTaxInclusiveLayout.visibility = if (!isChecked) View.GONE else View.VISIBLE
    }

    private fun initializeForm() {
        mForm = form {
            // Fields are checked as the user types, after a 500 ms debounce.
            useRealTimeValidation(500, false)
            inputLayout(mBinding.form.inputName, "name") {
                isNotEmpty().description(getString(R.string.popup_othercharge_form_name_error_required))
            }
            inputLayout(mBinding.form.inputType, "type") {
                isNotEmpty().description(getString(R.string.popup_othercharge_form_type_error_required))
            }
            inputLayout(mBinding.form.inputAmount, "amount") {
                isDecimal().description(getString(R.string.popup_othercharge_form_amount_error_requied))
            }
            // Fields with empty blocks have no rules, but registering them puts their values into
            // the submit result read by the save handlers.
            checkable(mBinding.form.inputTaxable, "taxable") {}
            inputLayout(mBinding.form.inputTaxRate, "tax_rate") {}
            checkable(mBinding.form.inputTaxInclusive, "tax_inclusive") {}
        }
    }

    private fun manageCreate() {


        mBinding.appBar.setNavigationOnClickListener {
            hideKeyboard()
            dismiss()
        }

        val appBarMenu = mBinding.appBar.menu

        hideMenuItems(
            appBarMenu,
            appBarMenu.findItem(R.id.save),
        )

        if (!mViewModel.mForm.initialized) {
            // This preselects the label mapped to type 2; passing false to setText stops the
            // dropdown from filtering on the new text.
            mBinding.form.inputType.editText?.doOnLayout { (it as AutoCompleteTextView).setText(mTypes.filterValues { value -> value == 2 }.keys.firstOrNull(), false)
                onTypeChange(2);
            }

            mBinding.form.inputTaxable.doOnLayout { (it as CheckBox).isChecked = false
                onTaxableChange(false);
            }

            mViewModel.mForm.initialized = true
        }

        // The block runs only when every rule passes; it is the form result keyed by the names
        // given in initializeForm.
        mForm.submitWith(appBarMenu, R.id.save) {
            hideKeyboard()
            // Each new charge gets a fresh uuid from Helper, and the listener is told before the
            // sheet closes.
            mEvent?.onAdd(Othercharge(
                uuid = Helper.uuid(),
                name = it["name"]!!.value.toString().trim(),
                type = mTypes[it["type"]!!.value.toString()] ?: 2,
                amount  = it["amount"]!!.value.toString().trim().toDouble(),
                taxable = it["taxable"]!!.value.toString().toBoolean(),
                tax_rate = it["tax_rate"]!!.value.toString().trimOrNull()?.toDoubleOrNull() ?: 0.0,
                tax_inclusive = it["tax_inclusive"]!!.value.toString().toBoolean(),
            ))
            dismiss()
        }

        mBinding.form.inputName.editText?.doOnLayout { it.focus(true) }
    }

    private fun manageEdit(othercharge: Othercharge) {
        mBinding.appBar.setNavigationOnClickListener {
            hideKeyboard()
            dismiss()
        }

        if (!mViewModel.mForm.initialized) {
            mBinding.form.inputName.editText?.doOnLayout { (it as EditText).setText(othercharge.name) }
            // If the stored type has no label, firstOrNull gives null and the field is left empty.
            mBinding.form.inputType.editText?.doOnLayout { (it as AutoCompleteTextView).setText(mTypes.filterValues { value -> value == othercharge.type }.keys.firstOrNull(), false)
                onTypeChange(othercharge.type)
            }
            // Double.toString writes 12.5 as "12.5" and 10 as "10.0", which still passes the
            // decimal rule.
            mBinding.form.inputAmount.editText?.doOnLayout { (it as EditText).setText(othercharge.amount.toString()) }
            mBinding.form.inputTaxable.doOnLayout { (it as CheckBox).isChecked = othercharge.taxable
                onTaxableChange(othercharge.taxable)
            }
            mBinding.form.inputTaxRate.editText?.doOnLayout { (it as EditText).setText(othercharge.tax_rate.toString()) }
            mBinding.form.inputTaxInclusive.doOnLayout { (it as CheckBox).isChecked = othercharge.tax_inclusive }
            mViewModel.mForm.initialized = true
        }

        mForm.submitWith(mBinding.appBar.menu, R.id.save) {
            hideKeyboard()
            mEvent?.onUpdate(
                othercharge.apply {
                    this.name = it["name"]!!.value.toString().trim()
                    // As in create, an unknown label stores type 2.
                    this.type = mTypes[it["type"]!!.value.toString()] ?: 2
                    this.amount  = it["amount"]!!.value.toString().toDouble()
                    this.taxable = it["taxable"]!!.value.toString().toBoolean()
                    this.tax_rate = it["tax_rate"]!!.value.toString().trimOrNull()?.toDoubleOrNull() ?: 0.0
                    this.tax_inclusive = it["tax_inclusive"]!!.value.toString().toBoolean()
                }
            )
            dismiss()
        }

        // Delete is wired straight to its menu item, so it runs without form validation.
        mBinding.appBar.menu.findItem(R.id.delete).setOnMenuItemClickListener {
            hideKeyboard()
            mEvent?.onRemove(othercharge)
            dismiss()
            true
        }

        mBinding.form.inputName.editText?.doOnLayout {  it.focus(true) }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    fun addEventListener(
        eventListener: EventListener
    ) {
        // Only one listener is kept, and a later call replaces it; with none set, the ?. calls do
        // nothing and the sheet simply closes.
        mEvent = eventListener
    }

    /**
     * Each callback fires just before dismiss, and only after a save passes validation or delete
     * is tapped.
     */
    interface EventListener {
        fun onAdd(othercharge: Othercharge)
        fun onUpdate(othercharge: Othercharge)
        fun onRemove(othercharge: Othercharge)
    }
}
