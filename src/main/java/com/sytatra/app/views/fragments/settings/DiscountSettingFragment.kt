package com.sytatra.app.views.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.fragment.app.viewModels
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentSettingDiscountBinding
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.isNotNullOrBlank
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.subs.Discount
import com.sytatra.app.utils.NonFilterableArrayAdapter
import com.sytatra.app.viewmodels.settings.DiscountSettingViewModel
import com.sytatra.app.views.fragments.BaseFragment

/**
 * Settings screen for the default discount: where it applies ("on"), its type and its amount.
 * The dropdowns show labels, and the maps below turn a chosen label back into its stored value.
 */
class DiscountSettingFragment : BaseFragment()
{
    internal val mViewModel: DiscountSettingViewModel by viewModels()

    private var _binding: FragmentSettingDiscountBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window it throws.
     */
    internal val mBinding get() = _binding!!

    internal val mOns = mutableMapOf<String, Int>()
    internal val mTypes = mutableMapOf<String, Int>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // The preloader covers the load, and the state observer clears it once Initialized.
        preloader(true)
        mViewModel.initialize()
        _binding = FragmentSettingDiscountBinding.inflate(inflater, container, false)
        mBinding.form.setData(mViewModel.mForm)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        middleware(BusinessMiddleware())
        super.onViewCreated(view, savedInstanceState)
        display(false)

        mBinding.appBar.setNavigationOnClickListener(redirectBackListener)

        mViewModel.mState.observe(viewLifecycleOwner) { state ->
            preloader(state is DiscountSettingViewModel.State.Initializing)

            when (state) {
                is DiscountSettingViewModel.State.Failure -> {
                    hideKeyboard()
                    requireActivity().onBackPressed()
                }
                is DiscountSettingViewModel.State.Initialized -> {
                    initDropdowns()
                    manageEdit(state.discount)
                }
                else -> Unit
            }
        }
    }

    private fun initDropdowns()
    {
        // Labels and values are paired by index.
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
    }

    /**
     * Edit
     * @param discount Discount
     */
    private fun manageEdit(discount: Discount)
    {
        // The flag lives in the view model, so a recreated view keeps what the user entered.
        if (!mViewModel.mForm.initialized) {
            // The binding's first pass writes the empty form into the fields; it runs before they are filled.
            mBinding.form.executePendingBindings()
            // Passing false sets the text without filtering the dropdown.
            (mBinding.form.inputOn.editText as? AutoCompleteTextView)
                ?.setText(mOns.filterValues { it == discount.on }.keys.firstOrNull(), false)
            (mBinding.form.inputType.editText as? AutoCompleteTextView)
                ?.setText(mTypes.filterValues { it == discount.type }.keys.firstOrNull(), false)
            mBinding.form.inputAmount.editText?.setText(discount.amount.toString())

            mViewModel.mForm.initialized = true
        }

        form {
            inputLayout(mBinding.form.inputOn, "on", ManageEditOnRules(this@DiscountSettingFragment))
            inputLayout(mBinding.form.inputType, "type", ManageEditFieldRules(this@DiscountSettingFragment))
            inputLayout(mBinding.form.inputAmount, "amount") {
                // Checked only while the discount is on the total; the length cap always applies.
                conditional(ManageEditOnCondition(this@DiscountSettingFragment)) {
                    assert(getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
                    isDecimal().atLeast(0.0)
                }
                length().atMost(11)
            }

            submitWith(mBinding.appBar.menu, R.id.save, ManageEditSubmit(this@DiscountSettingFragment, discount))
        }
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Releases the view tree, which the fragment instance may outlive.
        _binding = null
    }
}
