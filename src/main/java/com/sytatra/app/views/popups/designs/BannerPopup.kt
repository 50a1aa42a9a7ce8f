/*
 * Shows a bottom sheet with a paged list of banners and a two-tab placement choice, and reports
 * the outcome through a single listener. A caller builds it with newInstance, which stores the
 * banner list in the arguments; onCreateView copies that list into the view model, and
 * onViewCreated then wires the app bar, tabs and list. Selections and placement live in the view
 * model. The save item passes the view model's banner list to the listener, and the delete item
 * passes null. Both then dismiss the sheet.
 */
package com.sytatra.app.views.popups.designs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.PopupDesignBannerBinding
import com.sytatra.app.models.designs.Banner
import com.sytatra.app.viewmodels.popups.designs.BannerPopupViewModel
import com.sytatra.app.views.adapters.PagingLoadStateAdapter
import com.sytatra.app.views.adapters.designs.BannerAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

class BannerPopup : BottomSheetDialogFragment() {
    private var _binding: PopupDesignBannerBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroy clears it.
     */
    private val mBinding get() = _binding!!

    private val mViewModel: BannerPopupViewModel by viewModels()

    private var mEvent: EventListener? = null
    private lateinit var mAdapter: BannerAdapter
    /**
     * Assigned in manageBanner and read by the scroll listener there.
     */
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = PopupDesignBannerBinding.inflate(inflater, container, false)
        val bundle = arguments
        // Missing arguments or a missing key both leave the view model's banners as null.
        val banners = bundle?.getParcelableArrayList<Banner>(KEY_BANNERS)
        mViewModel.banners = banners
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        manageAppbar()
        manageTab()
        // Relies on the dialog already existing, since BottomSheetDialogFragment creates it before
        // the view.
        manageBanner()

        /*
        * Events
        * */
        form {
            submitWith(mBinding.appBar.menu, R.id.save) {
                mEvent?.onSave(mViewModel.banners)
                dismiss()
            }
        }
        form {
            // Banners are cleared before the listener is called, so the listener always receives
            // null here.
            submitWith(mBinding.appBar.menu, R.id.delete) {
                mViewModel.banners = null
                mEvent?.onSave(mViewModel.banners)
                dismiss()
            }
        }
    }

    private fun manageTab() {
        mBinding.tabPosition.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) {
                    return
                }
                // Only positions 0 and 1 change placement; any other tab leaves it unchanged.
                when (tab.position) {
                    0 -> {
                        mViewModel.placement = BannerPopupViewModel.Placement.Top
                    }
                    1 -> {
                        mViewModel.placement = BannerPopupViewModel.Placement.Bottom
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun manageBanner() {
        val dialog = dialog as BottomSheetDialog
        mBottomSheetBehavior = dialog.behavior

        mAdapter = BannerAdapter(requireContext()).apply {
            addEventListener(object : BannerAdapter.EventListener {
                override fun onClick(
                    banner: Banner,
                    oldPosition: Int,
                    newPosition: Int
                ) {
                    // Only the two affected rows are rebound. Selecting row 3 while row 1 was
                    // selected redraws rows 1 and 3.
                    mViewModel.banner = banner
                    mAdapter.postSelected(mViewModel.banner)
                    notifyItemChanged(oldPosition)
                    notifyItemChanged(newPosition)
                }
            })
        }
        mBinding.listBanner.apply {
            adapter = mAdapter.withLoadStateFooter(PagingLoadStateAdapter())
            setHasFixedSize(false)
        }
        // Any scroll with scrollY above 0 expands a collapsed sheet; other sheet states are left
        // alone.
        mBinding.layoutContent.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 0) {
                if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        // Tied to the view lifecycle, and collectLatest drops a pending page submission when newer
        // paging data arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.mPagedBanners.collectLatest {
                // The current selection is posted before each submitData so it is in place when
                // the new data is bound.
                mAdapter.postSelected(mViewModel.banner)
                mAdapter.submitData(it)
            }
        }
    }

    private fun manageAppbar() {
        mBinding.appBar.setNavigationOnClickListener {
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the binding so mBinding fails fast if it is used after destruction.
        _binding = null
    }

    fun addEventListener(eventListener: EventListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        mEvent = eventListener
    }

    interface EventListener {
        fun onSave(banners: List<Banner>?)
        /**
         * Has an empty default and is never called from this class.
         */
        fun onCancel() {
        }
    }

    companion object {
        const val KEY_BANNERS = "banners"

        @JvmStatic
        fun newInstance(
            banners: List<Banner>?
        ) = BannerPopup().apply {
            val bundle = Bundle()
            // Bundle stores only ArrayList, so the given list is copied into one when present.
            bundle.putParcelableArrayList(KEY_BANNERS, banners?.let { ArrayList(it) })
            arguments = bundle
        }
    }
}
