/*
 * Backs a dialog that lists, creates, renames and deletes item units. The list is driven by a
 * query: each new query value switches to a fresh repository flow, so observers of mItemunits see
 * results for the latest filter only. The dialog's mode lives in mState, and update reads the unit
 * being edited from it, so setState with an Edit value must come before update. Create, update and
 * delete do their repository work on the IO dispatcher and hand a Result to the caller's callback
 * on the main thread.
 */
package com.sytatra.app.viewmodels.dialogs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sytatra.app.R
import com.sytatra.app.exceptions.NotfoundException
import com.sytatra.app.exceptions.ValidationException
import com.sytatra.app.models.Itemunit
import com.sytatra.app.repositories.items.ItemunitRepository
import com.sytatra.app.utils.Helper
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItemunitDialogViewModel(application: Application):BaseViewModel(application) {

    /**
     * Dialog mode: Index shows the list, Create a blank form, and Edit carries the unit being
     * renamed.
     */
    sealed class State {
        object Index : State()
        object Create : State()
        data class Edit(val itemunit: Itemunit) : State()
    }

    /****PROPERTIES****/
    private val mItemunitRepository = ItemunitRepository(application)

    private val _state = MutableLiveData<State>(State.Index)
    val mState: LiveData<State> = _state

    private val _query = MutableLiveData<String?>(null)
    val mQuery: LiveData<String?> = _query

    /**
     * When the query changes, switchMap stops observing the previous flow's LiveData. A null query
     * is passed to flowMultiple as it is.
     */
    private val _itemunits: LiveData<List<Itemunit>> = _query.switchMap {
        mItemunitRepository.flowMultiple(it).asLiveData()
    }

    val mItemunits: LiveData<List<Itemunit>> = _itemunits


    /****METHODS****/
    fun create(name:String, response:(Result<Itemunit>) -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        // The name is checked before any id or order is drawn, so a rejected name uses up no
        // sequence values.
        if(mItemunitRepository.isExistByName(name)){
            withContext(Dispatchers.Main){
                response(
                    Result.failure(ValidationException(mContext.resources.getString(R.string.iem_is_taken)))
                )
            }
            return@launch
        }

        // 17 is the item unit key for both id and order sequences
        val itemunit = Itemunit(
            id = mIdRepository.nextId(17),
            uuid = Helper.uuid(),
            business_id = mAppbook.businessId,
            name = name,
            order = mIdRepository.nextOrder(17),
        )
        mItemunitRepository.create(itemunit)

        withContext(Dispatchers.Main){
            response(Result.success(itemunit))
        }
    }

    fun update(name:String, response:(Result<Itemunit>) -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        // The cast throws if the current state is not Edit, so the caller must have set an Edit
        // state first.
        val stateItemunit = (_state.value as State.Edit).itemunit
        if(mItemunitRepository.isExistByName(name, stateItemunit.uuid)){
            withContext(Dispatchers.Main){
                response(
                    Result.failure(ValidationException(mContext.resources.getString(R.string.iem_is_taken)))
                )
            }
            return@launch
        }

        // The stored row is reloaded by uuid, and the fetched object is renamed and saved rather
        // than the one held in the state.
        val itemunit = mItemunitRepository.getByUuid(stateItemunit.uuid) ?: run {
            withContext(Dispatchers.Main){
                response(
                    Result.failure(ValidationException(mContext.resources.getString(R.string.iem_is_taken)))
                )
            }
            return@launch
        }
        itemunit.name = name
        mItemunitRepository.update(itemunit)

        withContext(Dispatchers.Main){
            response(Result.success(itemunit))
        }
    }

    fun delete(itemunit:Itemunit, response:((Result<String>) -> Unit)? = null) = viewModelScope.launch(Dispatchers.IO) {
        // If the unit can no longer be found, the callback gets a NotfoundException and nothing is
        // deleted. Because the callback is optional, both outcomes go unreported when it is null.
        val authItemunit = mItemunitRepository.getByUuid(itemunit.uuid) ?: run {
            withContext(Dispatchers.Main){
                response?.invoke(
                    Result.failure(NotfoundException())
                )
            }
            return@launch
        }
        mItemunitRepository.delete(authItemunit)
        withContext(Dispatchers.Main){
            response?.invoke(Result.success(authItemunit.uuid))
        }
    }

    /**
     * postValue allows calls from any thread. Several posts made before the main thread runs can
     * merge, so observers receive only the last value.
     */
    fun setQuery(name:String?){
        return _query.postValue(name)
    }

    fun setState(state:State){
        return _state.postValue(state)
    }
}
