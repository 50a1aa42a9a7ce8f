/*
 * Holds the state for a discount popup. It keeps a form object and a LiveData state that starts as
 * Initializing and becomes either Initialized, carrying the discount it was given, or Failure.
 * Callers observe mState and call initialize once the discount is available.
 */
package com.sytatra.app.viewmodels.popups

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.models.subs.Discount
import com.sytatra.app.viewmodels.BaseViewModel
import com.sytatra.app.views.forms.DiscountForm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiscountPopupViewModel(application: Application) : BaseViewModel(application) {

    private val _form = DiscountForm()
    val mForm: DiscountForm get() = _form

    sealed class State{
        object Initializing : State()
        data class Initialized(val discount: Discount) : State()
        object Failure: State()
    }

    private val _state = MutableLiveData<State?>(State.Initializing)
    val mState: LiveData<State?> get() = _state

    /**
     * Work is launched on IO but the state is written on Main, because LiveData.value may only be
     * set on the main thread. A null discount gives Failure.
     */
    fun initialize(discount: Discount?) = viewModelScope.launch(Dispatchers.IO) {
        withContext(Dispatchers.Main){
            _state.value = if(discount != null) State.Initialized(discount)
                   else State.Failure
        }
    }

}
