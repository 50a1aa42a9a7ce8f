/*
 * Shows a bottom sheet listing logos page by page so the user can pick one, then reports the
 * result to a single registered listener. newInstance stores the starting logo in the arguments,
 * and onCreate copies it into the view model, which holds the current pick from then on; the
 * adapter only mirrors that pick to highlight a row. Tapping a regular entry changes the pick in
 * place. Tapping the camera or photo entry hands the logo off and closes the sheet. The save menu
 * item reports the view model's pick, possibly null, and closes; the navigation button closes
 * without reporting.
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
import com.sytatra.app.databinding.PopupDesignLogoBinding
import com.sytatra.app.models.designs.Logo
import com.sytatra.app.viewmodels.popups.designs.LogoPopupViewModel
import com.sytatra.app.views.adapters.PagingLoadStateAdapter
import com.sytatra.app.views.adapters.designs.LogoAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LogoPopup : BottomSheetDialogFragment() {
    private var _binding: PopupDesignLogoBinding? = null
    /**
     * Non-null view of _binding, which is set in onCreateView and cleared in onDestroy; reading it
     * outside that span throws a NullPointerException.
     */
    private val mBinding get() = _binding!!

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes and keeps the
     * user's pick when the view is recreated.
     */
    private val mViewModel: LogoPopupViewModel by viewModels()

    private lateinit var mAdapter: LogoAdapter
    /**
     * The only listener; it is null until addEventListener runs, and every call on it is
     * null-safe, so without a listener the popup still closes but reports nothing.
     */
    private var mEvent: EventListener? = null
    /**
     * Set in onViewCreated from the hosting dialog and read by the scroll listener.
     */
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>

    companion object {
        const val KEY_LOGO = "logo"

        @JvmStatic
        fun newInstance(logo: Logo?): LogoPopup {
            val fragment = LogoPopup()
            val args = Bundle()

            // A null logo means no logo is selected yet.
            args.putParcelable(KEY_LOGO, logo)
            fragment.arguments = args

            return fragment
        }
    }

    interface EventListener {
        fun onSave(logo: Logo?)
        fun onCamera(logo: Logo)
        fun onPhoto(logo: Logo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation, because after recreation the view model already holds the
        // user's latest pick, and the argument would reset it.
        if (savedInstanceState == null) mViewModel.logo = arguments?.getParcelable(KEY_LOGO)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = PopupDesignLogoBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        manageAppbar()
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog by default.
        mBottomSheetBehavior = (dialog as BottomSheetDialog).behavior

        mAdapter = LogoAdapter(requireContext()).apply {
            // Marks the starting pick before any page has loaded.
            postSelected(mViewModel.logo)

            addEventListener(object : LogoAdapter.EventListener {
                override fun onClick(logo: Logo, oldPosition: Int, newPosition: Int) {
                    // The camera and photo entries hand the logo to the listener, which attaches
                    // the picked image; the popup closes so the picked image is not overwritten
                    // by a later save.
                    when (logo.code) {
                        Logo.CODE_CAMERA -> {
                            mEvent?.onCamera(logo)
                            dismiss()
                        }
                        Logo.CODE_PHOTO -> {
                            mEvent?.onPhoto(logo)
                            dismiss()
                        }
                        else -> {
                            mViewModel.logo = logo
                            mAdapter.postSelected(mViewModel.logo)
                            // Both rows are redrawn: the old one to drop its highlight and the new
                            // one to show it. For example, moving from position 3 to 5 refreshes
                            // only those two rows.
                            mAdapter.notifyItemChanged(oldPosition)
                            mAdapter.notifyItemChanged(newPosition)
                        }
                    }
                }
            })
        }

        mBinding.listLogo.apply {
            // The footer adapter shows the paging load state below the logo rows.
            adapter = mAdapter.withLoadStateFooter(PagingLoadStateAdapter())
            setHasFixedSize(true)

            // Expand the collapsed sheet once the list is scrolled
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // A positive offset means the list has moved off its top. The sheet is only
                    // ever expanded here, never collapsed again.
                    if (recyclerView.computeVerticalScrollOffset() > 0) {
                        if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }
            })
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished submitData when newer PagingData arrives, and
            // the collection ends with the view's lifecycle.
            mViewModel.mPagedLogos.collectLatest {
                mAdapter.submitData(it)
            }
        }

        form {
            submitWith(mBinding.appBar.menu, R.id.save) {
                // This is null if the popup opened with null and no regular entry was tapped.
                mEvent?.onSave(mViewModel.logo)
                dismiss()
            }
        }
    }

    private fun manageAppbar() {
        mBinding.appBar.setNavigationOnClickListener {
            // Closes without calling onSave, so a pick made in the list is discarded.
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        _binding = null
    }

    fun addEventListener(eventListener: EventListener) {
        // Replaces any earlier listener, since only one is kept.
        mEvent = eventListener
    }

}
