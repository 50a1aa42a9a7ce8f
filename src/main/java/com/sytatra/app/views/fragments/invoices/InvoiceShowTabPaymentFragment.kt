/*
 * Shows an invoice's payments in a list, with a no-content layout when there are none. newInstance
 * stores the uuid in the arguments, and onCreateView hands it to the view model before inflating
 * the binding. onViewCreated registers a BusinessMiddleware before calling super, then observes
 * mInvoice to refill the adapter and switch the empty view.
 */
package com.sytatra.app.views.fragments.invoices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.sytatra.app.databinding.FragmentInvoiceShowTabPaymentBinding
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.viewmodels.invoices.InvoiceShowTabPaymentViewModel
import com.sytatra.app.views.adapters.invoices.PaymentAdapter
import com.sytatra.app.views.fragments.BaseFragment

class InvoiceShowTabPaymentFragment : BaseFragment() {

    companion object {
        const val KEY_UUID = "uuid"

        @JvmStatic
        fun newInstance(uuid: String) = InvoiceShowTabPaymentFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_UUID, uuid)
            }
        }
    }

    private val mViewModel by viewModels<InvoiceShowTabPaymentViewModel>()
    private var _binding: FragmentInvoiceShowTabPaymentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without arguments the view model receives null.
        mViewModel.initialize(arguments?.getString(KEY_UUID))
        _binding = FragmentInvoiceShowTabPaymentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        middleware(BusinessMiddleware())
        super.onViewCreated(view, savedInstanceState)

        val adapter = PaymentAdapter(requireContext())
        mBinding.listPayment.adapter = adapter

        // Tying the observer to viewLifecycleOwner stops callbacks once the view is destroyed, so
        // mBinding is never read after being cleared.
        mViewModel.mInvoice.observe(viewLifecycleOwner) { invoice ->
            adapter.submitList(invoice?.payments?.toList())
            mBinding.layoutNoContent.visibility = when {
                // A null invoice, null payments or an empty list all show the no-content layout.
                invoice?.payments.isNullOrEmpty() -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view alive.
        _binding = null
    }

}
