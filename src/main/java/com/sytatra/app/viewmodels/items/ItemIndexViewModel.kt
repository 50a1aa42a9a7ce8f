/*
 * Holds an item list screen's state (index, search or multi-select action) and an ItemFilter, and
 * turns them into a paged list of item rows with group separators and a totals header. A change to
 * either the state or the filter re-emits the filter, which tears down the previous Pager and
 * builds a new one that passes the search query only while the state is Search. Separator and
 * header rows each query ItemRepository.getComputed for counts and sums. Deletions run on the IO
 * dispatcher and report back through callbacks on the main thread.
 */
package com.sytatra.app.viewmodels.items

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.sytatra.app.R
import com.sytatra.app.exceptions.NotfoundException
import com.sytatra.app.extentions.insertHeaderItem
import com.sytatra.app.models.Item
import com.sytatra.app.models.filters.ItemFilter
import com.sytatra.app.models.ui.ItemUi
import com.sytatra.app.repositories.items.ItemRepository
import com.sytatra.app.utils.numter.Numter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class ItemIndexViewModel(application: Application) : AndroidViewModel(application) {
    internal val mItemRepository = ItemRepository(application)
    /**
     * Being a getter, this builds a new Numter on every access rather than keeping one.
     */
    private val mNumter get() = Numter(getApplication<Application>())
    val mState: LiveData<State> get() = _state
    internal val _state = MutableLiveData<State>(State.Index)

    /**
     * Kept outside the LiveData so that the switchMap below can re-emit the latest filter when
     * only the state changes.
     */
    private var _cachedFilter = ItemFilter()

    // Every state change re-emits the last filter so the paged list is rebuilt
    private val _filter = _state.switchMap {
        MutableLiveData(
            _cachedFilter
        )
    } as MutableLiveData<ItemFilter>

    /**
     * flatMapLatest cancels the previous Pager on each filter emission, and cachedIn keeps loaded
     * pages across collectors for the life of the view model.
     */
    val mPagedItems: Flow<PagingData<ItemUi>> = _filter.asFlow().flatMapLatest { filter ->
        Pager(PagingConfig(15, 5)) {
            mItemRepository.pagingSource(
                filter,
                if (_state.value is State.Search) (_state.value as State.Search).query else null
            )
        }.flow.map<PagingData<Item>, PagingData<ItemUi>> { pagedItems ->
            pagedItems.map {
                ItemUi.Entity(it)
            }.insertSeparators<ItemUi.Entity, ItemUi> { before, after ->
                insertSeparator(before, after)
            }.insertHeaderItem(
                terminalSeparatorType = TerminalSeparatorType.SOURCE_COMPLETE,
                item = getHeader(),
            )
        }
    }.cachedIn(viewModelScope)
    private val strSeparatorUncategorized =
        application.getString(R.string.item_separator_uncategorized)
    private val strSeparatorItems = application.getString(R.string.item_separator_items)
    private val strSeparatorItem = application.getString(R.string.item_separator_item)
    private val strSeparatorTaxable = application.getString(R.string.item_separator_taxable)
    private val strSeparatorNonTaxable = application.getString(R.string.item_separator_non_taxable)

    /**
     * Re-reads the item by uuid first, so an item that no longer exists yields a NotfoundException
     * instead of a delete.
     */
    fun delete(item: Item, response: (Result<String>) -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val goodDelete = mItemRepository.getByUuid(item.uuid)
            if (goodDelete == null) {
                withContext(Dispatchers.Main) {
                    response(Result.failure(NotfoundException()))
                }
                return@launch
            }
            mItemRepository.delete(goodDelete)
            withContext(Dispatchers.Main) {
                response(Result.success(goodDelete.uuid))
            }
        }
    }

    /**
     * Each join waits for that delete's main-thread callback, so deletions run one at a time and
     * successUuids is complete before the final response. The result is always a success, possibly
     * with an empty list.
     */
    fun deleteMultiple(items: List<Item>, response: (Result<List<String>>) -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val successUuids = mutableListOf<String>()
            items.forEach { item ->
                delete(item) {
                    if (it.isSuccess) {
                        successUuids.add(it.getOrThrow())
                    }
                }.join()
            }
            withContext(Dispatchers.Main) {
                response(Result.success(successUuids))
            }
        }
    }

    /**
     * No separators are shown while searching. A separator goes above the first item only when
     * grouping is on, never after the last item, and between two items only when shouldSeparate
     * reports a change.
     */
    private suspend fun insertSeparator(before: ItemUi.Entity?, after: ItemUi.Entity?): ItemUi.Separator? {
        if (_state.value is State.Search) return null
        return if (before == null) {
            if (after != null && filter.group_by != 0) getSeparator(after.value)
            else null
        } else if (after == null) {
            null
        } else if (shouldSeparate(before, after)) {
            getSeparator(after.value)
        } else {
            null
        }
    }

    /**
     * For example, with group_by 3 a taxable item followed by a non-taxable one returns true. With
     * group_by 1 or 2, two items with the same category (including both null) return false.
     */
    private fun shouldSeparate(before: ItemUi.Entity, after: ItemUi.Entity): Boolean {
        return when (filter.group_by) {
            1, 2 -> before.value.category != after.value.category
            3 -> before.value.taxable != after.value.taxable
            else -> false
        }
    }

    private suspend fun getSeparator(item: Item): ItemUi.Separator {
        // Works on a clone so that narrowing by category or tax does not alter the shared filter.
        val filter = filter.clone()
        if (filter.group_by == 1 || filter.group_by == 2) {
            filter.category = item.category
            val computed = mItemRepository.getComputed(filter)
            return ItemUi.Separator(
                item.category ?: strSeparatorUncategorized,
                "${mNumter.formatInteger(computed.count)} ${
                    if (computed.count >= 2) strSeparatorItems else strSeparatorItem
                } - ${mNumter.formatCurrency(computed.sum)}"
            )
        } else {
            // Tax 1 restricts the totals to taxable items and 2 to non-taxable ones, matching the
            // tabs in getHeader.
            filter.tax = if (item.taxable) {
                1
            } else {
                2
            }
            val computed = mItemRepository.getComputed(filter)
            return ItemUi.Separator(
                if (item.taxable) strSeparatorTaxable else strSeparatorNonTaxable,
                "${mNumter.formatInteger(computed.count)} ${
                    if (computed.count >= 2) strSeparatorItems else strSeparatorItem
                } - ${mNumter.formatCurrency(computed.sum)}"
            )
        }
    }
    /**
     * Makes three totals queries, with tax 0, 1 and 2. The header is dropped when the unrestricted
     * count is zero or less, so an empty result has no header.
     */
    private suspend fun getHeader(): ItemUi.Header? {
        if (_state.value is State.Search) return null
        val filter1 = filter.clone()
        filter1.tax = 0
        val computed1 = mItemRepository.getComputed(filter1)
        if (computed1.count <= 0) {
            return null
        }
        val filter2 = filter.clone()
        filter2.tax = 1
        val computed2 = mItemRepository.getComputed(filter2)
        val filter3 = filter.clone()
        filter3.tax = 2
        val computed3 = mItemRepository.getComputed(filter3)
        // Tab types are 1 (all), 2 (taxable) and 3 (non-taxable)
        return ItemUi.Header(
            tabs = listOf(
                ItemUi.Tab(
                    id = 1,
                    count = computed1.count,
                    sum = computed1.sum,
                ),
                ItemUi.Tab(
                    id = 2,
                    count = computed2.count,
                    sum = computed2.sum,
                ),
                ItemUi.Tab(
                    id = 3,
                    count = computed3.count,
                    sum = computed3.sum,
                ),
            ),
            selected = when (filter.tax) {
                // selected holds a tab id: tax 1 selects tab 2, tax 2 selects tab 3, and
                // any other value selects tab 1 (all).
                1 -> 2
                2 -> 3
                else -> 1
            }
        )

    }

    /**
     * Read by the separator and header builders, which only run after the paging flow has
     * collected a filter emission.
     */
    val filter: ItemFilter get() = _filter.value!!

    sealed class State {
        object Index : State()
        /**
         * The query lives here, so switching to Search and setting a new state object is what
         * changes the paging query.
         */
        data class Search(var query: String? = null) : State()
        /**
         * Items currently selected while in the multi-select action state.
         */
        data class Action(val selected: MutableList<Item> = arrayListOf()) : State()
    }
    fun setFilter(filter: ItemFilter): Job {
        // Updates the cache before setting the value so that a later state change re-emits this
        // filter. Both steps run on Main because the LiveData value setter needs the main thread.
        return viewModelScope.launch(Dispatchers.Main) {
            _cachedFilter = filter
            _filter.value = filter
        }
    }
    fun setState(state: State): Job {
        // Each new state re-triggers the switchMap, which rebuilds the paged list with the cached
        // filter.
        return viewModelScope.launch(Dispatchers.Main) {
            _state.value = state
        }
    }
    fun getState(): State {
        // The state starts as Index, so this has a value from construction onward.
        return _state.value!!
    }
}
