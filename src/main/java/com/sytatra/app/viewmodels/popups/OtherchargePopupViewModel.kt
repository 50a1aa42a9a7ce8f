/*
 * Drives a popup for another charge. mForm returns the same OtherchargeForm for the whole life of
 * the ViewModel, and mState stays Initializing until initialize picks a mode. A non-null
 * Othercharge gives Edit, which carries that charge, and null gives Create.
 */
package com.sytatra.app.viewmodels.popups

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sytatra.app.models.subs.Othercharge
import com.sytatra.app.viewmodels.BaseViewModel
import com.sytatra.app.views.forms.OtherchargeForm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OtherchargePopupViewModel(application: Application) : BaseViewModel(application) {
    private val _form = OtherchargeForm()
    val mForm: OtherchargeForm
        get() = _form

    private val _state = MutableLiveData<State>(State.Initializing)
    val mState: LiveData<State> = _state

    fun initialize(othercharge: Othercharge?): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // Setting LiveData.value from the IO thread would throw, so the assignment runs on
            // Main.
            withContext(Dispatchers.Main) {
                _state.value = if (othercharge != null) {
                    State.Edit(othercharge)
                } else {
                    State.Create
                }
            }
        }

    /**
     * Only Edit carries data: the charge to fill the form with. Every other state is an object
     * with no fields.
     */
    sealed class State {
        object Initializing : State()
        object Failure : State()

        object Create : State()
        data class Edit(val othercharge: Othercharge) : State()
    }

}
