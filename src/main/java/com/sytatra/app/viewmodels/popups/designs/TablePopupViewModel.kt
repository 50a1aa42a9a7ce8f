/*
 * Backs a table-picker popup by exposing a paged, cached stream of tables from the repository. It
 * also holds the chosen table and three line-item Boolean flags, each kept in a private backing
 * field that its public property reads and writes.
 */
package com.sytatra.app.viewmodels.popups.designs

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.sytatra.app.models.designs.Table
import com.sytatra.app.repositories.designs.TableRepository
import com.sytatra.app.viewmodels.BaseViewModel
import kotlin.properties.Delegates

class TablePopupViewModel(application: Application): BaseViewModel(application) {

    private lateinit var _table: Table
    private val mTableRepository = TableRepository(application)

    /**
     * Loads 15 tables per page and requests the next page once the list comes within 5 items of
     * its end; cachedIn keeps the loaded pages for as long as viewModelScope lives.
     */
    val mPagedTables = Pager(PagingConfig(pageSize = 15, prefetchDistance = 5)) {
        mTableRepository.pagingSource()
    }.flow.cachedIn(viewModelScope)

    /**
     * Reading any of these flags before it is set throws IllegalStateException, just as reading
     * table early throws UninitializedPropertyAccessException.
     */
    private var _lineitem_number by Delegates.notNull<Boolean>()
    private var _lineitem_description by Delegates.notNull<Boolean>()
    private var _lineitem_group_by_category by Delegates.notNull<Boolean>()

    var table: Table
        get() = _table
        set(value) {
            _table = value
        }

    var lineitemNumber: Boolean
        get() = _lineitem_number
        set(value) {
            _lineitem_number = value
        }

    var lineitemDescription: Boolean
        get() = _lineitem_description
        set(value) {
            _lineitem_description = value
        }

    var lineitemGroupByCategory: Boolean
        get() = _lineitem_group_by_category
        set(value) {
            _lineitem_group_by_category = value
        }

}
