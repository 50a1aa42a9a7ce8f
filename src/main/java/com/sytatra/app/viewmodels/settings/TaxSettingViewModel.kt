/*
 * Loads and saves the tax held in the stored setting named "Tax", and exposes it as observable
 * state for a settings screen. initialize reads that setting on the IO dispatcher, then publishes
 * Initialized on the main thread, so observers see Initializing until then. update reads the
 * setting again, writes the new tax into it and stores it.
 */
package com.sytatra.app.viewmodels.settings

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sytatra.app.models.settings.TaxSetting
import com.sytatra.app.models.subs.Tax
import com.sytatra.app.repositories.settings.SettingRepository
import com.sytatra.app.viewmodels.BaseViewModel
import com.sytatra.app.views.forms.TaxForm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaxSettingViewModel(application: Application) : BaseViewModel(application) {

    private val mSettingRepository = SettingRepository(application)

    sealed class State {
        object Initializing : State()
        object Failure : State()
        data class Initialized(var tax: Tax) : State()
    }

    internal val _state = MutableLiveData<State>(State.Initializing)
    val mState: LiveData<State> = _state

    private var _form = TaxForm()
    val mForm: TaxForm = _form

    fun initialize(): Job = viewModelScope.launch(Dispatchers.IO) {
        val taxSetting = mSettingRepository
            .getOrCreateByName("Tax")
            .content as TaxSetting

        withContext(Dispatchers.Main) {
            // LiveData.value may only be set on the main thread, hence the switch back from IO.
            _state.value = State.Initialized(taxSetting.tax)
        }
    }

    fun update(tax: Tax, response: ((result: Result<Tax>) -> Unit)): Job =
        viewModelScope.launch(Dispatchers.IO) {
            val setting = mSettingRepository.getOrCreateByName("Tax")

            mSettingRepository.update(setting.apply {
                // The tax is replaced inside the existing content, so the rest of that TaxSetting
                // is kept.
                content = (content as TaxSetting).apply { this.tax = tax }
            })

            withContext(Dispatchers.Main) {
                // The callback runs on the main thread only after the repository update returns.
                response(Result.success(tax))
            }
        }
}
