/*
 * Shows a monthly sales report as a table. A host passes a list of Rsbd records to postData, which
 * hands them to the view model. The fragment observes the view model's list and renders it into a
 * TableViewAdapter, with one row per record and a final totals row. A state LiveData from the same
 * view model shows the preloader while it is Initializing. The Numter formatter is created in
 * onCreate and the adapter in onViewCreated before any observer is registered, so both exist by
 * the time rendering runs.
 */
package com.sytatra.app.views.fragments.reports.salesByDate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentReportSalesByDateDataBinding
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.reports.Rsbd
import com.sytatra.app.tableView.Cell
import com.sytatra.app.tableView.ColumnHeader
import com.sytatra.app.tableView.RowHeader
import com.sytatra.app.tableView.TableViewAdapter
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.numter.Numter
import com.sytatra.app.viewmodels.reports.salesByDate.ReportSalesByDateDataViewModel
import com.sytatra.app.views.fragments.BaseFragment

class ReportSalesByDateDataFragment : BaseFragment() {
    private val mViewModel: ReportSalesByDateDataViewModel by viewModels()
    private var _binding: FragmentReportSalesByDateDataBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that span _binding is null and
     * the !! throws.
     */
    private val mBinding get() = _binding!!

    private lateinit var mNumter: Numter
    private lateinit var mTableAdapter: TableViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mNumter = Numter(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReportSalesByDateDataBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        middleware(BusinessMiddleware())

        super.onViewCreated(view, savedInstanceState)

        mTableAdapter = TableViewAdapter(requireContext())
        mBinding.tableView.adapter = mTableAdapter

        // Observers are bound to viewLifecycleOwner, so updates stop once the view is destroyed
        // and resume on a recreated view.
        mViewModel.mState.observe(viewLifecycleOwner) {
            preloader(it is ReportSalesByDateDataViewModel.State.Initializing)
        }

        mViewModel.mRsbds.observe(viewLifecycleOwner) { rsbds ->
            renderTableView(rsbds)
        }
    }

    private fun renderTableView(rsbds: List<Rsbd>) {
        val columnHeaders = getColumnHeaders()
        val rowHeaders = mutableListOf<RowHeader>()
        val cellItems = mutableListOf<List<Cell>>()

        // Row headers are one-based: the record at index 2 is labelled "3".
        for ((index, rsbd) in rsbds.withIndex()) {
            val rowNumber = index + 1

            rowHeaders.add(RowHeader(2, mNumter.formatInteger(rowNumber.toLong())))

            // The date is parsed as year-month and shown with the local month name, so "2023-04"
            // becomes something like "April, 2023". The third Cell argument is -1 for the month, 0
            // for the count and 1 for each currency amount.
            cellItems.add(listOf(
                Cell(2, Carbon.parse(rsbd.date, "yyyy-MM").formatLocal(requireContext(), "MMMM, yyyy"), -1),
                Cell(2, mNumter.formatInteger(rsbd.count), 0),
                Cell(2, mNumter.formatCurrency(rsbd.net), 1),
                Cell(2, mNumter.formatCurrency(rsbd.tax), 1),
                Cell(2, mNumter.formatCurrency(rsbd.total), 1),
                Cell(2, mNumter.formatCurrency(rsbd.paid), 1),
                Cell(2, mNumter.formatCurrency(rsbd.owed), 1),
            ))
        }

        // Totals row
        rowHeaders.add(RowHeader(3, ""))
        // The totals row is added even for an empty list, where every sumOf yields zero. Counts
        // are summed as Long, matching the Long that formatInteger receives for row numbers.
        cellItems.add(listOf(
            Cell(3, getString(R.string.report_column_total), -1),
            Cell(3, mNumter.formatInteger(rsbds.sumOf { it.count.toLong() }), 0),
            Cell(3, mNumter.formatCurrency(rsbds.sumOf { it.net }), 1),
            Cell(3, mNumter.formatCurrency(rsbds.sumOf { it.tax }), 1),
            Cell(3, mNumter.formatCurrency(rsbds.sumOf { it.total }), 1),
            Cell(3, mNumter.formatCurrency(rsbds.sumOf { it.paid }), 1),
            Cell(3, mNumter.formatCurrency(rsbds.sumOf { it.owed }), 1),
        ))

        // Each call replaces the whole table, headers included, rather than appending rows.
        mTableAdapter.setAllItems(columnHeaders, rowHeaders, cellItems)
        mTableAdapter.notifyDataSetChanged()
    }

    /**
     * There are seven headers, in the same order as the seven cells built per row in
     * renderTableView; changing one list without the other misaligns the columns.
     */
    private fun getColumnHeaders(): MutableList<ColumnHeader> {
        return mutableListOf<ColumnHeader>(
            ColumnHeader(1, getString(R.string.report_column_month)),
            ColumnHeader(1, getString(R.string.report_column_invoice_count)),
            ColumnHeader(1, getString(R.string.report_column_net_amount)),
            ColumnHeader(1, getString(R.string.report_column_tax)),
            ColumnHeader(1, getString(R.string.report_column_total)),
            ColumnHeader(1, getString(R.string.report_column_paid)),
            ColumnHeader(1, getString(R.string.report_column_owed)),
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    /**
     * Only stores the list in the view model; the table is redrawn by the mRsbds observer, not
     * here.
     */
    fun postData(rsbds: List<Rsbd>) {
        mViewModel.setRsbds(rsbds)
    }

    companion object {
        @JvmStatic
        fun newInstance(): ReportSalesByDateDataFragment {
            return ReportSalesByDateDataFragment().apply {
                // The fragment takes no arguments, so the bundle stays empty.
                arguments = Bundle()
            }
        }
    }
}
