/*
 * Shows the detail tab for one invoice. The fragment reads a uuid from its arguments, passes it to
 * the view model, and binds the inflated layout to that view model. Once the view exists, it
 * observes the view model's invoice. For each non-null value it renders the business logo or
 * initial and both signatures, then fills five lists, building a new adapter for each and
 * submitting that part of the invoice. The binding lives only between onCreateView and
 * onDestroyView, so any code that touches mBinding must run inside that window.
 */
package com.sytatra.app.views.fragments.invoices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.sytatra.app.databinding.FragmentInvoiceShowTabDetailBinding
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.designs.Logo
import com.sytatra.app.models.subs.Signature
import com.sytatra.app.models.ui.AttachmentUi
import com.sytatra.app.models.ui.LineitemUi
import com.sytatra.app.viewmodels.invoices.InvoiceShowTabDetailViewModel
import com.sytatra.app.views.adapters.invoices.ReminderAdapter
import com.sytatra.app.views.adapters.items.AttachmentAdapter
import com.sytatra.app.views.adapters.items.LineitemAdapter
import com.sytatra.app.views.adapters.items.OtherchargeAdapter
import com.sytatra.app.views.adapters.paymentoptions.PaymentoptionAdapter
import com.sytatra.app.views.fragments.BaseFragment

class InvoiceShowTabDetailFragment : BaseFragment() {

    private var _binding: FragmentInvoiceShowTabDetailBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val mBinding get() = _binding!!

    private val mViewModel: InvoiceShowTabDetailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before inflation so the view model already has its id when the layout binds to it.
        // If the fragment was built without newInstance, the argument is missing and null is
        // passed.
        mViewModel.initialize(arguments?.getString(KEY_UUID))
        _binding = FragmentInvoiceShowTabDetailBinding.inflate(inflater, container, false)

        mBinding.apply {
            // Uses the view's lifecycle rather than the fragment's, so data-bound LiveData stops
            // updating the layout once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = mViewModel
        }

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        middleware(BusinessMiddleware())
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to the view lifecycle, so mBinding is non-null inside the callback.
        // Each new invoice value creates fresh adapters that replace the previous ones on the
        // lists.
        mViewModel.mInvoice.observe(viewLifecycleOwner) { invoice ->
            invoice?.let {
                Logo.render(
                    logo = invoice.business.logo,
                    viewLogo = mBinding.viewBusinessLogo,
                    initial = invoice.business.name?.firstOrNull()?.toString(),
                    viewInitial = mBinding.viewBusinessInitial
                )
                // Lineitems
                with(
                    LineitemAdapter(requireContext()).also {
                        mBinding.viewListLineItems.adapter = it
                    }
                ) {
                    mBinding.apply {
                        submitDiscount(invoice.discount)
                        submitTax(invoice.tax)

                        submitList(
                            LineitemUi.toLineitemUi(
                                invoice.lineitems,
                                invoice.design,
                                invoice.tax,
                                invoice.discount,
                                invoice.label
                            )
                        )
                    }
                }
                // Other Charges
                with (
                    OtherchargeAdapter(requireContext(), true).also {
                        mBinding.viewListOthercharges.adapter = it
                    }
                ) {
                    submitList(invoice.othercharges)
                }
                // Signatures
                Signature.render(
                    invoice.business.signature,
                    mBinding.viewSignatureBusinessSign
                )

                invoice.client.let { client ->
                    Signature.render(
                        client.signature,
                        mBinding.viewSignatureClientSign,
                        null,
                        mBinding.viewSignatureClientRequest
                    )
                }
                // Payment Options
                with (
                    PaymentoptionAdapter(requireContext()).also {
                        mBinding.listPaymentoptions.adapter = it
                    }
                ) {
                    submitList(invoice.paymentoptions)
                }
                // Attachments
                with(
                    AttachmentAdapter(requireContext(), false).also {
                        mBinding.listAttachments.adapter = it
                    }
                ) {
                    // Wraps each attachment in AttachmentUi.Entity. A null attachment list stays
                    // null and is passed to submitList as is.
                    val items = invoice.attachments?.map { AttachmentUi.Entity(it) }
                    submitList(items)
                }
                // Reminders
                with(
                    ReminderAdapter(requireContext()).also {
                        mBinding.listReminders.adapter = it
                    }
                ) {
                    submitList(invoice.reminders)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; any later read of mBinding then
        // throws.
        _binding = null
    }

    companion object {

        const val KEY_UUID = "uuid"

        /**
         * Creates the fragment with the uuid stored under KEY_UUID, the key that onCreateView
         * reads back to initialise the view model.
         */
        @JvmStatic
        fun newInstance(uuid: String) =
            InvoiceShowTabDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_UUID, uuid)
                }
            }
    }
}
