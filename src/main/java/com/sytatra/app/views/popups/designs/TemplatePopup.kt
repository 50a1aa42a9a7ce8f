/*
 * A bottom sheet that shows a paged list of templates, lets the user pick one and passes the
 * choice to one registered listener. The caller creates it with newInstance, which puts the
 * starting template in the arguments, and onCreateView copies that template into the view model.
 * The adapter highlights whichever template the view model holds, and each click replaces it.
 * Tapping the save menu item reports that template through onSave and closes the sheet.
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
import com.sytatra.app.databinding.PopupDesignTemplateBinding
import com.sytatra.app.models.designs.Template
import com.sytatra.app.viewmodels.popups.designs.TemplatePopupViewModel
import com.sytatra.app.views.adapters.PagingLoadStateAdapter
import com.sytatra.app.views.adapters.designs.TemplateAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TemplatePopup : BottomSheetDialogFragment() {
    private var _binding: PopupDesignTemplateBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroy clears it.
     */
    private val mBinding get() = _binding!!

    private val mViewModel: TemplatePopupViewModel by viewModels()

    private lateinit var mAdapter: TemplateAdapter
    /**
     * Nullable, so with no listener added, cancel and save events are simply dropped.
     */
    private var mEvent: EventListener? = null
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>

    companion object {
        const val KEY_TEMPLATE  = "template"

        @JvmStatic
        fun newInstance(template: Template): TemplatePopup {
            val fragment =  TemplatePopup()
            val args = Bundle()

            args.putParcelable(KEY_TEMPLATE, template)
            fragment.arguments = args

            return fragment
        }
    }

    interface EventListener {
        /**
         * Has an empty default body, so implementers only have to write onSave.
         */
        fun onCancel() {}
        fun onSave(template: Template)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = PopupDesignTemplateBinding.inflate(inflater, container, false)

        // With no template argument, the listener gets onCancel and the sheet is dismissed, but a
        // root view is still returned because onCreateView must produce one.
        arguments?.getParcelable<Template>(KEY_TEMPLATE)?.let {
            mViewModel.template = it
        } ?: run {
            mEvent?.onCancel()
            dismiss()
        }

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        manageAppbar()
        mBottomSheetBehavior = (dialog as BottomSheetDialog).behavior

        mAdapter = TemplateAdapter(requireContext()).apply {
            // Marks the starting template as selected before any page of data has arrived.
            postSelected(mViewModel.template)

            addEventListener(object : TemplateAdapter.EventListener {
                override fun onClick(template: Template, oldPosition: Int, newPosition: Int) {
                    // Redrawing both the old and the new row moves the highlight without
                    // refreshing the whole list.
                    mViewModel.template = template
                    mAdapter.postSelected(mViewModel.template)
                    mAdapter.notifyItemChanged(oldPosition)
                    mAdapter.notifyItemChanged(newPosition)
                }
            })
        }

        mBinding.listTemplate.apply {
            adapter = mAdapter.withLoadStateFooter(PagingLoadStateAdapter())
            setHasFixedSize(true)

            // Expand the collapsed sheet once the list is scrolled
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // The offset is 0 while the list sits at its top, so a scroll that only
                    // bounces there leaves the sheet collapsed.
                    if (recyclerView.computeVerticalScrollOffset() > 0) {
                        if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }
            })
        }

        // Collection runs in the view lifecycle scope and stops when the view is destroyed, and
        // collectLatest drops an older PagingData once a newer one is emitted.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.mPagedTemplates.collectLatest {
                mAdapter.submitData(it)
            }
        }

        form {
            submitWith(mBinding.appBar.menu, R.id.save) {
                mEvent?.onSave(mViewModel.template)
                dismiss()
            }
        }
    }

    private fun manageAppbar() {
        mBinding.appBar.apply {
            // Closes the sheet without calling the listener's onCancel.
            setNavigationOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        _binding = null
    }

    fun addEventListener(eventListener: EventListener) {
        // Keeps only the latest listener and replaces any earlier one.
        mEvent = eventListener
    }

}
