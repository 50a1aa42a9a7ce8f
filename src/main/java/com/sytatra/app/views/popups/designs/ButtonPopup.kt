/*
 * Bottom sheet that lets the user pick a design button from a paged list and hands the choice to
 * an EventListener. The current choice lives in the view model's button. It is taken from the
 * saved state or the arguments, changed by taps on the list, and written back to the saved state,
 * so recreation keeps it. Tapping the camera or photo entry passes that entry to the listener and
 * closes the sheet. The save menu item sends the choice, which may be null, to onSave, while paged
 * data from the view model is collected on the view lifecycle and fed to the adapter.
 */
package com.sytatra.app.views.popups.designs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.PopupDesignButtonBinding
import com.sytatra.app.models.designs.Button
import com.sytatra.app.viewmodels.popups.designs.ButtonPopupViewModel
import com.sytatra.app.views.adapters.PagingLoadStateAdapter
import com.sytatra.app.views.adapters.designs.ButtonAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ButtonPopup : BottomSheetDialogFragment() {
    private var _binding: PopupDesignButtonBinding? = null
    /**
     * Valid from onCreateView until onDestroy; reading mBinding outside that span throws.
     */
    private val mBinding get() = _binding!!

    private val mViewModel: ButtonPopupViewModel by viewModels()

    /**
     * Created in onViewCreated; its own click handler refers back to it, and no click can arrive
     * before it is set.
     */
    private lateinit var mAdapter: ButtonAdapter
    private var mEvent: EventListener? = null
    /**
     * Taken from the dialog in onViewCreated; the scroll listener uses it to expand the sheet.
     */
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>

    companion object {
        const val KEY_BUTTON = "button"

        @JvmStatic
        fun newInstance(button: Button?): ButtonPopup {
            val fragment = ButtonPopup()
            val args = Bundle()

            // A null button means no button is selected yet.
            args.putParcelable(KEY_BUTTON, button)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * onCamera and onPhoto get the tapped entry just before the sheet closes; onSave may get null
     * when nothing was chosen.
     */
    interface EventListener {
        fun onSave(button: Button?)
        fun onCamera(button: Button)
        fun onPhoto(button: Button)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = PopupDesignButtonBinding.inflate(inflater, container, false)
        // Saved state wins over the arguments, so a button chosen before recreation replaces the
        // one passed to newInstance.
        mViewModel.button = (savedInstanceState ?: arguments)?.getParcelable(KEY_BUTTON)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        manageAppbar()
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        mBottomSheetBehavior = (dialog as BottomSheetDialog).behavior

        mAdapter = ButtonAdapter(requireContext()).apply {
            // Marks the restored or passed choice before any page arrives.
            postSelected(mViewModel.button)

            addEventListener(object : ButtonAdapter.EventListener {
                override fun onClick(button: Button, oldPosition: Int, newPosition: Int) {
                    // The camera and photo entries hand the button to the listener, which attaches
                    // the picked image; the popup closes so the picked image is not overwritten
                    // by a later save.
                    when (button.code) {
                        Button.CODE_CAMERA -> {
                            mEvent?.onCamera(button)
                            dismiss()
                        }
                        Button.CODE_PHOTO -> {
                            mEvent?.onPhoto(button)
                            dismiss()
                        }
                        else -> {
                            // The view model is updated first so the saved state and a later save
                            // see the new choice; then the old and new rows are redrawn.
                            mViewModel.button = button
                            mAdapter.postSelected(mViewModel.button)
                            mAdapter.notifyItemChanged(oldPosition)
                            mAdapter.notifyItemChanged(newPosition)
                        }
                    }
                }
            })
        }

        mBinding.listButton.apply {
            // A footer below the buttons shows the paging load state.
            adapter = mAdapter.withLoadStateFooter(PagingLoadStateAdapter())
            setHasFixedSize(true)

            // Expand the collapsed sheet once the list is scrolled
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // An offset above zero means the list has moved off its top; only a collapsed
                    // sheet is expanded, and other states are left as they are.
                    if (recyclerView.computeVerticalScrollOffset() > 0) {
                        if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }
            })
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a submission still in progress when a newer page set arrives.
            mViewModel.mPagedButtons.collectLatest {
                mAdapter.submitData(it)
            }
        }

        form {
            // No fields are registered, so no rule can block saving. The current choice, possibly
            // null, is sent and the sheet closes.
            submitWith(mBinding.appBar.menu, R.id.save) {
                mEvent?.onSave(mViewModel.button)
                dismiss()
            }
        }
    }

    private fun manageAppbar() {
        // Closing with the navigation icon sends nothing to the listener.
        mBinding.appBar.setNavigationOnClickListener {
            dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Lets onCreateView restore the latest choice instead of the original argument.
        outState.putParcelable(KEY_BUTTON, mViewModel.button)
    }

    override fun onDestroy() {
        super.onDestroy()

        _binding = null
    }

    /**
     * Holds a single listener; the last call wins.
     */
    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }

}
