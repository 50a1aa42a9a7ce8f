/*
 * Shows a paged, searchable and filterable list of estimates, with a multi-select action mode for
 * bulk operations. The view model's state (Index, Search or Action) drives the screen: the mState
 * observer toggles the create button, sets the adapter mode and opens the contextual action bar.
 * Adapter taps, long presses, the search listener and the action bar push new states back into the
 * view model. mSelectedEntities is one list shared by the adapter's Select mode, the action bar
 * title and the bulk calls. The binding exists only between onCreateView and onDestroyView.
 */
package com.sytatra.app.views.fragments.estimates

import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM
import android.view.MenuItem.SHOW_AS_ACTION_NEVER
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.core.view.iterator
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentEstimateIndexBinding
import com.sytatra.app.extentions.SearchEventListener
import com.sytatra.app.extentions.actions.navigateToEstimateCreate
import com.sytatra.app.extentions.manageSearch
import com.sytatra.app.extentions.withDeleteConfirmation
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.Estimate
import com.sytatra.app.models.filters.EstimateFilter
import com.sytatra.app.models.relationships.estimates.EstimateIndex
import com.sytatra.app.viewmodels.estimates.EstimateIndexViewModel
import com.sytatra.app.views.MainActivity
import com.sytatra.app.views.adapters.PagingLoadStateAdapter
import com.sytatra.app.views.adapters.estimates.EstimateAdapter
import com.sytatra.app.views.bottomsheets.EstimateActionBottomSheet
import com.sytatra.app.views.dialogs.EstimatefilterDialog
import com.sytatra.app.views.fragments.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class EstimateIndexFragment : BaseFragment() {

    /**
     * Routes list item events. A tap's meaning depends on the current view model state, and delete
     * results keep the selection in step.
     */
    private val mAdapterEventListener = object : EstimateAdapter.EventListener {
        override fun onClick(estimateIndex: EstimateIndex, position: Int) {
            // While selecting, a tap toggles the item and redraws only that row instead of
            // navigating. For example, with 2 items selected, tapping one of them removes it and
            // the title shows "1" plus the selected text.
            if(mViewModel.state is EstimateIndexViewModel.State.Action) {
                if(mSelectedEntities.contains(estimateIndex)) mSelectedEntities.remove(estimateIndex)
                else mSelectedEntities.add(estimateIndex)

                updateActionbarTitle()
                mPagingAdapter.notifyItemChanged(position)
                return
            }

            findNavController().navigate(
                EstimateIndexFragmentDirections.actionEstimatesToEstimateShowFragment(estimateIndex.uuid)
            )
        }

        override fun onLongPress(estimateIndex: EstimateIndex) {
            // A long press only starts selection when not already selecting. The new Action state
            // carries a fresh one-item list, which the state observer then adopts as
            // mSelectedEntities.
            if(mViewModel.state is EstimateIndexViewModel.State.Action) return
            mViewModel.setState(EstimateIndexViewModel.State.Action(mutableListOf(estimateIndex)))
        }

        override fun onDelete(estimateIndex: EstimateIndex) {
            // Deletes only after the user confirms. The selection is trimmed only when the delete
            // succeeds and action mode is still active, so the title count stays accurate.
            withDeleteConfirmation {
                mViewModel.delete(estimateIndex) { result ->
                    if (mViewModel.state !is EstimateIndexViewModel.State.Action) return@delete
                    if (result.isSuccess) {
                        mSelectedEntities.remove(estimateIndex)
                        updateActionbarTitle()
                    }
                }
            }
        }

        override fun onMore(estimateIndex: EstimateIndex) {
            val fragment = EstimateActionBottomSheet.newInstance(
                1, estimateIndex.uuid
            )
            // A delete made from the bottom sheet also drops the item from the current selection,
            // but only while in action mode.
            fragment.addEventListener(object : EstimateActionBottomSheet.EventListener {
                override fun onDelete(estimate: Estimate) {
                    if (mViewModel.state !is EstimateIndexViewModel.State.Action) return
                    mSelectedEntities.remove(estimateIndex)
                    updateActionbarTitle()
                }
            })
            fragment.show(childFragmentManager, "2003")
        }

        override fun onFilterStatus(status: Int) {
            // Changes approving_status on the current filter object in place, then passes that
            // same instance to setFilter.
            mViewModel.setFilter(mViewModel.filter.also {
                it.approving_status = status
            })
        }
    }

    /**
     * Backing field for mBinding. It is null before onCreateView and after onDestroyView.
     */
    private var _binding: FragmentEstimateIndexBinding? = null

    // Action state
    var mActionbar: ActionMode? = null
    /**
     * Builds the contextual bar from the estimate action menu. Delete is shown in the bar when
     * there is room, and every other item goes to the overflow menu.
     */
    private val mActionbarCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            requireActivity().menuInflater.inflate(R.menu.action_bar_estimate, menu)
            menu?.iterator()?.forEach { menuItem ->
                when (menuItem.itemId) {
                    R.id.delete -> menuItem.setShowAsAction(SHOW_AS_ACTION_IF_ROOM)
                    else -> menuItem.setShowAsAction(SHOW_AS_ACTION_NEVER)
                }
            }
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // Returning false tells the framework the menu was not changed, so nothing is redrawn.
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            // Each bulk action sends the current selection. Its completion callback closes the
            // action mode and returns to Index. Returning true marks the click as handled, while
            // unknown items return false.
            when (item?.itemId) {
                R.id.delete -> {
                    mViewModel.deleteMultiple(mSelectedEntities) {
                        mActionbar?.finish()
                        mViewModel.setState(EstimateIndexViewModel.State.Index)
                    }

                    return true
                }
                R.id.mark_sent -> {
                    mViewModel.markAsSent(mSelectedEntities) {
                        mActionbar?.finish()
                        mViewModel.setState(EstimateIndexViewModel.State.Index)
                    }

                    return true
                }
                R.id.mark_unsent -> {
                    mViewModel.markAsUnsent(mSelectedEntities) {
                        mActionbar?.finish()
                        mViewModel.setState(EstimateIndexViewModel.State.Index)
                    }

                    return true
                }
                R.id.mark_viewed -> {
                    mViewModel.markAsViewed(mSelectedEntities) {
                        mActionbar?.finish()
                        mViewModel.setState(EstimateIndexViewModel.State.Index)
                    }

                    return true
                }
                R.id.mark_unviewed -> {
                    mViewModel.markAsUnviewed(mSelectedEntities) {
                        mActionbar?.finish()
                        mViewModel.setState(EstimateIndexViewModel.State.Index)
                    }

                    return true
                }
                else -> return false
            }
        }

        // Runs whether the mode ends by the user or by finish(). Clearing the reference lets the
        // next Action state open a new mode.
        override fun onDestroyActionMode(mode: ActionMode?) {
            mActionbar = null
            mViewModel.setState(EstimateIndexViewModel.State.Index)
        }
    }

    // Selection
    var mSelectedEntities: MutableList<EstimateIndex> = mutableListOf()
    /**
     * Loaded in onCreateView, which must happen before updateActionbarTitle reads them.
     */
    private lateinit var strActionMenuSelected: String
    private lateinit var strActionMenuSelectEntities: String

    // Search
    private val mSearchEventListener = object : SearchEventListener {
        // The pending debounced search, kept so that a newer keystroke or a collapse can cancel
        // it.
        var searchOnQueryChangeJob: Job? = null

        override fun onExpand(searchView: SearchView) {
            mViewModel.setState(EstimateIndexViewModel.State.Search(searchView.query.toString()))
        }

        // Cancels any pending debounced search so that it cannot reapply a Search state after
        // returning to Index. It then waits 200 ms before scrolling the list to the top.
        override fun onCollapse(searchView: SearchView) {
            searchOnQueryChangeJob?.cancel()
            mViewModel.setState(EstimateIndexViewModel.State.Index)
            viewLifecycleOwner.lifecycleScope.launch {
                delay(200L)
                mBinding.viewList.smoothScrollToPosition(0)
            }
        }

        override fun onSubmit(query: String?) {
            mViewModel.setState(EstimateIndexViewModel.State.Search(query))
        }

        override fun onChange(query: String?) {
            // Debounces typing. Each change cancels the previous job, and the Search state is set
            // only after 500 ms without a further change. Typing "abc" quickly therefore yields a
            // single Search("abc").
            searchOnQueryChangeJob?.cancel()
            searchOnQueryChangeJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                delay(500)
                mViewModel.setState(EstimateIndexViewModel.State.Search(query))
            }
        }
    }

    val mViewModel: EstimateIndexViewModel by viewModels()
    /**
     * Throws if read outside the view's lifetime, because _binding is null then.
     */
    val mBinding get() = _binding!!

    lateinit var mPagingAdapter: EstimateAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        strActionMenuSelected = requireContext().getString(R.string.est_action_menu_selected)
        strActionMenuSelectEntities = requireContext().getString(R.string.est_action_menu_select_estimates)
        _binding = FragmentEstimateIndexBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        middleware(BusinessMiddleware())
        super.onViewCreated(view, savedInstanceState)
        display(true)

        manageAppbar()

        // A new adapter is created for each view and wired to the shared event listener.
        mPagingAdapter = EstimateAdapter(requireContext()).also {
            it.addEventListener(mAdapterEventListener)
        }

        mBinding.viewList.apply {
            // The footer adapter displays paging load state below the list items.
            adapter = mPagingAdapter.withLoadStateFooter(
                PagingLoadStateAdapter()
            )
            setHasFixedSize(true)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished submit when newer paging data arrives.
            mViewModel.mPagedEstimates.collectLatest { pagingData ->
                mPagingAdapter.submitData(pagingData)
            }
        }

        // Show/hide No Content placeholder
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Reacts only to changes in the refresh state. The placeholder layout shows when a
            // refresh has finished with no items in Index or Search. The graphic shows only in
            // Index, so an empty search shows the layout without the graphic.
            mPagingAdapter.loadStateFlow.map { it.refresh }
                .distinctUntilChanged()
                .collectLatest {
                    // Collection runs on IO, so the view changes are switched to the main thread.
                    withContext(Dispatchers.Main) {
                        mBinding.layoutNoContent.visibility = if (it is LoadState.NotLoading
                            && mPagingAdapter.itemCount <= 0
                            && (mViewModel.state is EstimateIndexViewModel.State.Index
                                    || mViewModel.state is EstimateIndexViewModel.State.Search)
                        ) View.VISIBLE
                        else View.GONE

                        mBinding.viewNoContentGraphic.visibility = if (it is LoadState.NotLoading
                            && mPagingAdapter.itemCount <= 0
                            && (mViewModel.state is EstimateIndexViewModel.State.Index)
                        ) View.VISIBLE
                        else View.GONE
                    }
                }
        }

        mBinding.btnCreate.setOnClickListener {
            navigateToEstimateCreate(EstimateIndexFragmentDirections.actionEstimatesToEstimateAlterFragment())
        }

        // Applies each state to the screen. Index and Search look the same here, and only Action
        // hides the create button and enables selection.
        mViewModel.mState.observe(viewLifecycleOwner) {
            when (it) {
                is EstimateIndexViewModel.State.Index -> {
                    mBinding.btnCreate.show()
                    mPagingAdapter.setMode(EstimateAdapter.Mode.Index)
                }
                is EstimateIndexViewModel.State.Search -> {
                    mBinding.btnCreate.show()
                    mPagingAdapter.setMode(EstimateAdapter.Mode.Index)
                }
                is EstimateIndexViewModel.State.Action -> {
                    mBinding.btnCreate.hide()

                    // The action mode is started only once. A repeated Action state reuses it, and
                    // onDestroyActionMode clears it.
                    if (mActionbar == null) mActionbar =
                        requireActivity().startActionMode(mActionbarCallback)

                    // Adopts the state's list so that the adapter, title and bulk actions all work
                    // on the same instance.
                    mSelectedEntities = it.selected
                    updateActionbarTitle()

                    mPagingAdapter.setMode(EstimateAdapter.Mode.Select(mSelectedEntities))
                }
            }
        }
    }

    /**
     * Shows the count followed by the selected text, such as "3 ...". With nothing selected, it
     * shows the prompt to select estimates instead.
     */
    fun updateActionbarTitle() {
        mActionbar?.title = if(mSelectedEntities.isNotEmpty())
            "${mSelectedEntities.size} $strActionMenuSelected"
            else strActionMenuSelectEntities
    }

    /**
     * Wires the app bar's navigation, sync, filter and search items, plus the back press
     * behaviour.
     */
    private fun manageAppbar() {
        mBinding.appBar.setNavigationOnClickListener(redirectSettingsListener)

        setSyncIndicator(
            mBinding.appBar.menu.findItem(R.id.sync)
        )

        // Sync runs only when the activity's container value is present. It assumes the hosting
        // activity is a MainActivity.
        form {
            submitWith(mBinding.appBar.menu, R.id.sync) {
                val activity = mBaseActivity as MainActivity
                val containerValue = activity.mContainer.value
                if (containerValue != null) {
                    activity.syncAppData(containerValue, true)
                }
            }
        }

        form {
            submitWith(mBinding.appBar.menu, R.id.filter) {
                // The dialog opens with the current filter, and a saved filter replaces it in the
                // view model.
                val dialog = EstimatefilterDialog.newInstance(mViewModel.filter)
                dialog.addEventListener(object : EstimatefilterDialog.EventListener {
                    override fun onSave(filter: EstimateFilter) {
                        mViewModel.setFilter(filter)
                    }
                })

                dialog.show(childFragmentManager, "1202")
            }
        }

        manageSearch(
            mBinding.appBar.menu,
            mSearchEventListener
        )

        // Custom fragment behaviour on back press
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            // Back closes the whole activity instead of popping this fragment. The callback is
            // tied to viewLifecycleOwner, so it is removed along with the view.
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

}
