/*
 * Shows a bottom sheet that lists payment options from a paged view model stream and reports the
 * user's action to one registered listener before closing. onViewCreated wires it all up: adapter
 * clicks forward the chosen option, list scrolling drives the sheet's behavior, paging data flows
 * into the adapter, and the adapter's refresh state toggles an empty-content layout. The binding
 * exists only from onCreateView until onDestroy. Any event raised before addEventListener is
 * called is lost.
 */
package com.sytatra.app.views.popups

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.sytatra.app.R
import com.sytatra.app.databinding.PopupPaymentoptionBinding
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.onScrollAdjustBottomSheetState
import com.sytatra.app.extentions.stickToBottom
import com.sytatra.app.models.Paymentoption
import com.sytatra.app.models.ui.PaymentoptionUi
import com.sytatra.app.viewmodels.popups.PaymentoptionPopupViewModel
import com.sytatra.app.views.adapters.paymentoptions.PopupPaymentoptionAdapter
import com.sytatra.app.views.dialogs.TutorialDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class PaymentoptionPopup : BottomSheetDialogFragment() {

    private var _binding: PopupPaymentoptionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has cleared _binding.
     */
    private val mBinding get() = _binding!!

    lateinit var mAdapter: PopupPaymentoptionAdapter
    /**
     * Holds a single listener, so a later addEventListener call replaces the earlier one.
     */
    private var mEvent: EventListener? = null
    private val mViewModel: PaymentoptionPopupViewModel by viewModels()

    //==============================================================================================
    // Lifecycle functions
    //==============================================================================================
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PopupPaymentoptionBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        manageAppbar()

        mAdapter = PopupPaymentoptionAdapter(requireContext()).apply {
            addEventListener(object : PopupPaymentoptionAdapter.EventListener {
                override fun onClick(paymentoption: Paymentoption, position: Int) {
                    // The listener is told first, while the popup still exists, and then the
                    // keyboard is hidden and the sheet dismissed.
                    mEvent?.onClick(paymentoption)
                    this@PaymentoptionPopup.hideKeyboard()
                    this@PaymentoptionPopup.dismiss()
                }
            })
        }

        mBinding.viewList.apply {
            adapter = mAdapter
            setHasFixedSize(true)
        }

        (dialog as BottomSheetDialog).behavior.let {
            // The cast holds because a BottomSheetDialogFragment creates a BottomSheetDialog, and
            // it ties the list's scrolling to the sheet's behavior.
            mBinding.viewList.onScrollAdjustBottomSheetState(it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished submitData when newer PagingData arrives, so
            // only the newest generation is shown.
            mViewModel.mPagedPaymentoptions
                .collectLatest { paging -> mAdapter.submitData(paging as PagingData<PaymentoptionUi>) }
        }

        // The first refresh state is skipped so the empty view is not shown before loading starts
        var loadStateInitiated = false

        // distinctUntilChanged drops repeated refresh states, and the view work moves to Main. For
        // example, the first emission only sets the flag; a later NotLoading with 0 items shows
        // the empty layout, and NotLoading with 3 items hides it.
        lifecycleScope.launch(Dispatchers.IO) {
            mAdapter.loadStateFlow
                .map { loadStates -> loadStates.refresh }
                .distinctUntilChanged()
                .collectLatest { loadState ->
                    if (loadStateInitiated) {
                        withContext(Dispatchers.Main) {
                            mBinding.layoutNoContent.isVisible =
                                loadState is LoadState.NotLoading && mAdapter.itemCount <= 0
                        }
                    } else {
                        loadStateInitiated = true
                    }
                }
        }


        stickToBottom(mBinding.btnCreate)
        // Create hides the keyboard, tells the listener, and closes the sheet without selecting an
        // option.
        mBinding.btnCreate.setOnClickListener {
            hideKeyboard()
            mEvent?.onCreate()
            dismiss()
        }

        manageTutorialDialog()
    }

    private fun manageTutorialDialog() {
        mBinding.btnTutorial.apply {
            viewTitle.text = getString(R.string.tutorial_paymentoption_settings)
            // Each click shows a new tutorial dialog in this fragment's child fragment manager.
            viewClickable.setOnClickListener { TutorialDialog.newInstance(7L).show(childFragmentManager, "1304") }
        }
    }

    private fun manageAppbar() {
        mBinding.appBar.apply {
            // This path calls onCancel itself, because dismiss does not trigger the onCancel
            // override below.
            setNavigationOnClickListener {
                hideKeyboard()
                mEvent?.onCancel()
                dismiss()
            }
        }
    }

    /**
     * Reached when the sheet is cancelled, for example by back press or a touch outside, so the
     * listener hears about it there too.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        mEvent?.onCancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }


    //==============================================================================================
    // Class callbacks
    //==============================================================================================
    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }

    interface EventListener {
        fun onClick(paymentoption: Paymentoption)
        /**
         * The empty default bodies mean implementers only have to supply onClick.
         */
        fun onCreate(){}
        fun onCancel(){}
    }

    companion object {
        @JvmStatic
        fun newInstance() = PaymentoptionPopup().apply {
            // Takes no arguments; the empty Bundle just gives the fragment a non-null arguments
            // object.
            arguments = Bundle()
        }
    }
}
