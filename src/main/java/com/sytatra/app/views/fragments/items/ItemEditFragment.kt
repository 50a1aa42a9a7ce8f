/*
 * Edits one existing item, loaded by the view model from the uuid passed as a navigation argument.
 * The layout is bound to the view model's form data, and a vvalidator form is placed over the
 * fields. Each Initialized state does four things: it builds the discount type choices, sets which
 * tax fields are visible, fills the fields from the item once per view model form, and hooks the
 * save and delete menu actions. Save writes the form values back into the item and calls update.
 * Delete calls delete. Both navigate back only from the view model callback, and a Failure state
 * also navigates back.
 */
package com.sytatra.app.views.fragments.items

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.view.doOnNextLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.afollestad.vvalidator.form
import com.afollestad.vvalidator.form.Form
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentItemEditBinding
import com.sytatra.app.extentions.focus
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.leave
import com.sytatra.app.extentions.trimOrNull
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.Item
import com.sytatra.app.models.Itemcategory
import com.sytatra.app.models.Itemunit
import com.sytatra.app.models.settings.DiscountSetting
import com.sytatra.app.models.settings.TaxSetting
import com.sytatra.app.utils.NonFilterableArrayAdapter
import com.sytatra.app.viewmodels.items.ItemEditViewModel
import com.sytatra.app.views.dialogs.ItemcategoryDialog
import com.sytatra.app.views.dialogs.ItemunitDialog
import com.sytatra.app.views.fragments.BaseFragment

class ItemEditFragment : BaseFragment() {
    private var _binding: FragmentItemEditBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window _binding is null and
     * the !! throws.
     */
    private val mBinding get() = _binding!!

    private val mNavArgs by navArgs<ItemEditFragmentArgs>()
    private lateinit var mForm: Form
    internal val mViewModel: ItemEditViewModel by viewModels()
    /**
     * Maps each displayed discount label to its numeric type. It is filled by manageDiscount and
     * read both ways: label to type on submit, and type to label when filling the field.
     */
    private val mDiscountTypes: MutableMap<String, Int> = mutableMapOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        preloader(true)
        // Loading starts before the view exists, and the preloader stays up until the state
        // observer sees a state other than Initializing.
        mViewModel.initialize(mNavArgs.uuid)
        _binding = FragmentItemEditBinding.inflate(inflater, container, false)
        // Field values are held in the view model's form data, so they outlive a recreated view.
        mBinding.form.data = mViewModel.mForm
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        middleware(BusinessMiddleware())
        super.onViewCreated(view, savedInstanceState)
        display(false)
        manageAppbar()
        initializeForm()
        manageItemcategory()
        manageItemunit()

        // manageDiscount must run before manageEdit, because manageEdit looks up labels in
        // mDiscountTypes; with an empty map the discount type label would resolve to null.
        mViewModel.mState.observe(viewLifecycleOwner) {
            preloader(it is ItemEditViewModel.State.Initializing)
            if (it is ItemEditViewModel.State.Failure) {
                hideKeyboard()
                requireActivity().onBackPressed()
            } else if (it is ItemEditViewModel.State.Initialized) {
                manageDiscount(it.discountSetting)
                manageTax(it.item, it.taxSetting)
                manageEdit(it.item)
            }
        }
    }

    private fun initializeForm() {
        mForm = form {
            // Errors show while typing, but the save action stays enabled even while fields are
            // invalid.
            this.useRealTimeValidation(disableSubmit = false)

            // Only name and price carry rules. The other fields are registered so their values
            // appear in the submit result under these keys, which manageEdit reads back.
            inputLayout(mBinding.form.inputName, "name") {
                isNotEmpty()
            }

            inputLayout(mBinding.form.inputDescription, "description") {}

            inputLayout(mBinding.form.inputPrice, "price") {
                isNotEmpty()
                isDecimal()
            }

            inputLayout(mBinding.form.inputUnit, "unit") {}

            inputLayout(mBinding.form.inputCategory, "category") {}

            inputLayout(mBinding.form.inputDiscountType, "discount_type") {}

            inputLayout(mBinding.form.inputDiscountAmount, "discount_amount") {}

            checkable(mBinding.form.inputTaxable, "taxable") {}

            inputLayout(mBinding.form.inputTaxRate, "tax_rate") {}

            checkable(mBinding.form.inputTaxInclusive, "tax_inclusive") {}
        }
    }

    private fun manageItemcategory() {
        val editText = mBinding.form.inputCategory.editText ?: return

        // This field is driven by focus, not typing. Each time it gains focus the dialog opens,
        // and leave(true) is called so a later focus can open it again.
        editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                launchItemcategoryDialog()
                editText.leave(true)
            }
        }
    }

    private fun launchItemcategoryDialog() {
        val dialog = ItemcategoryDialog.newInstance()
        dialog.addEventListener(object : ItemcategoryDialog.EventListener {
            override fun onClick(itemcategory: Itemcategory) {
                val editText = mBinding.form.inputCategory.editText ?: return
                // A choice with id 0 clears the field; any other choice writes its name.
                editText.setText(if (itemcategory.id != 0L) itemcategory.name else null)
                editText.leave(true)
            }
        })
        dialog.show(childFragmentManager, "1204")
    }

    private fun manageItemunit() {
        val editText = mBinding.form.inputUnit.editText ?: return

        editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                launchItemunitDialog()
                editText.leave(true)
            }
        }
    }

    private fun launchItemunitDialog() {
        val dialog = ItemunitDialog.newInstance()
        dialog.addEventListener(object : ItemunitDialog.EventListener {
            override fun onClick(itemunit: Itemunit) {
                val editText = mBinding.form.inputUnit.editText ?: return
                // Same rule as categories: id 0 clears the unit field, and any other unit writes
                // its name.
                editText.setText(if (itemunit.id != 0L) itemunit.name else null)
                editText.leave(true)
            }
        })
        dialog.show(childFragmentManager, "1205")
    }

    private fun manageDiscount(discountSetting: DiscountSetting) {
        // The discount section shows only when discount.on equals 2; any other value hides it.
        mBinding.form.layoutDiscount.visibility = if (discountSetting.discount.on == 2) View.VISIBLE else View.GONE

        val discountTypeLabels = resources.getStringArray(R.array.setting_discount_form_label_list_types)
        val discountTypeValues = resources.getIntArray(R.array.setting_discount_form_value_list_types)
        // Labels and values are paired by index, so the labels array must be at least as long as
        // the values array. A repeated label keeps the value seen last.
        discountTypeValues.forEachIndexed { index, value ->
            mDiscountTypes[discountTypeLabels[index]] = value
        }
        val discountTypesList = NonFilterableArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            discountTypeLabels
        )
        (mBinding.form.inputDiscountType.editText as? AutoCompleteTextView)?.setAdapter(discountTypesList)

        // Every text change, including text set from code in manageEdit, is looked up in the map;
        // text that is not a known label yields null and takes the else branch.
        mBinding.form.inputDiscountType.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val value = mDiscountTypes[p0.toString()]
                onDiscountTypeChange(value)
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
    }

    private fun onDiscountTypeChange(discountType: Int?) {
        // Type 2 is a per-unit amount with a "$" prefix, and type 1 gets a "%" suffix. For
        // example, a label mapped to 1 shows "10" as "10 %". Anything else clears both.
        when (discountType) {
            2 -> {
                mBinding.form.inputDiscountAmount.hint = getString(R.string.item_form_discount_amount_per_unit)
                mBinding.form.inputDiscountAmount.prefixText = "$"
                mBinding.form.inputDiscountAmount.suffixText = null
            }
            1 -> {
                mBinding.form.inputDiscountAmount.hint = getString(R.string.item_form_discount_amount)
                mBinding.form.inputDiscountAmount.prefixText = null
                mBinding.form.inputDiscountAmount.suffixText = "%"
            }
            else -> {
                mBinding.form.inputDiscountAmount.hint = getString(R.string.item_form_discount_amount)
                mBinding.form.inputDiscountAmount.prefixText = null
                mBinding.form.inputDiscountAmount.suffixText = null
            }
        }
    }

    private fun manageTax(item: Item, taxSetting: TaxSetting) {
        // Tax rate and inclusive fields show only when tax.on equals 2 and the item is taxable;
        // the listener below recomputes this from the checkbox, so toggling taxable shows or hides
        // them.
        mBinding.form.inputTaxRate.visibility = if (taxSetting.tax.on == 2 && item.taxable) View.VISIBLE else View.GONE
        mBinding.form.inputTaxInclusiveLayout.visibility = if (taxSetting.tax.on == 2 && item.taxable) View.VISIBLE else View.GONE

        mBinding.form.inputTaxable.setOnCheckedChangeListener { _, enable ->
            mBinding.form.inputTaxRate.visibility = if (taxSetting.tax.on == 2 && enable) View.VISIBLE else View.GONE
            mBinding.form.inputTaxInclusiveLayout.visibility = if (taxSetting.tax.on == 2 && enable) View.VISIBLE else View.GONE
        }
    }

    private fun manageEdit(item: Item) {
        // The flag lives in the view model, so item values are written only on the first
        // Initialized state; after the view is recreated, the bound form data keeps the user's
        // edits instead of being overwritten.
        if (!mViewModel.mForm.initialized) {
            mBinding.form.inputName.editText?.let {
                // Each field is written now if it is laid out with no pending layout; otherwise
                // the write waits for its next layout pass. The same pattern repeats for every
                // field below.
                if (it.isLaidOut && !it.isLayoutRequested) {
                    it.setText(item.name)
                } else {
                    it.doOnNextLayout { view -> (view as EditText).setText(item.name) }
                }
            }

            mBinding.form.inputDescription.editText?.let {
                if (it.isLaidOut && !it.isLayoutRequested) {
                    it.setText(item.description)
                } else {
                    it.doOnNextLayout { view -> (view as EditText).setText(item.description) }
                }
            }

            mBinding.form.inputPrice.editText?.let {
                if (it.isLaidOut && !it.isLayoutRequested) {
                    it.setText(item.price.toString())
                } else {
                    it.doOnNextLayout { view -> (view as EditText).setText(item.price.toString()) }
                }
            }

            mBinding.form.inputUnit.editText?.let {
                if (it.isLaidOut && !it.isLayoutRequested) {
                    it.setText(item.unit)
                } else {
                    it.doOnNextLayout { view -> (view as EditText).setText(item.unit) }
                }
            }

            mBinding.form.inputCategory.editText?.let {
                if (it.isLaidOut && !it.isLayoutRequested) {
                    it.setText(item.category)
                } else {
                    it.doOnNextLayout { view -> (view as EditText).setText(item.category) }
                }
            }

            // Falls back to the label of discount type 1 when the item's type has no label
            val discountType = mDiscountTypes
                .filterValues { it == item.discount_type }
                .keys
                .firstOrNull() ?: mDiscountTypes
                .filterValues { it == 1 }
                .keys
                .firstOrNull()
            // setText with filter false puts the label in without filtering the dropdown list to
            // it.
            mBinding.form.inputDiscountType.editText?.let {
                if (it.isLaidOut && !it.isLayoutRequested) {
                    (it as AutoCompleteTextView).setText(discountType, false)
                } else {
                    it.doOnNextLayout { view -> (view as AutoCompleteTextView).setText(discountType, false) }
                }
            }

            // Called directly so the hint, prefix and suffix match the item's stored type at once,
            // even when the label write above is deferred. A stored type with no label still gets
            // its own branch here, while the field shows the type 1 label.
            onDiscountTypeChange(item.discount_type)
            mBinding.form.inputDiscountAmount.editText?.let {
                if (it.isLaidOut && !it.isLayoutRequested) {
                    it.setText(item.discount_amount.toString())
                } else {
                    it.doOnNextLayout { view -> (view as EditText).setText(item.discount_amount.toString()) }
                }
            }

            mBinding.form.inputTaxable.let {
                if (it.isLaidOut && !it.isLayoutRequested) {
                    it.isChecked = item.taxable
                } else {
                    it.doOnNextLayout { view -> (view as CheckBox).isChecked = item.taxable }
                }
            }

            mBinding.form.inputTaxRate.editText?.let {
                if (it.isLaidOut && !it.isLayoutRequested) {
                    it.setText(item.tax_rate.toString())
                } else {
                    it.doOnNextLayout { view -> (view as EditText).setText(item.tax_rate.toString()) }
                }
            }

            mBinding.form.inputTaxInclusive.let {
                if (it.isLaidOut && !it.isLayoutRequested) {
                    it.isChecked = item.tax_inclusive
                } else {
                    it.doOnNextLayout { view -> (view as CheckBox).isChecked = item.tax_inclusive }
                }
            }

            // Set once all writes are done or scheduled, including the deferred ones.
            mViewModel.mForm.initialized = true
        }

        // Bound to the save menu item; values are read by the keys registered in initializeForm.
        mForm.submitWith(mBinding.appBar.menu, R.id.save) {
            preloader(true)
            hideKeyboard()
            item.name = it["name"]!!.value.toString().trim()
            item.description = it["description"]!!.value.toString().trimOrNull()
            // Already validated as a decimal, so for example " 12.50 " trims and parses to 12.5.
            item.price = it["price"]!!.value.toString().trim().toDouble()
            item.unit = it["unit"]!!.value.toString().trimOrNull()
            item.category = it["category"]!!.value.toString().trimOrNull()
            // Text that is not a known label, including empty text, falls back to type 1.
            val discountId = mDiscountTypes[it["discount_type"]!!.value.toString()] ?: 1
            item.discount_type = discountId
            item.discount_amount = it["discount_amount"]!!.value.toString().trimOrNull()?.toDoubleOrNull() ?: 0.0
            // The checkable value is parsed with toBoolean, so only the text "true", in any case,
            // gives true.
            item.taxable = it["taxable"]!!.value.toString().toBoolean()
            item.tax_rate = it["tax_rate"]!!.value.toString().trimOrNull()?.toDoubleOrNull() ?: 0.0
            item.tax_inclusive = it["tax_inclusive"]!!.value.toString().toBoolean()

            // The preloader stays up and the screen stays open until update calls back.
            mViewModel.update(item) {
                preloader(false)
                requireActivity().onBackPressed()
            }
        }

        // Delete uses its own form so it is not blocked by field validation
        form {
            // This form has no fields, so delete never waits on the validation of the edit fields.
            submitWith(mBinding.appBar.menu, R.id.delete) {
                preloader(true)
                mViewModel.delete(item) {
                    preloader(false)
                    requireActivity().onBackPressed()
                }
            }
        }

        // The name field gets focus last, deferred until its layout pass if it is not yet laid
        // out.
        mBinding.form.inputName.editText?.let {
            if (it.isLaidOut && !it.isLayoutRequested) {
                it.focus(true)
            } else {
                it.doOnNextLayout { view -> (view as EditText).focus(true) }
            }
        }
    }

    private fun manageAppbar() {
        mBinding.appBar.setNavigationOnClickListener(redirectBackListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
    }
}
