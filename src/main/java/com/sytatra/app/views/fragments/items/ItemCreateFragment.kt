/*
 * Screen for entering a new item: it builds a validated form over the bound layout, opens pickers
 * for category and unit, and shows or hides the discount and tax fields according to settings from
 * the view model. Control runs from onCreateView, which initializes the view model and binds its
 * form data, to onViewCreated, which wires the static parts and then reacts to state. Initialized
 * sets up discount, tax, defaults and saving, while Failure leaves the screen. mDiscountTypes is
 * filled by manageDiscount and then read by the text watcher, the defaults and the submit handler,
 * so manageDiscount must run before manageCreate.
 */
package com.sytatra.app.views.fragments.items

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.fragment.app.viewModels
import com.afollestad.vvalidator.form
import com.afollestad.vvalidator.form.Form
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentItemCreateBinding
import com.sytatra.app.extentions.focus
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.leave
import com.sytatra.app.extentions.trimOrNull
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.Itemcategory
import com.sytatra.app.models.Itemunit
import com.sytatra.app.models.settings.DiscountSetting
import com.sytatra.app.models.settings.TaxSetting
import com.sytatra.app.utils.NonFilterableArrayAdapter
import com.sytatra.app.viewmodels.items.ItemCreateViewModel
import com.sytatra.app.views.dialogs.ItemcategoryDialog
import com.sytatra.app.views.dialogs.ItemunitDialog
import com.sytatra.app.views.fragments.BaseFragment

class ItemCreateFragment : BaseFragment() {

    /**
     * Held as nullable so onDestroyView can drop the views, and mBinding throws if it is read
     * outside the span from onCreateView to onDestroyView.
     */
    private var _binding : FragmentItemCreateBinding? = null

    private val mBinding get() = _binding!!

    private val mViewModel: ItemCreateViewModel by viewModels()

    /**
     * Maps each discount label shown in the dropdown to its integer code from the resource arrays,
     * and stays empty until an Initialized state arrives.
     */
    private val mDiscountTypes: MutableMap<String, Int> = mutableMapOf()

    /**
     * Assigned in initializeForm, which runs in onViewCreated before the state observer is
     * attached, so manageCreate always sees it set.
     */
    private lateinit var mForm: Form

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The preloader stays up until the observer sees a state other than Initializing.
        preloader(true)

        mViewModel.initialize()

        _binding = FragmentItemCreateBinding.inflate(inflater, container, false)

        // The layout binds to the view model's form object, which also carries the one-time
        // initialized flag used by manageCreate.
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

        // Bound to the view lifecycle, so the observer goes away with the views.
        mViewModel.mState.observe(viewLifecycleOwner) {
            preloader(it is ItemCreateViewModel.State.Initializing)

            when (it) {
                is ItemCreateViewModel.State.Failure -> {
                    hideKeyboard()

                    requireActivity().onBackPressed()
                }

                is ItemCreateViewModel.State.Initialized -> {
                    // manageDiscount fills mDiscountTypes, which manageCreate reads for the
                    // default label and on submit, so this order is required.
                    manageDiscount(it.discountSetting)

                    manageTax(it.taxSetting)

                    manageCreate(it.itemcategory)
                }

                else -> {}
            }
        }
    }

    private fun initializeForm() {
        mForm = form {
            // Submit stays enabled, and the submit callback fires only when validation passes.
            // Fields with empty rule blocks are registered only so that their values can be read
            // by key on submit.
            useRealTimeValidation(disableSubmit = false)
            inputLayout(mBinding.form.inputName, "name") { isNotEmpty() }
            inputLayout(mBinding.form.inputDescription, "description") { }
            inputLayout(mBinding.form.inputPrice, "price") { isNotEmpty(); isDecimal() }
            inputLayout(mBinding.form.inputUnit, "unit") { }
            inputLayout(mBinding.form.inputCategory, "category") { }
            inputLayout(mBinding.form.inputDiscountType, "discount_type") { }
            inputLayout(mBinding.form.inputDiscountAmount, "discount_amount") { }
            checkable(mBinding.form.inputTaxable, "taxable") { }
            inputLayout(mBinding.form.inputTaxRate, "tax_rate") { }
            checkable(mBinding.form.inputTaxInclusive, "tax_inclusive") { }
        }
    }

    private fun manageItemcategory() {
        mBinding.form.inputCategory.editText?.apply {
            // Focusing the field opens the category picker dialog.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    launchItemcategoryDialog()

                    leave(true)
                }
            }
        }
    }

    private fun launchItemcategoryDialog() {
        ItemcategoryDialog.newInstance().apply {
            addEventListener(object : ItemcategoryDialog.EventListener {
                override fun onClick(itemcategory: Itemcategory) {
                    mBinding.form.inputCategory.editText?.apply {
                        // A category with id 0 clears the field instead of showing a name.
                        setText(if (itemcategory.id != 0L) itemcategory.name else null)

                        leave(true)
                    }
                }
            })

            // Shown on the child fragment manager, so the dialog belongs to this fragment.
            show(this@ItemCreateFragment.childFragmentManager, "1204")
        }
    }

    private fun manageItemunit() {
        mBinding.form.inputUnit.editText?.apply {
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    launchItemunitDialog()

                    leave(true)
                }
            }
        }
    }

    private fun launchItemunitDialog() {
        ItemunitDialog.newInstance().apply {
            addEventListener(object : ItemunitDialog.EventListener {
                override fun onClick(itemunit: Itemunit) {
                    mBinding.form.inputUnit.editText?.apply {
                        // As with categories, a unit with id 0 clears the field.
                        setText(if (itemunit.id != 0L) itemunit.name else null)

                        leave(true)
                    }
                }
            })

            show(this@ItemCreateFragment.childFragmentManager, "1205")
        }
    }

    private fun manageDiscount(discountSetting: DiscountSetting) {
        mBinding.form.layoutDiscount.apply {
            // The discount section shows only when the setting's on value is 2.
            visibility = if (discountSetting.discount.on == 2) View.VISIBLE else View.GONE
        }

        val labels = resources.getStringArray(R.array.setting_discount_form_label_list_types)

        val values = resources.getIntArray(R.array.setting_discount_form_value_list_types)

        // Labels and codes are paired by index, so the label array must be at least as long as the
        // value array. If labels repeat, the later code wins, and labels [A,B] with values [1,2]
        // give {A=1, B=2}.
        for ((index, value) in values.withIndex()) {
            mDiscountTypes[labels[index]] = value
        }

        val adapter = NonFilterableArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            labels
        )

        (mBinding.form.inputDiscountType.editText as? AutoCompleteTextView)?.apply {
            setAdapter(adapter)
        }

        mBinding.form.inputDiscountType.editText?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The current text is looked up as a label, so any text that is not an exact
                    // label gives null, which falls to the reset case.
                    onDiscountTypeChange(mDiscountTypes["$s"])
                }

                override fun afterTextChanged(s: Editable?) { }
            })
        }
    }

    /**
     * Code 1 is shown as a percent with a % suffix, and code 2 as a per-unit amount with a $
     * prefix. Any other value, including null, clears both affixes.
     */
    private fun onDiscountTypeChange(discountType: Int?) {
        when (discountType) {
            1 -> {
                mBinding.form.inputDiscountAmount.apply {
                    hint = getString(R.string.item_form_discount_amount)

                    prefixText = null

                    suffixText = "%"
                }
            }

            2 -> {
                mBinding.form.inputDiscountAmount.apply {
                    hint = getString(R.string.item_form_discount_amount_per_unit)

                    prefixText = "$"

                    suffixText = null
                }
            }

            else -> {
                mBinding.form.inputDiscountAmount.apply {
                    hint = getString(R.string.item_form_discount_amount)

                    prefixText = null

                    suffixText = null
                }
            }
        }
    }

    private fun manageTax(taxSetting: TaxSetting) {
        // The tax rate and the inclusive toggle appear only when tax on is 2 and taxable is
        // checked. These two blocks set the starting state, and the listener below keeps it in
        // step afterwards.
        mBinding.form.inputTaxRate.apply {
            visibility =
                if (taxSetting.tax.on == 2 && mBinding.form.inputTaxable.isChecked) View.VISIBLE
                else View.GONE
        }

        mBinding.form.inputTaxInclusiveLayout.apply {
            visibility =
                if (taxSetting.tax.on == 2 && mBinding.form.inputTaxable.isChecked) View.VISIBLE
                else View.GONE
        }

        // The listener captures this taxSetting, so later toggles are judged against the setting
        // from this Initialized state.
        mBinding.form.inputTaxable.setOnCheckedChangeListener { _, isChecked ->
            mBinding.form.inputTaxRate.apply {
                visibility =
                    if (taxSetting.tax.on == 2 && isChecked) View.VISIBLE
                    else View.GONE
            }

            mBinding.form.inputTaxInclusiveLayout.apply {
                visibility =
                    if (taxSetting.tax.on == 2 && isChecked) View.VISIBLE
                    else View.GONE
            }
        }
    }

    private fun manageCreate(itemcategory: Itemcategory?) {
        // Defaults are applied only once per form, not on every state re-emission
        if (!mViewModel.mForm.initialized) {
            mBinding.form.inputCategory.editText?.apply {
                // The text is set at once if the field is laid out with no layout pending.
                // Otherwise it waits for the next layout pass.
                if (isLaidOut && !isLayoutRequested) {
                    setText(itemcategory?.name)
                } else {
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int,
                            bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            // Removing the listener first makes the deferred default run only
                            // once.
                            v.removeOnLayoutChangeListener(this)

                            (v as EditText).setText(itemcategory?.name)
                        }
                    })
                }
            }

            mBinding.form.inputDiscountType.editText?.apply {
                if (isLaidOut && !isLayoutRequested) {
                    (this as AutoCompleteTextView).apply {
                        // The default is the first label whose code is 1, or null, which leaves
                        // the field empty, if there is none. Passing false skips filtering, so the
                        // dropdown does not pop up.
                        setText(mDiscountTypes.filter { it.value == 1 }.keys.firstOrNull(), false)
                    }
                } else {
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int,
                            bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            v.removeOnLayoutChangeListener(this)

                            (v as AutoCompleteTextView).apply {
                                setText(mDiscountTypes.filter { it.value == 1 }.keys.firstOrNull(), false)
                            }
                        }
                    })
                }
            }

            // Applies the percent styling at once, since the setText above may be deferred until
            // layout.
            onDiscountTypeChange(1)

            // Marks the defaults as applied.
            mViewModel.mForm.initialized = true
        }

        // The save menu item is bound on every Initialized state, outside the one-time check.
        mForm.submitWith(mBinding.appBar.menu, R.id.save) {
            preloader(true)

            hideKeyboard()

            // Optional text fields become null when blank. An unknown discount label falls back to
            // code 1. A blank or non-numeric discount amount or tax rate becomes 0.0, so "abc"
            // gives 0.0. Each checkable's string value is turned into a Boolean.
            mViewModel.create(
                it.get("name")!!.value.toString().trim(),
                it.get("description")!!.value.toString().trimOrNull(),
                it.get("price")!!.value.toString().trim().toDouble(),
                it.get("unit")!!.value.toString().trimOrNull(),
                it.get("category")!!.value.toString().trimOrNull(),
                mDiscountTypes[it.get("discount_type")!!.value.toString()] ?: 1,
                it.get("discount_amount")!!.value.toString().trimOrNull()?.toDoubleOrNull() ?: 0.0,
                it.get("taxable")!!.value.toString().toBoolean(),
                it.get("tax_rate")!!.value.toString().trimOrNull()?.toDoubleOrNull() ?: 0.0,
                it.get("tax_inclusive")!!.value.toString().toBoolean()
            ) {
                // Runs when the view model reports that creation is done, and leaves the screen.
                requireActivity().onBackPressed()
            }
        }

        // Focusing the name field follows the same immediate-or-after-layout rule as the defaults.
        mBinding.form.inputName.editText?.apply {
            if (isLaidOut && !isLayoutRequested) {
                focus(true)
            }
            else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int,
                        bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)

                        (v as EditText).focus(true)
                    }
                })
            }
        }
    }

    private fun manageAppbar() {
        mBinding.appBar.setNavigationOnClickListener(redirectBackListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared after super so the views can be released, and any later read of mBinding throws.
        _binding = null
    }
}
