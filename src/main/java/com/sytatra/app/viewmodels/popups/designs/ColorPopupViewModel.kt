/*
 * Holds the color picked in a popup and exposes a paged list of colors from ColorRepository. It
 * loads 15 per page with a prefetch distance of 5, and caches pages in viewModelScope so
 * collectors share them.
 */
package com.sytatra.app.viewmodels.popups.designs

import android.app.Application

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.sytatra.app.models.designs.Color
import com.sytatra.app.repositories.designs.ColorRepository
import com.sytatra.app.viewmodels.BaseViewModel

import kotlinx.coroutines.flow.Flow

class ColorPopupViewModel(application: Application) : BaseViewModel(application) {

    private val mColorRepository = ColorRepository(application)

    /**
     * Because this is lateinit, reading color before any assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _color: Color
    var color: Color
        get() = _color
        set(value) {
            _color = value
        }

    val mPagedColors: Flow<PagingData<Color>> = Pager(
        config = PagingConfig(
            pageSize = 15,
            prefetchDistance = 5
        ),
        pagingSourceFactory = { mColorRepository.pagingSource() }
    ).flow.cachedIn(viewModelScope)
}
