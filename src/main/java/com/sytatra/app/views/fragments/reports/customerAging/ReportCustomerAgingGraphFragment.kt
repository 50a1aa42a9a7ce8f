/*
 * Shows the customer-aging graph screen. It inflates a view binding, registers BusinessMiddleware
 * before the base view setup runs, and releases the binding when the view is destroyed.
 */
package com.sytatra.app.views.fragments.reports.customerAging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.sytatra.app.databinding.FragmentReportCustomerAgingGraphBinding
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.viewmodels.reports.customerAging.ReportCustomerAgingGraphViewModel
import com.sytatra.app.views.fragments.BaseFragment

class ReportCustomerAgingGraphFragment : BaseFragment() {
  private var _binding: FragmentReportCustomerAgingGraphBinding? = null

  /**
   * This non-null accessor is valid only between onCreateView and onDestroyView, and reading it
   * outside that window throws a NullPointerException.
   */
  private val mBinding: FragmentReportCustomerAgingGraphBinding get() = _binding!!

  private val mViewModel: ReportCustomerAgingGraphViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentReportCustomerAgingGraphBinding.inflate(inflater, container, false)
    return mBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The middleware is registered before BaseFragment's onViewCreated runs, so it is already set
    // when the base setup executes.
    middleware(BusinessMiddleware())

    super.onViewCreated(view, savedInstanceState)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the binding drops the view references, since the fragment can outlive its view.
    _binding = null
  }

  companion object {
    @JvmStatic
    fun newInstance() = ReportCustomerAgingGraphFragment().apply { arguments = Bundle() }
  }
}
