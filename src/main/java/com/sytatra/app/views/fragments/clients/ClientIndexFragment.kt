/*
 * Shows a paged list of clients that can be searched, filtered and multi-selected for bulk
 * deletion. The view model's state drives the screen. Index and Search show the create button and
 * put the adapter in plain mode. Action opens an ActionMode, adopts the state's selected list as
 * the shared selection and puts the adapter in select mode. Adapter events, the ActionMode
 * callback and the search listener mostly work by calling setState, setFilter or the delete
 * methods on the view model. Paged data flows from the view model into the adapter, and the
 * adapter's refresh load state decides when the empty-state views appear.
 */
package com.sytatra.app.views.fragments.clients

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
import com.sytatra.app.databinding.FragmentClientIndexBinding
import com.sytatra.app.extentions.SearchEventListener
import com.sytatra.app.extentions.manageSearch
import com.sytatra.app.extentions.withDeleteConfirmation
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.Client
import com.sytatra.app.models.filters.ClientFilter
import com.sytatra.app.models.relationships.clients.ClientIndex
import com.sytatra.app.viewmodels.clients.ClientIndexViewModel
import com.sytatra.app.views.MainActivity
import com.sytatra.app.views.adapters.PagingLoadStateAdapter
import com.sytatra.app.views.adapters.clients.ClientAdapter
import com.sytatra.app.views.bottomsheets.ClientActionBottomSheet
import com.sytatra.app.views.dialogs.ClientfilterDialog
import com.sytatra.app.views.fragments.BaseFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ClientIndexFragment : BaseFragment() {

    /**
     * Non-null only while selection mode is on screen. The state observer checks it so only one
     * ActionMode is started, and onDestroyActionMode clears it.
     */
    private var mActionbar: ActionMode? = null
    private var _binding: FragmentClientIndexBinding? = null
    /**
     * Throws once onDestroyView has nulled _binding, so code that reaches the views must run only
     * while the view exists.
     */
    private val mBinding get() = _binding!!
    private val mViewModel: ClientIndexViewModel by viewModels()
    private lateinit var mPagingAdapter: ClientAdapter
    /**
     * Once an Action state arrives, this holds the same list object as state.selected. Adding or
     * removing here therefore also changes the list held by that state.
     */
    private var mSelectedEntities: MutableList<ClientIndex> = mutableListOf()
    private lateinit var strClientActionMenuSelected: String
    private lateinit var strClientActionMenuSelectClients: String


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both strings are read once for each view creation and later used only by
        // updateActionbarTitle.
        strClientActionMenuSelected =
            requireContext().getString(R.string.client_action_menu_selected)
        strClientActionMenuSelectClients =
            requireContext().getString(R.string.client_action_menu_select_clients)
        _binding = FragmentClientIndexBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        middleware(BusinessMiddleware())
        super.onViewCreated(view, savedInstanceState)
        display(true)
        manageAppbar()

        mPagingAdapter = ClientAdapter(requireContext())
        mPagingAdapter.addEventListener(mAdapterEventListener)

        // The list shows the client adapter followed by a load-state footer. Rows are still
        // refreshed through mPagingAdapter with the positions it reported.
        mBinding.viewList.adapter = mPagingAdapter.withLoadStateFooter(
            PagingLoadStateAdapter()
        )
        mBinding.viewList.setHasFixedSize(true)

        viewLifecycleOwner.lifecycleScope.launch {
            // With collectLatest, a newer PagingData from the view model cancels the submit of the
            // previous one.
            mViewModel.mPagedClients.collectLatest {
                mPagingAdapter.submitData(it)
            }
        }

        // This runs on the view's scope, and only reacts when the
        // refresh state changes. Views are only touched after switching to Main.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            mPagingAdapter.loadStateFlow
                .map { it.refresh }
                .distinctUntilChanged()
                .collectLatest { loadState ->
                    withContext(Dispatchers.Main) {
                        // When refresh has finished with zero items, the Search state shows this
                        // layout without the graphic. The Index state shows both, and the Action
                        // state shows neither. Any other load state hides both.
                        mBinding.layoutNoContent.visibility =
                            if (loadState is LoadState.NotLoading &&
                                mPagingAdapter.itemCount <= 0 &&
                                (mViewModel.state is ClientIndexViewModel.State.Index ||
                                        mViewModel.state is ClientIndexViewModel.State.Search)
                            ) View.VISIBLE else View.GONE
                        mBinding.viewNoContentGraphic.visibility =
                            if (loadState is LoadState.NotLoading &&
                                mPagingAdapter.itemCount <= 0 &&
                                mViewModel.state is ClientIndexViewModel.State.Index
                            ) View.VISIBLE else View.GONE
                    }
                }
        }


        mBinding.btnCreate.setOnClickListener {
            findNavController().navigate(
                ClientIndexFragmentDirections.actionClientsToClientCreateFragment()
            )
        }


        // The observer only changes the UI. The transitions themselves come from the listeners
        // below, which call setState.
        mViewModel.mState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ClientIndexViewModel.State.Index -> {
                    mBinding.btnCreate.show()
                    mPagingAdapter.setMode(ClientAdapter.Mode.Index)
                }

                is ClientIndexViewModel.State.Search -> {
                    mBinding.btnCreate.show()
                    mPagingAdapter.setMode(ClientAdapter.Mode.Index)
                }

                is ClientIndexViewModel.State.Action -> {
                    mBinding.btnCreate.hide()
                    // If Action is emitted again while the mode is already open, no second
                    // ActionMode is started; only the title and adapter mode are refreshed.
                    if (mActionbar == null) {
                        mActionbar = requireActivity().startActionMode(mClientActionbarCallback)
                    }
                    mSelectedEntities = state.selected
                    updateActionbarTitle()
                    mPagingAdapter.setMode(ClientAdapter.Mode.Select(mSelectedEntities))
                }
            }
        }

    }

    private fun manageAppbar() {
        mBinding.appBar.setNavigationOnClickListener(redirectSettingsListener)
        val actionSync = mBinding.appBar.menu.findItem(R.id.sync)
        setSyncIndicator(actionSync)
        form {
            // Sync runs only when the activity's container value is non-null; otherwise the tap
            // does nothing.
            submitWith(mBinding.appBar.menu, R.id.sync) {
                (mBaseActivity as MainActivity).mContainer.value?.also {
                    (mBaseActivity as MainActivity).syncAppData(it, true)
                }
            }
        }
        form {
            submitWith(mBinding.appBar.menu, R.id.filter) {
                // The dialog opens with the current filter, and applying it hands the chosen
                // filter back to the view model.
                ClientfilterDialog.newInstance(mViewModel.filter).apply {
                    addEventListener(object : ClientfilterDialog.EventListener {
                        override fun onApply(filter: ClientFilter) {
                            mViewModel.setFilter(filter)
                        }
                    })
                }.show(childFragmentManager, "1206")
            }
        }
        manageSearch(mBinding.appBar.menu, mSearchEventListener)
        // Back finishes the whole activity instead of popping the back stack. The callback is
        // bound to viewLifecycleOwner, so it goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            })
    }


    private val mAdapterEventListener = object : ClientAdapter.EventListener {

        // In Action state a tap toggles selection instead of navigating. For example, with [A]
        // selected, tapping B gives [A, B] and the title "2 …", and tapping A then leaves [B].
        override fun onClick(clientIndex: ClientIndex, position: Int) {
            if (mViewModel.state is ClientIndexViewModel.State.Action) {
                if (mSelectedEntities.contains(clientIndex)) {
                    mSelectedEntities.remove(clientIndex)
                } else {
                    mSelectedEntities.add(clientIndex)
                }
                updateActionbarTitle()
                mPagingAdapter.notifyItemChanged(position)
            } else {
                findNavController().navigate(
                    ClientIndexFragmentDirections.actionClientsToClientShowFragment(
                        clientIndex.uuid
                    )
                )
            }
        }

        override fun onLongPress(clientIndex: ClientIndex) {
            // A long press during selection is ignored. Otherwise it enters Action with just this
            // client selected.
            if (mViewModel.state is ClientIndexViewModel.State.Action) {
                return
            }
            mViewModel.setState(ClientIndexViewModel.State.Action(mutableListOf(clientIndex)))
        }

        override fun onFavorite(clientIndex: ClientIndex, position: Int) {
            // The callback redraws the row so it shows the new favorite status.
            mViewModel.toggleFavorite(clientIndex) {
                mPagingAdapter.notifyItemChanged(position)
            }
        }

        override fun onDelete(clientIndex: ClientIndex) {
            withDeleteConfirmation {
                mViewModel.delete(clientIndex) {
                    // The client leaves the selection only if the delete succeeded while selection
                    // mode is active; a failure leaves the selection unchanged.
                    if (it.isSuccess &&
                        mViewModel.state is ClientIndexViewModel.State.Action
                    ) {
                        mSelectedEntities.remove(clientIndex)
                        updateActionbarTitle()
                    }
                }
            }
        }

        override fun onMore(clientIndex: ClientIndex) {
            ClientActionBottomSheet.newInstance(clientIndex.uuid).apply {
                addEventListener(object : ClientActionBottomSheet.EventListener {
                    // The client passed in is not used. The entry removed is the clientIndex the
                    // sheet was opened for.
                    override fun onDelete(client: Client) {
                        if (
                            mViewModel.state is ClientIndexViewModel.State.Action
                        ) {
                            mSelectedEntities.remove(clientIndex)
                            updateActionbarTitle()
                        }
                    }
                })
            }.show(childFragmentManager, "2005")
        }

        override fun onFilterType(type: Int) {
            // apply changes the current filter object in place, and that same object is then
            // passed to setFilter.
            mViewModel.setFilter(mViewModel.filter.apply {
                this.type = type
            })
        }

    }

    private val mClientActionbarCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            requireActivity().menuInflater.inflate(
                R.menu.action_bar, menu
            )
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            // Returning false tells the framework the menu was not changed.
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem?): Boolean {
            when (item?.itemId) {
                R.id.delete -> {
                    // On success the mode closes and state returns to Index. On failure the mode
                    // stays open with the selection intact.
                    mViewModel.deleteMultiple(mSelectedEntities) {
                        if (it.isSuccess) {
                            // Finishing the mode also invokes onDestroyActionMode, which sets
                            // Index as well.
                            mActionbar?.finish()
                            mViewModel.setState(ClientIndexViewModel.State.Index)
                        }
                    }
                    return true
                }

            }
            return false
        }

        // This also runs when the user dismisses the mode, so leaving selection mode by any route
        // returns the state to Index.
        override fun onDestroyActionMode(mode: ActionMode) {
            mActionbar = null
            mViewModel.setState(ClientIndexViewModel.State.Index)
        }

    }

    private val mSearchEventListener = object : SearchEventListener {

        private var searchOnQueryChangeJob: Job? = null

        override fun onExpand(searchView: SearchView) {
            // Expanding the search enters Search right away with whatever query the view already
            // holds.
            mViewModel.setState(ClientIndexViewModel.State.Search(searchView.query.toString()))
        }

        override fun onCollapse(searchView: SearchView) {
            // Cancelling a pending debounced change here stops it from setting Search again after
            // the collapse.
            searchOnQueryChangeJob?.cancel()
            mViewModel.setState(ClientIndexViewModel.State.Index)
            viewLifecycleOwner.lifecycleScope.launch {
                // The scroll to the top waits 200 ms on the view's lifecycle scope and is dropped
                // if the view is destroyed first.
                delay(200)
                mBinding.viewList.smoothScrollToPosition(0)
            }
        }

        override fun onSubmit(query: String?) {
            mViewModel.setState(ClientIndexViewModel.State.Search(query))
        }

        override fun onChange(query: String?) {
            // Each change cancels the previous job, so only a query that stays unchanged for 500
            // ms reaches the view model. For example, typing "a" and then "ab" within 300 ms sends
            // only "ab". The job runs on Dispatchers.IO, so setState is called off the main
            // thread.
            searchOnQueryChangeJob?.cancel()
            searchOnQueryChangeJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
                delay(500)
                mViewModel.setState(ClientIndexViewModel.State.Search(query))
            }
        }

    }

    private fun updateActionbarTitle() {
        // This does nothing when no ActionMode is open. With 3 clients selected the title is "3 "
        // followed by the selected string; with none it is the select-clients prompt.
        mActionbar?.apply {
            title = if (mSelectedEntities.isNotEmpty()) {
                "${mSelectedEntities.size} ${strClientActionMenuSelected}"
            } else {
                strClientActionMenuSelectClients
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared after super returns, so any later read of mBinding throws.
        _binding = null
    }
}
