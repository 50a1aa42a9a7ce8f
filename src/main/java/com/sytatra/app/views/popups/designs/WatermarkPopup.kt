/*
 * Shows a bottom sheet listing watermarks page by page so the user can choose one, and passes the
 * outcome to one registered listener. newInstance puts the starting watermark into the arguments,
 * and onCreateView hands it to the view model through setWatermark. From then on the view model's
 * getter is the single source of the current pick, which the adapter copies for highlighting.
 * Regular entries change the pick without closing the sheet. The camera and photo entries pass the
 * watermark on and close it. Save reports the current pick, possibly null, and closes; the
 * navigation button just closes.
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
import com.sytatra.app.databinding.PopupDesignWatermarkBinding
import com.sytatra.app.models.designs.Watermark
import com.sytatra.app.viewmodels.popups.designs.WatermarkPopupViewModel
import com.sytatra.app.views.adapters.PagingLoadStateAdapter
import com.sytatra.app.views.adapters.designs.WatermarkAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WatermarkPopup : BottomSheetDialogFragment() {
    private var _binding: PopupDesignWatermarkBinding? = null
    /**
     * Non-null access to _binding. It works only between onCreateView and onDestroy and throws a
     * NullPointerException elsewhere.
     */
    private val mBinding get() = _binding!!

    /**
     * Fragment-scoped through viewModels(), so it keeps the chosen watermark across configuration
     * changes.
     */
    private val mViewModel: WatermarkPopupViewModel by viewModels()

    private lateinit var mAdapter: WatermarkAdapter
    /**
     * Null until addEventListener is called. Each use is null-safe, so with no listener, taps and
     * saves still dismiss the sheet silently.
     */
    private var mEvent: EventListener? = null
    /**
     * Taken from the dialog in onViewCreated and used only by the scroll listener.
     */
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>

    companion object {
        const val KEY_WATERMARK = "watermark"

        @JvmStatic
        fun newInstance(watermark: Watermark?): WatermarkPopup {
            val fragment = WatermarkPopup()
            val args = Bundle()

            // A null watermark means no watermark is selected yet.
            args.putParcelable(KEY_WATERMARK, watermark)
            fragment.arguments = args

            return fragment
        }
    }

    interface EventListener {
        fun onSave(watermark: Watermark?)
        fun onCamera(watermark: Watermark)
        fun onPhoto(watermark: Watermark)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = PopupDesignWatermarkBinding.inflate(inflater, container, false)
        if (savedInstanceState == null) {
            // Copied during view creation, and only when no state is saved, so a restored popup
            // keeps the pick its view model holds. Because this runs before onViewCreated, the
            // adapter's first highlight already sees it.
            mViewModel.setWatermark(arguments?.getParcelable(KEY_WATERMARK))
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        manageAppbar()
        // BottomSheetDialogFragment creates a BottomSheetDialog unless told otherwise, which is
        // what makes this cast hold.
        mBottomSheetBehavior = (dialog as BottomSheetDialog).behavior

        mAdapter = WatermarkAdapter(requireContext()).apply {
            // Highlights the starting watermark before the first page is submitted.
            postSelected(mViewModel.getWatermark())

            addEventListener(object : WatermarkAdapter.EventListener {
                override fun onClick(watermark: Watermark, oldPosition: Int, newPosition: Int) {
                    // The camera and photo entries hand the watermark to the listener, which
                    // attaches the picked image; the popup closes so the picked image is not
                    // overwritten by a later save.
                    when (watermark.code) {
                        Watermark.CODE_CAMERA -> {
                            mEvent?.onCamera(watermark)
                            dismiss()
                        }
                        Watermark.CODE_PHOTO -> {
                            mEvent?.onPhoto(watermark)
                            dismiss()
                        }
                        else -> {
                            // The view model is updated first, and the adapter then reads the pick
                            // back from it, so the two cannot disagree.
                            mViewModel.setWatermark(watermark)
                            mAdapter.postSelected(mViewModel.getWatermark())
                            // Redraws only the two affected rows, for example 0 and 4, rather than
                            // the whole list.
                            mAdapter.notifyItemChanged(oldPosition)
                            mAdapter.notifyItemChanged(newPosition)
                        }
                    }
                }
            })
        }

        mBinding.listWatermark.apply {
            // Appends a footer that shows the loading and error states of the paged list.
            adapter = mAdapter.withLoadStateFooter(PagingLoadStateAdapter())
            setHasFixedSize(true)

            // Expand the collapsed sheet once the list is scrolled
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // The offset is 0 only while the list sits at its top. The check expands a
                    // collapsed sheet and leaves every other state alone.
                    if (recyclerView.computeVerticalScrollOffset() > 0) {
                        if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }
            })
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each new PagingData replaces the one being submitted; collection stops when the
            // view's lifecycle ends.
            mViewModel.mPagedWatermarks.collectLatest {
                mAdapter.submitData(it)
            }
        }

        form {
            submitWith(mBinding.appBar.menu, R.id.save) {
                // Sends whatever the view model holds, which may be null when nothing was ever
                // chosen.
                mEvent?.onSave(mViewModel.getWatermark())
                dismiss()
            }
        }
    }

    private fun manageAppbar() {
        mBinding.appBar.setNavigationOnClickListener {
            // Dismisses without onSave, dropping any change made in the list.
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        _binding = null
    }

    fun addEventListener(eventListener: EventListener) {
        // Overwrites the previous listener; only one is held.
        mEvent = eventListener
    }

}
