/*
 * Tracks whether the shipping address popup is creating or editing an address. The state starts as
 * Initializing, and initialize() moves it to Edit when an address is given or to Create when it is
 * null. A form object is kept beside this state.
 */
package com.sytatra.app.viewmodels.popups

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.models.subs.ShippingAddress
import com.sytatra.app.viewmodels.BaseViewModel
import com.sytatra.app.views.forms.ShippingAddressForm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShippingAddressPopupViewModel(
    application: Application,
) : BaseViewModel(application) {
    private val _state = MutableLiveData<State>(State.Initializing)
    var mState: LiveData<State> = _state

    fun initialize(shippingAddress: ShippingAddress? = null): Job =
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                _state.value = shippingAddress?.let { State.Edit(it) } ?: State.Create
            }
        }

    private val _form = ShippingAddressForm()
    val mForm = _form

    sealed class State {
        data class Edit(val shippingAddress: ShippingAddress) : State()
        object Create : State()
        object Initializing : State()
    }
}
