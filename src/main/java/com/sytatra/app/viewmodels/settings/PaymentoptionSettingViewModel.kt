/*
 * Exposes a paged, cached list of payment options for a settings screen, and deletes single
 * options through the repository. A state LiveData drives the list. Each state emission builds a
 * new Pager over the repository's paging source, wraps each option as a UI entity, passes
 * neighbouring entries through the separator hook and adds a tutorial footer item. Deletes run on
 * the IO dispatcher and report to an optional callback on the main thread.
 */
package com.sytatra.app.viewmodels.settings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.sytatra.app.R
import com.sytatra.app.exceptions.NotfoundException
import com.sytatra.app.extentions.insertFooterItem
import com.sytatra.app.models.Paymentoption
import com.sytatra.app.models.ui.PaymentoptionUi
import com.sytatra.app.models.ui.Tutorial
import com.sytatra.app.repositories.settings.PaymentoptionRepository
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentoptionSettingViewModel(application: Application) : BaseViewModel(application) {
    private val mPaymentoptionRepository = PaymentoptionRepository(application)

    /**
     * Starts at Index, and setState only accepts non-null states, so getState's non-null assertion
     * holds.
     */
    private val _state = MutableLiveData<State>(State.Index)
    val mState: LiveData<State> = _state

    @OptIn(ExperimentalCoroutinesApi::class)
    private val _pagedPaymentoptions: Flow<PagingData<PaymentoptionUi>>

    val mPagedPaymentoptions get() = _pagedPaymentoptions

    init {
        // transformLatest cancels collection of the previous pager whenever a new state arrives.
        // cachedIn keeps the latest paged data in viewModelScope, so collecting again does not
        // reload from the start.
        _pagedPaymentoptions = _state.asFlow().transformLatest {
            // Pages hold fifteen items, and the next page is requested when five loaded items
            // remain unseen.
            val pager = Pager(PagingConfig(
                pageSize = 15,
                prefetchDistance = 5,
            )) { mPaymentoptionRepository.pagingSource() }

            val pagedPaymentoptionUis = pager.flow.map {
                it.map { option -> PaymentoptionUi.Entity(option) }
                    .insertSeparators { before, after -> insertSeparator(before, after) }
                    .insertFooterItem(TerminalSeparatorType.SOURCE_COMPLETE, getFooter())
            }

            emitAll(pagedPaymentoptionUis)
        }.cachedIn(viewModelScope)
    }

    private fun shouldSeparate(before: PaymentoptionUi.Entity, after: PaymentoptionUi.Entity) : Boolean{
        // Two entries are split only when their type codes differ.
        return before.value.type != after.value.type
    }

    private val stringGateway = application.getString(R.string.setting_paymentoption_separator_gateway)
    private val stringButton = application.getString(R.string.setting_paymentoption_separator_button)
    private val stringInstruction = application.getString(R.string.setting_paymentoption_separator_instruction)

    private suspend fun getSeparator(paymentoption: Paymentoption) : PaymentoptionUi.Separator {
        // Checks run in order, so a type in the gateway group gets the gateway heading even if it
        // is also in the instruction group. Any type outside all three cases throws.
        return when{
            Paymentoption.groupGateway().contains(paymentoption.type) -> {
                PaymentoptionUi.Separator(stringGateway)
            }
            paymentoption.type == 201 -> {
                PaymentoptionUi.Separator(stringButton)
            }
            Paymentoption.groupInstruction().contains(paymentoption.type) -> {
                PaymentoptionUi.Separator(stringInstruction)
            }
            else -> throw Exception("Unsupported payment option type.")
        }
    }

    // No separators are placed between entries.
    private suspend fun insertSeparator(before: PaymentoptionUi.Entity?, after: PaymentoptionUi.Entity?): PaymentoptionUi.Separator? {
        return null
    }

    private suspend fun getFooter() : PaymentoptionUi.Footer? {
        // An empty list gets no footer, so the tutorial text never appears on its own.
        val count = mPaymentoptionRepository.getCount()
        if(count <= 0) return null

        // The tutorial footer keeps appearing until it is marked ignored in mAppbook.
        if(!Tutorial.isIgnored(mAppbook, 7L, 101)) {
            val text = Tutorial.paymentoptionSettings(mContext)
            return PaymentoptionUi.Footer(text)
        }

        return null
    }

    fun getState() : State {
        return _state.value!!
    }

    /**
     * LiveData.value must be set on the main thread, so the update goes through a Main coroutine.
     * Calling getState right after this may still return the old state.
     */
    fun setState(state: State) = viewModelScope.launch(Dispatchers.Main) {
        _state.value = state
    }

    fun delete(paymentoption: Paymentoption, response: ((Result<String>) -> Unit)? = null) = viewModelScope.launch(Dispatchers.IO) {
        val uuid = paymentoption.uuid

        // Re-reads the option by uuid, so a record that is already gone reports NotfoundException
        // instead of deleting a stale copy.
        val p = mPaymentoptionRepository.getByUuid(uuid) ?: return@launch withContext(Dispatchers.Main) {
            response?.invoke(Result.failure(NotfoundException()))
        }

        mPaymentoptionRepository.delete(p)

        // Callbacks run on the main thread so callers can touch views. A success result carries
        // the deleted uuid.
        withContext(Dispatchers.Main){
            response?.invoke(Result.success(p.uuid))
        }
    }

    /**
     * Index is the only state, so every state emission builds the same list.
     */
    sealed class State {
        object Index : State()
    }
}
