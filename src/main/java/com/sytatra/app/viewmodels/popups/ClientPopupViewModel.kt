/*
 * Backs a popup that lists, creates or edits clients. A state flow records the current mode, and
 * each new state value starts a fresh paged client query. initialize must run first: it leaves
 * Initializing only once, going to Index when there is no client, or to Edit after loading that
 * client's shipping address. Photo and shipping address live in LiveData that create reads when it
 * builds a new client on the IO dispatcher. Results reach the caller's callback on the main
 * thread.
 */
package com.sytatra.app.viewmodels.popups

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.sytatra.app.exceptions.NotfoundException
import com.sytatra.app.models.Client
import com.sytatra.app.models.Media
import com.sytatra.app.models.filters.ClientFilter
import com.sytatra.app.models.subs.ShippingAddress
import com.sytatra.app.models.ui.ClientUi
import com.sytatra.app.repositories.clients.ClientRepository
import com.sytatra.app.utils.Helper
import com.sytatra.app.viewmodels.BaseViewModel
import com.sytatra.app.views.forms.ClientForm
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class ClientPopupViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Create and Index carry a mutable query. Only the Index query is read by the pager.
     */
    sealed class State {
        object Initializing : State()
        class Create(var query: String? = null) : State()
        data class Edit(val client: Client) : State()
        data class Index(var query: String? = null) : State()
        object Failure : State()
    }

    private val mClientRepository = ClientRepository(application)
    private var _oldPhoto: Media? = null
    private val _state = MutableStateFlow<State>(State.Initializing)

    /**
     * One filter object is passed to every paging source, so any change to it applies to the next
     * source created.
     */
    private val _clientFilter = ClientFilter().apply {
        sort_by = 1
        group_by = 0
    }

    /**
     * flatMapLatest drops the previous Pager whenever _state emits, and cachedIn shares the pages
     * for the life of viewModelScope. Outside Index the query is null. Reassigning query on the
     * current Index object emits nothing, so a new state must be assigned for the list to reload.
     */
    private val _pagedClients: Flow<PagingData<ClientUi.Entity>> = _state.flatMapLatest { _ ->
        Pager(
            config = PagingConfig(pageSize = 15, prefetchDistance = 5),
            pagingSourceFactory = {
                // The search query is read from the current state each time a paging source is created
                val query = (_state.value as? State.Index)?.query
                mClientRepository.pagingSource(_clientFilter, query)
            }
        ).flow
            .map { pagingData -> pagingData.map { ClientUi.Entity(it) } }
    }.cachedIn(viewModelScope)

    private val _photo = MutableLiveData<Media?>()
    private val _shippingAddress = MutableLiveData<ShippingAddress?>()

    /**
     * asLiveData builds a new LiveData on every get, so an observer should keep the instance it
     * received.
     */
    val mState: LiveData<State>
        get() = _state.asLiveData()
    val mPagedClients by lazy { _pagedClients }
    val mPhoto: LiveData<Media?> by lazy { _photo }
    val mShippingAddress: LiveData<ShippingAddress?> by lazy { _shippingAddress }

    /**
     * The Initializing check makes later calls do nothing. State and address are written on Main
     * because LiveData.value must be set there.
     */
    fun initialize(client: Client?) = viewModelScope.launch(IO) {
        if (_state.value is State.Initializing) {
            withContext(Main) {
                if (client == null) {
                    _state.value = State.Index()
                } else {
                    _shippingAddress.value = client.shipping_address
                    _state.value = State.Edit(client)
                }
            }
        }
    }

    /**
     * A null from the repository becomes a failure carrying NotfoundException.
     */
    fun getByUuid(uuid: String, response: (Result<Client>) -> Unit) =
        viewModelScope.launch(IO) {
            val client = mClientRepository.getByUuid(uuid)
            withContext(Main) {
                response(if (client == null) Result.failure(NotfoundException())
                else Result.success(client))
            }
        }

    fun create(name: String, email: String?, address: String?, mobile: String?, phone: String?, fax: String?, favorite: Boolean, response: (Result<Client>) -> Unit) =
        viewModelScope.launch(IO) {
            // Photo and shipping address are the LiveData values at the moment of the call.
            val client = Client(
                mIdRepository.nextId(18),
                Helper.uuid(),
                mAppbook.businessId,
                Media.patch(mContext, _photo.value, _oldPhoto),
                name,
                email,
                address,
                mobile,
                phone,
                fax,
                favorite,
                _shippingAddress.value
            )
            // The callback runs only after the repository create returns.
            mClientRepository.create(client)
            withContext(Main) { response(Result.success(client)) }
        }

    fun setPhoto(photo: Media?) {
        _photo.value = photo
    }

    fun setShippingAddress(shippingAddress: ShippingAddress?) {
        _shippingAddress.value = shippingAddress
    }

    fun getShippingAddress() = _shippingAddress.value

    /**
     * Assigning a state emits on _state, which rebuilds the pager.
     */
    var state: State
        get() = _state.value
        set(state) {
            _state.value = state
        }

    val mForm: ClientForm
        get() = _form

    private var _form = ClientForm()
}
