/*
 * Holds the state of a business popup: the business shown, a form instance, a temporary logo and a
 * lifecycle state the UI observes. initialize moves the state from Initializing to Initialized
 * when given a business, or to Failure when given null. Every LiveData write happens on the main
 * thread, so the business getter returns whatever has been set there so far.
 */
package com.sytatra.app.viewmodels.popups

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.models.Business
import com.sytatra.app.models.designs.Logo
import com.sytatra.app.viewmodels.BaseViewModel
import com.sytatra.app.views.forms.BusinessForm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BusinessPopupViewModel(application: Application) : BaseViewModel(application) {

    val mState: LiveData<State>
        get() = _state

    val mBusiness: LiveData<Business?>
        get() = _business

    val mForm: BusinessForm
        get() = _form

    /**
     * Kept outside LiveData, so changes made through tmpLogo are not observable.
     */
    private var _tmpLogo: Logo? = null
    private val _state: MutableLiveData<State> = MutableLiveData(State.Initializing)
    private val _business: MutableLiveData<Business?> = MutableLiveData()
    private val _form: BusinessForm = BusinessForm()

    fun initialize(business: Business?): Job = viewModelScope.launch(Dispatchers.IO) {

        // Switches to Main because setting MutableLiveData.value off the main thread throws.
        withContext(Dispatchers.Main) {

            if (business == null) {

                _state.value = State.Failure

            }
            else {

                // Business is set before the state, so an observer reacting to Initialized can
                // already read it.
                _business.value = business
                _state.value = State.Initialized

            }

        }

    }

    /**
     * Throws NullPointerException unless initialize (with a non-null business) or the setter has
     * already run. The setter runs as a dispatched coroutine, so a read straight after may still
     * return the previous value.
     */
    var business: Business
        get() = _business.value!!
        set(business) {
            viewModelScope.launch(Dispatchers.Main) {

                _business.value = business

            }
        }

    sealed class State {

        object Initializing : State()
        object Initialized : State()
        object Failure : State()

    }

    var tmpLogo: Logo?
        get() = _tmpLogo
        set(logo) {

            _tmpLogo = logo

        }

}
