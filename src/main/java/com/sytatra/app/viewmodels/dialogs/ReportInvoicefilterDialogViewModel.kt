/*
 * Loads the current business for a report invoice filter dialog and publishes the result as a
 * State. The state starts as Initializing and changes only after initialize runs: Initialized when
 * both the passed filter and the business exist, Failure otherwise. Clients are exposed separately
 * from a repository flow.
 */
package com.sytatra.app.viewmodels.dialogs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.models.Business
import com.sytatra.app.models.Client
import com.sytatra.app.models.filters.ReportInvoiceFilter
import com.sytatra.app.repositories.businesses.BusinessRepository
import com.sytatra.app.repositories.reports.ReportClientRepository
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportInvoicefilterDialogViewModel(application: Application) : BaseViewModel(application) {
  private val mBusinessRepository : BusinessRepository = BusinessRepository(application)
  private val mReportClientRepository : ReportClientRepository = ReportClientRepository(application)

  sealed class State {
    object Initializing : State()
    object Failure : State()
    data class Initialized(val filter: ReportInvoiceFilter, val business: Business) : State()
  }

  /**
   * The flow is collected on the IO dispatcher only while this LiveData has active observers.
   */
  val mClients: LiveData<List<Client>> = mReportClientRepository.flowMultiple().asLiveData(Dispatchers.IO)

  private val _state = MutableLiveData<State>(State.Initializing)
  val mState: LiveData<State>
    get() = _state

  /**
   * Returns the launched Job so callers can wait for or cancel the load; a null filter gives
   * Failure even when the business loads.
   */
  fun initialize(filter: ReportInvoiceFilter?) : Job =
    viewModelScope.launch(Dispatchers.IO) {
      val business = mBusinessRepository.getById(mAppbook.businessId)

      if (filter != null && business != null) {
        // LiveData.value may only be set on the main thread, so the work switches back from IO
        // before assigning.
        withContext(Dispatchers.Main) {
          _state.value = State.Initialized(filter, business)
        }
      } else {
        withContext(Dispatchers.Main) {
          _state.value = State.Failure
        }
      }
    }
}
