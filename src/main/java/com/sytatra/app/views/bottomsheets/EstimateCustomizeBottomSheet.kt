/*
 * Shows a bottom sheet with two tappable rows and reports which one was tapped to a single
 * registered listener. The view binding exists only between onCreateView and onDestroyView. Each
 * row click first dismisses the sheet and then calls the listener, if one is set.
 */
package com.sytatra.app.views.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sytatra.app.databinding.BottomsheetEstimateCustomizeBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EstimateCustomizeBottomSheet : BottomSheetDialogFragment() {
    private var _binding: BottomsheetEstimateCustomizeBinding? = null
    /**
     * This throws if read outside the view's lifetime, because _binding is null before
     * onCreateView and after onDestroyView.
     */
    private val mBinding get() = _binding!!

    private var mEvent: EventListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomsheetEstimateCustomizeBinding.inflate(inflater, container, false)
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
     * This replaces any earlier listener rather than adding to a list. Register it before a row is
     * tapped, otherwise the tap only dismisses the sheet.
     */
    fun addEventListener(eventListener: EventListener)
    {
        this.mEvent = eventListener
    }

    companion object {
        @JvmStatic
        fun newInstance(): EstimateCustomizeBottomSheet {
            return EstimateCustomizeBottomSheet()
        }
    }
}
