/*
 * Drives a paged, filterable client list for a screen and carries out favorite toggling and
 * deletion for it. A filter set through setFilter is kept in _cachedFilter and emitted by _filter,
 * which also re-emits it whenever _state changes. Each emission builds a new Pager whose source
 * reads the search query from the current state. Rows are wrapped as ClientUi.Entity, given group
 * separators and topped by a header of counts. Repository work runs on Dispatchers.IO and the
 * callbacks run on Dispatchers.Main.
 */
package com.sytatra.app.viewmodels.clients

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
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.sytatra.app.R
import com.sytatra.app.exceptions.NotfoundException
import com.sytatra.app.extentions.insertHeaderItem
import com.sytatra.app.models.filters.ClientFilter
import com.sytatra.app.models.relationships.clients.ClientIndex
import com.sytatra.app.models.ui.ClientUi
import com.sytatra.app.repositories.clients.ClientRepository
import com.sytatra.app.utils.numter.Numter
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class ClientIndexViewModel(application: Application) : BaseViewModel(application) {

    internal val mClientRepository = ClientRepository(application)

    /**
     * A new Numter is built on every read of this property.
     */
    private val mNumter get() = Numter(mContext)

    sealed class State {
        object Index : State()
        data class Search(var query: String? = null) : State()
        data class Action(val selected: MutableList<ClientIndex> = mutableListOf()) : State()
    }

    /**
     * The screen starts in Index, so the first page load has no query and shows separators and the
     * header.
     */
    internal val _state = MutableLiveData<State>(State.Index)
    val mState: LiveData<State>
        get() = _state

    /**
     * Holds the last filter passed to setFilter, so that a later state change re-emits that filter
     * instead of a default one.
     */
    private var _cachedFilter: ClientFilter = ClientFilter()

    // Re-emits the last applied filter whenever the state changes
    private val _filter = _state.switchMap { MutableLiveData(_cachedFilter) } as MutableLiveData<ClientFilter>

    /**
     * flatMapLatest drops the previous Pager when a new filter arrives. The query is read inside
     * the factory, so each new paging source uses the state current at that moment. cachedIn keeps
     * loaded pages across collectors for the ViewModel's lifetime.
     */
    private val _pagedClients: Flow<PagingData<ClientUi>> =
        _filter.asFlow().flatMapLatest { filter ->
            Pager(
                config = PagingConfig(pageSize = 15, prefetchDistance = 5),
                pagingSourceFactory = {
                    val query = _state.value?.let {
                        // Only Search supplies a query. Index, Action and a null state all page
                        // with a null query.
                        if (it is State.Search) {
                            it.query
                        } else {
                            null
                        }
                    }

                    mClientRepository.pagingSource(filter, query)
                }
            ).flow
                .map { pagingData ->
                    pagingData
                        .map { ClientUi.Entity(it) }
                        .insertSeparators { before, after -> insertSeparator(before, after) }
                        .insertHeaderItem(TerminalSeparatorType.SOURCE_COMPLETE, getHeader())
                }
        }.cachedIn(viewModelScope)

    val mPagedClients: Flow<PagingData<ClientUi>>
        get() = _pagedClients

    private val strSeparatorClient =
        application.getString(R.string.client_separator_client)

    private val strSeparatorClients =
        application.getString(R.string.client_separator_clients)

    private val strSeparatorFavorite =
        application.getString(R.string.client_separator_favorite)

    private val strSeparatorNonFavorite =
        application.getString(R.string.client_separator_non_favorite)

    /**
     * Loads the stored client by uuid, flips and saves its favorite flag, then reports success
     * with the caller's own ClientIndex. If the lookup finds nothing, NotfoundException is
     * reported and nothing changes.
     */
    fun toggleFavorite(clientIndex: ClientIndex, response: (result: Result<ClientIndex>) -> Unit) =
        viewModelScope.launch(Dispatchers.IO) {

            val client = mClientRepository.getByUuid(clientIndex.uuid)

            if (client == null) {
                withContext(Dispatchers.Main) {
                    response(
                        Result.failure(NotfoundException())
                    )
                }
                return@launch
            }

            client.favorite = !client.favorite
            mClientRepository.update(client)

            withContext(Dispatchers.Main) {
                // Flips the flag on the object the caller passed in, so the caller sees the new
                // value without a reload.
                clientIndex.favorite = !clientIndex.favorite

                response(
                    Result.success(clientIndex)
                )
            }
        }

    /**
     * On success the callback gets the uuid of the deleted client, read from the loaded record.
     */
    fun delete(clientIndex: ClientIndex, response: (result: Result<String>) -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        val client = mClientRepository.getByUuid(clientIndex.uuid)

        if (client == null) {
            withContext(Dispatchers.Main) {
                response(
                    Result.failure(NotfoundException())
                )
            }
            return@launch
        }

        mClientRepository.delete(client)

        withContext(Dispatchers.Main) {
            response(
                Result.success(client.uuid)
            )
        }
    }

    /**
     * Each delete launches its own coroutine, and its callback runs on Main, so the additions to
     * data happen one at a time. A client that is not found is skipped, and the overall result is
     * always success. Example: three clients with one missing gives success with two uuids.
     */
    fun deleteMultiple(clientIndexes: List<ClientIndex>, response: (result: Result<List<String>>) -> Unit) = viewModelScope.launch(Dispatchers.IO) {

        val data = mutableListOf<String>()

        // Wait for every deletion so that all deleted uuids are collected
        clientIndexes.map {
            delete(it) { result ->
                if (result.isSuccess) {
                    data.add(result.getOrThrow())
                }
            }
        }.joinAll()

        withContext(Dispatchers.Main) {
            response(
                Result.success(data)
            )
        }
    }

    /**
     * Returns null during a search. At the start of the list it adds a separator before the first
     * item when group_by is not 0. Between items it adds one only when group_by is 1 and the
     * favorite flag changes. It never adds one after the last item. Example: with group_by 1 and
     * rows fav, fav, non-fav, you get a favorite separator on top and a non-favorite separator
     * before the third row.
     */
    internal suspend fun insertSeparator(
        before: ClientUi.Entity?,
        after: ClientUi.Entity?
    ): ClientUi.Separator? {

        if (_state.value is State.Search) {
            return null
        }

        return if (before == null) {
            if (after != null && filter.group_by != 0) {
                getSeparator(after.value)
            } else {
                null
            }
        } else {
            if (after != null && shouldSeparate(before, after)) {
                getSeparator(after.value)
            } else {
                null
            }
        }
    }

    private fun shouldSeparate(
        before: ClientUi.Entity,
        after: ClientUi.Entity
    ): Boolean {
        return filter.group_by == 1 && before.value.favorite != after.value.favorite
    }

    /**
     * Counts clients of the next row's group, using filter type 1 for favorites and 2 for the
     * rest. The word "client" is singular when the count is below 2, so 0 and 1 both use
     * strSeparatorClient and 5 uses strSeparatorClients.
     */
    private suspend fun getSeparator(clientIndex: ClientIndex): ClientUi.Separator {

        val computed = mClientRepository.getComputed(
            filter.clone().apply {
                type = if (clientIndex.favorite) {
                    1
                } else {
                    2
                }
            },
            "Client"
        )

        val title = if (clientIndex.favorite) {
            strSeparatorFavorite
        } else {
            strSeparatorNonFavorite
        }

        val subtitle = "${mNumter.formatInteger(computed.count)} ${if (computed.count < 2) strSeparatorClient else strSeparatorClients}"

        return ClientUi.Separator(title, subtitle)
    }

    /**
     * Builds three tabs, each with counts of clients, invoices and estimates for types 0, 1 and 2.
     * That takes nine repository queries, all on clones of the current filter.
     */
    internal suspend fun getHeader(): ClientUi.Header? {

        if (_state.value is State.Search) {
            return null
        }

        // Type 0: all, 1: favorite, 2: non favorite
        val computedClientAll = mClientRepository.getComputed(
            filter.clone().apply { type = 0 },
            "Client"
        )

        // With no clients at all, no header is shown and the other eight queries are skipped.
        if(computedClientAll.count <= 0L) {
            return null
        }

        val computedInvoiceAll = mClientRepository.getComputed(
            filter.clone().apply { type = 0 },
            "Invoice"
        )

        val computedEstimateAll = mClientRepository.getComputed(
            filter.clone().apply { type = 0 },
            "Estimate"
        )

        val computedClientFavorite = mClientRepository.getComputed(
            filter.clone().apply { type = 1 },
            "Client"
        )

        val computedInvoiceFavorite = mClientRepository.getComputed(
            filter.clone().apply { type = 1 },
            "Invoice"
        )

        val computedEstimateFavorite = mClientRepository.getComputed(
            filter.clone().apply { type = 1 },
            "Estimate"
        )

        val computedClientNonFavorite = mClientRepository.getComputed(
            filter.clone().apply { type = 2 },
            "Client"
        )

        val computedInvoiceNonFavorite = mClientRepository.getComputed(
            filter.clone().apply { type = 2 },
            "Invoice"
        )

        val computedEstimateNonFavorite = mClientRepository.getComputed(
            filter.clone().apply { type = 2 },
            "Estimate"
        )

        val tabs = listOf(
            ClientUi.Tab(
                1,
                computedClientAll.count,
                computedInvoiceAll.count,
                computedEstimateAll.count
            ),
            ClientUi.Tab(
                2,
                computedClientFavorite.count,
                computedInvoiceFavorite.count,
                computedEstimateFavorite.count
            ),
            ClientUi.Tab(
                3,
                computedClientNonFavorite.count,
                computedInvoiceNonFavorite.count,
                computedEstimateNonFavorite.count
            )
        )

        // Maps the filter type to the tab number, offset by one. Example: type 2 (non-favorite)
        // selects tab 3, and any type other than 1 or 2 selects tab 1.
        val activeTab = when(filter.type) {
            1 -> {
                2
            }
            2 -> {
                3
            }
            else -> {
                1
            }
        }

        return ClientUi.Header(tabs, activeTab)
    }

    /**
     * Runs on Main because LiveData.value must be set on the main thread. The cache is set first
     * so that a later state change re-emits this filter.
     */
    fun setFilter(filter: ClientFilter) = viewModelScope.launch(Dispatchers.Main) {
        _cachedFilter = filter
        _filter.value = filter
    }

    /**
     * The non-null assertion needs _filter to have emitted a value before this is read.
     */
    val filter: ClientFilter
        get() {
            return _filter.value!!
        }

    /**
     * Because _filter switch-maps on _state, each new state rebuilds the Pager, and that is how a
     * new search query takes effect.
     */
    fun setState(state: State) = viewModelScope.launch(Dispatchers.Main) {
        _state.value = state
    }

    val state: State
        get() = _state.value!!
}
