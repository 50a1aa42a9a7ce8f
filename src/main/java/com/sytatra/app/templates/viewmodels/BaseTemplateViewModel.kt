/*
 * Holds one template document for a screen and reports its loading as Initializing, Initialized or
 * Failure through LiveData. initialize runs on the IO dispatcher but posts both outcomes on Main,
 * where a null document gives Failure and anything else is published before the state changes. The
 * accessors read the current document value directly, so they return null until initialize has set
 * it. The formatting helpers pass a null input straight through as null.
 */
package com.sytatra.app.templates.viewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.models.Business
import com.sytatra.app.models.subs.Attachment
import com.sytatra.app.models.subs.Design
import com.sytatra.app.templates.ui.DocumentUi
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.numter.Numter
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BaseTemplateViewModel(application: Application) : BaseViewModel(application) {
  sealed class State {
    object Initializing : State()
    object Initialized : State()
    object Failure : State()
  }

  /**
   * Starts as Initializing, so observers get a value before initialize runs.
   */
  private val _state: MutableLiveData<State> = MutableLiveData(State.Initializing)
  val mState: LiveData<State>
    get() = _state

  private val _documentUi: MutableLiveData<DocumentUi?> = MutableLiveData()
  val mDocumentUi: LiveData<DocumentUi?>
    get() = _documentUi

  /**
   * The returned Job lets callers wait for or cancel the update.
   */
  fun initialize(documentUi: DocumentUi?): Job {
    return viewModelScope.launch(Dispatchers.IO) {
      if (documentUi == null) {
        withContext(Dispatchers.Main) {
          // The document is left as it was, so a document set by an earlier call stays readable.
          _state.value = State.Failure
        }
      } else {
        withContext(Dispatchers.Main) {
          // Set the document before Initialized so observers of mState can already read
          // templateUi and its parts.
          _documentUi.value = documentUi
          _state.value = State.Initialized
        }
      }
    }
  }

  val templateUi: DocumentUi? get() = _documentUi.value

  val design: Design? get() = _documentUi.value?.design

  val business: Business? get() = _documentUi.value?.business

  fun getAttachments(): List<Attachment>? = _documentUi.value?.attachments

  fun formatDate(context: Context, date: String?): String? =
    date?.run { Carbon.parse(this).formatLocal(context) }

  fun formatMoney(context: Context, amount: Double?): String? =
    amount?.run { Numter(context).formatCurrency(this) }

  /**
   * True only for a non-null list with at least one element.
   */
  fun isNotNullOrEmpty(list: List<*>?): Boolean = !(list.isNullOrEmpty())
}
