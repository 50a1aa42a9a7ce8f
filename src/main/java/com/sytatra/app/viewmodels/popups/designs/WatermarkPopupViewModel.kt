/*
 * Backs a watermark-picker popup with a paged, cached stream of watermarks, loaded 15 per page,
 * and holds the chosen watermark.
 */
package com.sytatra.app.viewmodels.popups.designs

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.sytatra.app.models.designs.Watermark
import com.sytatra.app.repositories.designs.WatermarkRepository
import com.sytatra.app.viewmodels.BaseViewModel

class WatermarkPopupViewModel(application: Application): BaseViewModel(application) {

    /**
     * Because this is nullable and starts as null, getWatermark returns null before a choice
     * rather than throwing, and setWatermark(null) clears the choice.
     */
    private var _watermark: Watermark? = null
    private val mWatermarkRepository = WatermarkRepository(application)

    val mPagedWatermarks = Pager(PagingConfig(pageSize = 15, prefetchDistance = 5)) {
        mWatermarkRepository.pagingSource()
    }.flow.cachedIn(viewModelScope)

    fun setWatermark(watermark: Watermark?) {
        _watermark = watermark
    }
    fun getWatermark(): Watermark? {
        return _watermark
    }
}
