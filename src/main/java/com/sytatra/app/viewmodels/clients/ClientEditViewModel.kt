/*
 * Loads one client by uuid, exposes the result as observable state, and holds an editable photo
 * and shipping address until the client is saved or deleted. Each operation reads the client again
 * by uuid on the IO dispatcher, then moves to the main dispatcher to set LiveData values and call
 * the caller's callback. A copy of the last saved photo is kept so update can pass both the old
 * and the new photo to Media.patch.
 */
package com.sytatra.app.viewmodels.clients

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.exceptions.NotfoundException
import com.sytatra.app.models.Client
import com.sytatra.app.models.Media
import com.sytatra.app.models.subs.ShippingAddress
import com.sytatra.app.repositories.clients.ClientRepository
import com.sytatra.app.viewmodels.BaseViewModel
import com.sytatra.app.views.forms.ClientForm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClientEditViewModel(application: Application): BaseViewModel(application) {

    private val mClientRepository = ClientRepository(application)
    /**
     * Stays Initializing until initialize sets Initialized with the client, or Failure when no
     * client has that uuid.
     */
    private val _state = MutableLiveData<ClientEditViewModel.State>(State.Initializing)
    val mState: LiveData<ClientEditViewModel.State>
        get() = _state

    private var _form = ClientForm()
    val mForm get() = _form

    private val _photo = MutableLiveData<Media>()
    val mPhoto: LiveData<Media> get() = _photo

    private val _shippingAddress = MutableLiveData<ShippingAddress?>()
    val mShippingAddress: LiveData<ShippingAddress?> get() = _shippingAddress

    /**
     * Photo as last loaded or saved. It is set by initialize and update and cleared by delete.
     */
    private var _oldPhoto: Media? = null

    fun initialize(uuid: String): Job = viewModelScope.launch(Dispatchers.IO) {
        val client = mClientRepository.getByUuid(uuid)
        withContext(Dispatchers.Main) {
            if(client == null) _state.value = State.Failure
            else {
                _oldPhoto = client.photo?.clone()
                _photo.value = client.photo
                _shippingAddress.value = client.shipping_address
                _state.value = State.Initialized(client) }
        }
    }

    fun update(uuid: String, name: String, email: String?, address: String?,
               mobile: String?, phone: String?, fax: String?, favorite: Boolean = false,
               response: (Result<Client>) -> Unit): Job = viewModelScope.launch(Dispatchers.IO) {

        // A missing client ends the job with a NotfoundException failure and leaves the state
        // unchanged.
        val client = mClientRepository.getByUuid(uuid)
        if(client == null) {
            withContext(Dispatchers.Main) { response(Result.failure(NotfoundException())) }
            return@launch
        }

        // Media.patch takes the context, the photo now held and the previous copy, and its result
        // is the photo that gets stored.
        client.photo = Media.patch(mContext, _photo.value, _oldPhoto)
        client.name = name
        client.email = email
        client.address = address
        client.mobile = mobile
        client.phone = phone
        client.fax = fax
        client.favorite = favorite
        client.shipping_address = _shippingAddress.value
        mClientRepository.update(client)

        withContext(Dispatchers.Main) {
            // Refreshed after the save, so the next update compares against the photo just stored.
            _oldPhoto = client.photo?.clone()
            response(Result.success(client))
        }
    }

    fun delete(uuid: String, response: (Result<String>) -> Unit): Job = viewModelScope.launch(Dispatchers.IO) {
        val client = mClientRepository.getByUuid(uuid)
        if(client == null) {
            withContext(Dispatchers.Main) { response(Result.failure(NotfoundException())) }
            return@launch
        }

        mClientRepository.delete(client)
        withContext(Dispatchers.Main) {
            _oldPhoto = null
            response(Result.success(uuid))
        }
    }

    fun setPhoto(photo: Media?) { _photo.value = photo }

    /**
     * The setter uses setValue, so it must be called on the main thread.
     */
    var shippingAddress: ShippingAddress?
        get() = _shippingAddress.value
        set(value) { _shippingAddress.value = value }


    sealed class State {
        data class Initialized(var client: Client) : State()
        object Failure: State()
        object Initializing: State()
    }
}
