/*
 * Holds the button picked in a popup and exposes a paged list of buttons from ButtonRepository. It
 * loads 15 per page and prefetches when 5 items from the end. Pages are cached in viewModelScope,
 * so they outlive configuration changes.
 */
package com.sytatra.app.viewmodels.popups.designs

import android.app.Application

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.sytatra.app.models.designs.Button
import com.sytatra.app.repositories.designs.ButtonRepository
import com.sytatra.app.viewmodels.BaseViewModel

import kotlinx.coroutines.flow.Flow

class ButtonPopupViewModel(application: Application) : BaseViewModel(application) {

    private val mButtonRepository = ButtonRepository(application)

    /**
     * Null until a button is assigned.
     */
    private var _button: Button? = null
    var button: Button?
        get() = _button
        set(value) {
            _button = value
        }

    val mPagedButtons: Flow<PagingData<Button>> = Pager(
        config = PagingConfig(
            pageSize = 15,
            prefetchDistance = 5
        ),
        pagingSourceFactory = { mButtonRepository.pagingSource() }
    ).flow.cachedIn(viewModelScope)
}
