/*
 * Records a doclog entry through the repository on a background coroutine tied to the view model's
 * lifetime.
 */
package com.sytatra.app.viewmodels.doclogs

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.sytatra.app.repositories.doclogs.DoclogRepository
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DoclogViewModel(application: Application) : BaseViewModel(application) {
  private val mDoclogRepository = DoclogRepository(application)

  /**
   * business_id defaults to the current business from mAppbook; joining the returned Job waits
   * until the record call finishes.
   */
  fun create(
    docloggable_type: String,
    docloggable_uuid: String,
    docloggable_action: Int,
    business_id: Long = mAppbook.businessId
  ) : Job

    = viewModelScope.launch(Dispatchers.IO) {
      mDoclogRepository.record(docloggable_type, docloggable_uuid, docloggable_action, business_id)
    }
}
