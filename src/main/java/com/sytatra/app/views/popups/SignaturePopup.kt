/*
 * Shows a bottom sheet with two signature pads in tabs, one for the business and one for the
 * client, and reports the result to one listener. newInstance packs both signatures into the
 * fragment arguments, and onCreateView copies them into the view model. onViewCreated builds each
 * pad from a clone() of the stored signature. The save menu item passes both pads' current
 * signatures to the listener, delete passes two nulls, and the navigation icon calls onCancel.
 * Each of these three actions then dismisses the sheet, with no callback if no listener was added.
 */
package com.sytatra.app.views.popups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.PopupSignatureBinding
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.models.subs.Signature
import com.sytatra.app.viewmodels.popups.SignaturePopupViewModel
import com.sytatra.app.views.adapters.ViewPagerAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator

class SignaturePopup : BottomSheetDialogFragment() {
    companion object {
        const val KEY_SIGNATURE_BUSINESS = "signature_business"
        const val KEY_SIGNATURE_CLIENT = "signature_client"

        @JvmStatic
        fun newInstance(
            signatureBusiness: Signature?,
            signatureClient: Signature?
        ) = SignaturePopup().apply {
            // Either signature may be null; putParcelable stores the null, so getParcelable later
            // reads null back.
            arguments = Bundle().apply {
                putParcelable(KEY_SIGNATURE_BUSINESS, signatureBusiness)
                putParcelable(KEY_SIGNATURE_CLIENT, signatureClient)
            }
        }
    }

    private var _binding: PopupSignatureBinding? = null
    /**
     * Throws if used before onCreateView sets _binding or after onDestroy clears it.
     */
    private val mBinding get() = _binding!!

    private val mViewModel: SignaturePopupViewModel by viewModels()

    private var mEvent: EventListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every onCreateView, so the argument values overwrite whatever the view model
        // held.
        mViewModel.signatureBusiness = arguments?.getParcelable(KEY_SIGNATURE_BUSINESS)
        mViewModel.signatureClient = arguments?.getParcelable(KEY_SIGNATURE_CLIENT)

        _binding = PopupSignatureBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        manageAppbar()

        // View Pager
        val signaturePadBusiness =
            SignaturePad.newInstance(mViewModel.signatureBusiness?.clone())
        val signaturePadClient =
            SignaturePad.newInstance(mViewModel.signatureClient?.clone(), true)
        // With only two pages, a limit of 1 keeps the page for the hidden tab alongside the shown
        // one.
        mBinding.layoutViewPager.offscreenPageLimit = 1
        mBinding.layoutViewPager.adapter =
            ViewPagerAdapter(childFragmentManager, lifecycle).apply {
                submitList(mutableListOf(signaturePadBusiness, signaturePadClient))
            }
        // Positions 0 and 1 follow the list order submitted above, so reordering that list means
        // changing these titles too.
        TabLayoutMediator(mBinding.layoutTab, mBinding.layoutViewPager) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.popup_signature_tab_business)
                1 -> tab.text = getString(R.string.popup_signature_tab_client)
            }
        }.attach()

        // Form
        form {
            submitWith(mBinding.appBar.menu, R.id.save) {
                hideKeyboard()
                mEvent?.onSave(
                    signaturePadBusiness.getSignature(),
                    signaturePadClient.getSignature()
                )
                dismiss()
            }
        }
        form {
            // Delete reuses onSave with both values null rather than having its own callback.
            submitWith(mBinding.appBar.menu, R.id.delete) {
                hideKeyboard()
                mEvent?.onSave(null, null)
                dismiss()
            }
        }
    }

    private fun manageAppbar() {
        mBinding.appBar.setNavigationOnClickListener {
            hideKeyboard()
            mEvent?.onCancel()
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    fun addEventListener(eventListener: EventListener) {
        // Holds one listener; a later call replaces the earlier one.
        mEvent = eventListener
    }

    interface EventListener {
        fun onSave(signatureBusiness: Signature?, signatureClient: Signature?)
        /**
         * Has an empty default body, so implementers only have to write onSave.
         */
        fun onCancel() {}
    }
}
