/*
 * Shows the sales-by-client graph report screen. It inflates the view binding, passes a
 * BusinessMiddleware to the base fragment before the base's view setup runs, and drops the binding
 * when the view is destroyed.
 */
package com.sytatra.app.views.fragments.reports.salesByClient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.sytatra.app.databinding.FragmentReportSalesByClientGraphBinding
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.viewmodels.reports.salesByClient.ReportSalesByClientGraphViewModel
import com.sytatra.app.views.fragments.BaseFragment
import kotlin.jvm.JvmStatic

class ReportSalesByClientGraphFragment : BaseFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView and is null outside that window.
     */
    private var _binding: FragmentReportSalesByClientGraphBinding? = null

    /**
     * Scoped to this fragment and created lazily on first access.
     */
    private val mViewModel by viewModels<ReportSalesByClientGraphViewModel>()

    /**
     * Reading this outside the view's lifetime throws a NullPointerException.
     */
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReportSalesByClientGraphBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Runs before super.onViewCreated, so the middleware is already passed in when
        // BaseFragment's own onViewCreated runs.
        middleware(BusinessMiddleware())

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after the view is gone stops the fragment from keeping the
        // destroyed view hierarchy.
        _binding = null
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment ReportSalesByClientGraphFragment.
         */
        @JvmStatic
        fun newInstance(): ReportSalesByClientGraphFragment =
            ReportSalesByClientGraphFragment().apply {
                // An empty Bundle leaves arguments non-null even though it holds no values.
                arguments = Bundle()
            }
    }
}
