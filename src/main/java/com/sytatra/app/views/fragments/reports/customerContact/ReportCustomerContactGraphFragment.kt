/*
 * Hosts the customer contact graph report screen. onCreateView inflates the view binding,
 * onViewCreated registers a BusinessMiddleware and then calls the base class, and onDestroyView
 * clears the binding.
 */
package com.sytatra.app.views.fragments.reports.customerContact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.sytatra.app.databinding.FragmentReportCustomerContactGraphBinding
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.viewmodels.reports.customerContact.ReportCustomerContactGraphViewModel
import com.sytatra.app.views.fragments.BaseFragment

class ReportCustomerContactGraphFragment : BaseFragment() {

    private var _binding: FragmentReportCustomerContactGraphBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so use it
     * only while the view exists.
     */
    private val mBinding get() = _binding!!
    /**
     * viewModels() scopes the model to this fragment, so it survives configuration changes but not
     * removal of the fragment.
     */
    private val mViewModel: ReportCustomerContactGraphViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate view
        _binding = FragmentReportCustomerContactGraphBinding.inflate(inflater, container, false)

        // Return
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Middleware
        middleware(BusinessMiddleware())

        // Super
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // Super
        super.onDestroyView()

        // Destroy binding
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(): ReportCustomerContactGraphFragment {
            return ReportCustomerContactGraphFragment().apply {
                // An empty Bundle makes arguments non-null even though this screen reads no
                // arguments.
                arguments = Bundle()
            }
        }
    }
}
