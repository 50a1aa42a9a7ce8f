/*
 * Shows the customer aging report, built from a list of Rca rows that the view model publishes.
 * Each update of that list rebuilds the header (the date range and an optional client line) and
 * shows either the child data fragment or an empty-state layout. The app bar has a filter dialog
 * that replaces the view model's filter, a placeholder print action and a CSV export. The export
 * writes a file to the cache directory on an IO coroutine, then passes it to downloadFile on the
 * main thread. manageBottomNavigation runs before the observer is registered, so mActiveFragment
 * is set before any rows arrive.
 */
package com.sytatra.app.views.fragments.reports.customerAging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentReportCustomerAgingBinding
import com.sytatra.app.extentions.cacheDir
import com.sytatra.app.extentions.getDimensions
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.show
import com.sytatra.app.extentions.updateMargins
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.filters.ReportInvoiceFilter
import com.sytatra.app.models.reports.Rca
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.numter.Numter
import com.sytatra.app.viewmodels.reports.customerAging.ReportCustomerAgingViewModel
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

class ReportCustomerAgingFragment: ReportBaseFragment(R.layout.fragment_report_index) {

	val mViewModel: ReportCustomerAgingViewModel by viewModels()
	private var _binding: FragmentReportCustomerAgingBinding? = null
	/**
	 * Throws when read before onCreateView or after onDestroyView, because _binding is only
	 * non-null between those two calls.
	 */
	private val mBinding get() = _binding!!
	internal lateinit var mNumter: Numter
	private lateinit var mActiveFragment: BaseFragment
	private lateinit var mGraphFragment: ReportCustomerAgingGraphFragment
	private lateinit var mDataFragment: ReportCustomerAgingDataFragment

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Created in onCreate because Numter needs a Context, and exportCsv uses it later to
		// format every amount.
		mNumter = Numter(requireContext())
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		_binding = FragmentReportCustomerAgingBinding.inflate(inflater, container, false)
		return mBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		middleware(BusinessMiddleware())
		super.onViewCreated(view, savedInstanceState)

		display(false)
		manageAppbar()
		manageBottomNavigation()

		// Observe mRcas
		mViewModel.mRcas.observe(viewLifecycleOwner) { rcas ->

			// Update view
			manageHeader()
			// An empty list hides the child container and shows the no-content layout; a non-empty
			// list does the reverse.
			mBinding.fragmentContainer.visibility = if (rcas.isNotEmpty()) View.VISIBLE else View.GONE
			mBinding.layoutNoContent.visibility = if (rcas.isNotEmpty()) View.GONE else View.VISIBLE

			// Force fragment container to align with header
			mBinding.layoutHeader.getDimensions { _, height ->
				mBinding.fragmentContainer.updateMargins(top = height)
				// The header's height changes as the client line is shown or hidden, so both
				// margins are measured again on every emission. For example, a header 120px tall
				// pushes both views down by 120px.
				mBinding.layoutNoContent.updateMargins(top = height)
			}

			// Update fragment content
			if (mActiveFragment is ReportCustomerAgingGraphFragment) {
				// todo
			} else if (mActiveFragment is ReportCustomerAgingDataFragment) {
				(mActiveFragment as ReportCustomerAgingDataFragment).postData(rcas)
			}

		}

	}

	private fun manageBottomNavigation() {

		// Graph fragment
		mGraphFragment = ReportCustomerAgingGraphFragment.newInstance()

		// Data fragment
		mDataFragment = (childFragmentManager.findFragmentByTag("6002") as? ReportCustomerAgingDataFragment)
			?: ReportCustomerAgingDataFragment.newInstance()

		// Add stock active fragment
		if (!mDataFragment.isAdded) {
			childFragmentManager.beginTransaction().add(
				mBinding.fragmentContainer.id,
				mDataFragment,
				"6002"
			).commit()
		}

		// mActiveFragment decides which child the observer sends rows to.
		mActiveFragment = mDataFragment

	}

	private fun manageHeader() {

		// Variables
		val rca = mViewModel.mRcas.value?.minByOrNull { it.date }
		val business = mBaseActivity.mContainer.value?.business
		// fromDate is the month of the earliest row, or the business creation date when there are
		// no rows. It stays null when neither is available.
		var fromDate: Carbon? = null

		// From date
		if (rca != null) {
			// The earliest row is found by comparing the "yyyy-MM" strings, and for this
			// fixed-width format that order matches calendar order.
			fromDate = Carbon.parse(rca.date, "yyyy-MM")
		} else if (business != null) {
			fromDate = Carbon.parse(business.created_at!!)
		}

		// Update header
		mBinding.viewHeaderDateRange.text = mViewModel.filter.dateRangeToString(
			requireContext(), mAppbook, fromDate
		)

		// Client
		if (mViewModel.filter.client != null) {
			mBinding.viewHeaderClient.show()
			// The client is fetched asynchronously. On failure the header keeps whatever text it
			// had before.
			mViewModel.getClient(mViewModel.filter.client!!) { result ->
				if (result.isSuccess) {
					val client = result.getOrNull()
					// Shows the name alone, or the name followed by the email in parentheses when
					// an email exists.
					mBinding.viewHeaderClient.text = "${client?.name}${
						if(client?.email != null) " (${client.email})" else ""
					}"
				}
			}
		} else {
			mBinding.viewHeaderClient.hide()
		}

	}

	private fun manageAppbar() {

		mBinding.appBar.setNavigationOnClickListener(redirectBackListener)

		// Filter
		form {
			// vvalidator's submitWith runs this block when the menu item is tapped.
			submitWith(mBinding.appBar.menu, R.id.filter) {
				val dialog = ReportInvoicefilterDialog.newInstance(mViewModel.filter)
				dialog.addEventListener(object : ReportInvoicefilterDialog.EventListener {
					override fun onApply(filter: ReportInvoiceFilter) {
						// The dialog's result replaces the whole filter object.
						mViewModel.filter = filter
					}
				})
				dialog.show(childFragmentManager, "1207")
			}
		}

		// Print
		form {
			submitWith(mBinding.appBar.menu, R.id.print) {
				Toast.makeText(requireContext(), "Todo: implement print", Toast.LENGTH_LONG).show()
			}
		}

		// Export
		form {
			submitWith(mBinding.appBar.menu, R.id.export) {
				val rcas = mViewModel.mRcas.value
				// A null list means nothing has loaded yet. An empty list is still exported,
				// giving only the header and footer rows.
				if (rcas != null) {
					exportCsv(rcas)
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

	internal fun exportCsv(rcas: List<Rca>) {

		// Columns
		val filename = getString(
			R.string.report_filename_customer_aging,
			"-${Date().time}.csv"
		)
		// The header has nine columns, in the same order as each data row and the footer.
		val header = listOf(
			getString(R.string.report_column_client),
			getString(R.string.report_column_invoice_count),
			getString(R.string.report_column_total),
			getString(R.string.report_column_paid),
			getString(R.string.report_column_outstanding),
			getString(R.string.report_column_overdue_01_30),
			getString(R.string.report_column_overdue_31_60),
			getString(R.string.report_column_overdue_61_90),
			getString(R.string.report_column_overdue_90_plus),
		)
		// The totals are computed on the calling thread before the coroutine starts. The invoice
		// count is summed as a raw number, while each amount is summed and then formatted.
		val footer = listOf(
			getString(R.string.report_column_total),
			rcas.sumOf { it.count },
			mNumter.formatDecimal(rcas.sumOf { it.total }, -2),
			mNumter.formatDecimal(rcas.sumOf { it.paid }, -2),
			mNumter.formatDecimal(rcas.sumOf { it.outstanding }, -2),
			mNumter.formatDecimal(rcas.sumOf { it.overdue_01_30 }, -2),
			mNumter.formatDecimal(rcas.sumOf { it.overdue_31_60 }, -2),
			mNumter.formatDecimal(rcas.sumOf { it.overdue_61_90 }, -2),
			mNumter.formatDecimal(rcas.sumOf { it.overdue_90_plus }, -2),
		)

		// This outer catch only covers starting the coroutine. Failures during the write are
		// caught by the inner try and go to downloadFailed.
		try {

			// Writing csv
			preloader(true)

			lifecycleScope.launch(Dispatchers.IO) {
				try {

				val _cacheDir = requireContext().cacheDir()
				val file = File(_cacheDir, filename)
				val outputStream = FileOutputStream(file)

				// use closes the stream even if the CSV writer throws partway through.
				outputStream.use { stream ->
					csvWriter().open(stream) {
						writeRow(header)
						rcas.forEach {
							writeRow(listOf(
								it.name,
								it.count,
								mNumter.formatDecimal(it.total, -2),
								mNumter.formatDecimal(it.paid, -2),
								mNumter.formatDecimal(it.outstanding, -2),
								mNumter.formatDecimal(it.overdue_01_30, -2),
								mNumter.formatDecimal(it.overdue_31_60, -2),
								mNumter.formatDecimal(it.overdue_61_90, -2),
								mNumter.formatDecimal(it.overdue_90_plus, -2),
							))
						}
						writeRow(footer)
					}
				}

				// Download
				withContext(Dispatchers.Main) {
					// Switches to the main dispatcher because the preloader and the download
					// hand-off touch the UI.
					preloader(false)
					downloadFile(file, filename, "text/csv")
				}

				} catch (e: Exception) {
					downloadFailed(e)
				}

			}

		} catch (e: Exception) {
			preloader(false)
			Toast.makeText(
				requireContext(),
				getString(R.string.conf_document_download_failure),
				Toast.LENGTH_LONG
			).show()
			e.printStackTrace()
		}

	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the binding once the view is gone, so the fragment does not hold destroyed views.
		_binding = null
	}

}
