/*
 * Turns each emitted page of estimate indexes into UI paging data, with separators decided by the
 * view model and a header on top, then forwards it to the wrapped collector.
 */
package com.sytatra.app.viewmodels.estimates

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.map
import com.sytatra.app.extentions.insertHeaderItem
import com.sytatra.app.models.relationships.estimates.EstimateIndex
import com.sytatra.app.models.ui.EstimateUi
import kotlinx.coroutines.flow.FlowCollector

class HeaderInsertingCollector<T>(private val collector: FlowCollector<PagingData<EstimateUi>>, private val model: EstimateIndexViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Wraps each estimate as a UI entity, adds separators between them and a header on top
        val temp = (value as PagingData<EstimateIndex>).map { EstimateUi.Entity(it) }
        // The view model's insertSeparator receives each adjacent pair of UI entities and decides
        // what goes between them.
        val data = temp.insertSeparators { before, after -> model.insertSeparator(before, after) }
        // The header is fetched from model.getHeader on every emission, so each new PagingData
        // carries the header current at that moment.
        val newPagingData = data.insertHeaderItem(
            TerminalSeparatorType.SOURCE_COMPLETE,
            model.getHeader()
        )
        collector.emit(newPagingData)
    }
}
