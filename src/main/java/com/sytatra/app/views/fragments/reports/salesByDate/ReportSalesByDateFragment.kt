/*
 * Shows a sales-by-date report made of a header, a child list fragment and an app bar with filter,
 * print and export actions. Report rows come from the view model's mRsbds LiveData. Each emission
 * redraws the header (date range and optional client), switches between the list and the
 * no-content layout, and passes the rows to the active child fragment. Choosing a filter replaces
 * the view model's filter. Export writes the current rows as CSV into the cache directory on the
 * IO dispatcher, then gives the file to downloadFile on the main thread.
 */
package com.sytatra.app.views.fragments.reports.salesByDate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.vvalidator.form.form
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentReportSalesByDateBinding
import com.sytatra.app.extentions.cacheDir
import com.sytatra.app.extentions.getDimensions
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.show
import com.sytatra.app.extentions.updateMargins
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.filters.ReportInvoiceFilter
import com.sytatra.app.models.reports.Rsbd
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.numter.Numter
import com.sytatra.app.viewmodels.reports.salesByDate.ReportSalesByDateViewModel
import com.sytatra.app.views.dialogs.ReportInvoicefilterDialog
import com.sytatra.app.views.fragments.BaseFragment
import com.sytatra.app.views.fragments.reports.ReportBaseFragment
import com.github.doyaaaaaken.kotlincsv.dsl.csvWriter
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportSalesByDateFragment : ReportBaseFragment(R.layout.fragment_report_index) {
    private var mGraphFragment: ReportSalesByDateGraphFragment? = null
    private lateinit var mDataFragment: ReportSalesByDateDataFragment
    private lateinit var mActiveFragment: BaseFragment
    private var _binding: FragmentReportSalesByDateBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val mBinding get() = _binding!!

    lateinit var mNumter: Numter
    val mViewModel: ReportSalesByDateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate, so it exists before any view callback or export that formats
        // amounts.
        mNumter = Numter(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReportSalesByDateBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Middlewares
        middleware(BusinessMiddleware())

        super.onViewCreated(view, savedInstanceState)

        display(false)
        // manageBottomNavigation runs before the observer is registered, so mActiveFragment is
        // initialised before the first emission reaches the dispatch below.
        manageAppbar()
        manageBottomNavigation()

        // Runs on every emission, including an empty list, which hides the container and shows the
        // no-content layout instead.
        mViewModel.mRsbds.observe(viewLifecycleOwner) {
            // header
            manageHeader()

            // Defaults
            mBinding.fragmentContainer.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            mBinding.layoutNoContent.visibility = if (it.isNotEmpty()) View.GONE else View.VISIBLE
            // The header is measured after its text is updated, and the same height becomes the
            // top margin of both content views, so neither is drawn under the header.
            mBinding.layoutHeader.getDimensions { _, height ->
                mBinding.fragmentContainer.updateMargins(top = height)
                mBinding.layoutNoContent.updateMargins(top = height)
            }

            // Dispatch
            when (mActiveFragment) {
                is ReportSalesByDateDataFragment -> (mActiveFragment as ReportSalesByDateDataFragment).postData(
                    it
                )
            }
        }
    }

    //region methods

    private fun manageBottomNavigation() {
        mGraphFragment = ReportSalesByDateGraphFragment.newInstance()
        // Looks up the fragment by tag first, so a child restored by childFragmentManager after
        // recreation is reused and no second copy is added.
        mDataFragment = childFragmentManager.findFragmentByTag("6002") as? ReportSalesByDateDataFragment
            ?: ReportSalesByDateDataFragment.newInstance()
        val transaction =
            childFragmentManager.beginTransaction()

        // The commit is asynchronous, so the child may not be attached yet when the first rows are
        // posted to it.
        if (!mDataFragment.isAdded) transaction.add(mBinding.fragmentContainer.id, mDataFragment, "6002").commit()
        mActiveFragment = mDataFragment
    }

    private fun manageHeader() {
        val datum = mViewModel.mRsbds.value?.firstOrNull()
        val business = mBaseActivity.mContainer.value?.business
        // The first true branch wins: the first row's date, parsed as "yyyy-MM", takes precedence
        // over the business creation date. Null is used only when neither is available. The
        // business branch throws if created_at is null.
        val createdAt = when (true) {
            (datum != null) -> Carbon.parse(datum.date, "yyyy-MM")
            (business != null) -> Carbon.parse(business.created_at!!)
            else -> null
        }

        // The filter builds the range text, using createdAt as the reference date it is given.
        mBinding.viewHeaderDateRange.text =
            mViewModel.filter.dateRangeToString(requireContext(), mAppbook, createdAt)

        // client
        if (mViewModel.filter.client != null) {
            mBinding.viewHeaderClient.show()
            // The lookup is asynchronous. On failure the text is not updated, so the label keeps
            // whatever it showed before.
            mViewModel.getClient(mViewModel.filter.client!!) {
                if (it.isSuccess) {
                    val client = it.getOrNull()
                    mBinding.viewHeaderClient.text =
                        client?.name + if (client?.email != null) " (${client.email})" else ""
                }
            }
        } else {
            mBinding.viewHeaderClient.hide()
        }
    }

    private fun manageAppbar() {
        mBinding.appBar.apply {
            setNavigationOnClickListener(redirectBackListener)
        }

        form {
            mBinding.appBar.menu.submitWith(R.id.filter) {
                val dialog = ReportInvoicefilterDialog.newInstance(mViewModel.filter)
                dialog.addEventListener(object : ReportInvoicefilterDialog.EventListener {
                    override fun onApply(filter: ReportInvoiceFilter) {
                        // Only the filter is replaced here; the header and list change when mRsbds
                        // next emits.
                        mViewModel.filter = filter
                    }
                })
                dialog.show(childFragmentManager, "1207")
            }
        }

        form {
            mBinding.appBar.menu.submitWith(R.id.print) {
                Toast.makeText(requireContext(), "Todo: implement print", Toast.LENGTH_LONG).show()
            }
        }

        form {
            mBinding.appBar.menu.submitWith(R.id.export) {
                // A non-null but empty list is still exported, giving a file with only the header
                // and totals rows.
                if (mViewModel.mRsbds.value != null) {
                    exportCsv(mViewModel.mRsbds.value!!)
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.report_no_content),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    fun exportCsv(rsbds: List<Rsbd>) {
        // The current time in milliseconds is appended so each export gets a distinct file name.
        val name = getString(
            R.string.report_filename_sales_by_date,
            "-${Date().time}.csv"
        )

        val headers = listOf(
            getString(R.string.report_column_month),
            getString(R.string.report_column_invoice_count),
            getString(R.string.report_column_net_amount),
            getString(R.string.report_column_tax),
            getString(R.string.report_column_total),
            getString(R.string.report_column_paid),
            getString(R.string.report_column_owed),
        )

        // Totals are computed from the same list as the rows, before the coroutine starts. The
        // count is summed raw, and each money column is summed and then formatted the same way as
        // the rows.
        val totals: List<Any> = listOf(
            getString(R.string.report_column_total),
            rsbds.sumOf { it.count },
            mNumter.formatDecimal(rsbds.sumOf { it.net }, -2),
            mNumter.formatDecimal(rsbds.sumOf { it.tax }, -2),
            mNumter.formatDecimal(rsbds.sumOf { it.total }, -2),
            mNumter.formatDecimal(rsbds.sumOf { it.paid }, -2),
            mNumter.formatDecimal(rsbds.sumOf { it.owed }, -2),
        )

        preloader(true)
        // Tied to lifecycleScope, so the work is cancelled if the fragment's lifecycle is
        // destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val directory = requireContext().cacheDir()
                val file = File(directory, name)

                // The use block closes the stream even when writing throws.
                FileOutputStream(file).use { outputStream ->
                    csvWriter().open(outputStream) {
                        writeRow(headers)

                        rsbds.forEach {
                            // A "yyyy-MM" value is rewritten as the full month name, a dash and
                            // the four-digit year.
                            val month = Carbon.parse(it.date, "yyyy-MM").format("MMMM - yyyy")
                            val row = listOf<Any>(
                                month,
                                it.count,
                                mNumter.formatDecimal(it.net, -2),
                                mNumter.formatDecimal(it.tax, -2),
                                mNumter.formatDecimal(it.total, -2),
                                mNumter.formatDecimal(it.paid, -2),
                                mNumter.formatDecimal(it.owed, -2),
                            )

                            writeRow(row)
                        }

                        writeRow(totals)
                    }
                }

                // The preloader and downloadFile touch the UI, so they are switched back to the
                // main dispatcher.
                withContext(Dispatchers.Main) {
                    preloader(false)
                    downloadFile(file, name, "text/csv")
                }
            } catch (e: Exception) {
                // Any failure while creating, writing or parsing lands here, still on the IO
                // dispatcher.
                downloadFailed(e)
            }
        }
    }
    //endregion

    //region lifecycle

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance lives on.
        _binding = null
    }
    //endregion
}
