/*
 * Shows a list of clients as a table of contact details. A caller hands clients to postData, which
 * passes them to the view model. The table is redrawn whenever the view model's mClients emits,
 * and a preloader is shown while mState is Initializing. The view binding and the table adapter
 * exist only between onCreateView/onViewCreated and onDestroyView.
 */
package com.sytatra.app.views.fragments.reports.customerContact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentReportCustomerContactDataBinding
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.Client
import com.sytatra.app.tableView.Cell
import com.sytatra.app.tableView.ColumnHeader
import com.sytatra.app.tableView.RowHeader
import com.sytatra.app.tableView.TableViewAdapter
import com.sytatra.app.utils.numter.Numter
import com.sytatra.app.viewmodels.reports.customerContact.ReportCustomerContactDataViewModel
import com.sytatra.app.views.fragments.BaseFragment

class ReportCustomerContactDataFragment : BaseFragment() {
    
    private val mViewModel: ReportCustomerContactDataViewModel by viewModels()
    private var _binding: FragmentReportCustomerContactDataBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroyView.
     */
    private val mBinding get() = _binding!!
    
    private lateinit var mTableAdapter: TableViewAdapter
    /**
     * Built in onCreate because it needs a Context, and used only to format the row numbers.
     */
    private lateinit var mNumter: Numter

    companion object {
        @JvmStatic
        fun newInstance() = ReportCustomerContactDataFragment().apply {
            // The fragment takes no arguments, so the bundle stays empty.
            arguments = Bundle().apply {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mNumter = Numter(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentReportCustomerContactDataBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The middleware is registered before the base class's onViewCreated runs.
        middleware(BusinessMiddleware())
        super.onViewCreated(view, savedInstanceState)
        
        mTableAdapter = TableViewAdapter(requireContext())
        mBinding.tableView.adapter = mTableAdapter
        
        // Observers are bound to viewLifecycleOwner, so they stop before onDestroyView clears the
        // binding.
        mViewModel.mState.observe(viewLifecycleOwner) { state ->
            preloader(state is ReportCustomerContactDataViewModel.State.Initializing)
        }

        // Each emission rebuilds the whole table rather than patching it.
        mViewModel.mClients.observe(viewLifecycleOwner) { clients ->
            renderTableView(clients)
        }
    }

    private fun renderTableView(clients: List<Client>) {
        val columnHeaders = getColumnHeaders()
        val rowHeaders = mutableListOf<RowHeader>()
        val cellData = mutableListOf<List<Cell>>()

        // Row labels are 1-based, so the client at index 0 gets formatInteger(1). The cell order
        // must match getColumnHeaders: name, email, mobile, phone, fax. Null optional fields show
        // as empty strings.
        clients.forEachIndexed { index, client ->
            rowHeaders.add(
                RowHeader(2, mNumter.formatInteger(index + 1))
            )
            cellData.add(
                listOf(
                    Cell(2, client.name, -1),
                    Cell(2, client.email ?: "", -1),
                    Cell(2, client.mobile ?: "", -1),
                    Cell(2, client.phone ?: "", -1),
                    Cell(2, client.fax ?: "", -1)
                )
            )
        }

        // An empty client list leaves only the column headers.
        mTableAdapter.setAllItems(columnHeaders, rowHeaders, cellData)
        mTableAdapter.notifyDataSetChanged()
    }

    private fun getColumnHeaders() = mutableListOf(
        ColumnHeader(1, getString(R.string.report_column_client_name)),
        ColumnHeader(1, getString(R.string.report_column_client_email)),
        ColumnHeader(1, getString(R.string.report_column_client_mobile)),
        ColumnHeader(1, getString(R.string.report_column_client_phone)),
        ColumnHeader(1, getString(R.string.report_column_client_fax))
    )

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being retained by the
        // fragment.
        _binding = null
    }

    /**
     * Routing data through the view model keeps it across configuration changes. The table updates
     * once mClients emits.
     */
    fun postData(clients: List<Client>) {
        mViewModel.setClients(clients)
    }
}
