/*
 * Bottom sheet for choosing a design color from a paged list and returning it through
 * EventListener.onSave. The chosen color lives in the view model. It starts from the saved state
 * or the arguments, changes on each row tap, and is written back to the saved state. Paged colors
 * are collected on the view lifecycle into an adapter that marks the choice, and scrolling a
 * collapsed sheet expands it. Saving from the app bar reports the current color and closes the
 * sheet; the navigation icon closes it with no report.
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
import com.sytatra.app.databinding.PopupDesignColorBinding
import com.sytatra.app.models.designs.Color
import com.sytatra.app.viewmodels.popups.designs.ColorPopupViewModel
import com.sytatra.app.views.adapters.PagingLoadStateAdapter
import com.sytatra.app.views.adapters.designs.ColorAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ColorPopup : BottomSheetDialogFragment() {
    private var _binding: PopupDesignColorBinding? = null
    /**
     * Set in onCreateView and cleared in onDestroy; reading mBinding outside that span throws.
     */
    private val mBinding get() = _binding!!

    private val mViewModel: ColorPopupViewModel by viewModels()

    /**
     * Built in onViewCreated; its click handler refers back to it.
     */
    private lateinit var mAdapter: ColorAdapter
    private var mEvent: EventListener? = null
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>

    companion object {
        const val KEY_COLOR = "color"

        @JvmStatic
        fun newInstance(color: Color): ColorPopup {
            val fragment = ColorPopup()
            val args = Bundle()

            // onCreateView reads the color back from here when there is no saved state.
            args.putParcelable(KEY_COLOR, color)
            fragment.arguments = args

            return fragment
        }
    }

    interface EventListener {
        fun onSave(color: Color)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = PopupDesignColorBinding.inflate(inflater, container, false)

        // Without a color there is nothing to select, so the sheet closes. The root is still
        // returned because onCreateView must supply a view.
        (savedInstanceState ?: arguments)?.getParcelable<Color>(KEY_COLOR)?.let {
            // Saved state comes first, so a color picked before recreation is kept over the one
            // passed in.
            mViewModel.color = it
        } ?: dismiss()

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        manageAppbar()
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog.
        mBottomSheetBehavior = (dialog as BottomSheetDialog).behavior

        mAdapter = ColorAdapter(requireContext()).apply {
            // Marks the current color before any page is loaded.
            postSelected(mViewModel.color)

            addEventListener(object : ColorAdapter.EventListener {
                override fun onClick(color: Color, oldPosition: Int, newPosition: Int) {
                    // The view model is updated first, so a save or the saved state sees the new
                    // choice.
                    mViewModel.color = color
                    mAdapter.postSelected(mViewModel.color)
                    // Both rows are redrawn so the old one loses its check and the new one gains
                    // it.
                    mAdapter.notifyItemChanged(oldPosition)
                    mAdapter.notifyItemChanged(newPosition)
                }
            })
        }

        mBinding.listColor.apply {
            // A footer below the colors shows the paging load state.
            adapter = mAdapter.withLoadStateFooter(PagingLoadStateAdapter())
            setHasFixedSize(true)

            // Expand the collapsed sheet once the list is scrolled
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Expands only a collapsed sheet, and only once the list has moved off its
                    // top; other sheet states are left as they are.
                    if (recyclerView.computeVerticalScrollOffset() > 0) {
                        if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }
            })
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a submission still in progress when newer paged data arrives.
            mViewModel.mPagedColors.collectLatest {
                mAdapter.submitData(it)
            }
        }

        form {
            submitWith(mBinding.appBar.menu, R.id.save) {
                // Reports the color held in the view model, then closes; with no fields
                // registered, no rule can block this.
                mEvent?.onSave(mViewModel.color)
                dismiss()
            }
        }
    }

    private fun manageAppbar() {
        mBinding.appBar.setNavigationOnClickListener {
            dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved when the arguments hold no color. The restored sheet then finds no
        // color and closes again.
        arguments?.getParcelable<Color>(KEY_COLOR) ?: return
        outState.putParcelable(KEY_COLOR, mViewModel.color)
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
