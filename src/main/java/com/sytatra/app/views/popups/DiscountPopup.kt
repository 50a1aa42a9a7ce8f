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
import com.sytatra.app.databinding.PopupDiscountBinding
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.isNotNullOrBlank
import com.sytatra.app.extentions.show
import com.sytatra.app.models.subs.Discount
import com.sytatra.app.utils.NonFilterableArrayAdapter
import com.sytatra.app.viewmodels.popups.DiscountPopupViewModel

/**
 * Dialog for the document discount: where it applies ("on"), its type and its amount. The
 * result goes only to the listener set through addEventListener.
 */
class DiscountPopup : DialogFragment() {

    internal var _binding: PopupDiscountBinding? = null
    /**
     * Valid only between onCreateView and onDestroy, where _binding is cleared.
     */
    private val mBinding get() = _binding!!

    private val mViewModel: DiscountPopupViewModel by viewModels()

    internal var mEvent: EventListener? = null

    /**
     * Each displayed label mapped to its value. Labels and values are paired by index.
     */
    internal val mOns = mutableMapOf<String, Int>()
    internal val mTypes = mutableMapOf<String, Int>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A popup created without newInstance has no discount, and the view model reports Failure.
        mViewModel.initialize(arguments?.getParcelable(KEY_DISCOUNT))
        _binding = PopupDiscountBinding.inflate(inflater, container, false)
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
                is DiscountPopupViewModel.State.Failure -> {
                    hideKeyboard()
                    dismiss()
                }
                is DiscountPopupViewModel.State.Initialized -> {
                    initDropdowns()
                    manageForm(state.discount)
                }
                else -> {}
            }
        }
    }

    private fun initDropdowns() {
        val ons = resources.getStringArray(R.array.setting_discount_form_label_list_ons)
        resources.getIntArray(R.array.setting_discount_form_value_list_ons).forEachIndexed { index, value ->
            mOns[ons[index]] = value
        }
        (mBinding.form.inputOn.editText as? AutoCompleteTextView)?.setAdapter(
            NonFilterableArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, ons)
        )

        val types = resources.getStringArray(R.array.setting_discount_form_label_list_types)
        resources.getIntArray(R.array.setting_discount_form_value_list_types).forEachIndexed { index, value ->
            mTypes[types[index]] = value
        }
        (mBinding.form.inputType.editText as? AutoCompleteTextView)?.setAdapter(
            NonFilterableArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, types)
        )

        // A label that is not in the maps gives null, which hides the type and amount fields.
        mBinding.form.inputOn.editText?.doOnTextChanged { text, _, _, _ ->
            onOnChange(mOns[text.toString()])
        }
        mBinding.form.inputType.editText?.doOnTextChanged { text, _, _, _ ->
            onTypeChange(mTypes[text.toString()])
        }
    }

    /**
     * Type and amount apply only to a discount on the total, the same condition the amount rules
     * use.
     */
    private fun onOnChange(on: Int?) {
        if (on == Discount.ON_TOTAL) {
            mBinding.form.inputType.show()
            mBinding.form.inputAmount.show()
        } else {
            mBinding.form.inputType.hide()
            mBinding.form.inputAmount.hide()
        }
    }

    // Type 1 shows the amount as a percentage, type 2 as a currency amount
    private fun onTypeChange(type: Int?) {
        when (type) {
            Discount.TYPE_PERCENTAGE -> {
                mBinding.form.inputAmount.prefixText = null
                mBinding.form.inputAmount.suffixText = "%"
            }
            Discount.TYPE_FLAT -> {
                mBinding.form.inputAmount.prefixText = "$"
                mBinding.form.inputAmount.suffixText = null
            }
            else -> {
                mBinding.form.inputAmount.prefixText = null
                mBinding.form.inputAmount.suffixText = null
            }
        }
    }

    private fun manageForm(discount: Discount) {
        // The flag lives in the view model, so a recreated view keeps what the user entered.
        if (!mViewModel.mForm.initialized) {
            // Passing false sets the text without filtering the dropdown; the text listeners then
            // apply the saved values.
            (mBinding.form.inputOn.editText as? AutoCompleteTextView)
                ?.setText(mOns.filterValues { it == discount.on }.keys.firstOrNull(), false)
            (mBinding.form.inputType.editText as? AutoCompleteTextView)
                ?.setText(mTypes.filterValues { it == discount.type }.keys.firstOrNull(), false)
            mBinding.form.inputAmount.editText?.setText(discount.amount.toString())

            mViewModel.mForm.initialized = true
        }

        form {
            inputLayout(mBinding.form.inputOn, "on", OnFieldValidator(this@DiscountPopup))
            inputLayout(mBinding.form.inputType, "type") {
                // The type is required when the discount is on the total; the length cap always applies.
                conditional({ mOns[mBinding.form.inputOn.editText?.text.toString()] == Discount.ON_TOTAL }) {
                    assert(getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
                }
                length().atMost(255)
            }
            inputLayout(mBinding.form.inputAmount, "amount", AmountFieldValidator(this@DiscountPopup))

            submitWith(mBinding.btnSave, DiscountSaveHandler(this@DiscountPopup, discount))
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
        fun onSave(discount: Discount)
    }

    companion object {
        const val KEY_DISCOUNT = "discount"

        @JvmStatic
        fun newInstance(discount: Discount): DiscountPopup {
            return DiscountPopup().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_DISCOUNT, discount)
                }
            }
        }
    }
}
