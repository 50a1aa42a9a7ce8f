/*
 * Shows a sales-by-client report as a scrollable table. A list of Rsbc rows comes in through
 * postData and is handed to the view model. The view model's mRsbcs list is observed, and each
 * emission is turned into column headers, numbered row headers and formatted cells, plus a final
 * totals row, then pushed into the table adapter. The Numter formatter is built in onCreate, and
 * the binding and adapter are built with the view. The preloader follows the view model state and
 * is shown only while it is Initializing.
 */
package com.sytatra.app.views.fragments.reports.salesByClient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentReportSalesByClientDataBinding
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.reports.Rsbc
import com.sytatra.app.tableView.Cell
import com.sytatra.app.tableView.ColumnHeader
import com.sytatra.app.tableView.RowHeader
import com.sytatra.app.tableView.TableViewAdapter
import com.sytatra.app.utils.numter.Numter
import com.sytatra.app.viewmodels.reports.salesByClient.ReportSalesByClientDataViewModel
import com.sytatra.app.views.fragments.BaseFragment

class ReportSalesByClientDataFragment : BaseFragment() {

    private var _binding: FragmentReportSalesByClientDataBinding? = null

    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val mBinding get() = _binding!!
    private val mViewModel: ReportSalesByClientDataViewModel by viewModels()
    private lateinit var mTableAdapter: TableViewAdapter
    private lateinit var mNumter: Numter

    companion object {
        @JvmStatic
        fun newInstance() = ReportSalesByClientDataFragment().apply { arguments = Bundle() }
    }

    //Overrides-------------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate so it already exists when the observer in onViewCreated first calls
        // renderTableView.
        mNumter = Numter(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentReportSalesByClientDataBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        middleware(BusinessMiddleware())
        super.onViewCreated(view, savedInstanceState)

        // The adapter must be assigned before the observers are attached, because renderTableView
        // uses the lateinit mTableAdapter, and an observer can be called as soon as it is
        // registered.
        mTableAdapter = TableViewAdapter(requireContext())
        mBinding.tableView.setAdapter(mTableAdapter)

        // Both observers are bound to viewLifecycleOwner, so they stop once the view is destroyed
        // and never touch the nulled binding.
        mViewModel.mState.observe(viewLifecycleOwner) { state ->
            preloader(state is ReportSalesByClientDataViewModel.State.Initializing)
        }

        mViewModel.mRsbcs.observe(viewLifecycleOwner) { renderTableView(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; any later mBinding access throws.
        _binding = null
    }
    //----------------------------------------------------------------------------------------------
    // Cell types: 1 = column header, 2 = data row, 3 = grand total row.
    // Cell alignment: -1 = left, 0 = center, 1 = right.
    private fun renderTableView(rsbcs: List<Rsbc>) {
        // Each client yields seven cells in the same order as getColumnHeaders. The row header is
        // the 1-based index, so the third client is labelled "3". Count cells are centred and
        // money cells are right-aligned.
        val columnHeaders = getColumnHeaders()
        val rowHeaders = mutableListOf<RowHeader>()
        val cells = mutableListOf<List<Cell>>()

        rsbcs.forEachIndexed { index, rsbc ->
            rowHeaders.add(RowHeader(2, mNumter.formatInteger((index + 1).toLong())))
            cells.add(
                listOf(
                    Cell(2, rsbc.name, -1),
                    Cell(
                        2,
                        mNumter.formatInteger(rsbc.count),
                        0
                    ),
                    Cell(
                        2,
                        mNumter.formatCurrency(rsbc.net),
                        1
                    ),
                    Cell(
                        2,
                        mNumter.formatCurrency(rsbc.tax),
                        1
                    ),
                    Cell(
                        2,
                        mNumter.formatCurrency(rsbc.total),
                        1
                    ),
                    Cell(
                        2,
                        mNumter.formatCurrency(rsbc.paid),
                        1
                    ),
                    Cell(
                        2,
                        mNumter.formatCurrency(rsbc.owed),
                        1
                    ),
                )
            )
        }

        // The totals row is always appended with a blank row header. For an empty list the table
        // holds only this row, with every sum at zero.
        rowHeaders.add(RowHeader(3, ""))
        // Each column total is a separate sumOf pass over the whole list. It uses the same
        // alignments as the data rows, and its label reuses the Total header string.
        cells.add(
            listOf(
                Cell(
                    3,
                    getString(R.string.report_column_total),
                    -1
                ),
                Cell(
                    3,
                    mNumter.formatInteger(rsbcs.sumOf { it.count }),
                    0
                ),
                Cell(
                    3,
                    mNumter.formatCurrency(rsbcs.sumOf { it.net }),
                    1
                ),
                Cell(
                    3,
                    mNumter.formatCurrency(rsbcs.sumOf { it.tax }),
                    1
                ),
                Cell(
                    3,
                    mNumter.formatCurrency(rsbcs.sumOf { it.total }),
                    1
                ),
                Cell(
                    3,
                    mNumter.formatCurrency(rsbcs.sumOf { it.paid }),
                    1
                ),
                Cell(
                    3,
                    mNumter.formatCurrency(rsbcs.sumOf { it.owed }),
                    1
                ),
            )
        )

        // Replaces all headers and cells on every emission, then redraws the whole table.
        mTableAdapter.setAllItems(columnHeaders, rowHeaders, cells)
        mTableAdapter.notifyDataSetChanged()
    }

    /**
     * The order here fixes the column meaning for the cell lists built in renderTableView. Adding
     * or moving a header needs the same change in both the data row and the totals row.
     */
    private fun getColumnHeaders(): MutableList<ColumnHeader> {
        val headers: MutableList<ColumnHeader> = mutableListOf()
        headers.add(ColumnHeader(1, getString(R.string.report_column_client)))
        headers.add(ColumnHeader(1, getString(R.string.report_column_invoice_count)))
        headers.add(ColumnHeader(1, getString(R.string.report_column_net_amount)))
        headers.add(ColumnHeader(1, getString(R.string.report_column_tax)))
        headers.add(ColumnHeader(1, getString(R.string.report_column_total)))
        headers.add(ColumnHeader(1, getString(R.string.report_column_paid)))
        headers.add(ColumnHeader(1, getString(R.string.report_column_owed)))

        return headers
    }

    /**
     * Only stores the list in the view model. The table is redrawn solely through the mRsbcs
     * observer set up in onViewCreated.
     */
    public fun postData(rsbcs: List<Rsbc>) {
        mViewModel.setRsbcs(rsbcs)
    }
}
