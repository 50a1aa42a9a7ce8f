/*
 * Keeps a client report filter and turns each new filter into a live list of clients. Assigning
 * filter replaces the LiveData value. switchMap then drops the previous repository flow and
 * collects a new one on the IO dispatcher.
 */
package com.sytatra.app.viewmodels.reports.customerContact

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.sytatra.app.models.Client
import com.sytatra.app.models.filters.ReportClientFilter
import com.sytatra.app.repositories.reports.ReportClientRepository
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers

class ReportCustomerContactViewModel(application: Application) : BaseViewModel(application) {
    private val mReportClientRepository = ReportClientRepository(application)

    private val _filter = MutableLiveData(
        ReportClientFilter().apply {
            type = 0
            sort_by = 1
        }
    )
    /**
     * asLiveData collects the flow only while mClients has an active observer.
     */
    private val _clients = _filter.switchMap {
        mReportClientRepository.flowMultiple(it).asLiveData(Dispatchers.IO)
    }
    val mClients: LiveData<List<Client>> = _clients

    /**
     * The getter cannot meet null, because _filter starts with a value. The setter must run on the
     * main thread.
     */
    var filter: ReportClientFilter
        get() = _filter.value!!
        set(value) {
            _filter.value = value
        }
}
