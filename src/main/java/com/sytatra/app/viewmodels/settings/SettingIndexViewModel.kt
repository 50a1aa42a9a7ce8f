/*
 * Backs the settings home screen with three things: a business record streamed from the business
 * repository, a simple lifecycle state, and the list of setting rows the screen renders. The
 * repository flow becomes LiveData collected on the IO dispatcher, so business stays null until
 * the first emission reaches an active observer. initialize changes nothing but the state, setting
 * Initialized on the main thread. getSettingUiList does not depend on that state and can be called
 * at any time. It reads pro status and localized strings from mAppbook and mContext, which this
 * class does not declare itself.
 */
package com.sytatra.app.viewmodels.settings

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.R
import com.sytatra.app.models.Business
import com.sytatra.app.models.ui.SettingUi
import com.sytatra.app.repositories.businesses.BusinessRepository
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingIndexViewModel(application: Application) : BaseViewModel(application) {

    private val mBusinessRepository: BusinessRepository =
        BusinessRepository(application)

    /**
     * asLiveData collects the flow only while mBusiness has an active observer, and the collecting
     * runs on IO so repository reads stay off the main thread.
     */
    val mBusiness = mBusinessRepository.flow()
        .asLiveData(context = Dispatchers.IO)
    /**
     * Reads the latest value without subscribing. It is null before the first emission, or when
     * nothing observes mBusiness, because collection only runs while an observer is active.
     */
    val business get() = mBusiness.value

    /**
     * Gives observers a read-only type, while writes go through _state or the state property.
     */
    val mState get() = _state as LiveData<State>
    /**
     * The state starts as Initializing, so the non-null assertion in state's getter holds from
     * construction on.
     */
    private val _state = MutableLiveData<State>(State.Initializing)
    /**
     * The setter assigns LiveData.value directly, so it must run on the main thread. Background
     * code has to switch to Main first, as initialize does.
     */
    var state: State
        get() = _state.value!!
        set(value) {
            _state.value = value
        }

    /**
     * The IO launch does no work of its own, and the body only hops to Main. initialize therefore
     * returns its Job before Initialized is set, and observers see the change later.
     */
    fun initialize() = viewModelScope.launch (
        context = Dispatchers.IO
    ){
        withContext(
            context = Dispatchers.Main
        ){
            state = State.Initialized
        }
    }

    /**
     * Builds a new list on every call, so pro status is read each time rather than cached. Rows
     * keep insertion order. Callers should tell rows apart by name, since the optional first row
     * shifts every later position.
     */
    fun getSettingUiList(): List<SettingUi>{
        // When pro status is true, the list holds the twelve fixed rows. Otherwise it holds
        // thirteen, with upgrade-to-pro at index 0, so business moves from index 0 to index 1.
        val settingUiList = mutableListOf<SettingUi>()

        // Upgrade to Pro
        if (!mAppbook.isPro) {
            // With this row shown, four rows carry divider true. Icons are typed nullable because
            // ContextCompat.getDrawable returns a nullable drawable.
            settingUiList.add(
                element = SettingUi(
                    name = "upgrade-to-pro",
                    title = mContext.resources.getString(R.string.setting_index_upgrade_to_pro_title),
                    description = mContext.resources.getString(R.string.setting_index_upgrade_to_pro_description),
                    icon = ContextCompat.getDrawable(getApplication(), R.drawable.ic_pro_16),
                    divider = true,
                )
            )
        }

        // Among the fixed rows, divider is true only on tax, localize and application.
        settingUiList.addAll(
            elements = listOf(
                // Business
                SettingUi(
                    name = "business",
                    title = mContext.resources.getString(R.string.setting_index_business_title),
                    description = mContext.resources.getString(R.string.setting_index_business_description),
                    icon = ContextCompat.getDrawable(getApplication(), R.drawable.ic_building_16),
                ),

                // Payment Option
                SettingUi(
                    name = "payment",
                    title = mContext.resources.getString(R.string.setting_index_payment_option_title),
                    description = mContext.resources.getString(R.string.setting_index_payment_option_description),
                    icon = ContextCompat.getDrawable(getApplication(), R.drawable.ic_credit_card_16),
                ),

                // Discount
                SettingUi(
                    name = "discount",
                    title = mContext.resources.getString(R.string.setting_index_discount_title),
                    description = mContext.resources.getString(R.string.setting_index_discount_description),
                    icon = ContextCompat.getDrawable(getApplication(), R.drawable.ic_percent_16),
                ),

                // Tax
                SettingUi(
                    name = "tax",
                    title = mContext.resources.getString(R.string.setting_index_tax_title),
                    description = mContext.resources.getString(R.string.setting_index_tax_description),
                    icon = ContextCompat.getDrawable(getApplication(), R.drawable.ic_money_bag_16),
                    divider = true,
                ),

                // Invoice
                SettingUi(
                    name = "invoice",
                    title = mContext.resources.getString(R.string.setting_index_invoice_title),
                    description = mContext.resources.getString(R.string.setting_index_invoice_description),
                    icon = ContextCompat.getDrawable(getApplication(), R.drawable.ic_invoice_20),
                ),

                // Estimate
                SettingUi(
                    name = "estimate",
                    title = mContext.resources.getString(R.string.setting_index_estimate_title),
                    description = mContext.resources.getString(R.string.setting_index_estimate_description),
                    icon = ContextCompat.getDrawable(getApplication(), R.drawable.ic_estimate_20),
                ),

                // Localize
                SettingUi(
                    name = "localize",
                    title = mContext.resources.getString(R.string.setting_index_localize_title),
                    description = mContext.resources.getString(R.string.setting_index_localize_description),
                    icon = ContextCompat.getDrawable(getApplication(), R.drawable.ic_world_16),
                    divider = true,
                ),

                // Purchase
                SettingUi(
                    name = "purchase",
                    title = mContext.resources.getString(R.string.setting_index_purchase_title),
                    description = mContext.resources.getString(R.string.setting_index_purchase_description),
                    icon = ContextCompat.getDrawable(getApplication(), R.drawable.ic_shopping_bag_16),
                ),

                // Security
                SettingUi(
                    name = "security",
                    title = mContext.resources.getString(R.string.setting_index_security_title),
                    description = mContext.resources.getString(R.string.setting_index_security_description),
                    icon = ContextCompat.getDrawable(getApplication(), R.drawable.ic_shield_lock_16),
                ),

                // Application
                SettingUi(
                    name = "application",
                    title = mContext.resources.getString(R.string.setting_index_application_title),
                    description = mContext.resources.getString(R.string.setting_index_application_description),
                    icon = ContextCompat.getDrawable(getApplication(), R.drawable.ic_phone_settings_16),
                    divider = true,
                ),

                // Support
                SettingUi(
                    name = "support",
                    title = mContext.resources.getString(R.string.setting_index_support_title),
                    description = mContext.resources.getString(R.string.setting_index_support_description),
                    icon = ContextCompat.getDrawable(getApplication(), R.drawable.ic_help_circle_16),
                ),

                // About
                SettingUi(
                    name = "about",
                    title = mContext.resources.getString(R.string.setting_index_about_title),
                    description = mContext.resources.getString(R.string.setting_index_about_description),
                    icon = ContextCompat.getDrawable(getApplication(), R.drawable.ic_info_circle_16),
                ),
            ),
        )

        // The MutableList is returned typed as List, so callers get a read-only type, though no
        // copy is made.
        return settingUiList
    }

    /**
     * Unlike the security screen's state, Initialized carries no data here, because the business
     * arrives separately through mBusiness.
     */
    sealed class State {
        object Initializing : State()
        object Initialized : State()
        object Failure : State()
    }
}
