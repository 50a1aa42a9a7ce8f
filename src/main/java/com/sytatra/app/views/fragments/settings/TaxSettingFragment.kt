package com.sytatra.app.views.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.fragment.app.viewModels
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentSettingTaxBinding
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.isNotNullOrBlank
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.subs.Tax
import com.sytatra.app.utils.NonFilterableArrayAdapter
import com.sytatra.app.viewmodels.settings.TaxSettingViewModel
import com.sytatra.app.views.fragments.BaseFragment

/**
 * Settings screen for the default tax: where it applies ("on"), its rate and whether prices
 * include it. The "on" dropdown shows labels, and mOns turns a chosen label back into its value.
 */
class TaxSettingFragment : BaseFragment()
{
    internal val mViewModel: TaxSettingViewModel by viewModels()

    private var _binding: FragmentSettingTaxBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window it throws.
     */
    internal val mBinding get() = _binding!!

    internal val mOns = mutableMapOf<String, Int>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // The preloader covers the load, and the state observer clears it once Initialized.
        preloader(true)
        mViewModel.initialize()
        _binding = FragmentSettingTaxBinding.inflate(inflater, container, false)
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
            preloader(state is TaxSettingViewModel.State.Initializing)

            when (state) {
                is TaxSettingViewModel.State.Failure -> {
                    hideKeyboard()
                    requireActivity().onBackPressed()
                }
                is TaxSettingViewModel.State.Initialized -> {
                    initDropdowns()
                    manageEdit(state.tax)
                }
                else -> Unit
            }
        }
    }

    private fun initDropdowns()
    {
        // Labels and values are paired by index.
        val ons = resources.getStringArray(R.array.setting_tax_form_label_list_ons)
        resources.getIntArray(R.array.setting_tax_form_value_list_ons).forEachIndexed { index, value ->
            mOns[ons[index]] = value
        }
        (mBinding.form.inputOn.editText as? AutoCompleteTextView)?.setAdapter(
            NonFilterableArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, ons)
        )
    }

    /**
     * Edit
     * @param tax Tax
     */
    private fun manageEdit(tax: Tax)
    {
        // The flag lives in the view model, so a recreated view keeps what the user entered.
        if (!mViewModel.mForm.initialized) {
            // The binding's first pass writes the empty form into the fields; it runs before they are filled.
            mBinding.form.executePendingBindings()
            // Passing false sets the text without filtering the dropdown.
            (mBinding.form.inputOn.editText as? AutoCompleteTextView)
                ?.setText(mOns.filterValues { it == tax.on }.keys.firstOrNull(), false)
            mBinding.form.inputRate.editText?.setText(tax.rate.toString())
            mBinding.form.inputInclusive.isChecked = tax.inclusive

            mViewModel.mForm.initialized = true
        }

        form {
            inputLayout(mBinding.form.inputOn, "on", TaxInputLayoutRules(this@TaxSettingFragment))
            inputLayout(mBinding.form.inputRate, "rate") {
                // Checked only while the tax is on the total; the length cap always applies.
                conditional(TaxInputCondition(this@TaxSettingFragment)) {
                    assert(getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
                    isDecimal().atLeast(0.0)
                }
                length().atMost(11)
            }
            checkable(mBinding.form.inputInclusive, "inclusive", CheckableRules)

            submitWith(mBinding.appBar.menu, R.id.save, TaxFormSubmitHandler(this@TaxSettingFragment, tax))
        }
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Releases the view tree, which the fragment instance may outlive.
        _binding = null
    }
}
