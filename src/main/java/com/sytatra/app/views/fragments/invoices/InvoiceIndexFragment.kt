/*
 * Shows a paged, searchable list of invoices and lets the user open, delete, filter or bulk-update
 * them. The view model's state drives the screen: Index and Search show the create button, and
 * Action starts a contextual action mode over a selection. Adapter events, the action mode
 * callback and the search listener all change that state, and the observer in onViewCreated
 * applies it to the views. Paged data and load states come through two coroutines tied to the view
 * lifecycle. Promo and tutorial dialogs are set up after the list.
 */
package com.sytatra.app.views.fragments.invoices

import android.content.DialogInterface
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.core.view.iterator
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentInvoiceIndexBinding
import com.sytatra.app.extentions.SearchEventListener
import com.sytatra.app.extentions.actions.navigateToInvoiceCreate
import com.sytatra.app.extentions.manageSearch
import com.sytatra.app.extentions.showMenuItems
import com.sytatra.app.extentions.withDeleteConfirmation
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.permissions.Action
import com.sytatra.app.models.relationships.invoices.InvoiceIndex
import com.sytatra.app.models.ui.Tutorial
import com.sytatra.app.utils.Carbon
import com.sytatra.app.viewmodels.invoices.InvoiceIndexViewModel
import com.sytatra.app.views.adapters.PagingLoadStateAdapter
import com.sytatra.app.views.adapters.invoices.InvoiceAdapter
import com.sytatra.app.views.bottomsheets.InvoiceActionBottomSheet
import com.sytatra.app.views.dialogs.PromoDialog
import com.sytatra.app.views.dialogs.TutorialDialog
import com.sytatra.app.views.fragments.BaseFragment
import kotlin.ranges.random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InvoiceIndexFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    internal var _binding: FragmentInvoiceIndexBinding? = null

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView; use
     * _binding where the view may be gone.
     */
    internal val mBinding: FragmentInvoiceIndexBinding
        get() = _binding!!

    internal val mViewModel: InvoiceIndexViewModel by viewModels()

    /**
     * Created in onViewCreated; the event listeners below read it, so they must not run before the
     * view is created.
     */
    internal lateinit var mPagingAdapter: InvoiceAdapter

    /**
     * Holds the running action mode so the Action observer starts only one; onDestroyActionMode
     * resets it to null.
     */
    internal var mActionbar: ActionMode? = null
    /**
     * The current multi-selection, replaced with the Action state's list each time that state is
     * observed and toggled by clicks while in Action mode.
     */
    internal var mSelectedEntities: MutableList<InvoiceIndex> = mutableListOf()

    /**
     * Loaded in onCreateView because updateActionbarTitle reads both strings; lateinit throws if
     * they are read before that.
     */
    private lateinit var strActionMenuSelected: String
    private lateinit var strActionMenuSelectEntities: String

    /**
     * Bind fragments view
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        strActionMenuSelected = requireContext().getString(R.string.inv_action_menu_selected)
        strActionMenuSelectEntities = requireContext().getString(R.string.inv_action_menu_select_invoices)

        _binding = FragmentInvoiceIndexBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Manage all fragment panels
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        middleware(BusinessMiddleware())

        super.onViewCreated(view, savedInstanceState)

        display(true)

        manageAppbar()

        /**
         * Assign adapter with load state footer
         */
        mPagingAdapter = InvoiceAdapter(requireContext()).apply {
            addEventListener(mAdapterEventListener)
        }

        // The footer adapter shows paging load progress below the invoice rows.
        mBinding.viewList.apply {
            adapter = mPagingAdapter.withLoadStateFooter(
                footer = PagingLoadStateAdapter()
            )
            setHasFixedSize(true)
        }

        /**
         * Observe paged list change of index state
         */
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the submit for older PagingData as soon as a newer one is
            // emitted.
            mViewModel.mPagedInvoices.collectLatest {
                // Submit paging data to adapter
                mPagingAdapter.submitData(lifecycle, it)
            }
        }

        /**
         * Observe load status change
         */
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Only source load states are watched, and distinctUntilChanged skips repeated values,
            // so the empty view updates only when the refresh state really changes; the work is
            // moved to Main because it touches views.
            mPagingAdapter.loadStateFlow.map { it.source }
                .distinctUntilChanged()
                .collectLatest {
                    withContext(Dispatchers.Main) {
                        // This collector runs in the view's lifecycleScope, so it stops when the
                        // view is destroyed. When the binding has been cleared
                        // updateNoContentVisibility returns early instead of throwing.
                        updateNoContentVisibility(it.refresh)
                    }
                }
        }

        /**
         * Navigate to create view
         */
        mBinding.btnCreate.setOnClickListener {
            navigateToInvoiceCreate(InvoiceIndexFragmentDirections.actionInvoicesToInvoiceAlterFragment())
        }

        /**
         * Observe view model state change
         */
        mViewModel.mState.observe(viewLifecycleOwner) {
            // Index and Search look the same here; only Action hides the create button and puts
            // the adapter into selection mode.
            when (it) {
                is InvoiceIndexViewModel.State.Index -> {
                    mBinding.btnCreate.show()
                    mPagingAdapter.setMode(InvoiceAdapter.Mode.Index)
                }
                is InvoiceIndexViewModel.State.Search -> {
                    mBinding.btnCreate.show()
                    mPagingAdapter.setMode(InvoiceAdapter.Mode.Index)
                }
                is InvoiceIndexViewModel.State.Action -> {
                    mBinding.btnCreate.hide()
                    // Reuses the running action mode, so a second Action emission, such as one
                    // caused by reassigning the state, does not open another.
                    mActionbar = mActionbar
                        ?: requireActivity().startActionMode(mActionbarCallback)
                    mSelectedEntities = it.selected
                    updateActionbarTitle()
                    mPagingAdapter.setMode(InvoiceAdapter.Mode.Select(mSelectedEntities))
                }
            }
        }

        /**
         * Manage promo dialog
         */
        managePromoDialog()

        /**
         * Manage tutorial dialog
         */
        manageTutorialDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Update actionbar title
     */
    internal fun updateActionbarTitle() {
        // For example, with 3 invoices selected the title is "3 " followed by the selected string;
        // with none it asks the user to select invoices.
        mActionbar?.title = if (mSelectedEntities.isNotEmpty()) {
            "${mSelectedEntities.size} $strActionMenuSelected"
        } else {
            strActionMenuSelectEntities
        }
    }

    /**
     * Manage app bar
     */
    private fun manageAppbar() {
        mBinding.appBar.setNavigationOnClickListener(redirectSettingsListener)

        // Only when the account is not pro and the sync permission is not granted is the tts item
        // passed to showMenuItems and the upgrade item wired to OpenPurchaseSettings.
        if (!mAppbook.isPro && !permission(Action.SyncAppData(false)).isGranted) {
            showMenuItems(
                mBinding.appBar.menu,
                mBinding.appBar.menu.findItem(R.id.tts)
            )

            form {
                submitWith(mBinding.appBar.menu, R.id.upgrade_to_pro) {
                    OpenPurchaseSettings(this@InvoiceIndexFragment)(it)
                }
            }
        }

        // The sync item is passed to setSyncIndicator before its click handler is attached below.
        mBinding.appBar.menu.findItem(R.id.sync).apply {
            setSyncIndicator(this)
        }

        form {
            submitWith(mBinding.appBar.menu, R.id.sync) {
                SyncAppDataOnManage(this@InvoiceIndexFragment)(it)
            }
        }

        form {
            submitWith(mBinding.appBar.menu, R.id.filter) {
                ShowFilterDialog(this@InvoiceIndexFragment)(it)
            }
        }

        manageSearch(mBinding.appBar.menu, mSearchEventListener)

        // The callback is bound to viewLifecycleOwner, so it is removed with the view; while
        // active, back closes the whole activity instead of popping this screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
        )
    }

    /**
     * Manage promo dialog
     */
    private fun managePromoDialog() {
        // The wait is chosen again on each call from 3 to 10 days; for example, if 5 is picked and
        // the promo was last shown 6 days ago, the dialog opens, but at 4 days ago it does not.
        if (!mAppbook.isPro && Carbon.parse(mAppbook.promoShowedAt).isBefore(
                Carbon.today().subDays((3..10).random())
            )
        ) {
            // Every button and cancel path stores today's date, so the next wait is measured from
            // this showing.
            PromoDialog.newInstance().apply {
                addEventListener(object : PromoDialog.EventListener {
                    override fun onPositive(dialog: DialogInterface) {
                        mAppbook.promoShowedAt = Carbon.today().format()

                        findNavController().navigate(
                            InvoiceIndexFragmentDirections.actionGlobalPurchaseSettingFragment()
                        )
                    }

                    override fun onNegative(dialog: DialogInterface) {
                        mAppbook.promoShowedAt = Carbon.today().format()
                    }

                    override fun onCancel(dialog: DialogInterface) {
                        mAppbook.promoShowedAt = Carbon.today().format()
                    }
                })

                // The user must pick one of the buttons, so one of the handlers below always
                // records the date.
                isCancelable = false

                show(this@InvoiceIndexFragment.childFragmentManager, "1303")
            }
        }
    }

    /**
     * Manage tutorial dialog
     */
    private fun manageTutorialDialog() {
        // The tutorial button's label is set here, and each tap opens a new tutorial dialog.
        mBinding.btnTutorial.apply {
            viewTitle.setText(getString(R.string.tutorial_create_first_invoice))
            viewClickable.setOnClickListener {
                TutorialDialog.newInstance(5).show(childFragmentManager, "1304")
            }
        }
    }

    /**
     * Invoice adapter events
     */
    private val mAdapterEventListener = object : InvoiceAdapter.EventListener {
        override fun onClick(invoiceIndex: InvoiceIndex, position: Int) {
            // In Action mode a tap toggles the invoice in the selection, updates the title count
            // and redraws only that row; otherwise it opens the invoice.
            if (mViewModel.state is InvoiceIndexViewModel.State.Action) {
                if (mSelectedEntities.contains(invoiceIndex)) {
                    mSelectedEntities.remove(invoiceIndex)
                } else {
                    mSelectedEntities.add(invoiceIndex)
                }

                updateActionbarTitle()
                mPagingAdapter.notifyItemChanged(position)
            } else {
                findNavController().navigate(
                    InvoiceIndexFragmentDirections.actionInvoicesToInvoiceShowFragment(
                        invoiceIndex.uuid
                    )
                )
            }
        }

        override fun onLongPress(invoiceIndex: InvoiceIndex) {
            // A long press during Action mode does nothing, so it cannot restart the selection.
            if (mViewModel.state is InvoiceIndexViewModel.State.Action)
                return

            // Activate action mode
            mViewModel.state = InvoiceIndexViewModel.State.Action(mutableListOf(invoiceIndex))
        }

        override fun onDelete(invoiceIndex: InvoiceIndex) {
            // The delete runs only after the user confirms.
            withDeleteConfirmation {
                DeleteInvoiceAction(this@InvoiceIndexFragment, invoiceIndex)()
            }
        }

        override fun onMore(invoiceIndex: InvoiceIndex) {
            // The bottom sheet gets its own listener bound to this invoice, so its actions apply
            // to the row that was tapped.
            InvoiceActionBottomSheet.newInstance(1, invoiceIndex.uuid)
                .apply {
                    addEventListener(InvoiceActionListener(this@InvoiceIndexFragment, invoiceIndex))
                    show(this@InvoiceIndexFragment.childFragmentManager, "2001")
                }
        }

        override fun onFilterStatus(status: Int) {
            // The filter object is changed in place and then assigned back, so the view model's
            // filter setter runs with the new paying status.
            mViewModel.filter = mViewModel.filter.apply {
                paying_status = status
            }
        }

        override fun onRequestTutorial(tutorial: Tutorial, action: Int) {
            when (action) {
                // Action 2 hides the tutorial: ids 6, 8 and 9 are passed to Tutorial.ignore with
                // 101, 103 and 103, and other ids are not ignored.
                2 -> { // Hide tutorial
                    when (tutorial.id) {
                        6L -> Tutorial.ignore(mAppbook, tutorial.id, 101)
                        8L -> Tutorial.ignore(mAppbook, tutorial.id, 103)
                        9L -> Tutorial.ignore(mAppbook, tutorial.id, 103)
                    }

                    // Assigns the current state back so the view model's setter runs again after
                    // the tutorial is hidden.
                    mViewModel.state = mViewModel.state
                }
                1 -> { // Show tutorial dialog
                    TutorialDialog.newInstance(tutorial.id).show(
                        childFragmentManager, "1304"
                    )
                }
            }
        }
    }

    /**
     * Define action mode callback
     */
    private val mActionbarCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            requireActivity().menuInflater.inflate(
                R.menu.action_bar_invoice, menu
            )

            // Only delete may appear on the bar, and only if there is room; every other action
            // goes into the overflow menu.
            menu?.iterator()?.forEach {
                it.setShowAsAction(
                    if (it.itemId == R.id.delete) MenuItem.SHOW_AS_ACTION_IF_ROOM
                    else MenuItem.SHOW_AS_ACTION_NEVER
                )
            }

            return true
        }

        // Each bulk action gets the current selection and a handler tied to this fragment; unknown
        // items return false so the click is not consumed.
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            when (item?.itemId) {
                R.id.delete -> {
                    mViewModel.deleteMultiple(
                        mSelectedEntities,
                        ActionItemClickedHandler1(this@InvoiceIndexFragment)
                    )
                }

                R.id.mark_sent -> {
                    mViewModel.markAsSent(
                        mSelectedEntities,
                        ActionItemClickedHandler2(this@InvoiceIndexFragment)
                    )
                }

                R.id.mark_unsent -> {
                    mViewModel.markAsUnsent(
                        mSelectedEntities,
                        ActionItemClickedHandler3(this@InvoiceIndexFragment)
                    )
                }

                R.id.mark_viewed -> {
                    mViewModel.markAsViewed(
                        mSelectedEntities,
                        ActionItemClickedHandler4(this@InvoiceIndexFragment)
                    )
                }

                R.id.mark_unviewed -> {
                    mViewModel.markAsUnviewed(
                        mSelectedEntities,
                        ActionItemClickedHandler5(this@InvoiceIndexFragment)
                    )
                }

                else -> return false
            }

            return true
        }

        // Returning false tells the framework the menu was not changed.
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        // Closing the action mode, whether by the user or otherwise, clears the stored mode and
        // returns to Index, which shows the create button again.
        override fun onDestroyActionMode(mode: ActionMode?) {
            mActionbar = null
            mViewModel.state = InvoiceIndexViewModel.State.Index
        }
    }

    /**
     * Search event listener
     */
    private val mSearchEventListener = object : SearchEventListener {
        // The job started for the latest query change; each new change or a collapse cancels it
        // first.
        var searchOnQueryChangeJob: Job? = null

        // Expanding search enters Search with whatever text the search field already holds.
        override fun onExpand(searchView: SearchView) {
            mViewModel.state = InvoiceIndexViewModel.State.Search(searchView.query.toString())
        }

        override fun onCollapse(searchView: SearchView) {
            // Cancels any pending search so it cannot run after the state has gone back to Index.
            searchOnQueryChangeJob?.cancel()

            mViewModel.state = InvoiceIndexViewModel.State.Index

            viewLifecycleOwner.lifecycleScope.launch {
                this@InvoiceIndexFragment.scrollToTopAfterDelay()
            }
        }

        override fun onSubmit(query: String?) {
            // Submitting sets the Search state at once, without the delayed job used for typing.
            mViewModel.state = InvoiceIndexViewModel.State.Search(query)
        }

        override fun onChange(query: String?) {
            // Cancelling first means a job still running for an earlier query stops once a newer
            // change arrives, so rapid typing leaves only the last query's job.
            searchOnQueryChangeJob?.cancel()

            searchOnQueryChangeJob =
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    this@InvoiceIndexFragment.setSearchAfterDelay(query)
                }
        }
    }
}
