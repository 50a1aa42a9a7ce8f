/*
 * Loads one client by uuid on the IO dispatcher and publishes it through LiveData, then can delete
 * that client and report the result through a callback. Delete works only after initialize has
 * loaded a client, because it re-reads that client by uuid and fails with NotfoundException when
 * none was loaded or the repository no longer has it. Every LiveData write and callback runs on
 * the main dispatcher.
 */
package com.sytatra.app.viewmodels.bottomsheets

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.exceptions.NotfoundException
import com.sytatra.app.models.Client
import com.sytatra.app.repositories.clients.ClientRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClientActionBottomSheetViewModel(application: Application): AndroidViewModel(application) {

    /**
     * Starts as Initializing and becomes either Initialized or Failure once initialize finishes.
     */
    sealed class State {
        object Initializing: State()
        data class Initialized(val client: Client): State()
        object Failure: State()
    }

    private val mClientRepository = ClientRepository(application)

    private val _state = MutableLiveData<State>(State.Initializing)
    var mState: LiveData<State> = _state

    private val _client = MutableLiveData<Client>()
    val mClient: LiveData<Client> get() = _client

    fun initialize(uuid: String?): Job = viewModelScope.launch(Dispatchers.IO) {

        if (uuid == null) {
            // LiveData values may only be set on the main thread, so each write switches to Main.
            withContext(Dispatchers.Main) {
                _state.value = State.Failure
            }
            return@launch
        }

        val res = mClientRepository.getByUuid(uuid)

        if (res == null) {
            withContext(Dispatchers.Main) {
                _state.value = State.Failure
            }
            return@launch
        }

        withContext(Dispatchers.Main) {
            // The client is set before the state, so an observer reacting to Initialized already
            // sees the same client in mClient.
            _client.value = res
            _state.value = State.Initialized(res)
        }

    }

    fun delete(response: (Result<String>) -> Unit): Job = viewModelScope.launch(Dispatchers.IO) {

        val client = getClient()

        if (client == null) {
            withContext(Dispatchers.Main) {
                response(Result.failure(NotfoundException()))
            }
            return@launch
        }

        mClientRepository.delete(client)
        withContext(Dispatchers.Main) {
            response(Result.success(client.uuid))
        }

    }

    // Reloads the currently loaded client from the repository
    private suspend fun getClient(): Client? {
        // Null when initialize has not stored a client yet, so the result stays null.
        val unwrappedClient = _client.value

        var res: Client? = null

        if (unwrappedClient != null) {
            res = mClientRepository.getByUuid(unwrappedClient.uuid)
        }

        return res
    }

}
