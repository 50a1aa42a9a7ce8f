/*
 * Shows a sales-by-client report. It observes the view model's list of Rsbc rows, redraws a header
 * with the filter's date range and optional client, switches between the content container and an
 * empty-state layout, and passes the rows to the data child fragment. The app bar's filter button
 * opens a dialog, and the filter it applies is assigned back to the view model. The export button
 * writes the current rows and a totals footer to a CSV file in the cache folder on an IO
 * coroutine, then hands the file to downloadFile on the main thread. manageBottomNavigation must
 * run before the observer first fires, because the observer reads the lateinit mActiveFragment.
 */
package com.sytatra.app.views.fragments.reports.salesByClient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentReportSalesByClientBinding
import com.sytatra.app.extentions.cacheDir
import com.sytatra.app.extentions.getDimensions
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.show
import com.sytatra.app.extentions.updateMargins
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.filters.ReportInvoiceFilter
import com.sytatra.app.models.reports.Rsbc
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.numter.Numter
import com.sytatra.app.viewmodels.reports.salesByClient.ReportSalesByClientViewModel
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

class ReportSalesByClientFragment : ReportBaseFragment(R.layout.fragment_report_index)
{
	val mViewModel: ReportSalesByClientViewModel by viewModels()
	lateinit var mNumter: Numter

	private var _binding: FragmentReportSalesByClientBinding? = null
	/**
	 * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
	 * that window.
	 */
	private val mBinding get() = _binding!!

	// Fragments
	private var mGraphFragment: ReportSalesByClientGraphFragment? = null
	private lateinit var mDataFragment: ReportSalesByClientDataFragment
	private lateinit var mActiveFragment: BaseFragment


	// Lifecycle hooks
	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)
		mNumter = Numter(requireContext())
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
	{
		_binding = FragmentReportSalesByClientBinding.inflate(inflater, container, false)
		return mBinding.root
	}

	override fun onDestroyView()
	{
		super.onDestroyView()
		// The fragment instance can outlive its view, so the binding is dropped here and rebuilt
		// on the next onCreateView.
		_binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?)
	{
		// Middleware
		middleware(BusinessMiddleware())

		super.onViewCreated(view, savedInstanceState)

		display(false)

		this.manageAppbar()
		this.manageBottomNavigation()

		// Runs on each new list, so the header, visibility and margins are recomputed every time
		// the data or filter result changes.
		mViewModel.mRsbcs.observe(viewLifecycleOwner) {

			this.manageHeader()

			// An empty list hides the container and shows the no-content layout; a non-empty list
			// does the reverse.
			mBinding.fragmentContainer.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
			mBinding.layoutNoContent.visibility = if (it.isNotEmpty()) View.GONE else View.VISIBLE

			// Push content below the header
			mBinding.layoutHeader.getDimensions { width, height ->

				mBinding.fragmentContainer.updateMargins(top=height)
				mBinding.layoutNoContent.updateMargins(top=height)
			}

			// Only the data fragment receives rows; the graph branch does nothing with them.
			when (mActiveFragment)
			{
				is ReportSalesByClientGraphFragment -> {}
				is ReportSalesByClientDataFragment -> {
					(mActiveFragment as ReportSalesByClientDataFragment).postData(it)
				}
			}
		}
	}


	// Sub-routines
	private fun manageBottomNavigation()
	{
		// Create fragments
		mGraphFragment = ReportSalesByClientGraphFragment.newInstance()
		// After recreation the child manager may already hold the tagged data fragment, so it is
		// reused and the isAdded check stops a second copy being added.
		mDataFragment = (childFragmentManager.findFragmentByTag("6002") as? ReportSalesByClientDataFragment)
			?: ReportSalesByClientDataFragment.newInstance()

		// Activate default fragment
		if (!mDataFragment.isAdded) childFragmentManager.beginTransaction().apply {
			add(mBinding.fragmentContainer.id, mDataFragment, "6002")
		}.commit()

		// The data fragment is the default active child, which decides what the observer's when
		// branch does.
		mActiveFragment = mDataFragment
	}

	private fun manageHeader()
	{
		// Date range
		val firstInvoiceDate = mViewModel.mRsbcs.value?.minByOrNull { it.date }
		val business = mBaseActivity.mContainer.value?.business

		// Uses the earliest row's date when rows exist, falls back to the business creation date
		// when the list is empty or null, and passes null when neither is available.
		val carbon = if (firstInvoiceDate != null) Carbon.parse(firstInvoiceDate.date, "yyyy-MM")
				     else if (business != null) Carbon.parse(business.created_at!!)
				     else null

		mBinding.viewHeaderDateRange.text = mViewModel.filter.dateRangeToString(requireContext(), mAppbook, carbon)


		// Client
		if (mViewModel.filter.client != null)
		{
			mBinding.viewHeaderClient.show()

			// The id is read once, before the asynchronous lookup, and that value is used for the
			// request.
			val clientId = mViewModel.filter.client!!

			mViewModel.getClient(uuid = clientId) {

				if (it.isSuccess)
				{
					val client = it.getOrNull()
					// A failed lookup leaves the previous text unchanged; a client without an
					// email shows only the name.
					mBinding.viewHeaderClient.text = client?.name + if (client?.email != null) " (${client.email})" else ""
				}
			}
		}
		else {
			mBinding.viewHeaderClient.hide()
		}
	}

	private fun manageAppbar()
	{
		// Redirect back listener
		mBinding.appBar.setNavigationOnClickListener(redirectBackListener)


		// Submit listener: filter button
		form {

			submitWith(mBinding.appBar.menu, R.id.filter) {

				// The dialog starts from the current filter, and onApply replaces the view model's
				// filter with the edited one.
				val filterFragment = ReportInvoicefilterDialog.newInstance(mViewModel.filter)

				filterFragment.addEventListener(object : ReportInvoicefilterDialog.EventListener {

					override fun onApply(filter: ReportInvoiceFilter) {

						mViewModel.filter = filter
					}
				})

				filterFragment.show(childFragmentManager, "1207")
			}
		}


		// Submit listener: print button
		form {
			submitWith(mBinding.appBar.menu, R.id.print) {

				Toast.makeText(requireContext(), "Todo: implement print", Toast.LENGTH_LONG).show()
			}
		}


		// Submit listener: export button
		form {
			submitWith(mBinding.appBar.menu, R.id.export) {

				// Export runs whenever the list is non-null, so an empty list still produces a
				// file with only the header and footer rows.
				if (mViewModel.mRsbcs.value != null) {
					this@ReportSalesByClientFragment.exportCsv(mViewModel.mRsbcs.value!!)
				} else {
					Toast.makeText(requireContext(), getString(R.string.report_no_content), Toast.LENGTH_LONG).show()
				}
			}
		}
	}

	fun exportCsv(rsbcs: List<Rsbc>)
	{
		// Fetch CSV data
		val fileName = this.getString(R.string.report_filename_sales_by_client, "-${Date().time}.csv")
		val headers = listOf(
			this.getString(R.string.report_column_client),
			this.getString(R.string.report_column_invoice_count),
			this.getString(R.string.report_column_net_amount),
			this.getString(R.string.report_column_tax),
			this.getString(R.string.report_column_total),
			this.getString(R.string.report_column_paid),
			this.getString(R.string.report_column_owed)
		)

		// Totals are computed on the calling thread before the coroutine starts. The count is
		// summed as a plain number, while the money columns are formatted with the same
		// formatDecimal call used for each row.
		val footers = listOf(
			this.getString(R.string.report_column_total),
			rsbcs.sumOf { it.count },
			mNumter.formatDecimal(rsbcs.sumOf { it.net }, -2),
			mNumter.formatDecimal(rsbcs.sumOf { it.tax }, -2),
			mNumter.formatDecimal(rsbcs.sumOf { it.total }, -2),
			mNumter.formatDecimal(rsbcs.sumOf { it.paid }, -2),
			mNumter.formatDecimal(rsbcs.sumOf { it.owed }, -2),
		)


		// Write CSV data to file
		try
		{
			// Start loading animation
			preloader(true)

			// The outer try only covers starting the coroutine. Exceptions thrown inside it are
			// handled by the inner catch and passed to downloadFailed.
			lifecycleScope.launch(Dispatchers.IO) {
				try
				{

				val cacheFolder = requireContext().cacheDir()

				// Create CSV file
				val file = File(cacheFolder, fileName)
				val fileOutputStream = FileOutputStream(file)

				// use closes the stream once the writer block finishes, including when writing
				// throws.
				fileOutputStream.use {

					csvWriter().open(it) {

						writeRow(headers)

						for (rsbc in rsbcs)
						{
							this.writeRow(listOf(
								rsbc.name,
								rsbc.count,
								mNumter.formatDecimal(rsbc.net, -2),
								mNumter.formatDecimal(rsbc.tax, -2),
								mNumter.formatDecimal(rsbc.total, -2),
								mNumter.formatDecimal(rsbc.paid, -2),
								mNumter.formatDecimal(rsbc.owed, -2),
							))
						}

						// The footer is written last, so it appears below all client rows.
						writeRow(footers)
					}
				}

				// Preloader and download handling touch the UI, so they run on the main dispatcher
				// after the file is complete.
				withContext(Dispatchers.Main) {

					// Stop loading animation
					preloader(false)

					// Provide file for download
					downloadFile(file, fileName, "text/csv")
				}
				}
				catch (exception: Exception)
				{
					downloadFailed(exception)
				}
			}
		}
		catch (exception: Exception)
		{
			// Stop loading animation
			preloader(false)

			Toast.makeText(requireContext(), getString(R.string.conf_document_download_failure), Toast.LENGTH_LONG).show()
			exception.printStackTrace()
		}
	}
}
