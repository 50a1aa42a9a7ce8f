/*
 * Loads the business whose id comes from mAppbook.businessId, edits it and saves it back through
 * BusinessRepository. Repository calls run on the IO dispatcher, and results reach LiveData and
 * callbacks on the main dispatcher. mState starts as Initializing and changes to Initialized or
 * Failure once initialize finishes. The business property needs a loaded value, so initialize or
 * setBusiness must complete before update is called.
 */
package com.sytatra.app.viewmodels.settings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.exceptions.NotfoundException
import com.sytatra.app.models.Business
import com.sytatra.app.models.designs.Logo
import com.sytatra.app.models.subs.Signature
import com.sytatra.app.repositories.businesses.BusinessRepository
import com.sytatra.app.viewmodels.BaseViewModel
import com.sytatra.app.views.forms.BusinessForm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BusinessSettingViewModel(application: Application) : BaseViewModel(application) {

    private val mBusinessRepository = BusinessRepository(application)
    private val _state = MutableLiveData<State>(State.Initializing)
    private val _business = MutableLiveData<Business>()
    private var _form = BusinessForm()
    /**
     * Held only in this ViewModel; neither initialize nor update reads it.
     */
    private var _tmpLogo: Logo? = null

    val mState: LiveData<State>
        get() = _state
    val mBusiness: LiveData<Business>
        get() = _business
    val mForm get() = _form
    /**
     * The getter throws until a value is present; the setter goes through setBusiness, so a read
     * right after assigning may still return the old value.
     */
    var business: Business
        get() = _business.value!!
        set(value) { setBusiness(value) }

    fun setTmpLogo(logo: Logo) {
        _tmpLogo = logo
    }

    fun getTmpLogo(): Logo? = _tmpLogo

    sealed class State {
        object Initializing : State()
        object Initialized : State()
        object Failure : State()
    }

    fun initialize(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val business = mBusinessRepository.getById(mAppbook.businessId)
            withContext(Dispatchers.Main) {
                if (business == null) {
                    // _business stays unset here, so reading business after a failure throws.
                    _state.value = State.Failure
                } else {
                    _business.value = business
                    _state.value = State.Initialized
                }
            }
        }
    }

    fun update(
        name: String,
        address: String?,
        email: String?,
        phone: String?,
        website: String?,
        response: (Result<Business>) -> Unit
    ): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // The local val shadows the property, but its initializer still reads the property's
            // id because the local is not yet in scope.
            val business = mBusinessRepository.getById(business.id)

            if (business == null) {
                withContext(Dispatchers.Main) {
                    response(Result.failure(NotfoundException()))
                }
                return@launch
            }

            business.apply {
                // Inside apply, this.logo is the freshly loaded logo and the outer business is the
                // held copy; Signature.patch below gets the same pairing.
                logo = Logo.patch(mContext, this@BusinessSettingViewModel.business.logo, this.logo)
                this@apply.name = name
                this@apply.address = address
                this@apply.email = email
                this@apply.phone = phone
                this@apply.website = website
                signature = Signature.patch(mContext, this@BusinessSettingViewModel.business.signature, this.signature)

                mBusinessRepository.update(this)
            }

            // Both outcomes reach the callback on the main dispatcher.
            withContext(Dispatchers.Main) {
                response(Result.success(business))
            }
        }
    }

    fun setBusiness(business: Business): Job {
        // The value is assigned when this coroutine runs, not when the function returns.
        return viewModelScope.launch(Dispatchers.Main) {
            _business.value = business
        }
    }

}
