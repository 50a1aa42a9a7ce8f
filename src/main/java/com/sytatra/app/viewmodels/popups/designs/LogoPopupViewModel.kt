/*
 * Holds the logo picked in a popup and exposes a paged list of logos from LogoRepository. It loads
 * 15 per page and prefetches 5 items ahead, with pages cached in viewModelScope.
 */
package com.sytatra.app.viewmodels.popups.designs

import android.app.Application

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.sytatra.app.models.designs.Logo
import com.sytatra.app.repositories.designs.LogoRepository
import com.sytatra.app.viewmodels.BaseViewModel

import kotlinx.coroutines.flow.Flow

class LogoPopupViewModel(application: Application) : BaseViewModel(application) {

    private val mLogoRepository = LogoRepository(application)

    /**
     * Null until a logo is assigned, so callers must handle the unset case.
     */
    private var _logo: Logo? = null
    var logo: Logo?
        get() = _logo
        set(value) {
            _logo = value
        }

    val mPagedLogos: Flow<PagingData<Logo>> = Pager(
        config = PagingConfig(
            pageSize = 15,
            prefetchDistance = 5
        ),
        pagingSourceFactory = { mLogoRepository.pagingSource() }
    ).flow.cachedIn(viewModelScope)
}
