/*
 * A view model for creating an item. initialize reads the discount and tax settings and a category
 * on the IO dispatcher, then posts them through mState as Initialized, replacing the starting
 * Initializing value. create builds and saves an Item on IO, then passes it to the caller's
 * callback on the main thread. mForm exposes a form object that neither method reads or writes.
 */
package com.sytatra.app.viewmodels.items

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.models.Item
import com.sytatra.app.models.Itemcategory
import com.sytatra.app.models.settings.DiscountSetting
import com.sytatra.app.models.settings.TaxSetting
import com.sytatra.app.repositories.items.ItemRepository
import com.sytatra.app.repositories.items.ItemcategoryRepository
import com.sytatra.app.repositories.items.ItemunitRepository
import com.sytatra.app.repositories.settings.SettingRepository
import com.sytatra.app.utils.Helper
import com.sytatra.app.viewmodels.BaseViewModel
import com.sytatra.app.views.forms.ItemForm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItemCreateViewModel(application: Application) : BaseViewModel(application) {
    private val mItemRepository = ItemRepository(application)
    private val mItemunitRepository = ItemunitRepository(application)
    private val mItemcategoryRepository = ItemcategoryRepository(application)
    private val mSettingRepository = SettingRepository(application)

    private val _state: MutableLiveData<State> = MutableLiveData(State.Initializing)
    val mState: LiveData<State>
        get() = _state

    private var _form = ItemForm()
    val mForm: ItemForm
        get() = _form

    fun initialize(): Job = viewModelScope.launch(Dispatchers.IO) {
        // Each as cast throws ClassCastException if the stored content is another type, and then
        // no state is posted.
        val discountSetting =
            mSettingRepository.getOrCreateByName("Discount").content as DiscountSetting
        val taxSetting =
            mSettingRepository.getOrCreateByName("Tax").content as TaxSetting
        val itemcategory = mItemcategoryRepository.getFirstAccordingName()

        // LiveData.value may only be set on the main thread, so the result switches to Main before
        // it is published.
        withContext(Dispatchers.Main) {
            _state.value = State.Initialized(
                discountSetting, taxSetting, itemcategory
            )
        }
    }

    fun create(
        name: String,
        description: String?,
        price: Double,
        unit: String?,
        category: String?,
        discount_type: Int,
        discount_amount: Double,
        taxable: Boolean,
        tax_rate: Double,
        tax_inclusive: Boolean,
        response: (Result<Item>) -> Unit
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        // A null category or unit skips the repository call, and the Item still stores the string
        // exactly as given.
        if (category != null) {
            val instance = mItemcategoryRepository.getOrCreateByName(category)
        }

        if (unit != null) {
            val instance = mItemunitRepository.getOrCreateByName(unit)
        }

        // The id and the order come from two separate calls with the same argument.
        val id = mIdRepository.nextId(15)
        val businessId = mAppbook.businessId
        val uuid = Helper.uuid()
        val order = mIdRepository.nextOrder(15)
        val item = Item(
            id,
            uuid,
            businessId,
            name,
            description,
            price,
            unit,
            category,
            discount_type,
            discount_amount,
            taxable,
            tax_rate,
            tax_inclusive,
            order
        )

        // If saving throws, the coroutine ends here and the callback is never invoked.
        mItemRepository.create(item)

        // The callback runs on the main thread only after the repository call has returned.
        withContext(Dispatchers.Main) {
            response(Result.success(item))
        }
    }

    sealed class State {
        object Initializing : State()
        /**
         * itemcategory is nullable because the category lookup may return no row.
         */
        data class Initialized(
            var discountSetting: DiscountSetting,
            var taxSetting: TaxSetting,
            var itemcategory: Itemcategory?
        ) : State()

        object Failure : State()
    }
}
