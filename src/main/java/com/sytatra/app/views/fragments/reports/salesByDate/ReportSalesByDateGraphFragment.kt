/*
 * Shows the sales-by-date graph screen by inflating its view binding, registering a
 * BusinessMiddleware before the base view setup runs, and dropping the binding when the view is
 * destroyed.
 */
package com.sytatra.app.views.fragments.reports.salesByDate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.sytatra.app.databinding.FragmentReportSalesByDateGraphBinding
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.viewmodels.reports.salesByDate.ReportSalesByDateGraphViewModel
import com.sytatra.app.views.fragments.BaseFragment
import kotlin.jvm.JvmStatic

class ReportSalesByDateGraphFragment : BaseFragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentReportSalesByDateGraphBinding? = null
    /**
     * Throws a NullPointerException if read outside that window.
     */
    private val binding get() = _binding!!

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    private val viewModel: ReportSalesByDateGraphViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance() =
            ReportSalesByDateGraphFragment().apply {
                // The argument bundle is left empty, so no arguments reach the fragment.
                arguments = Bundle().apply {}
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentReportSalesByDateGraphBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The middleware is set before super.onViewCreated, so it is already in place when
        // BaseFragment's setup runs.
        middleware(BusinessMiddleware())
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so clearing the binding keeps the destroyed views
        // from being held.
        _binding = null
    }
}
