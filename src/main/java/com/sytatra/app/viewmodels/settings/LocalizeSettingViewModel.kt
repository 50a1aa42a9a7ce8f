/*
 * Loads and saves the business's "Localize" setting and builds the currency and timezone choices
 * offered beside it. initialize runs on the IO dispatcher: it checks that the business exists,
 * fills both lists, reads or creates the setting, and then posts its localize value to mState on
 * the main thread. update writes a new localize value into the same setting and reports back
 * through the callback on the main thread. The lists are only ever appended to, so each call of
 * initialize adds to them.
 */
package com.sytatra.app.viewmodels.settings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.R
import com.sytatra.app.models.settings.LocalizeSetting
import com.sytatra.app.models.subs.Currency
import com.sytatra.app.models.subs.Localize
import com.sytatra.app.repositories.businesses.BusinessRepository
import com.sytatra.app.repositories.settings.SettingRepository
import com.sytatra.app.utils.Carbon
import com.sytatra.app.viewmodels.BaseViewModel
import com.sytatra.app.views.forms.LocalizeForm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.TimeZone

class LocalizeSettingViewModel(application: Application) : BaseViewModel(application) {

    sealed class State {
        object Initializing : State()
        data class Initialized(var localize: Localize) : State()
        object Failure : State()
    }

    private val mSettingRepository = SettingRepository(application)
    private val mBusinessRepository = BusinessRepository(application)

    private var _availableCurrencies = mutableListOf<Currency>()
    val mAvailableCurrencies: List<Currency>
        get() = _availableCurrencies

    private var _availableTimezones = mutableListOf<Carbon.Timezone>()
    /**
     * The getter reads the field on every access, so callers see the sorted list that replaces the
     * original at the end of initialize.
     */
    val mAvailableTimezones: List<Carbon.Timezone>
        get() = _availableTimezones

    private val _state = MutableLiveData<State>(State.Initializing)
    val mState: LiveData<State> = _state

    private var _form = LocalizeForm()
    val mForm: LocalizeForm = _form

    fun initialize() = viewModelScope.launch(Dispatchers.IO) {
        // Initialize business
        val business = mBusinessRepository.getById(mAppbook.businessId)
        // With no matching business the state becomes Failure and both lists stay empty.
        if (business == null) {
            withContext(Dispatchers.Main) {
                _state.value = State.Failure
            }
            return@launch
        }

        // Initialize available currencies
        val itemCustomCurrency = mContext.getString(R.string.setting_localize_form_label_currency_custom)
        // The custom entry goes first, ahead of the currencies sorted by code, and it is the only
        // one built with the flag set to true.
        _availableCurrencies.add(
            Currency(itemCustomCurrency, "custom", "", true)
        )
        java.util.Currency.getAvailableCurrencies().sortedBy {
            it.currencyCode
        }.forEach {
            _availableCurrencies.add(Currency(it.displayName, it.currencyCode, it.symbol))
        }

        // Initialize available timezones
        val itemUtcTimezone = mContext.getString(R.string.setting_localize_form_label_coordinated_universal_time)
        _availableTimezones.add(
            Carbon.Timezone("UTC", itemUtcTimezone, 0)
        )
        TimeZone.getAvailableIDs().forEach {
            TimeZone.getTimeZone(it).let {
                _availableTimezones.add(Carbon.Timezone(it.id, it.displayName, it.rawOffset))
            }
        }
        // sortedBy is stable, so zones with equal offsets keep the order they were added in. UTC,
        // added first with offset 0, therefore stays ahead of the other zero-offset zones.
        // rawOffset is in milliseconds, so UTC+5:30 sorts as 19800000.
        _availableTimezones = _availableTimezones.sortedBy {
            it.offset
        }.toMutableList()

        // Initialize business setting if not exists
        val setting = mSettingRepository.getOrCreateByName("Localize")

        // The cast throws if the stored content is of any other type.
        val settingContent = setting.content as LocalizeSetting

        withContext(Dispatchers.Main) {
            _state.value = State.Initialized(settingContent.localize)
        }
    }

    fun update(localize: Localize, response: (Result<Localize>) -> Unit) =
    viewModelScope.launch(Dispatchers.IO) {
        // Update localize setting
        val setting = mSettingRepository.getOrCreateByName("Localize")

        val settingContent = setting.content as LocalizeSetting

        settingContent.localize = localize

        // The modified content is assigned back before update, so the repository persists the new
        // localize value.
        setting.content = settingContent
        mSettingRepository.update(setting)

        withContext(Dispatchers.Main) {
            // The callback is only reached after update returns; no failure result is sent from
            // here.
            response(Result.success(localize))
        }
    }
}
