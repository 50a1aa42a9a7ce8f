/*
 * Builds the paged, grouped list of estimates for an index screen and runs delete and mark actions
 * on them. A State LiveData drives a filter LiveData through switchMap, and each filter value
 * restarts a Pager through flatMapLatest. Each page's items are wrapped as Entity items,
 * separators are placed between groups, and a tab header is added on top. Separators and the
 * header query the repository for count and sum using clones of the current filter, so they
 * reflect the state and filter at the moment a page is built. setFilter and setState write on the
 * main dispatcher, while the data actions run on IO and call back on main.
 */
package com.sytatra.app.viewmodels.estimates

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.map
import com.sytatra.app.R
import com.sytatra.app.extentions.insertHeaderItem
import com.sytatra.app.models.filters.EstimateFilter
import com.sytatra.app.models.relationships.estimates.EstimateIndex
import com.sytatra.app.models.ui.EstimateUi
import com.sytatra.app.repositories.estimates.EstimateRepository
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.numter.Numter
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

@OptIn(ExperimentalCoroutinesApi::class)
class EstimateIndexViewModel(application: Application) : BaseViewModel(application) {
    internal val mEstimateRepository: EstimateRepository = EstimateRepository(application)
    private val mNumter get() = Numter(mContext)
    /**
     * Starts in Index, so the switchMap below has a state to react to as soon as it is observed.
     */
    internal val _state = MutableLiveData<State>(State.Index)
    /**
     * Holds the filter last passed to setFilter. The switchMap re-emits it on every state change,
     * so setFilter must update it before setting _filter.
     */
    private var _cachedFilter = EstimateFilter()
    /**
     * For every state value, switchMap builds a fresh LiveData holding _cachedFilter, so each
     * setState re-emits the last filter and restarts paging with the header and separators
     * rechecked against the new state. The cast holds because switchMap returns a
     * MediatorLiveData, which setFilter then writes to directly.
     */
    private val _filter: MutableLiveData<EstimateFilter> =
        _state.switchMap { MutableLiveData(_cachedFilter) } as MutableLiveData<EstimateFilter>

    /**
     * Search turns off separators and the header. Action carries a mutable selection list. Index
     * is the only state in which the empty-list slot may show the header.
     */
    sealed class State {
        object Index : State()
        data class Search(
            var query: String? = null,
        ) : State()
        data class Action(
            val selected: MutableList<EstimateIndex> = mutableListOf()
        ) : State()
    }

    val mState: LiveData<State> get() = _state
    /**
     * flatMapLatest cancels the previous Pager flow when a new filter arrives, so collectors only
     * ever receive pages for the latest filter.
     */
    private val _pagedEstimates: Flow<PagingData<EstimateUi>> = _filter
        .asFlow()
        .flatMapLatest { pagingFlow(it) }

    val mPagedEstimates: Flow<PagingData<EstimateUi>> get() = _pagedEstimates

    private val strHdrEstimate = mContext.getString(R.string.est_header_estimate)
    private val strHdrEstimates = mContext.getString(R.string.est_header_estimates)
    private val strStatusUnsent = mContext.getString(R.string.est_status_unsent)
    private val strStatusExpired = mContext.getString(R.string.est_status_expired)
    private val strStatusPending = mContext.getString(R.string.est_status_pending)
    private val strStatusApproved = mContext.getString(R.string.est_status_approved)
    private val strStatusDeclined = mContext.getString(R.string.est_status_declined)

    /**
     * The filter is captured once here for the paging source and the header condition.
     * insertSeparator, shouldSeparate, getSeparator and getHeader read the filter property
     * instead.
     */
    private fun pagingFlow(filter: EstimateFilter): Flow<PagingData<EstimateUi>> {
        // The first load requests 20 items and later loads request 10. Without placeholders, the
        // list length grows only with loaded items.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false,
                initialLoadSize = 20
            ),
            pagingSourceFactory = { estimatePagingSourceFactory(filter) }
        ).flow.map { pagingData ->
            pagingData.map { EstimateUi.Entity(it) as EstimateUi }
        }.map { pagingData ->
            pagingData.insertSeparators { before: EstimateUi?, after: EstimateUi? ->
                var result: EstimateUi? = insertSeparator(
                    before as EstimateUi.Entity?,
                    after as EstimateUi.Entity?
                )

                // The tab header goes above the first item (insertHeaderItem below); this slot, with
                // neither a previous nor a next item, takes it only in Index state with
                // sending_status 0 and approving_status within 0..10.
                if (
                    before == null &&
                    after == null &&
                    _state.value is State.Index &&
                    filter.sending_status == 0 &&
                    filter.approving_status in 0..10
                ) {
                    result = getHeader()
                }

                // A null result leaves no separator between the two neighbours. The before and
                // after casts above hold because every item was wrapped as Entity in the previous
                // map.
                result
            }.insertHeaderItem(TerminalSeparatorType.SOURCE_COMPLETE, getHeader())
        }
    }

    /**
     * Invokes a PagedEstimatesSourceFactory built from this view model and the filter. The Pager
     * calls this lambda for each new source, and every source gets the same captured filter.
     */
    internal fun estimatePagingSourceFactory(filter: EstimateFilter) = PagedEstimatesSourceFactory(this, filter)()

    /**
     * Wraps a flow of raw EstimateIndex pages in a HeaderInsertingFlow bound to this view model.
     */
    internal fun Flow<PagingData<EstimateIndex>>.mapPages(): Flow<PagingData<EstimateUi>> = HeaderInsertingFlow(this, this@EstimateIndexViewModel)

    /**
     * Decides the separator for one gap in the list: above the first item, between two items, or
     * after the last one.
     */
    internal suspend fun insertSeparator(
        before: EstimateUi.Entity?,
        after: EstimateUi.Entity?
    ): EstimateUi.Separator? {
        return when {
            // Search results are never grouped, whatever group_by holds.
            _state.value is State.Search -> null

            // The first item gets its group title above it, unless the list is empty or group_by
            // is 0 (no grouping).
            before == null -> {
                if (after == null || filter.group_by == 0) null
                else getSeparator(after.value)
            }

            // The end of the list never gets a trailing separator.
            after == null -> null

            // A separator always describes the group of the item below it.
            shouldSeparate(before.value, after.value) -> getSeparator(after.value)

            else -> null
        }
    }

    /**
     * Pairs of group_by values share one granularity: 2/3 compare years, 4/5 compare year-months
     * and 6/7 compare full dates. Any other value, including 0, never separates. For example, with
     * group_by 4, two estimates in the same year but different months give different "yyyy-MM"
     * strings, so this returns true.
     */
    private fun shouldSeparate(
        before: EstimateIndex,
        after: EstimateIndex
    ): Boolean {
        when (filter.group_by) {
            // Status grouping compares the derived codes from getStatus, not the raw status
            // fields.
            1 -> {
                val beforeStatus = getStatus(before)
                val afterStatus = getStatus(after)
                if (beforeStatus != afterStatus)
                    return true
            }

            2, 3 -> {
                // Comparing formatted strings rather than parsed dates makes the comparison depend
                // only on the chosen granularity.
                val beforeYear = Carbon.parse(before.date).format("yyyy")
                val afterYear = Carbon.parse(after.date).format("yyyy")
                if (beforeYear != afterYear)
                    return true
            }

            4, 5 -> {
                val beforeMonth = Carbon.parse(before.date).format("yyyy-MM")
                val afterMonth = Carbon.parse(after.date).format("yyyy-MM")
                if (beforeMonth != afterMonth)
                    return true
            }

            6, 7 -> {
                val beforeDate = Carbon.parse(before.date).format("yyyy-MM-dd")
                val afterDate = Carbon.parse(after.date).format("yyyy-MM-dd")
                if (beforeDate != afterDate)
                    return true
            }
        }

        return false

    }

    // 11 unsent, 31 pending, 32 approved, 33 declined, 34 expired
    private fun getStatus(estimate: EstimateIndex): Int {
        // Branch order matters. Any sending_status other than 2 counts as unsent before approval
        // is looked at. A past expiry is checked before pending, so approving 0 with an expiry
        // before today gives 34, while no expiry or one today or later gives 31.
        return when {
            estimate.sending_status != 2 -> 11
            estimate.approving_status == 0 &&
                    estimate.expiry_date != null &&
                    Carbon.parse(estimate.expiry_date!!).isBefore(Carbon.today()) -> {
                34
            }

            estimate.approving_status == 0 &&
                    (estimate.expiry_date == null ||
                            Carbon.parse(estimate.expiry_date!!).isEqualOrAfter(Carbon.today())) -> {
                31
            }

            // Approved and declined ignore expiry. Unknown approving values fall back to 11.
            estimate.approving_status == 1 -> 32
            estimate.approving_status == 2 -> 33
            else -> 11
        }
    }

    /**
     * Narrows a clone of the filter to the estimate's group, then asks the repository for the
     * count and sum of estimates.total under it. That data fills the subtitle, and a localized
     * label becomes the title.
     */
    private suspend fun getSeparator(estimate: EstimateIndex): EstimateUi.Separator {
        // Narrowing a clone keeps the live filter, which other pages and the header still read,
        // unchanged.
        val newFilter = filter.clone()
        val header = when (filter.group_by) {
            1 -> when {
                // The codes written here follow the branch order of getStatus. Unsent sets only
                // sending_status 11, and the sent branches set sending_status 12 plus the matching
                // approving code.
                estimate.sending_status != 2 -> {
                    newFilter.sending_status = 11
                    strStatusUnsent
                }

                estimate.approving_status == 0 &&
                        estimate.expiry_date != null &&
                        Carbon.parse(estimate.expiry_date!!).isBefore(Carbon.today()) -> {
                    newFilter.sending_status = 12
                    newFilter.approving_status = 34
                    strStatusExpired
                }

                // Reached only when the expiry check above failed, so no expiry test is needed
                // here.
                estimate.approving_status == 0 -> {
                    newFilter.sending_status = 12
                    newFilter.approving_status = 31
                    strStatusPending
                }

                estimate.approving_status == 1 -> {
                    newFilter.sending_status = 12
                    newFilter.approving_status = 32
                    strStatusApproved
                }

                estimate.approving_status == 2 -> {
                    newFilter.sending_status = 12
                    newFilter.approving_status = 33
                    strStatusDeclined
                }

                else -> ""
            }

            2, 3 -> {
                // group_by_value gets a fixed-pattern key for the query, while the title uses a
                // localized pattern. The two can differ in wording but name the same period.
                newFilter.group_by_value = Carbon.parse(estimate.date).format("yyyy")
                Carbon.parse(estimate.date).formatLocal(mContext, "yyyy")
            }

            4, 5 -> {
                newFilter.group_by_value = Carbon.parse(estimate.date).format("yyyy-MM")
                Carbon.parse(estimate.date).formatLocal(mContext, "MMMM yyyy")
            }

            6, 7 -> {
                newFilter.group_by_value = Carbon.parse(estimate.date).format("yyyy-MM-dd")
                Carbon.parse(estimate.date).formatLocal(mContext, "dd MMMM yyyy")
            }

            else -> ""
        }

        // The subtitle joins the count, a label and the sum. A count of 1 or 0 uses the singular
        // label, and 2 or more uses the plural. For example, count 3 gives "3", strHdrEstimates,
        // and the formatted sum.
        val data = mEstimateRepository.getComputed(newFilter, "estimates.total")
        return EstimateUi.Separator(
            title = header,
            subtitle = "${mNumter.formatInteger(data.count)} ${
                if (data.count >= 2) strHdrEstimates else strHdrEstimate
            } ${mNumter.formatCurrency(data.sum)}"
        )
    }

    /**
     * Returns null in Search. Otherwise it runs up to five repository queries, one per tab, each a
     * clone of the filter with approving_status set to 30, 31, 34, 32 or 33.
     */
    internal suspend fun getHeader(): EstimateUi.Header? {
        return if (_state.value is State.Search) null
        else {
            val allData = mEstimateRepository.getComputed(
                filter.clone().apply { approving_status = 30 }, "estimates.total"
            )
            // When the "all" query finds nothing, no header is built and the other four queries
            // are skipped.
            if (allData.count <= 0) {
                null
            } else {
                val pendingData = mEstimateRepository.getComputed(
                    filter.clone().apply { approving_status = 31 },
                    "estimates.total"
                )
                val expiredData = mEstimateRepository.getComputed(
                    filter.clone().apply { approving_status = 34 },
                    "estimates.total"
                )
                val approvedData = mEstimateRepository.getComputed(
                    filter.clone().apply { approving_status = 32 },
                    "estimates.total"
                )
                val declinedData = mEstimateRepository.getComputed(
                    filter.clone().apply { approving_status = 33 },
                    "estimates.total"
                )

                // Tab ids 1 to 5 stand for all, pending, expired, approved and declined, matching
                // the queries above.
                val tabs = listOf(
                    EstimateUi.Tab(1, allData.count, allData.sum),
                    EstimateUi.Tab(
                        2,
                        pendingData.count,
                        pendingData.sum
                    ),
                    EstimateUi.Tab(
                        3,
                        expiredData.count,
                        expiredData.sum
                    ),
                    EstimateUi.Tab(
                        4,
                        approvedData.count,
                        approvedData.sum
                    ),
                    EstimateUi.Tab(
                        5,
                        declinedData.count,
                        declinedData.sum
                    ),
                )
                // The current approving_status picks the highlighted tab. 30 and any unlisted
                // value select tab 1.
                val selectedIndex = when (filter.approving_status) {
                    31 -> 2
                    34 -> 3
                    32 -> 4
                    33 -> 5
                    else -> 1
                }

                EstimateUi.Header(tabs, selectedIndex)
            }
        }
    }

    /**
     * The main dispatcher is needed because LiveData.value may only be set on the main thread. The
     * cache is updated first so that a later state change re-emits this filter.
     */
    fun setFilter(filter: EstimateFilter): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            _cachedFilter = filter
            _filter.value = filter
        }
    }

    /**
     * The !! throws if _filter has not yet received a value.
     */
    val filter get() = _filter.value!!


    /**
     * Every state change makes the switchMap re-emit the cached filter, which restarts paging.
     */
    fun setState(state: State): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            _state.value = state
        }
    }

    val state get() = _state.value!!

    /**
     * Loads the full estimate by uuid on IO before deleting it. The callback runs on main with a
     * failure if nothing is found, otherwise with the deleted uuid.
     */
    fun delete(
        estimateIndex: EstimateIndex,
        response: ((Result<String>) -> Unit)
    ): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val estimate = mEstimateRepository.getByUuid(estimateIndex.uuid)
            if (estimate == null) {
                withContext(Dispatchers.Main) {
                    response(Result.failure(Exception("Estimate not found")))
                }
            } else {
                mEstimateRepository.delete(estimate)
                withContext(Dispatchers.Main) {
                    response(Result.success(estimate.uuid))
                }
            }
        }
    }

    /**
     * Estimates that no longer exist are skipped without error. The result is always a success
     * listing only the uuids actually deleted, and is empty for an empty input.
     */
    fun deleteMultiple(
        estimateIndexes: List<EstimateIndex>,
        response: ((Result<List<String>>) -> Unit)
    ): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val uuids = mutableListOf<String>()
            estimateIndexes.forEach { estimateIndex ->
                mEstimateRepository.getByUuid(estimateIndex.uuid)?.let { estimate ->
                    mEstimateRepository.delete(estimate)
                    uuids.add(estimate.uuid)
                }
            }
            withContext(Dispatchers.Main) {
                response(Result.success(uuids))
            }
        }
    }

    /**
     * Passes null as the second argument, and on main the callback receives the input list itself,
     * not reloaded records.
     */
    fun markAsSent(
        estimateIndexes: List<EstimateIndex>,
        response: ((Result<List<EstimateIndex>>) -> Unit)? = null
    ): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            markEstimateIndexesAsSent(estimateIndexes, null)
            withContext(Dispatchers.Main) {
                response?.invoke(Result.success(estimateIndexes))
            }
        }
    }

    /**
     * Same flow as markAsSent, delegating to markEstimateIndexesAsUnsent.
     */
    fun markAsUnsent(
        estimateIndexes: List<EstimateIndex>,
        response: ((Result<List<EstimateIndex>>) -> Unit)? = null
    ): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            markEstimateIndexesAsUnsent(estimateIndexes, null)
            withContext(Dispatchers.Main) {
                response?.invoke(Result.success(estimateIndexes))
            }
        }
    }

    /**
     * Same flow as markAsSent, delegating to markEstimateIndexesAsViewed.
     */
    fun markAsViewed(
        estimateIndexes: List<EstimateIndex>,
        response: ((Result<List<EstimateIndex>>) -> Unit)? = null
    ): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            markEstimateIndexesAsViewed(estimateIndexes, null)
            withContext(Dispatchers.Main) {
                response?.invoke(Result.success(estimateIndexes))
            }
        }
    }

    /**
     * Same flow as markAsSent, delegating to markEstimateIndexesAsUnviewed.
     */
    fun markAsUnviewed(
        estimateIndexes: List<EstimateIndex>,
        response: ((Result<List<EstimateIndex>>) -> Unit)? = null
    ): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            markEstimateIndexesAsUnviewed(estimateIndexes, null)
            withContext(Dispatchers.Main) {
                response?.invoke(Result.success(estimateIndexes))
            }
        }
    }

}
