/*
 * Shows one estimate's detail tab. The uuid from the fragment's arguments goes to the view model,
 * and the layout is bound to that view model. Each time the observed estimate changes, the logo,
 * line item, other charge, signature and attachment sections are redrawn from its business, client
 * and item fields. The binding exists only between onCreateView and onDestroyView, so all view
 * access must fall within that window.
 */
package com.sytatra.app.views.fragments.estimates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.sytatra.app.databinding.FragmentEstimateShowTabDetailBinding
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.designs.Logo
import com.sytatra.app.models.subs.Signature
import com.sytatra.app.models.ui.AttachmentUi
import com.sytatra.app.models.ui.LineitemUi
import com.sytatra.app.viewmodels.estimates.EstimateShowTabDetailViewModel
import com.sytatra.app.views.adapters.items.AttachmentAdapter
import com.sytatra.app.views.adapters.items.LineitemAdapter
import com.sytatra.app.views.adapters.items.OtherchargeAdapter
import com.sytatra.app.views.fragments.BaseFragment

class EstimateShowTabDetailFragment : BaseFragment() {

    companion object{
        const val KEY_UUID = "uuid"
        @JvmStatic
        fun newInstance(
            uuid: String,
        ): EstimateShowTabDetailFragment {
            // The uuid goes into the arguments bundle under KEY_UUID, which onCreateView reads
            // back.
            val fragment = EstimateShowTabDetailFragment()
            val bundle = Bundle()
            bundle.putString(KEY_UUID, uuid)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mViewModel by viewModels<EstimateShowTabDetailViewModel>()

    private var _binding: FragmentEstimateShowTabDetailBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val mBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Gets null when arguments are absent or lack KEY_UUID; the view model decides how to
        // handle that.
        mViewModel.initialize(arguments?.getString(KEY_UUID))
        _binding = FragmentEstimateShowTabDetailBinding.inflate(inflater, container, false).apply {
            // Using the view's lifecycle rather than the fragment's lets layout expressions stop
            // observing once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = mViewModel
        }

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Registered before super.onViewCreated, so it is in place before the base class's
        // onViewCreated runs.
        middleware(BusinessMiddleware())

        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner keeps callbacks from running after onDestroyView, so
        // mBinding is non-null here. A null estimate is skipped and leaves the previously drawn
        // views as they were.
        mViewModel.mEstimate.observe(viewLifecycleOwner) { estimate ->
            estimate?.let{

                Logo.render(
                    logo = it.business.logo,
                    viewLogo = mBinding.viewBusinessLogo,
                    initial = it.business.name?.firstOrNull()?.toString(), // if logo not exists
                    viewInitial = mBinding.viewBusinessInitial
                )

                // A fresh adapter is created and attached on every emission, replacing the
                // previous one.
                val lineitemAdapter = LineitemAdapter(requireContext())
                mBinding.viewListLineItems.adapter = lineitemAdapter
                lineitemAdapter.submitDiscount(it.discount)
                lineitemAdapter.submitTax(it.tax)
                lineitemAdapter.submitList(
                    LineitemUi.toLineitemUi(
                        lineitems = it.lineitems,
                        tax = it.tax,
                        discount = it.discount,
                        design = it.design,
                        label = it.label
                    )
                )

                val otherchargeAdapter = OtherchargeAdapter(requireContext(), true)
                mBinding.viewListOthercharges.adapter = otherchargeAdapter
                otherchargeAdapter.submitList(it.othercharges)

                Signature.render(
                    signature = it.business.signature,
                    viewSignature = mBinding.viewSignatureBusinessSign,
                )

                // For the client signature, no button is passed, but a request view is.
                Signature.render(
                    signature = it.client.signature,
                    viewSignature = mBinding.viewSignatureClientSign,
                    btnSignature = null,
                    viewSignatureRequest = mBinding.viewSignatureClientRequest,
                )

                val attachmentsAdapter = AttachmentAdapter(requireContext(), false)
                mBinding.listAttachments.adapter = attachmentsAdapter
                // The inner it is each attachment, shadowing the estimate. Null attachments reach
                // submitList as null rather than as an empty list.
                attachmentsAdapter.submitList(it.attachments?.map { AttachmentUi.Entity(it) })
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }
}
