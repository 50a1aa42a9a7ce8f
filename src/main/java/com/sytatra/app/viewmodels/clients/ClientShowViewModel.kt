/*
 * Loads one client by uuid and exposes it, with a loading state, as LiveData for a screen.
 * initialize checks the repository off the main thread, then on the main thread sets the uuid,
 * which points mClient at the repository flow, and moves the state to Initialized or Failure.
 * getClient and delete read the current mClient value, so they see a client only after initialize
 * succeeds and mClient is observed.
 */
package com.sytatra.app.viewmodels.clients

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sytatra.app.exceptions.NotfoundException
import com.sytatra.app.models.Client
import com.sytatra.app.repositories.clients.ClientRepository
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClientShowViewModel(
    application: Application
) : BaseViewModel(application) {

    private val mClientRepository = ClientRepository(application)

    sealed class State {
        object Initializing : State()
        object Initialized : State()
        object Failure : State()
    }

    private val _state = MutableLiveData<State>(State.Initializing)
    var mState : LiveData<State> = _state

    private val _uuid = MutableLiveData<String>()

    /**
     * Each new uuid switches the source to that client's repository flow; a null uuid gives an
     * empty LiveData that never emits.
     */
    val mClient : LiveData<Client?> = _uuid.switchMap { uuid ->
        uuid?.let {
            mClientRepository
                .flowByUuid(it)
                .asLiveData(Dispatchers.IO)
        } ?: MutableLiveData<Client?>()
    }

    /**
     * Setting the uuid and state inside withContext(Dispatchers.Main) is needed because
     * LiveData.value may only be set on the main thread.
     */
    fun initialize(uuid: String): Job = viewModelScope.launch(Dispatchers.IO) {
        mClientRepository
            .getByUuid(uuid)
            ?.let {
                withContext(Dispatchers.Main){
                    _uuid.value = uuid
                    _state.value = State.Initialized
                }
            }
            ?: run {
                withContext(Dispatchers.Main){
                    _state.value = State.Failure
                }
            }
    }

    fun getClient(): Client? {
        return mClient.value
    }

    /**
     * State management
     */

    fun getState(): State {
        // The state starts as Initializing, so it holds a value before initialize finishes.
        return _state.value!!
    }

    /**
     * Act events
     */

    fun delete(response: (Result<String>) -> Unit): Job = viewModelScope.launch(Dispatchers.IO) {
        // With no current client, the callback gets a NotfoundException instead of a uuid.
        mClient.value
            ?.let { client ->
                mClientRepository.delete(client)
                withContext(Dispatchers.Main) {
                    response(Result.success(client.uuid))
                }
                return@launch
            }
            ?: run {
                withContext(Dispatchers.Main) {
                    response(Result.failure(NotfoundException()))
                }
                return@launch
            }
    }

}
