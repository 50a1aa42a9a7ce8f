/*
 * Checks the information and model given to a popup, then publishes the outcome as LiveData state:
 * Invoice, Estimate or Failure. initialize runs on a background coroutine and switches to the main
 * thread before writing the state, so observers of mState see one change away from Initializing.
 * The popup reads the stored information through mInformation and the form through mForm.
 */
package com.sytatra.app.viewmodels.popups

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.models.subs.Information
import com.sytatra.app.viewmodels.BaseViewModel
import com.sytatra.app.views.forms.InformationForm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InformationPopupViewModel(application: Application): BaseViewModel(application) {
    
    sealed class State {
        object Initializing : State()
        object Invoice : State()
        object Estimate : State()
        object Failure : State()
    }
    
    /****************************************************************************************************/
    // Initialization
    fun initialize(information: Information?, model: String?): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // The model must match exactly "Invoice" or "Estimate". Any other text, such as
            // "estimate", or any null argument ends in Failure.
            if (information == null || model == null || !listOf("Invoice", "Estimate").contains(model)) {
                withContext(Dispatchers.Main) {
                    _state.value = State.Failure
                }
            } else {
                withContext(Dispatchers.Main) {
                    // The information is stored before the state changes, so an observer that
                    // reacts to Invoice or Estimate can read mInformation.
                    this@InformationPopupViewModel._information = information
                    this@InformationPopupViewModel._state.value = if (model == "Estimate") State.Estimate else State.Invoice
                }
            }
        }
    }
    
    /****************************************************************************************************/
    // Private Properties
    private var _state = MutableLiveData<State>(State.Initializing)
    private var _form = InformationForm()
    private lateinit var _information: Information
    
    /****************************************************************************************************/
    // Public Properties
    val mInformation: Information get() {return this._information }
    val mForm: InformationForm get() {return this._form }
    var mState: LiveData<State> = this._state
}
