/*
 * Loads and saves the discount kept in the setting record named "Discount", doing repository work
 * on the IO dispatcher and publishing results on the main thread. initialize() moves the exposed
 * state from Initializing to Initialized with the stored discount; update() rereads the same
 * record, replaces its discount, writes it back and then reports success to the caller.
 */
package com.sytatra.app.viewmodels.settings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.models.settings.DiscountSetting
import com.sytatra.app.models.subs.Discount
import com.sytatra.app.repositories.settings.SettingRepository
import com.sytatra.app.views.forms.DiscountForm
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiscountSettingViewModel(application: Application) : BaseViewModel(application) {
    private val mSettingRepository = SettingRepository(application)
    sealed class State {
        object Initializing : State()
        data class Initialized(var discount: Discount) : State()
        object Failure : State()
    }

    private val _state = MutableLiveData<State>(State.Initializing)
    val mState : LiveData<State> = _state
    private var _form = DiscountForm()
    /**
     * mForm keeps the instance _form held at construction, so reassigning _form later would not
     * change it.
     */
    val mForm: DiscountForm = _form


    fun initialize() = viewModelScope.launch(Dispatchers.IO) {
        val setting = mSettingRepository.getOrCreateByName("Discount")
        // A non-DiscountSetting content throws here, leaving the state at Initializing.
        val discountSetting = setting.content as DiscountSetting
        // LiveData.value may only be set on the main thread.
        withContext(Dispatchers.Main) {
            _state.value = State.Initialized(discountSetting.discount)
        }
    }

    fun update(discount: Discount, response: (Result<Discount>) -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        // Rereading the record means update does not depend on initialize having run first.
        val setting = mSettingRepository.getOrCreateByName("Discount")
        val discountSetting = setting.content as DiscountSetting
        discountSetting.discount = discount
        setting.content = discountSetting
        mSettingRepository.update(setting)
        withContext(Dispatchers.Main) {
            // The callback only ever receives success; if the cast or repository call throws, it
            // is never invoked.
            response(Result.success(discount))
        }
    }
}
