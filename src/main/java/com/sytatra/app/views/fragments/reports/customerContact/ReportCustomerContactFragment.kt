/*
 * Shows a customer contact report by installing a data child fragment and forwarding the view
 * model's client list to it each time the list changes, switching between the child container and
 * an empty-content layout. The app bar opens a filter dialog that writes the chosen filter back to
 * the view model. It also exports the current clients as a CSV file: the file is written to the
 * cache directory on an IO coroutine and then handed to downloadFile on the main thread. The
 * binding exists only from onCreateView to onDestroyView, and mActiveFragment must be set before
 * the clients observer first fires.
 */
package com.sytatra.app.views.fragments.reports.customerContact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentReportCustomerContactBinding
import com.sytatra.app.extentions.cacheDir
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.Client
import com.sytatra.app.models.filters.ReportClientFilter
import com.sytatra.app.viewmodels.reports.customerContact.ReportCustomerContactViewModel
import com.sytatra.app.views.dialogs.ReportClientfilterDialog
import com.sytatra.app.views.fragments.BaseFragment
import com.sytatra.app.views.fragments.reports.ReportBaseFragment
import com.github.doyaaaaaken.kotlincsv.dsl.csvWriter
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportCustomerContactFragment : ReportBaseFragment(R.layout.fragment_report_index) {

    private lateinit var mGraphFragment: ReportCustomerContactGraphFragment
    private lateinit var mDataFragment: ReportCustomerContactDataFragment
    /**
     * Child currently shown in the container; postDataToChild routes the list by checking its
     * type, and this lateinit throws if read before manageBottomNavigation sets it.
     */
    private lateinit var mActiveFragment: BaseFragment

    /**
     * Scoped to this fragment; supplies mClients and holds the filter passed to the filter dialog.
     */
    val mViewModel: ReportCustomerContactViewModel by viewModels()

    private var _binding: FragmentReportCustomerContactBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val mBinding get() = _binding!!

    /**
     * @inheritDoc
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReportCustomerContactBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    /**
     * @inheritDoc
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        middleware(BusinessMiddleware())
        super.onViewCreated(view, savedInstanceState)
        display(false)
        manageAppbar()
        manageBottomNavigation()

        // The observer is registered after manageBottomNavigation has set mActiveFragment, which
        // the callback below reads.
        mViewModel.mClients.observe(viewLifecycleOwner) { mClients ->
            mBinding.fragmentContainer.visibility = if (mClients.any()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            mBinding.layoutNoContent.visibility = if (mClients.any()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // Launched on the child's lifecycle scope, so postDataToChild waits until the child is
            // resumed and is dropped if the child is destroyed first.
            mActiveFragment.lifecycleScope.launchWhenResumed {
                postDataToChild(mClients)
            }
        }
    }

    /**
     * Sets up the bottom navigation menu and the initial child fragment.
     */
    private fun manageBottomNavigation() {

        // findItem returns null when the menu lacks the graph entry, and ?.apply then skips the
        // retitle and icon change.
        mBinding.navigationMenu.menu.findItem(R.id.graph)?.apply {
            title = getString(R.string.report_show_tab_card)

            icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_contact_16)
        }

        /**
         * Adding fragment programaticaly to the container so we keep
         * track of each fragment and rebind the data
         */
        mGraphFragment = ReportCustomerContactGraphFragment.newInstance()
        mDataFragment = ReportCustomerContactDataFragment.newInstance()

        // replace removes whatever sits in the container before adding the data fragment under tag
        // "6002".
        childFragmentManager
            .beginTransaction()
            .replace(mBinding.fragmentContainer.id, mDataFragment, "6002")
            .commit()

        mActiveFragment = mDataFragment
    }

    /**
     * Post data to the active child fragment.
     */
    fun postDataToChild(mClients: List<Client>) {
        // Pass data to active child fragment.
        when (mActiveFragment) {
            is ReportCustomerContactDataFragment -> {
                (mActiveFragment as ReportCustomerContactDataFragment).postData(mClients)
            }
        }
    }

    /**
     * Build the appbar actions
     */
    private fun manageAppbar() {
        mBinding.appBar.setNavigationOnClickListener(redirectBackListener)
        form {
            submitWith(mBinding.appBar.menu, R.id.filter) {
                // The dialog opens with the view model's current filter, and onApply assigns the
                // edited filter back to the view model.
                val dialog = ReportClientfilterDialog.newInstance(mViewModel.filter)

                dialog.addEventListener(object : ReportClientfilterDialog.EventListener {
                    override fun onApply(filter: ReportClientFilter) {
                        mViewModel.filter = filter
                    }
                })

                dialog.show(childFragmentManager, "1208")
            }
        }
        form {
            submitWith(mBinding.appBar.menu, R.id.print) {
                Toast.makeText(requireContext(), "Todo: implement print", Toast.LENGTH_LONG).show()
            }
        }
        form {
            submitWith(mBinding.appBar.menu, R.id.export) {
                // Until the view model has emitted a list, value is null and a toast reports no
                // content instead of exporting.
                if (mViewModel.mClients.value != null) {
                    exportCsv(mViewModel.mClients.value!!)
                } else {
                    Toast.makeText(requireContext(), getString(R.string.report_no_content), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Writes the clients to a CSV file in the cache directory and hands it to downloadFile.
     */
    fun exportCsv(mClients: List<Client>) {
        // The suffix argument is "-" plus epoch milliseconds plus ".csv"; for example, a time of
        // 42 gives "-42.csv".
        val mFileName = getString(R.string.report_filename_customer_contact ,"-${(Date().time)}" + ".csv")
        // Header row; its order must match the five fields written for each client below.
        val mColumns = listOf(
            getString(R.string.report_column_client_name),
            getString(R.string.report_column_client_email),
            getString(R.string.report_column_client_mobile),
            getString(R.string.report_column_client_phone),
            getString(R.string.report_column_client_fax),
        )

        // This catch covers only failures while launching; errors inside the coroutine go to
        // downloadFailed.
        try {
            preloader(true)

            // Disk writing runs on the IO dispatcher, keeping file work off the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val mFile = File(requireContext().cacheDir(), mFileName)

                    // use closes the stream even when writing throws.
                    FileOutputStream(mFile).use { outputStream ->
                        csvWriter().open(outputStream) {
                            writeRow(mColumns)

                            // Each client becomes a five-cell row, and a null email, mobile, phone
                            // or fax is written as an empty cell.
                            mClients.forEach { mClient ->
                                writeRow(listOf(
                                    mClient.name,
                                    mClient.email ?: "",
                                    mClient.mobile ?: "",
                                    mClient.phone ?: "",
                                    mClient.fax ?: ""
                                ))
                            }
                        }
                    }

                    // Switches back to the main thread because the preloader and downloadFile
                    // touch the UI.
                    withContext(Dispatchers.Main) {
                        preloader(false)
                        downloadFile(mFile, mFileName, "text/csv")
                    }
                } catch (e: Exception) {
                    // Errors from creating the file, writing the CSV or starting the download all
                    // end up here.
                    downloadFailed(e)
                }
            }
        } catch (e: Exception) {
            preloader(false)
            Toast.makeText(requireContext(), getString(R.string.conf_document_download_failure), Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }

    /**
     * @inheritDoc
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive, and mBinding must
        // not be used after this.
        _binding = null
    }
}
