/*
 * Loads one item together with the Discount and Tax settings for an edit screen, and saves or
 * deletes that item. Each public method launches a coroutine on the IO dispatcher and does its
 * repository work there. It switches to the main thread before it sets LiveData or calls the
 * caller's callback. initialize reports its outcome through mState, while update and delete report
 * through a Result callback. The Job each method returns lets callers wait for the work or cancel
 * it.
 */
package com.sytatra.app.viewmodels.items

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.exceptions.NotfoundException
import com.sytatra.app.models.Item
import com.sytatra.app.models.settings.DiscountSetting
import com.sytatra.app.models.settings.TaxSetting
import com.sytatra.app.repositories.items.ItemRepository
import com.sytatra.app.repositories.items.ItemcategoryRepository
import com.sytatra.app.repositories.items.ItemunitRepository
import com.sytatra.app.repositories.settings.SettingRepository
import com.sytatra.app.views.forms.ItemForm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItemEditViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Within this class, only initialize replaces the starting Initializing value, with either
     * Initialized or Failure.
     */
    sealed class State {
        data class Initialized(
            var item: Item,
            var discountSetting: DiscountSetting,
            var taxSetting: TaxSetting
        ) : State()

        object Initializing : State()

        object Failure : State()
    }

    internal val mItemRepository = ItemRepository(application)
    internal val mItemcategoryRepository = ItemcategoryRepository(application)
    internal val mItemunitRepository = ItemunitRepository(application)
    private val mSettingRepository = SettingRepository(application)

    internal val _state = MutableLiveData<State>(State.Initializing)
    private var _form = ItemForm()

    val mState: LiveData<State>
        get() = _state
    val mForm: ItemForm
        get() = _form

    /**
     * Both settings are loaded even when the item lookup returns null. A missing uuid therefore
     * ends in State.Failure rather than an exception.
     */
    fun initialize(uuid: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val item = mItemRepository.getByUuid(uuid)
            val discountSettingModel = mSettingRepository.getOrCreateByName("Discount")
            val discountSetting = discountSettingModel.content as DiscountSetting
            val taxSettingModel = mSettingRepository.getOrCreateByName("Tax")
            val taxSetting = taxSettingModel.content as TaxSetting

            withContext(Dispatchers.Main) {
                // Assigning value directly must happen on the main thread, which is why this runs
                // inside withContext(Dispatchers.Main).
                _state.value = if (item != null) {
                    State.Initialized(item, discountSetting, taxSetting)
                } else {
                    State.Failure
                }
            }
        }
    }

    /**
     * The category and unit are ensured before the item is read back. So a name typed for the
     * first time becomes a stored entry even if the item update then fails.
     */
    fun update(item: Item, response: (Result<com.sytatra.app.models.Item>) -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // Auto create category
            if (item.category != null) {
                mItemcategoryRepository.getOrCreateByName(item.category!!)
            }

            // Auto create unit
            if (item.unit != null) {
                mItemunitRepository.getOrCreateByName(item.unit!!)
            }

            val m = mItemRepository.getByUuid(item.uuid)
            // If no stored row matches the uuid, for example because it was deleted meanwhile,
            // nothing is written. The category and unit created above stay in place.
            if (m == null) {
                withContext(Dispatchers.Main) {
                    response(Result.failure(NotfoundException()))
                }
                return@launch
            }

            // When updating item, only these columns will be updated
            m.name = item.name
            m.description = item.description
            m.price = item.price
            m.unit = item.unit
            m.category = item.category
            m.discount_type = item.discount_type
            m.discount_amount = item.discount_amount
            m.taxable = item.taxable
            m.tax_rate = item.tax_rate
            m.tax_inclusive = item.tax_inclusive

            // Execute update
            mItemRepository.update(m)

            // On success
            withContext(Dispatchers.Main) {
                // The callback receives the reloaded stored copy m, not the argument, so any
                // columns outside the copied set reflect what is stored.
                response(Result.success(m))
            }
        }
    }

    /**
     * Only item.uuid is read from the argument. On success the callback gets the uuid of the
     * deleted row.
     */
    fun delete(item: Item, response: (Result<String>) -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val m = mItemRepository.getByUuid(item.uuid)
            if (m == null) {
                withContext(Dispatchers.Main) {
                    response(Result.failure(NotfoundException()))
                }
                return@launch
            }

            // Delete item
            mItemRepository.delete(m)

            // On success
            withContext(Dispatchers.Main) {
                response(Result.success(m.uuid))
            }

        }
    }
}
