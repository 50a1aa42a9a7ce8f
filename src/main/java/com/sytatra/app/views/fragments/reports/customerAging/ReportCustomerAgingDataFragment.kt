/*
 * Shows a customer aging report as a table. A host passes Rca records to postData, the view model
 * stores them, and the observer on mRcas rebuilds the whole table each time. Each record becomes
 * one data row of nine columns (name, count, four money figures and four overdue buckets),
 * followed by a footer row of column sums. A separate observer shows the preloader while the view
 * model's state is Initializing. The binding exists only between onCreateView and onDestroyView,
 * so all table work runs inside view-lifecycle observers.
 */
package com.sytatra.app.views.fragments.reports.customerAging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentReportCustomerAgingDataBinding
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.reports.Rca
import com.sytatra.app.tableView.Cell
import com.sytatra.app.tableView.ColumnHeader
import com.sytatra.app.tableView.RowHeader
import com.sytatra.app.tableView.TableViewAdapter
import com.sytatra.app.utils.numter.Numter
import com.sytatra.app.viewmodels.reports.customerAging.ReportCustomerAgingDataViewModel
import com.sytatra.app.views.fragments.BaseFragment

class ReportCustomerAgingDataFragment : BaseFragment() {
    private var _binding: FragmentReportCustomerAgingDataBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val mBinding get() = _binding!!

    private val mViewModel: ReportCustomerAgingDataViewModel by viewModels()
    private lateinit var mTableAdapter: TableViewAdapter
    private lateinit var mNumter: Numter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // One Numter per fragment instance, reused for every integer and currency value in the
        // table.
        mNumter = Numter(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReportCustomerAgingDataBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        middleware(BusinessMiddleware())

        super.onViewCreated(view, savedInstanceState)

        mTableAdapter = TableViewAdapter(requireContext())
        mBinding.tableView.adapter = mTableAdapter

        // Tying the observer to viewLifecycleOwner stops updates after onDestroyView, when
        // mBinding would throw.
        mViewModel.mState.observe(viewLifecycleOwner) {
            val isLoading = (it is ReportCustomerAgingDataViewModel.State.Initializing)

            preloader(isLoading)
        }

        // LiveData re-delivers its latest list when the view is recreated, so the table is rebuilt
        // without a new postData call.
        mViewModel.mRcas.observe(viewLifecycleOwner) { rcas ->
            renderTableView(rcas)
        }
    }

    // Cell types: 1 = header, 2 = data, 3 = footer; alignment: -1 = start, 0 = center, 1 = end
    private fun renderTableView(rcas: List<Rca>) {
        val columnHeaders = getColumnHeaders()
        val rowHeaders = mutableListOf<RowHeader>()
        val allItems = mutableListOf<List<Cell?>>()

        rcas.forEachIndexed { rowIndex, rca ->
            val rowNumber = mNumter.formatInteger(rowIndex + 1)
            rowHeaders.add(RowHeader(2, rowNumber))

            // The nine cells must stay in the same order as getColumnHeaders. The name is
            // start-aligned, the count is centred and the money values are end-aligned.
            val cellItems = listOf(
                Cell(2, rca.name, -1),

                Cell(2, mNumter.formatInteger(rca.count), 0),
                Cell(2, mNumter.formatCurrency(rca.total), 1),
                Cell(2, mNumter.formatCurrency(rca.paid), 1),
                Cell(2, mNumter.formatCurrency(rca.outstanding), 1),

                Cell(2, mNumter.formatCurrency(rca.overdue_01_30), 1),
                Cell(2, mNumter.formatCurrency(rca.overdue_31_60), 1),
                Cell(2, mNumter.formatCurrency(rca.overdue_61_90), 1),
                Cell(2, mNumter.formatCurrency(rca.overdue_90_plus), 1)
            )

            allItems.add(cellItems)
        }

        // The footer's row header is blank. With three records there are four row headers and four
        // rows of cells.
        rowHeaders.add(RowHeader(3, ""))

        // Each total is the sum of one field over all records. With an empty list every sum is
        // zero and the footer is the only row.
        allItems.add(listOf(
            Cell(3, getString(R.string.report_column_total), -1),
            Cell(3, mNumter.formatInteger(rcas.sumOf { it.count }), 0),
            Cell(3, mNumter.formatCurrency(rcas.sumOf { it.total }), 1),
            Cell(3, mNumter.formatCurrency(rcas.sumOf { it.paid }), 1),
            Cell(3, mNumter.formatCurrency(rcas.sumOf { it.outstanding }), 1),

            Cell(3, mNumter.formatCurrency(rcas.sumOf { it.overdue_01_30 }), 1),
            Cell(3, mNumter.formatCurrency(rcas.sumOf { it.overdue_31_60 }), 1),
            Cell(3, mNumter.formatCurrency(rcas.sumOf { it.overdue_61_90 }), 1),
            Cell(3, mNumter.formatCurrency(rcas.sumOf { it.overdue_90_plus }), 1),
        ))

        mTableAdapter.setAllItems(columnHeaders, rowHeaders, allItems)
        // The whole table is redrawn on every update, even if only one value changed.
        mTableAdapter.notifyDataSetChanged()
    }

    /**
     * Nine header cells, all of type 1, in the same order as the data and footer cells.
     */
    private fun getColumnHeaders(): MutableList<ColumnHeader> {
        return mutableListOf(
            ColumnHeader(1, getString(R.string.report_column_client)),

            ColumnHeader(1, getString(R.string.report_column_invoice_count)),
            ColumnHeader(1, getString(R.string.report_column_total)),
            ColumnHeader(1, getString(R.string.report_column_paid)),
            ColumnHeader(1, getString(R.string.report_column_outstanding)),

            ColumnHeader(1, getString(R.string.report_column_overdue_01_30)),
            ColumnHeader(1, getString(R.string.report_column_overdue_31_60)),
            ColumnHeader(1, getString(R.string.report_column_overdue_61_90)),
            ColumnHeader(1, getString(R.string.report_column_overdue_90_plus)),
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding lets the view hierarchy be freed. mBinding must not be read after
        // this point.
        _binding = null
    }

    /**
     * This is the host's entry point. The fragment-scoped view model keeps the records across view
     * recreation, and its mRcas observer renders them.
     */
    fun postData(rcas: List<Rca>) {
        mViewModel.setRcas(rcas)
    }

    companion object {
        @JvmStatic
        fun newInstance(): ReportCustomerAgingDataFragment {
            return ReportCustomerAgingDataFragment().apply {
                // The bundle is empty. The fragment itself reads no arguments.
                arguments = Bundle()
            }
        }
    }
}
