/*
 * Backs a template-picker popup with a paged, cached stream of templates, the chosen template, and
 * an Invoice or Estimate mode that callers can observe through mState.
 */
package com.sytatra.app.viewmodels.popups.designs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.sytatra.app.models.designs.Template
import com.sytatra.app.repositories.designs.TemplateRepository
import com.sytatra.app.viewmodels.BaseViewModel

class TemplatePopupViewModel(application: Application): BaseViewModel(application) {

    sealed class State {
        object Invoice : State()
        object Estimate : State()
    }

    /**
     * template must be assigned before it is read, or the getter throws.
     */
    private lateinit var _template: Template
    private val mTemplateRepository = TemplateRepository(application)

    val mPagedTemplates = Pager(PagingConfig(pageSize = 15, prefetchDistance = 5)) {
        mTemplateRepository.pagingSource()
    }.flow.cachedIn(viewModelScope)

    val mState: LiveData<State> get() = _state
    /**
     * Starting as Invoice keeps the value non-null, so the state getter's !! holds; the setter
     * assigns value directly, so it must be called on the main thread.
     */
    private val _state = MutableLiveData<State>(State.Invoice)

    var state: State
        get() = _state.value!!
        set(value) {
            _state.value = value
        }

    var template: Template
        get() = _template
        set(value) {
            _template = value
        }
}
