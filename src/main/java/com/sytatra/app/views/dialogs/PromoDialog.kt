package com.sytatra.app.views.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.sytatra.app.databinding.DialogPromoBinding
import com.sytatra.app.extentions.impede

class PromoDialog : DialogFragment() {

    /**
     * All callbacks have empty defaults, so implementers override only the ones they need.
     */
    interface EventListener {
        fun onCancel(dialog: DialogInterface) {}
        fun onPositive(dialog: DialogInterface) {}
        fun onNegative(dialog: DialogInterface) {}
    }

    private var _binding: DialogPromoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    private val mBinding get() = _binding!!

    /**
     * Holds a single listener; addEventListener replaces any earlier one.
     */
    private var mEvent: EventListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogPromoBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Impede the click request sent too quickly
        mBinding.btnNegative.impede()
        // Set click listener
        mBinding.btnNegative.setOnClickListener {
            // dismiss() does not go through onCancel, so a button press reports only its own
            // callback.
            dismiss()
            mEvent?.onNegative(requireDialog())
        }
        mBinding.btnPositive.setOnClickListener {
            dismiss()
            mEvent?.onPositive(requireDialog())
        }
    }

    /**
     * Runs when the dialog is cancelled, e.g. by back press. Dismissal through a button does not
     * reach here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        mEvent?.onCancel(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to release the destroyed
        // view tree.
        _binding = null
    }

    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }

    companion object {

        /**
         * @JvmStatic
         * tells the compiler to generate a static method in the containing class,
         * as the name suggests. If you were to omit the annotation, the generated method
         * would be available on the Companion instance of the containing class only.
         */
        @JvmStatic
        fun newInstance(): PromoDialog = PromoDialog().apply {
            arguments = Bundle()
        }
    }

}
