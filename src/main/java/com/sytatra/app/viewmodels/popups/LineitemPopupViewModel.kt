/*
 * Backs a popup that picks an existing item as a line item, builds a new one, or edits one already
 * given. initialize checks the discount and tax it is handed and sets the first state. Each state
 * change rebuilds the paged item list, which reads its search query from the Index state. create
 * and update run on the IO dispatcher and report back through a callback on the main thread.
 * initialize must succeed before discount or tax is read.
 */
package com.sytatra.app.viewmodels.popups

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.sytatra.app.models.Item
import com.sytatra.app.models.Itemcategory
import com.sytatra.app.models.Itemunit
import com.sytatra.app.models.filters.ItemFilter
import com.sytatra.app.models.subs.Discount
import com.sytatra.app.models.subs.Lineitem
import com.sytatra.app.models.subs.Tax
import com.sytatra.app.models.ui.ItemUi
import com.sytatra.app.repositories.items.ItemRepository
import com.sytatra.app.repositories.items.ItemcategoryRepository
import com.sytatra.app.repositories.items.ItemunitRepository
import com.sytatra.app.utils.Helper
import com.sytatra.app.viewmodels.BaseViewModel
import com.sytatra.app.views.forms.ItemCompactForm
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LineitemPopupViewModel(application: Application) : BaseViewModel(application) {

    private val mItemRepository = ItemRepository(application)
    private val mItemunitRepository = ItemunitRepository(application)
    private val mItemcategoryRepository = ItemcategoryRepository(application)

    private val _form = ItemCompactForm()
    private val _itemFilter = ItemFilter("f5a18285-5c3a-4d50-adc9-7b43efd78e76", 0, 0, 1)
    private val _state: MutableStateFlow<State> = MutableStateFlow(State.Index())

    @OptIn(ExperimentalCoroutinesApi::class)
    private val _pagedItems = _state.flatMapLatest {
        Pager(
            config = PagingConfig(
                pageSize = 15,
                prefetchDistance = 5
            ),
            pagingSourceFactory = {
                val query = (_state.value as? State.Index)?.query
                mItemRepository.pagingSource(_itemFilter, query)
            }
        ).flow.map { pagingData ->
            pagingData.map {
                ItemUi.Entity(it)
            }
        }
    }.cachedIn(viewModelScope)

    private val _itemunits =
        mItemunitRepository.flowMultiple().asLiveData(Dispatchers.IO)
    private val _itemcategories =
        mItemcategoryRepository.flowMultiple().asLiveData(Dispatchers.IO)

    private val _discount =
        MutableLiveData<Discount?>()
    private val _tax =
        MutableLiveData<Tax?>()

    val mForm: ItemCompactForm
        get() = _form

    val mState: LiveData<State> get() = _state.asLiveData()

    val mPagedItems: Flow<PagingData<ItemUi.Entity>> get() = _pagedItems

    val mItemunits: LiveData<List<Itemunit>> get() = _itemunits

    val mItemcategories: LiveData<List<Itemcategory>> get() = _itemcategories

    val mDiscount: LiveData<Discount?>
        get() = _discount

    val mTax: LiveData<Tax?>
        get() = _tax

    var state: State
        get() = _state.value
        set(value) {
            _state.value = value
        }

    /**
     * Throws until initialize has stored a discount, and also after a Failure, since that path
     * never sets it.
     */
    val discount: Discount
        get() = _discount.value!!

    val tax: Tax
        get() = _tax.value!!

    sealed class State {

        object Initializing : State()

        object Failure : State()

        data class Index(var query: String? = null) : State()

        data class Edit(val lineitem: Lineitem) : State()

        /**
         * Create carries an optional starting line item and its own search text.
         */
        data class Create(val lineitem: Lineitem? = null, var query: String? = null) : State()

    }

    fun initialize(
        discount: Discount?,
        tax: Tax?,
        lineitem: Lineitem?
    ): Job = viewModelScope.launch(Dispatchers.IO) {

        // Both values are required. On Failure, _discount and _tax stay empty.
        if (discount == null || tax == null) {
            withContext(Dispatchers.Main) {
                _state.value = State.Failure
            }
            return@launch
        }

        // LiveData values are set on the main thread. Discount and tax are stored before the
        // state, so observers that react to the new state can already read them.
        withContext(Dispatchers.Main) {
            _discount.value = discount
            _tax.value = tax

            // A null lineitem opens the item list with no query. Otherwise the given line item is
            // edited.
            _state.value =
                if (lineitem == null) State.Index() else State.Edit(
                    lineitem
                )
        }
    }

    /**
     * Each call makes a new random uuid, so two line items taken from the same item stay distinct.
     * Pricing, discount and tax fields are copied from the item, and qty defaults to 1.0.
     */
    fun prepareLineitem(item: Item, qty: Double = 1.0) = Lineitem(
        uuid = UUID.randomUUID().toString(),
        item_id = item.id,
        name = item.name,
        unit_price = item.price,
        description = item.description,
        unit = item.unit,
        category = item.category,
        qty = qty,
        discount_type = item.discount_type,
        discount_amount = item.discount_amount,
        taxable = item.taxable,
        tax_rate = item.tax_rate,
        tax_inclusive = item.tax_inclusive
    )

    fun create(
        item_id: Long?,
        name: String,
        unit_price: Double,
        description: String?,
        unit: String?,
        category: String?,
        qty: Double,
        discount_type: Int,
        discount_amount: Double,
        taxable: Boolean,
        tax_rate: Double,
        tax_inclusive: Boolean,
        save_item: Boolean,
        response: (Result<Lineitem>) -> Unit
    ): Job = viewModelScope.launch(Dispatchers.IO) {

        // A blank category such as "  " gives null, so the item gets no category. Otherwise the
        // stored record's name is used, which may differ from the text typed.
        val itemcategory =
            if (category != null && category.trim().isNotEmpty()) mItemcategoryRepository.getOrCreateByName(
                category
            ) else null

        val itemunit =
            if (unit != null && unit.trim().isNotEmpty()) mItemunitRepository.getOrCreateByName(unit) else null

        // The given item_id is kept, or the next id is taken. The uuid and order are always
        // new.
        val item = Item(
            id = item_id ?: mIdRepository.nextId(15),
            uuid = Helper.uuid(),
            business_id = mAppbook.businessId,
            name = name,
            description = description,
            price = unit_price,
            unit = itemunit?.name,
            category = itemcategory?.name,
            discount_type = discount_type,
            discount_amount = discount_amount,
            taxable = taxable,
            tax_rate = tax_rate,
            tax_inclusive = tax_inclusive,
            order = mIdRepository.nextOrder(15)
        )

        val lineitem = prepareLineitem(item, qty)

        // The item is saved only when save_item is true. The line item is returned either way and
        // keeps the item's id even when nothing was stored.
        if (save_item) mItemRepository.create(item)

        // The callback runs on Main and always receives a success here.
        withContext(Dispatchers.Main) {
            response(Result.success(lineitem))
        }
    }

    /**
     * Returns the line item unchanged. The only effect is adding any missing category or unit
     * records. Unlike create, it does not replace the line item's text with the stored names.
     */
    fun update(
        lineitem: Lineitem,
        response: (Result<Lineitem>) -> Unit
    ): Job = viewModelScope.launch(Dispatchers.IO) {

        // Category and unit are read with !! after a null check. A whitespace-only value is
        // skipped, just as in create.
        if (lineitem.category != null && lineitem.category!!.trim().isNotEmpty()) {
            mItemcategoryRepository.getOrCreateByName(lineitem.category!!)
        }

        if (lineitem.unit != null && lineitem.unit!!.trim().isNotEmpty()) {
            mItemunitRepository.getOrCreateByName(lineitem.unit!!)
        }

        withContext(Dispatchers.Main) {
            response(Result.success(lineitem))
        }
    }
}
