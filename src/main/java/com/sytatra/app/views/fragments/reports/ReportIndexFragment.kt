/*
 * Shows the reports menu as a list of entries and opens the matching report screen when one is
 * tapped. Each entry's name string is both set in the list built by manageIndex and matched in the
 * adapter's click handler, so the two must stay in step. onViewCreated sets up middleware, the app
 * bar and then the list, all through a view binding that exists only between onCreateView and
 * onDestroyView. The app bar's sync item starts an app-data sync through the hosting MainActivity,
 * and the back button closes the whole activity.
 */
package com.sytatra.app.views.fragments.reports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentReportIndexBinding
import com.sytatra.app.extentions.hideMenuItems
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.ui.SettingUi
import com.sytatra.app.viewmodels.reports.ReportIndexViewModel
import com.sytatra.app.views.MainActivity
import com.sytatra.app.views.adapters.settings.SettingIndexAdapter
import com.sytatra.app.views.fragments.BaseFragment

class ReportIndexFragment : BaseFragment(R.layout.fragment_report_index) {

    private val mViewModel: ReportIndexViewModel by viewModels()

    private var _binding: FragmentReportIndexBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val mBinding get() = _binding!!

    /**
     * Inflate fragment view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentReportIndexBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Configure fragment view
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // configure middleware for fragment
        middleware(BusinessMiddleware())

        // Middleware is configured before super is called, so it is already set when the base
        // class's onViewCreated runs.
        super.onViewCreated(view, savedInstanceState)

        display(true)
        manageAppbar()

        manageIndex()

    }

    /**
     * Manage index menu
     */
    private fun manageIndex() {

        // create adapter
        val adapter = SettingIndexAdapter().apply {
            // Tapping an entry navigates by its name; a name that matches no branch below does
            // nothing.
            addEventListener(object : SettingIndexAdapter.EventListener {
                override fun onClick(settingUi: SettingUi) {
                    when (settingUi.name) {

                        "report-customer-contact-list" -> {
                            findNavController().navigate(ReportIndexFragmentDirections.actionReportsToReportCustomerContactFragment())
                        }

                        "report-sales-by-date" -> {
                            findNavController().navigate(ReportIndexFragmentDirections.actionReportsToReportSalesByDateFragment())
                        }

                        "report-customer-aging" -> {

                            findNavController().navigate(ReportIndexFragmentDirections.actionReportsToReportCustomerAgingFragment())
                        }

                        "report-sales-by-client" -> {

                            findNavController().navigate(ReportIndexFragmentDirections.actionReportsToReportSalesByClientFragment())
                        }

                    }
                }
            })
        }

        mBinding.viewList.apply {
            setAdapter(adapter)
            // The list's size does not change with its content, since the four entries are fixed.
            setHasFixedSize(true)
        }

        // register menu
        val uis = arrayOf(
            SettingUi(
                name = "report-sales-by-date",
                title = resources.getString(R.string.report_sales_by_date_title),
                description = resources.getString(R.string.report_sales_by_date_description),
                icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_calendar_16)
            ),
            SettingUi(
                name = "report-sales-by-client",
                title = resources.getString(R.string.report_sales_by_client_title),
                description = resources.getString(R.string.report_sales_by_client_description),
                icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_credit_card_16),
                divider = true
            ),
            SettingUi(
                name = "report-customer-aging",
                title = resources.getString(R.string.report_customer_aging_title),
                description = resources.getString(R.string.report_customer_aging_description),
                icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_customer_aging_16)
            ),
            SettingUi(
                name = "report-customer-contact-list",
                title = resources.getString(R.string.report_customer_contact_title),
                description = resources.getString(R.string.report_customer_contact_description),
                icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_contact_16)
            )
        )
        // The spread operator turns the array into the List that submitList expects.
        adapter.submitList(listOf(*uis))
    }

    /**
     * Manage menu and handle menu events
     */
    private fun manageAppbar() {
        val menu = mBinding.appBar.menu
        // The sync item is looked up by id, and the !! throws a NullPointerException if the
        // inflated menu has no item with that id.
        hideMenuItems(
            menu,
            menu.children.find { it.itemId == R.id.sync }!!
        )
        mBinding.appBar.setNavigationOnClickListener(redirectSettingsListener)

        setSyncIndicator(
            mBinding.appBar.menu.findItem(R.id.sync)
        )

        // create & configure form
        form {

            // handle sync event on click
            submitWith(mBinding.appBar.menu, R.id.sync) {

                // prepare session container
                val container = (mBaseActivity as MainActivity).mContainer.value

                // If the activity's container value is still null, the tap is ignored and no sync
                // starts.
                container?.let {
                    (mBaseActivity as MainActivity).syncAppData(it, true)
                }
            }

        }

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // is not added twice when the view is recreated. Back closes the activity rather than
        // popping the navigation back stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            })

    }

    /**
     * Call when dismiss fragment
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after super releases the view references, because the fragment can
        // outlive its view.
        _binding = null
    }
}
