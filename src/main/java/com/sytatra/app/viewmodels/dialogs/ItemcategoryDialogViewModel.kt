/*
 * Backs a dialog for listing, creating, renaming, reordering and deleting item categories. A query
 * LiveData feeds a repository flow through switchMap, so observers of mItemCategories always see
 * results for the latest query. A State LiveData tells which mode the dialog is in. Each mutating
 * method runs repository work on a coroutine in viewModelScope on Dispatchers.IO and delivers its
 * result to the caller's callback on the main thread. update reads the Edit state, so
 * setState(State.Edit(...)) must have taken effect before update runs.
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
import com.sytatra.app.models.Itemcategory
import com.sytatra.app.repositories.items.ItemcategoryRepository
import com.sytatra.app.utils.Helper
import com.sytatra.app.viewmodels.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItemcategoryDialogViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Edit carries the category being renamed; update reads it from mState.
     */
    sealed class State {
        object Index : State()
        object Create : State()
        data class Edit(val itemcategory: Itemcategory) : State()
    }

    val mItemcategoryRepository = ItemcategoryRepository(application)
    private val _state = MutableLiveData<State>(State.Index)

    private val _query = MutableLiveData<String?>(null)
    /**
     * switchMap drops the previous repository flow whenever the query changes; a null query is
     * passed to flowMultiple as it stands.
     */
    private val _itemCategories = _query.switchMap { query ->
        mItemcategoryRepository.flowMultiple(query).asLiveData()
    }

    val mState : LiveData<State>
        get() = _state
    val mQuery: LiveData<String?>
        get() = _query
    val mItemCategories: LiveData<List<Itemcategory>>
        get() = _itemCategories

    fun create(name: String, response: (result: Result<Itemcategory>) -> Unit) : Job {

        return viewModelScope.launch(Dispatchers.IO) {
            // A taken name ends the job with a ValidationException and nothing is written.
            if (mItemcategoryRepository.isExistByName(name)) {
                withContext(Dispatchers.Main) {
                    response(Result.failure(ValidationException(mContext.resources.getString(R.string.iem_is_taken))))
                }

                return@launch
            }

            // The new category gets its id and order from mIdRepository, the business id from
            // mAppbook and a fresh uuid, and is stored before success is reported.
            val result = Itemcategory(
                id = mIdRepository.nextId(16),
                business_id = mAppbook.businessId,
                uuid = Helper.uuid(),
                order = mIdRepository.nextOrder(16),
                name = name
            ).also {
                mItemcategoryRepository.create(it)
            }

            withContext(Dispatchers.Main) {
                response(Result.success(result))
            }
        }
    }

    fun update(name: String, response: (result: Result<Itemcategory>) -> Unit) : Job {

        return viewModelScope.launch(Dispatchers.IO) {
            // The cast throws unless the current state is Edit; because setState posts its value,
            // a call made straight after setState can still read the previous state.
            val state = mState.value as State.Edit
            val itemcategory = state.itemcategory

            // The category's own uuid is passed along with the name to the existence check.
            if (mItemcategoryRepository.isExistByName(name, itemcategory.uuid)) {
                withContext(Dispatchers.Main) {
                    response(Result.failure(ValidationException(mContext.resources.getString(R.string.iem_is_taken))))
                }
                return@launch
            }

            // The stored copy is reloaded by uuid and then renamed, so the object held in
            // State.Edit is left unchanged.
            val result = mItemcategoryRepository.getByUuid(itemcategory.uuid)

            if (result == null) {
                withContext(Dispatchers.Main) {
                    response(Result.failure(ValidationException(mContext.resources.getString(R.string.iem_is_taken))))
                }
                return@launch
            }

            result.name = name

            mItemcategoryRepository.update(result)

            withContext(Dispatchers.Main) {
                response(Result.success(result))
            }
        }
    }

    fun updateOrder(itemcategory: Itemcategory,order : Long) : Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // The caller's object is changed in place before it is saved, and no result is
            // reported back.
            itemcategory.order = order
            mItemcategoryRepository.update(itemcategory)
        }
    }

    /**
     * The callback is optional; on success it gets the uuid of the deleted category.
     */
    fun delete(itemcategory: Itemcategory, response: ((result: Result<String>) -> Unit)? = null): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val result = mItemcategoryRepository.getByUuid(itemcategory.uuid)

            if (result == null)  {

                withContext(Dispatchers.Main) {
                    response?.let {
                        it(Result.failure(NotfoundException()))
                    }
                }

                return@launch
            }

            mItemcategoryRepository.delete(result)

            withContext(Dispatchers.Main) {
                response?.let {
                    it(Result.success(result.uuid))
                }
            }
        }
    }

    fun setQuery(name: String?) {
        // postValue applies the value later on the main thread, so this can be called from any
        // thread.
        _query.postValue(name)
    }

    fun setState(state: State) {
        _state.postValue(state)
    }
}
