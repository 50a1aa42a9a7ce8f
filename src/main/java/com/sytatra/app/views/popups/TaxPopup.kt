package com.sytatra.app.views.popups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.PopupTaxBinding
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.isNotNullOrBlank
import com.sytatra.app.extentions.show
import com.sytatra.app.models.subs.Tax
import com.sytatra.app.utils.NonFilterableArrayAdapter
import com.sytatra.app.viewmodels.popups.TaxPopupViewModel

/**
 * Dialog for the document tax: where it applies ("on"), its rate and whether prices include it.
 * The result goes only to the listener set through addEventListener.
 */
class TaxPopup : DialogFragment() {

    internal var _binding: PopupTaxBinding? = null
    /**
     * Valid only between onCreateView and onDestroy, where _binding is cleared.
     */
    private val mBinding get() = _binding!!

    private val mViewModel: TaxPopupViewModel by viewModels()

    internal var mEvent: EventListener? = null

    /**
     * Each displayed "on" label mapped to its value. Labels and values are paired by index.
     */
    internal val mOns = mutableMapOf<String, Int>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A popup created without newInstance has no tax, and the view model reports Failure.
        mViewModel.initialize(arguments?.getParcelable(KEY_TAX))
        _binding = PopupTaxBinding.inflate(inflater, container, false)
        mBinding.form.setData(mViewModel.mForm)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.btnCancel.setOnClickListener {
            hideKeyboard()
            dismiss()
        }

        mViewModel.mState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is TaxPopupViewModel.State.Failure -> {
                    hideKeyboard()
                    dismiss()
                }
                is TaxPopupViewModel.State.Initialized -> {
                    initDropdowns()
                    manageForm(state.tax)
                }
                else -> {}
            }
        }
    }

    private fun initDropdowns() {
        val ons = resources.getStringArray(R.array.setting_tax_form_label_list_ons)
        resources.getIntArray(R.array.setting_tax_form_value_list_ons).forEachIndexed { index, value ->
            mOns[ons[index]] = value
        }
        (mBinding.form.inputOn.editText as? AutoCompleteTextView)?.setAdapter(
            NonFilterableArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, ons)
        )

        // A label that is not in the map gives null, which hides the rate and inclusive fields.
        mBinding.form.inputOn.editText?.doOnTextChanged { text, _, _, _ ->
            onOnChange(mOns[text.toString()])
        }
    }

    /**
     * Rate and inclusive apply only to a tax on the total, the same condition the rate rules use.
     */
    private fun onOnChange(on: Int?) {
        if (on == Tax.ON_TOTAL) {
            mBinding.form.inputRate.show()
            mBinding.form.inputInclusiveLayout.show()
        } else {
            mBinding.form.inputRate.hide()
            mBinding.form.inputInclusiveLayout.hide()
        }
    }

    private fun manageForm(tax: Tax) {
        // The flag lives in the view model, so a recreated view keeps what the user entered.
        if (!mViewModel.mForm.initialized) {
            // Passing false sets the text without filtering the dropdown; the text listener then
            // applies the saved value.
            (mBinding.form.inputOn.editText as? AutoCompleteTextView)
                ?.setText(mOns.filterValues { it == tax.on }.keys.firstOrNull(), false)
            mBinding.form.inputRate.editText?.setText(tax.rate.toString())
            mBinding.form.inputInclusive.isChecked = tax.inclusive

            mViewModel.mForm.initialized = true
        }

        form {
            inputLayout(mBinding.form.inputOn, "on", TaxPopupInputRules(this@TaxPopup))
            inputLayout(mBinding.form.inputRate, "rate") {
                // Only checked while the tax is on the total; the length cap always applies.
                conditional(TaxConditionPredicate(this@TaxPopup)) {
                    assert(getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
                    isDecimal().atLeast(0.0)
                }
                length().atMost(11)
            }
            checkable(mBinding.form.inputInclusive, "inclusive", TaxCheckableRules)

            submitWith(mBinding.btnSave, TaxPopupResultSaver(this@TaxPopup, tax))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }

    interface EventListener {
        fun onSave(tax: Tax)
    }

    companion object {
        const val KEY_TAX = "tax"

        @JvmStatic
        fun newInstance(tax: Tax): TaxPopup {
            return TaxPopup().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_TAX, tax)
                }
            }
        }
    }
}
