/*
 * Provides the payment options popup with a paged list of payment options. A Pager asks the
 * repository for a fresh paging source whenever it needs one, and each loaded item is wrapped in a
 * PaymentoptionUi.Entity. The mapped flow is cached in the view model scope, so collectors share
 * the pages already loaded.
 */
package com.sytatra.app.viewmodels.popups

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.sytatra.app.models.ui.PaymentoptionUi
import com.sytatra.app.repositories.settings.PaymentoptionRepository
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PaymentoptionPopupViewModel(
    application: Application,
) : BaseViewModel(application) {
    private val mPaymentoptionRepository = PaymentoptionRepository(application)

    private val _pagedPaymentoptions: Flow<PagingData<PaymentoptionUi.Entity>> = Pager(
        config = PagingConfig(pageSize = 15, prefetchDistance = 5),
        pagingSourceFactory = { mPaymentoptionRepository.pagingSource() }
    )
        .flow
        .map { pagingData ->
            pagingData.map { paymentoption ->
                PaymentoptionUi.Entity(paymentoption)
            }
        }
        .cachedIn(viewModelScope)

    val mPagedPaymentoptions get() = _pagedPaymentoptions
}
