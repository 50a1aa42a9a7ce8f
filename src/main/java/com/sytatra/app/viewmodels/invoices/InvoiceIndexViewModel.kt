/*
 * Backs an invoice list screen that has three screen states (plain index, multi-select action,
 * search) and a filter, both held in LiveData. Each state change re-emits the cached filter, and
 * each filter emission restarts the paged invoice flow through transformLatest, so the list is
 * rebuilt whenever either one changes. Header, separator and footer rows come from suspend methods
 * that query repository aggregates with clones of the current filter, and each returns null while
 * searching. Delete and mark actions run on the IO dispatcher and report through callbacks;
 * setFilter and setState post their writes on Main.
 */
package com.sytatra.app.viewmodels.invoices

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.sytatra.app.R
import com.sytatra.app.models.filters.InvoiceFilter
import com.sytatra.app.models.relationships.invoices.InvoiceIndex
import com.sytatra.app.models.ui.InvoiceUi
import com.sytatra.app.models.ui.Tutorial
import com.sytatra.app.repositories.invoices.InvoiceRepository
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.numter.Numter
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InvoiceIndexViewModel(application: Application) : BaseViewModel(application) {
    // State
    sealed class State {
        object Index : State()
        /**
         * The selection list is mutable, so changing it in place notifies no observer; only a new
         * value passed through setState reaches mState.
         */
        data class Action(val selected: MutableList<InvoiceIndex> = mutableListOf()) : State()
        data class Search(var query: String? = null) : State()
    }

    // Private
    internal val mInvoiceRepository = InvoiceRepository(application)

    /**
     * The getter builds a new Numter on every access, so getSeparator creates two of them each
     * time it runs.
     */
    private val mNumter get() = Numter(mContext)

    /**
     * It starts at Index so that the state getter's !! holds before any setState.
     */
    internal val _state = MutableLiveData<State>(State.Index)

    private var _cachedFilter = InvoiceFilter()
    /**
     * switchMap wraps every state emission in a fresh LiveData holding _cachedFilter, so a state
     * change re-emits the current filter and restarts the paging. The cast works because switchMap
     * returns a MediatorLiveData, which setFilter also writes to directly.
     */
    private val _filter = _state.switchMap {
        MutableLiveData(_cachedFilter)
    } as MutableLiveData<InvoiceFilter>
    /**
     * Assignment goes through setFilter, which dispatches to Main, so reading the getter right
     * after assigning can still return the old filter. The getter throws if _filter holds no value
     * yet.
     */
    var filter: InvoiceFilter
        get() {
            return _filter.value!!
        }
        set(value) { setFilter(value) }
    var state: State
        get() {
            return _state.value!!
        }
        set(value) { setState(value) }

    /**
     * Both counts are written only by getFooter and stay 0 until it first runs.
     */
    private var _invoiceCountNonFiltered: Long = 0
    private var _invoiceCountFiltered: Long = 0
    val mInvoiceCountNonFiltered: Long
        get() {
            return _invoiceCountNonFiltered
        }
    val mInvoiceCountFiltered: Long
        get() {
            return _invoiceCountFiltered
        }
    val mState: LiveData<State>
        get() {
            return _state
        }

    /**
     * transformLatest cancels the collection for the previous filter when a new one arrives, so
     * only the latest filter feeds PagingData.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val _pagedInvoices: Flow<PagingData<InvoiceUi>> = _filter.asFlow().transformLatest { flatMapLatestPagedInvoices(this, it) }
    val mPagedInvoices: Flow<PagingData<InvoiceUi>>
        get() {
            return _pagedInvoices
        }

    // Strings
    private val strHdrInvoice = application.getString(R.string.inv_header_invoice)
    /**
     * getSeparator picks this plural form only for counts of 2 or more, so a count of 0 uses the
     * singular.
     */
    private val strHdrInvoices = application.getString(R.string.inv_header_invoices)
    private val strStatusOverdue = application.getString(R.string.inv_status_overdue)
    private val strStatusUnsent = application.getString(R.string.inv_status_unsent)
    private val strStatusOutstanding = application.getString(R.string.inv_status_outstanding)
    private val strStatusPaid = application.getString(R.string.inv_status_paid)

    // Public
    fun delete(
        invoiceIndex: InvoiceIndex, response: (Result<String>) -> Unit
    ): Job {
        // The callback runs on Main in both branches. A uuid with no stored entity yields a
        // failure and nothing is deleted.
        return viewModelScope.launch(Dispatchers.IO) {
            val invoiceEntity = mInvoiceRepository.getByUuid(invoiceIndex.uuid)
            if (invoiceEntity == null) {
                withContext(Dispatchers.Main) {
                    response(Result.failure(Exception("Invoice not found")))
                }
                return@launch
            }
            mInvoiceRepository.delete(invoiceEntity)
            withContext(Dispatchers.Main) {
                response(Result.success(invoiceEntity.uuid))
            }
        }
    }

    fun deleteMultiple(
        invoiceIndexes: List<InvoiceIndex>, response: (Result<List<String>>) -> Unit
    ): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // The response is called on Main once every delete has been tried.
            deleteInvoicesThenRespond(invoiceIndexes, this@InvoiceIndexViewModel, response)
        }
    }

    /**
     * Each mark method launches on IO, hands the list and the optional callback to a background
     * helper, and returns the Job so the caller can cancel or join it.
     */
    fun markAsSent(
        invoiceIndexes: List<InvoiceIndex>, response: ((Result<List<InvoiceIndex>>) -> Unit)? = null
    ): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            markAsSentInBackground(invoiceIndexes, response)
        }
    }

    fun markAsUnsent(
        invoiceIndexes: List<InvoiceIndex>, response: ((Result<List<InvoiceIndex>>) -> Unit)? = null
    ): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            markAsUnsentInBackground(invoiceIndexes, response)
        }
    }

    fun markAsViewed(
        invoiceIndexes: List<InvoiceIndex>, response: ((Result<List<InvoiceIndex>>) -> Unit)? = null
    ): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            markAsViewedInBackground(invoiceIndexes, response)
        }
    }

    fun markAsUnviewed(
        invoiceIndexes: List<InvoiceIndex>, response: ((Result<List<InvoiceIndex>>) -> Unit)? = null
    ): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            markAsUnviewedInBackground(invoiceIndexes, response)
        }
    }

    /**
     * This is called for each adjacent pair of paged items; a null before means the top of the
     * list and a null after means the end, where no separator is added. Search results are never
     * grouped.
     */
    internal suspend fun insertSeparator(before: InvoiceUi.Entity?, after: InvoiceUi.Entity?): InvoiceUi.Separator? {
        if (_state.value is State.Search) return null
        if (before == null) {
            // Leading separator whenever a grouping is active
            if (after != null && filter.group_by != 0) return getSeparator(after.value)
        } else if (after != null && shouldSeparate(before, after)) return getSeparator(after.value)
        return null
    }

    /**
     * Only the date prefix at the grouping's precision is compared, and each pair (2,3), (4,5),
     * (6,7) groups the same way. A group_by of 0 or any unlisted value never separates.
     */
    private fun shouldSeparate(before: InvoiceUi.Entity, after: InvoiceUi.Entity): Boolean {
        return when (filter.group_by) {
            // Grouped by year
            2, 3 -> {
                val dateBefore = Carbon.parse(before.value.date).format("yyyy")
                val dateAfter = Carbon.parse(after.value.date).format("yyyy")
                if (dateBefore != dateAfter) true
                else false
            }
            // Grouped by month
            4, 5 -> {
                val dateBefore = Carbon.parse(before.value.date).format("yyyy-MM")
                val dateAfter = Carbon.parse(after.value.date).format("yyyy-MM")
                if (dateBefore != dateAfter) true
                else false
            }
            // Grouped by day
            6, 7 -> {
                val dateBefore = Carbon.parse(before.value.date).format("yyyy-MM-dd")
                val dateAfter = Carbon.parse(after.value.date).format("yyyy-MM-dd")
                if (dateBefore != dateAfter) true
                else false
            }
            // Grouped by status
            1 -> {
                // For example, a sent invoice with paying_status 0 and no due date gives 31, and a
                // paid one after it gives 32, so a separator goes between them.
                val statusBefore = getStatus(before.value)
                val statusAfter = getStatus(after.value)
                if (statusBefore != statusAfter) true
                else false
            }
            else -> false
        }
    }

    // Returns 11 for unsent, 31 for outstanding, 32 for paid and 33 for overdue invoices
    private fun getStatus(invoice: InvoiceIndex): Int {
        // An unsent invoice counts as 11 whatever its payment state.
        if (invoice.sending_status != 2) return 11

        val dueDate = invoice.due_date
        // Overdue is tested before outstanding because both have paying_status 0; a due date of
        // today still counts as 31, not 33.
        if (invoice.paying_status == 0 && dueDate != null) {
            if (Carbon.parse(dueDate).isBefore(Carbon.today())) {
                return 33
            }
        }
        if (invoice.paying_status == 0) {
            if (dueDate == null) return 31
            if (Carbon.parse(dueDate).isEqualOrAfter(Carbon.today())) return 31
        }
        if (invoice.paying_status == 1) return 32
        // A sent invoice whose paying_status is neither 0 nor 1 falls through to 11.
        return 11
    }

    /**
     * It narrows a copy of the filter to the group that the after item opens and sums one column
     * over it. The status branches follow the same order as getStatus, so the totals match the
     * rows the separator heads.
     */
    private suspend fun getSeparator(invoice: InvoiceIndex): InvoiceUi.Separator {
        // With group_by 0 or a status matching no branch, the title stays empty and the unchanged
        // filter copy is summed.
        var title = ""
        // The copy keeps this narrowing out of the live filter that drives the paging.
        val separatorFilter = filter.clone()
        // Overdue and outstanding groups sum the due amount, paid groups sum payment_total, and
        // every other group sums the total.
        var column = "invoices.total"
        val dueDate = invoice.due_date
        when (filter.group_by) {
            1 -> {
                if (invoice.sending_status != 2) {
                    title = strStatusUnsent
                    separatorFilter.sending_status = 11
                } else if (invoice.paying_status == 0 && dueDate != null && Carbon.parse(dueDate).isBefore(
                        Carbon.today()
                    )
                ) {
                    title = strStatusOverdue
                    separatorFilter.sending_status = 12
                    separatorFilter.paying_status = 33
                    column = "invoices.due"
                } else if (invoice.paying_status == 0) {
                    title = strStatusOutstanding
                    separatorFilter.sending_status = 12
                    separatorFilter.paying_status = 31
                    column = "invoices.due"
                } else if (invoice.paying_status == 1) {
                    title = strStatusPaid
                    separatorFilter.sending_status = 12
                    separatorFilter.paying_status = 32
                    column = "invoices.payment_total"
                }
            }
            2, 3 -> {
                // The title uses localized formatting, while group_by_value uses a fixed pattern
                // so it can match stored dates.
                title = Carbon.parse(invoice.date).formatLocal(mContext, "yyyy")
                separatorFilter.group_by_value = Carbon.parse(invoice.date).format("yyyy")
            }
            4, 5 -> {
                title = Carbon.parse(invoice.date).formatLocal(mContext, "MMMM yyyy")
                separatorFilter.group_by_value = Carbon.parse(invoice.date).format("yyyy-MM")
            }
            6, 7 -> {
                title = Carbon.parse(invoice.date).formatLocal(mContext, "dd MMMM yyyy")
                separatorFilter.group_by_value =
                    Carbon.parse(invoice.date).format("yyyy-MM-dd")
            }
        }
        val computed = mInvoiceRepository.getComputed(separatorFilter, column)
        // For example, a count of 3 gives the formatted 3, the plural header and the formatted
        // sum; a count of 1 uses the singular.
        val summary =
            mNumter.formatInteger(computed.count) + " " + (if (computed.count >= 2) strHdrInvoices else strHdrInvoice) + " " + mNumter.formatCurrency(
                computed.sum
            )
        return InvoiceUi.Separator(title, summary)
    }

    internal suspend fun getHeader(): InvoiceUi.Header? {
        // If there's a search, don't show header
        if (_state.value is State.Search) return null

        // Get invoice total count
        val filter = filter.clone()
        // The first tab is counted with paying_status 30, while the other three use 33, 31 and 32.
        filter.paying_status = 30
        val computedTotal = mInvoiceRepository.getComputed(filter, "invoices.total")

        // If there's no invoice, don't show header
        if (computedTotal.count <= 0) return null

        // Get tab info
        val filter2 = filter.clone()
        filter2.paying_status = 33
        val computedOverdue = mInvoiceRepository.getComputed(filter2, "invoices.due")

        val filter3 = filter.clone()
        filter3.paying_status = 31
        val computedUnpaid = mInvoiceRepository.getComputed(filter3, "invoices.due")

        val filter4 = filter.clone()
        filter4.paying_status = 32
        // No column is passed here, so only this count is used; the paid sum is derived below
        // instead.
        val computedPaid = mInvoiceRepository.getComputed(filter4)

        // Create and return header; tabs are numbered 1 (all) to 4 (paid)
        val tabTotal = InvoiceUi.Tab(1, computedTotal.count, computedTotal.sum)
        val tabTotalOverdue = InvoiceUi.Tab(2, computedOverdue.count, computedOverdue.sum)
        val tabTotalUnpaid = InvoiceUi.Tab(3, computedUnpaid.count, computedUnpaid.sum)
        val tabTotalPaid =
            InvoiceUi.Tab(4, computedPaid.count, computedTotal.sum - computedOverdue.sum - computedUnpaid.sum)
        val tabs = listOf(tabTotal, tabTotalOverdue, tabTotalUnpaid, tabTotalPaid)
        // this.filter reads the live filter, not the local copy whose paying_status was set to 30.
        val selectedIndex = when (this.filter.paying_status) {
            33 -> 2
            31 -> 3
            32 -> 4
            else -> 1
        }
        return InvoiceUi.Header(tabs, selectedIndex)
    }

    internal suspend fun getFooter(): InvoiceUi.Footer? {
        // No footer on search
        if (_state.value is State.Search) return null

        // Init count data
        _invoiceCountNonFiltered = mInvoiceRepository.getComputed(InvoiceFilter()).count
        _invoiceCountFiltered = mInvoiceRepository.getComputed(filter.clone()).count

        // No footer when there are no invoices at all or none match the filter
        if (_invoiceCountNonFiltered == 0L || _invoiceCountFiltered == 0L) return null

        // Tutorial - add second invoice
        val addSecondTutorial = Tutorial.isIgnored(mAppbook, 6L, 101)
        // The tutorials are checked in a fixed order, and the first one not marked ignored becomes
        // the footer.
        if (!addSecondTutorial) return InvoiceUi.Footer(Tutorial.createSecondInvoice(mContext))

        // Tutorial - invoice settings
        val invoiceSettingsTutorial = Tutorial.isIgnored(mAppbook, 8L, 103)
        if (!invoiceSettingsTutorial) return InvoiceUi.Footer(Tutorial.invoiceSettings(mContext))

        // Tutorial - localize settings
        val localizeSettingsTutorial = Tutorial.isIgnored(mAppbook, 9L, 103)
        if (!localizeSettingsTutorial) return InvoiceUi.Footer(Tutorial.localizeSettings(mContext))

        // Show no footer
        return null
    }

    fun setFilter(filter: InvoiceFilter): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            // The cache is written before the LiveData so that a later state change re-emits this
            // filter instead of an older one.
            _cachedFilter = filter
            _filter.value = filter
        }
    }

    fun setState(state: State): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            // setValue has to run on the main thread. Because switchMap wraps every emission in a
            // new source, even an unchanged state restarts the paging.
            _state.value = state
        }
    }
}
