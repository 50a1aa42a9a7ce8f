/*
 * Shows a paged list of items and switches it between three view-model states: Index, Search and
 * Action (multi-select). The view model's paged flow feeds the ItemAdapter, and the adapter's
 * refresh load state decides whether the empty-content views show. The observed state sets the
 * adapter mode, the create button and the contextual action mode. Adapter callbacks, the
 * action-mode callback and the search listener all steer the screen by calling setState on the
 * shared view model, and mSelectedEntities holds the current selection, replaced by the list
 * carried in each Action state.
 */
package com.sytatra.app.views.fragments.items

import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentItemIndexBinding
import com.sytatra.app.extentions.SearchEventListener
import com.sytatra.app.extentions.manageSearch
import com.sytatra.app.extentions.withDeleteConfirmation
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.Item
import com.sytatra.app.models.filters.ItemFilter
import com.sytatra.app.viewmodels.items.ItemIndexViewModel
import com.sytatra.app.views.MainActivity
import com.sytatra.app.views.adapters.PagingLoadStateAdapter
import com.sytatra.app.views.adapters.items.ItemAdapter
import com.sytatra.app.views.dialogs.ItemfilterDialog
import com.sytatra.app.views.fragments.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItemIndexFragment : BaseFragment() {
    
    private val mAdapterEventListener = object: ItemAdapter.EventListener {
        override fun onClick(item: Item, position: Int) {
            // In Action state a tap toggles the item in the selection instead of opening the
            // editor, and notifyItemChanged makes the adapter rebind only that row.
            when(mViewModel.getState()) {
                is ItemIndexViewModel.State.Action -> {
                    // mSelectedEntities is the same list object handed to Mode.Select and held by
                    // the Action state, so this toggle is seen by both without a new setState.
                    if (mSelectedEntities.contains(item)) mSelectedEntities.remove(item) else mSelectedEntities.add(item)
                    updateActionbarTitle()
                    mPagingAdapter.notifyItemChanged(position)
                }
                else -> findNavController().navigate(
                    ItemIndexFragmentDirections.actionItemsToItemEditFragment(item.uuid)
                )
            }
        }

        // A long press only enters Action state, seeding a fresh selection with the pressed item;
        // the state observer then starts the action mode. While already selecting, long presses
        // are ignored.
        override fun onLongPress(item: Item) {
            when(mViewModel.getState()) {
                is ItemIndexViewModel.State.Action -> return
                else -> mViewModel.setState(ItemIndexViewModel.State.Action(mutableListOf(item)))
            }
        }
        
        override fun onEdit(item: Item, position: Int) {
            findNavController().navigate(
                ItemIndexFragmentDirections.actionItemsToItemEditFragment(item.uuid)
            )
        }

        override fun onDelete(item: Item) {
            withDeleteConfirmation {
                mViewModel.delete(item) {
                    // Only a successful delete while selecting drops the item from the selection,
                    // so the title count matches what is left; a failed delete changes nothing.
                    if (it.isSuccess) if (mViewModel.getState() is ItemIndexViewModel.State.Action) {
                        mSelectedEntities.remove(item)
                        updateActionbarTitle()
                    }
                }
            }
        }

        override fun onFilterTax(tax: Int) {
            // The tax is written into the current filter object in place, and that same object is
            // passed back to setFilter.
            mViewModel.setFilter(mViewModel.filter.apply { this.tax = tax })
        }
    }
    
    /**
     * Contextual bar shown during Action state; delete is the only menu item it handles, and
     * anything else returns false.
     */
    private val mItemActionbarCallback = object: ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            requireActivity().menuInflater.inflate(R.menu.action_bar, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // Returning false tells the framework the menu was not changed.
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return when(item?.itemId) {
                R.id.delete -> {
                    // Deletes every selected item in one call; only on success is the mode
                    // finished and the state reset, so after a failure the selection and bar stay
                    // open.
                    mViewModel.deleteMultiple(mSelectedEntities) {
                        if (it.isSuccess) {
                            mActionbar?.finish()
                            mViewModel.setState(ItemIndexViewModel.State.Index)
                        }
                    }
                    true
                }
                else -> false
            }
        }

        // Runs both after finish() and when the user dismisses the bar. Clearing mActionbar lets
        // the next Action state start a new mode, and after a successful delete setState(Index)
        // therefore runs twice.
        override fun onDestroyActionMode(mode: ActionMode?) {
            mActionbar = null
            mViewModel.setState(ItemIndexViewModel.State.Index)
        }

    }
    
    private val mSearchEventListener = object: SearchEventListener {
        // Holds the pending debounced query so each new keystroke can cancel the previous one.
        var searchOnQueryChangeJob: Job? = null
        
        override fun onExpand(searchView: SearchView) {
            mViewModel.setState(ItemIndexViewModel.State.Search(searchView.query.toString()))
        }

        override fun onCollapse(searchView: SearchView) {
            // Cancelling the pending query first keeps a late debounced Search from firing after
            // the state is back to Index; the scroll to the top waits 200 ms.
            searchOnQueryChangeJob?.cancel()
            mViewModel.setState(ItemIndexViewModel.State.Index)
            viewLifecycleOwner.lifecycleScope.launch {
                delay(200)
                mBinding.viewList.smoothScrollToPosition(0)
            }
        }

        override fun onSubmit(query: String?) {
            mViewModel.setState(ItemIndexViewModel.State.Search(query))
        }

        override fun onChange(query: String?) {
            searchOnQueryChangeJob?.cancel()
            // Debounce: each change cancels the last job and waits 500 ms, so typing "a" then "ab"
            // within that time sets Search("ab") once, 500 ms after the second keystroke.
            searchOnQueryChangeJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                delay(500)
                mViewModel.setState(ItemIndexViewModel.State.Search(query))
            }
        }
    }

    private val mViewModel: ItemIndexViewModel by viewModels()
    private var mSelectedEntities = mutableListOf<Item>()
    private var mActionbar: ActionMode? = null
    
    private var _binding: FragmentItemIndexBinding? = null
    /**
     * Read in onCreateView and used only to build the action bar title.
     */
    private lateinit var strItemActionMenuSelected: String
    private lateinit var strItemActionMenuSelectItems: String
    private lateinit var mPagingAdapter: ItemAdapter

    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        strItemActionMenuSelected = requireContext().getString(R.string.item_action_menu_selected)
        strItemActionMenuSelectItems = requireContext().getString(R.string.item_action_menu_select_items)
        _binding = FragmentItemIndexBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        middleware(BusinessMiddleware())
        super.onViewCreated(view, savedInstanceState)
        display(true)
        manageAppbar()
        mPagingAdapter = ItemAdapter(requireContext()).apply {
            addEventListener(mAdapterEventListener)
        }
        mBinding.viewList.apply {
            // The load-state footer is added below the list items.
            adapter = mPagingAdapter.withLoadStateFooter(PagingLoadStateAdapter())
            setHasFixedSize(true)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops the work on an older PagingData as soon as a newer one arrives.
            mViewModel.mPagedItems.collectLatest {
                mPagingAdapter.submitData(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Only refresh transitions matter here; distinctUntilChanged skips repeats of the same
            // refresh state, and the view updates are switched back to Main.
            mPagingAdapter.loadStateFlow
                .map { it.refresh }
                .distinctUntilChanged()
                .collectLatest {
                    withContext(Dispatchers.Main) {
                        // The empty layout shows after a finished refresh with no items in Index
                        // or Search; the graphic below shows only in Index, so an empty search
                        // result shows the layout without it, and Action state hides both.
                        mBinding.layoutNoContent.visibility = if (
                                it is LoadState.NotLoading
                                && mPagingAdapter.itemCount <= 0 && (
                                    mViewModel.getState() is ItemIndexViewModel.State.Index
                                    || mViewModel.getState() is ItemIndexViewModel.State.Search
                                )
                            ) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        mBinding.viewNoContentGraphic.visibility = if (
                                it is LoadState.NotLoading
                                && mPagingAdapter.itemCount <= 0
                                && mViewModel.getState() is ItemIndexViewModel.State.Index
                            ) View.VISIBLE else View.GONE
                    }
                }
        }
        mBinding.btnCreate.setOnClickListener {
            findNavController().navigate(ItemIndexFragmentDirections.actionItemsToItemCreateFragment())
        }
        mViewModel.mState.observe(viewLifecycleOwner) {
            when(it) {
                is ItemIndexViewModel.State.Index -> {
                    mBinding.btnCreate.show()
                    mPagingAdapter.apply { setMode(ItemAdapter.Mode.Index) }
                }
                is ItemIndexViewModel.State.Search -> {
                    mBinding.btnCreate.show()
                    mPagingAdapter.apply { setMode(ItemAdapter.Mode.Index) }
                }
                is ItemIndexViewModel.State.Action -> {
                    mBinding.btnCreate.hide()
                    // A mode is started only when none is active, so repeated Action states keep
                    // the same bar while the selection list is swapped for the state's list.
                    if (mActionbar == null) mActionbar = requireActivity().startActionMode(mItemActionbarCallback)
                    mSelectedEntities = it.selected
                    updateActionbarTitle()
                    mPagingAdapter.apply { setMode(ItemAdapter.Mode.Select(mSelectedEntities)) }
                }
            }
        }
    }

    private fun manageAppbar() {
        mBinding.appBar.apply {
            setNavigationOnClickListener(redirectSettingsListener)
            val syncItem = menu.findItem(R.id.sync)
            setSyncIndicator(syncItem)
        }
        form {
            // The sync item runs only when MainActivity's mContainer holds a session, which is
            // passed to syncAppData.
            submitWith(mBinding.appBar.menu, R.id.sync) {
                (mBaseActivity as MainActivity).let { (it.mContainer.value)?.let { session ->
                    it.syncAppData(session, true)
                } }
            }
        }
        form {
            submitWith(mBinding.appBar.menu, R.id.filter) {
                // The dialog opens with the current filter, and the filter it saves replaces the
                // view model's filter.
                ItemfilterDialog.newInstance(mViewModel.filter).apply {
                    addEventListener(object : ItemfilterDialog.EventListener {
                        override fun onSave(filter: ItemFilter) {
                            mViewModel.setFilter(filter)
                        }
                    })
                }.also {
                    it.show(childFragmentManager, "1203")
                }
            }
        }
        manageSearch(mBinding.appBar.menu, mSearchEventListener)
        // Back finishes the activity rather than popping navigation; the callback is bound to the
        // view lifecycle, so it is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) { override fun handleOnBackPressed() {requireActivity().finish()}})
    }

    /**
     * Does nothing without an active mode. With three selected the title is "3 " followed by the
     * selected string; with none it shows the select-items prompt.
     */
    private fun updateActionbarTitle() { mActionbar?.apply {
        title = if (mSelectedEntities.isNotEmpty()) {
            "${mSelectedEntities.size} $strItemActionMenuSelected"
        } else {
            strItemActionMenuSelectItems
        }
    } }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding views after they are destroyed.
        _binding = null
    }

}
