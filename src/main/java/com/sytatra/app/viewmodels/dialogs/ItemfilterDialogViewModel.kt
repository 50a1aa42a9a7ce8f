/*
 * Backs an item filter dialog. It holds three observable values: the uncategorized-items result
 * and the item category list, both collected from repository flows on the IO dispatcher, and a
 * dialog state that starts as Initializing. The dialog should call initialize with its filter,
 * which sets the state to Initialized with that filter, or to Failure when no filter is given.
 */
package com.sytatra.app.viewmodels.dialogs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.models.Itemcategory
import com.sytatra.app.models.filters.ItemFilter
import com.sytatra.app.models.relationships.Computed
import com.sytatra.app.repositories.items.ItemRepository
import com.sytatra.app.repositories.items.ItemcategoryRepository
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItemfilterDialogViewModel(application: Application) : BaseViewModel(application) {

    private val mItemRepository = ItemRepository(application)
    private val mItemcategoryRepository = ItemcategoryRepository(application)

    /**
     * asLiveData collects the flow only while this LiveData has an active observer, so the
     * repository query runs only while something observes it.
     */
    val mUncategorizedItemsComputation: LiveData<Computed>
            = mItemRepository.uncategorizedItemsComputation().asLiveData(Dispatchers.IO)

    val mItemcategories: LiveData<List<Itemcategory>>
            = mItemcategoryRepository.flowMultiple().asLiveData(Dispatchers.IO)

    sealed class State {
        data class Initialized(val filter: ItemFilter) : State()
        object Initializing : State()
        object Failure : State()
    }

    private val _state = MutableLiveData<State>(State.Initializing)
    val mState: LiveData<State> get() = _state

    /**
     * The state is written inside a Main context because MutableLiveData.value may only be set on
     * the main thread.
     */
    fun initialize(filter: ItemFilter?): Job = viewModelScope.launch(Dispatchers.IO) {
        withContext(Dispatchers.Main) {
            // A null filter yields Failure, so observers need to handle that case as well as
            // Initialized.
            _state.value = if (filter == null)
                ItemfilterDialogViewModel.State.Failure
            else {
                ItemfilterDialogViewModel.State.Initialized(filter)
            }
        }
    }
}
