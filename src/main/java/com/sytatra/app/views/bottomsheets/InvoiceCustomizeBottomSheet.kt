/*
 * Displays a bottom sheet offering two choices and forwards the chosen one to at most one
 * listener. The binding is inflated in onCreateView and cleared in onDestroyView. A tap on either
 * row closes the sheet before the listener, when present, is notified.
 */
package com.sytatra.app.views.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sytatra.app.databinding.BottomsheetInvoiceCustomizeBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class InvoiceCustomizeBottomSheet : BottomSheetDialogFragment() {
    private var _binding: BottomsheetInvoiceCustomizeBinding? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws, since _binding is null then.
     */
    private val mBinding get() = _binding!!

    private var mEvent: EventListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomsheetInvoiceCustomizeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.layoutCustomizeDesign.setOnClickListener {
            dismiss()
            mEvent?.onCustomizeDesign()
        }

        mBinding.layoutCustomizeLabel.setOnClickListener {
            dismiss()
            mEvent?.onCustomizeLabel()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    interface EventListener {
        fun onCustomizeDesign()
        fun onCustomizeLabel()
    }

    /**
     * Only the latest listener is kept. If none has been set by the time a row is tapped, the tap
     * just dismisses the sheet.
     */
    fun addEventListener(eventListener: EventListener)
    {
        this.mEvent = eventListener
    }

    companion object {
        @JvmStatic
        fun newInstance(): InvoiceCustomizeBottomSheet {
            return InvoiceCustomizeBottomSheet()
        }
    }
}
