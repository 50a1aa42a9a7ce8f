/*
 * Shows the settings index screen. View-model initialization starts when the view is created, and
 * the view model's state is then observed. Initializing shows the preloader, Failure leaves the
 * screen, and Initialized fills a list whose clicked items navigate by name to their settings
 * destinations. The app bar title follows the observed business, and its close menu item also
 * leaves the screen. The binding is valid only between onCreateView and onDestroyView.
 */
package com.sytatra.app.views.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentSettingIndexBinding
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.ui.SettingUi
import com.sytatra.app.viewmodels.settings.SettingIndexViewModel
import com.sytatra.app.views.adapters.settings.SettingIndexAdapter
import com.sytatra.app.views.fragments.BaseFragment

class SettingIndexFragment : BaseFragment() {

    private val mViewModel: SettingIndexViewModel by viewModels()
    /**
     * Holds the view binding while a view exists; it is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var _binding: FragmentSettingIndexBinding? = null
    /**
     * The non-null accessor throws a NullPointerException if it is used before onCreateView or
     * after onDestroyView, for example from a late callback.
     */
    private val mBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        preloader(true)
        // This runs in onCreateView, so initialization starts again each time the fragment's view
        // is recreated, such as on returning from the back stack.
        mViewModel.initialize()

        _binding = FragmentSettingIndexBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        middleware(BusinessMiddleware())
        super.onViewCreated(view, savedInstanceState)
        display(false)
        manageAppbar()
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops before the
        // binding is cleared. The preloader is shown only while the state is Initializing; any
        // other state hides it.
        mViewModel.mState.observe(viewLifecycleOwner) { state ->
            preloader(state is SettingIndexViewModel.State.Initializing)
            if(state is SettingIndexViewModel.State.Failure) {
                hideKeyboard()
                // On Failure the keyboard is hidden and the screen is popped, so no list is ever
                // built.
                requireActivity().onBackPressed()
            } else if (state is SettingIndexViewModel.State.Initialized) {
                manageIndex()
            }
        }
    }

    /**
     * Each call builds a new adapter and listener, so repeated Initialized states replace the list
     * instead of adding to it.
     */
    private fun manageIndex() {
        val adapter = SettingIndexAdapter()
        adapter.addEventListener(object: SettingIndexAdapter.EventListener {
            override fun onClick(settingUi: SettingUi) {
                // Items are routed by exact name matching. A name with no branch here, or one that
                // differs by case, produces no navigation when clicked.
                when (settingUi.name) {
                    "business" -> {
                        val action = SettingIndexFragmentDirections.actionSettingsToBusinessSettingFragment()
                        findNavController().navigate(action)
                    }
                    "discount" -> {
                        val action = SettingIndexFragmentDirections.actionSettingsToSettingDiscountFragment()
                        findNavController().navigate(action)
                    }
                    "tax" -> {
                        val action = SettingIndexFragmentDirections.actionSettingsToSettingTaxFragment()
                        findNavController().navigate(action)
                    }
                    "payment" -> {
                        val action = SettingIndexFragmentDirections.actionSettingsToSettingPaymentIndexFragment()
                        findNavController().navigate(action)
                    }
                    "about" -> {
                        val action = SettingIndexFragmentDirections.actionSettingsToAboutSettingFragment()
                        findNavController().navigate(action)
                    }
                    "localize" -> {
                        val action = SettingIndexFragmentDirections.actionSettingsToSettingLocalizeFragment()
                        findNavController().navigate(action)
                    }
                    "application" -> {
                        val action = SettingIndexFragmentDirections.actionSettingsToSettingAppFragment()
                        findNavController().navigate(action)
                    }
                    "security" -> {
                        val action = SettingIndexFragmentDirections.actionSettingsToSecuritySettingFragment()
                        findNavController().navigate(action)
                    }
                    "invoice" -> {
                        val action = SettingIndexFragmentDirections.actionSettingsToSettingInvoiceFragment()
                        findNavController().navigate(action)
                    }
                    "purchase" -> {
                        val action = SettingIndexFragmentDirections.actionSettingsToPurchaseSettingFragment()
                        findNavController().navigate(action)
                    }
                    "support" -> {
                        val action = SettingIndexFragmentDirections.actionSettingsToSupportSettingFragment()
                        findNavController().navigate(action)
                    }
                    "estimate" -> {
                        val action = SettingIndexFragmentDirections.actionSettingsToEstimateSettingIndexFragment()
                        findNavController().navigate(action)
                    }
                    "upgrade-to-pro" -> {
                        // This uses the same action as "purchase", so both items open the same
                        // destination.
                        val action = SettingIndexFragmentDirections.actionSettingsToPurchaseSettingFragment()
                        findNavController().navigate(action)
                    }
                }
            }
        })

        mBinding.viewList.adapter = adapter
        // Marks the RecyclerView's size as fixed, so changes to the adapter's contents do not
        // trigger a relayout of the list.
        mBinding.viewList.setHasFixedSize(true)
        // The items come straight from the view model when this method runs; later changes to that
        // list are not resubmitted here.
        adapter.submitList(mViewModel.getSettingUiList())
    }

    private fun manageAppbar() {
        mViewModel.mBusiness.observe(viewLifecycleOwner) {
            // Falls back to the app name when the business is null or has a null name.
            mBinding.appBar.title = it?.name ?: resources.getString(R.string.app_name)
        }

        // The form declares no fields, so the close menu item is only bound to hide the keyboard
        // and leave the screen.
        form {
            val menu = mBinding.appBar.menu
            submitWith(menu, R.id.close) {
                hideKeyboard()
                requireActivity().onBackPressed()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view alive while it stays
        // on the back stack.
        _binding = null
    }

}
